/*
 * Shows the contents of one section of a SilverZtDetailBean as title-and-time rows, and opens
 * NewsDetailsActivity for a tapped row. SilverZtDetailAdapter creates one instance per bound
 * section and sets it on that section's nested RecyclerView. Each instance therefore serves only
 * until that row is bound again. The click path matches the other news adapters except that type
 * is "13".
 */
package com.talriro.cooperationdhw.one.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.activity.NewsDetailsActivity;
import com.talriro.cooperationdhw.one.bean.SilverZtDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ZtDetailAdapter extends RecyclerView.Adapter<ZtDetailAdapter.MViewHolder> {
    Context context;
    /**
     * The list may be null, in which case getItemCount reports 0 and nothing is bound.
     */
    List<SilverZtDetailBean.ContentsBeanX.ContentsBean> items;

    public ZtDetailAdapter(List<SilverZtDetailBean.ContentsBeanX.ContentsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, final int position) {
        // The entry is read once for the texts. The listener reads the list again at the captured
        // position when the tap happens.
        SilverZtDetailBean.ContentsBeanX.ContentsBean bean = items.get(position);
        holder.detailItemTitle.setText(bean.getTitle());
        holder.detailItemTime.setText(bean.getTime());
        holder.zt_detail_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new formatter is made per tap. sc_time holds the month, day and 24-hour time
                // of the click.
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                Intent intent = new Intent(context, NewsDetailsActivity.class);
                intent.putExtra("news_detail", items.get(position).getUrl());
                intent.putExtra("type", "13");
                intent.putExtra("title", items.get(position).getTitle());
                // The item URL is appended unchanged after "?url=", and news_detail carries the
                // same URL on its own.
                intent.putExtra("url", "http://app.example/app/index/index/article?url=" + items.get(position).getUrl());
                intent.putExtra("sc_time", format.format(date));
                intent.putExtra("other", "");
                intent.putExtra("state", "1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, leaving the attaching to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.zt_detail_item, parent, false);
        return new MViewHolder(view);
    }

    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.detail_item_title)
        TextView detailItemTitle;
        @Bind(R.id.detail_item_time)
        TextView detailItemTime;
        @Bind(R.id.zt_detail_ll)
        LinearLayout zt_detail_ll;

        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
