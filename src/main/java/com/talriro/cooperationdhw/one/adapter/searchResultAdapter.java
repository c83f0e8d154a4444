/*
 * Shows either a list of News or a list of SeeHistory in hq_item rows. bindItem and getItemCount
 * choose by whether the news list is non-null. The click handler chooses by the type string
 * instead: "1" opens NewsDetailsActivity from the news list, and anything else opens
 * AdvOpenActivity from the history list. Callers therefore pass either a news list with type "1",
 * or a null news list with a history list and another type. onCreateViewHolder and
 * onBindViewHolder just forward to createHolder and bindItem.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.activity.AdvOpenActivity;
import com.talriro.cooperationdhw.one.activity.NewsDetailsActivity;
import com.talriro.cooperationdhw.one.bean.dao.News;
import com.talriro.cooperationdhw.one.bean.dao.SeeHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class searchResultAdapter extends RecyclerView.Adapter {

    Context context;
    Activity activity;
    List<News> news;
    String type;
    List<SeeHistory> seeHistories;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place holders come from.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The two lists are stored as passed. Either may be null, but not both, since seeHistories is
     * read whenever news is null.
     */
    public searchResultAdapter(Context context, Activity activity, List<News> news, List<SeeHistory> seeHistories, String type) {
        this.context = context;
        this.activity = activity;
        this.news = news;
        this.seeHistories = seeHistories;
        this.type = type;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without attaching it, since RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hq_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItem(ViewHolder holder, final int position) {
        if (news != null) {
            holder.itemTime.setText(news.get(position).getCreatedTime());
            holder.itemTitle.setText(news.get(position).getTitle());
        } else {
            holder.itemTime.setText(seeHistories.get(position).getCreatedTime());
            holder.itemTitle.setText(seeHistories.get(position).getTitle());
        }

        holder.vpItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(type)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm:ss");
                    Date currentTime = new Date(System.currentTimeMillis());
                    String sc_time = sdf.format(currentTime);

                    Intent intent = new Intent(context, NewsDetailsActivity.class);
                    // On this path "news_detail" carries the news item's creation time, with type
                    // "12" and an empty "other".
                    intent.putExtra("news_detail", news.get(position).getCreatedTime());
                    intent.putExtra("type", "12");
                    intent.putExtra("title", news.get(position).getTitle());
                    intent.putExtra("url", "http://news.example/app/index/index/article?url=" + news.get(position).getUrl());
                    intent.putExtra("sc_time", sc_time);
                    intent.putExtra("other", "");
                    intent.putExtra("state", "1");
                    context.startActivity(intent);
                } else {
                    // Any type other than "1" opens AdvOpenActivity with the history entry's URL,
                    // a fixed content label and type "5".
                    Intent intent = new Intent(context, AdvOpenActivity.class);
                    intent.putExtra("Content", "详情");
                    intent.putExtra("adv_url", seeHistories.get(position).getUrl());
                    intent.putExtra("type", "5");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The same null check as in bindItem, so the count always matches the list being shown.
        if (news != null) {
            return news.size();
        } else {
            return seeHistories.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.item_time)
        TextView itemTime;
        @Bind(R.id.vp_item)
        RelativeLayout vpItem;

        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through the matching ViewBinder, so they are set as soon as
            // the holder is constructed.
            ButterKnife.bind(this, view);
        }
    }
}
