/*
 * Lists VpChildBean entries in hq_item rows showing the entity time and title, and a tap opens
 * NewsDetailsActivity for that entity's URL. ButterKnife supplies the holder's views, and
 * onBindViewHolder sets the texts and a listener. The listener builds the intent from the same
 * list entry when the tap happens. The list is kept by reference and must be non-null for
 * getItemCount.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.activity.NewsDetailsActivity;
import com.talriro.cooperationdhw.one.bean.VpChildBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VpChildAdapter extends RecyclerView.Adapter<VpChildAdapter.ViewHolder> {
    Context context;
    Fragment fragment;
    List<VpChildBean> items;

    public VpChildAdapter(Context context, Fragment fragment, List<VpChildBean> items) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VpChildAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.itemTime.setText(items.get(position).getEntitytime());
        viewHolder.itemTitle.setText(items.get(position).getTitle());
        // The bound position is captured here, and items is read at that index when the tap fires.
        viewHolder.vpItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new formatter is made per tap. sc_time gets two-digit month and day followed
                // by 24-hour time of the click.
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                Intent intent = new Intent(context, NewsDetailsActivity.class);
                intent.putExtra("news_detail", items.get(position).getEntityurl());
                // This adapter sends type "12", while ClassItemAdapter sends "2" and
                // ZtDetailAdapter sends "13" with otherwise matching extras.
                intent.putExtra("type", "12");
                intent.putExtra("title", items.get(position).getTitle());
                // The entity URL is appended as is after "?url=". news_detail carries the same URL
                // on its own.
                intent.putExtra("url", "http://app.example/app/index/index/article?url=" + items.get(position).getEntityurl());
                intent.putExtra("sc_time", format.format(date));
                // The other extra is always empty and state is always "1".
                intent.putExtra("other", "");
                intent.putExtra("state", "1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public VpChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent without attaching keeps hq_item's root layout params and leaves the
        // attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hq_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.item_time)
        TextView itemTime;
        @Bind(R.id.vp_item)
        RelativeLayout vpItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
