/*
 * Shows a list of HomeBean.Bottom items as rows with a title, a time and a rounded image, and
 * opens NewsDetailsActivity for the tapped row. onCreateViewHolder inflates class_item, and the
 * holder looks up its four views once. onBindViewHolder fills them from the item at that position
 * and attaches a click listener that builds the intent from the same item. The list given to the
 * constructor is held by reference, so getItemCount and the listeners see whatever it holds when
 * they run.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.activity.NewsDetailsActivity;
import com.talriro.cooperationdhw.one.bean.HomeBean;
import com.talriro.cooperationdhw.one.utils.image.CornerTransform;
import com.talriro.cooperationdhw.one.utils.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClassItemAdapter extends RecyclerView.Adapter<ClassItemAdapter.ClassViewHolder> {
    Context context;
    Fragment fragment;
    /**
     * Held by reference and sized directly in getItemCount, so it must be non-null.
     */
    List<HomeBean.Bottom> items;
    String category;

    public ClassItemAdapter(Context context, Fragment fragment, String category, List<HomeBean.Bottom> items) {
        this.context = context;
        this.fragment = fragment;
        this.category = category;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ClassViewHolder viewHolder, final int position) {
        viewHolder.titleView.setText(items.get(position).getTitle());
        viewHolder.timeView.setText(items.get(position).getTime());
        // The image is loaded through ImageLoader, tied to the fragment and shaped by a
        // CornerTransform built with the value 5.
        ImageLoader.load(fragment, new CornerTransform(context, 5), items.get(position).getImg(), viewHolder.imageView, R.mipmap.bg_default);
        // The listener captures the bound position and reads items at that index only when the tap
        // happens.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap time is formatted as two-digit month and day followed by 24-hour hours,
                // minutes and seconds, and is sent as sc_time.
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                Intent intent = new Intent(context, NewsDetailsActivity.class);
                intent.putExtra("news_detail", items.get(position).getUrl());
                // This adapter fixes type at "2". VpChildAdapter sends "12" and ZtDetailAdapter
                // sends "13" with otherwise matching extras.
                intent.putExtra("type", "2");
                intent.putExtra("title", items.get(position).getTitle());
                // The item URL is appended unchanged after "?url=". news_detail carries the same
                // URL on its own.
                intent.putExtra("url", "http://app.example/app/index/index/article?url=" + items.get(position).getUrl());
                intent.putExtra("sc_time", format.format(date));
                // The other extra is always empty and state is always "1" for these rows.
                intent.putExtra("other", "");
                intent.putExtra("state", "1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so class_item's root layout
        // params apply and RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_item, parent, false);
        return new ClassViewHolder(view);
    }

    /**
     * Each view is found once here, so binding only sets text, the image and the listener.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView timeView;
        LinearLayout container;
        ImageView imageView;
        public ClassViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.class_item_title);
            timeView = (TextView) itemView.findViewById(R.id.class_item_time);
            container = (LinearLayout) itemView.findViewById(R.id.class_item_ll);
            imageView = (ImageView) itemView.findViewById(R.id.class_item_img);
        }
    }

}
