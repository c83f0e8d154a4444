/*
 * Binds QHBKBean items into comment_item rows of a RecyclerView and opens NewsDetailsActivity for
 * an item when its row is tapped. fillData fills the title, nickname, creation time and logo
 * views. It then attaches a click listener that captures that item, so each row opens its own
 * entry. The Context is used for the image transform and to start the activity, while the Activity
 * is handed to ImageLoader.load.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.activity.NewsDetailsActivity;
import com.talriro.cooperationdhw.one.bean.QHBKBean;
import com.talriro.cooperationdhw.one.utils.image.CornerTransform;
import com.talriro.cooperationdhw.one.utils.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommentAdapter extends BGARecyclerViewAdapter<QHBKBean> {
    Context context;
    Activity activity;

    public CommentAdapter(RecyclerView recyclerView, Context context, Activity activity) {
        super(recyclerView, R.layout.comment_item);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final QHBKBean item) {
        helper.getTextView(R.id.comment_item_title).setText(item.getTitle());
        helper.getTextView(R.id.comment_item_from).setText(item.getNickname());
        helper.getTextView(R.id.comment_item_time).setText(item.getCreate_time());
        // The logo goes through ImageLoader with a CornerTransform built from the Context and 4,
        // and R.mipmap.touxiang as the last argument.
        ImageLoader.load(activity, new CornerTransform(context, 4), item.getLogo(), helper.getImageView(R.id.comment_item_img), R.mipmap.touxiang);
        helper.getView(R.id.comment_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timestamp is taken at click time, not bind time, so each launch carries the
                // moment of the tap as month, day and 24-hour time, with no year.
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm:ss");
                Date currentTime = new Date(System.currentTimeMillis());
                String sc_time = sdf.format(currentTime);

                Intent intent = new Intent(context, NewsDetailsActivity.class);
                intent.putExtra("news_detail", item.getUrl());
                // NewsDetailsActivity gets type "10" from this adapter, while searchResultAdapter
                // sends "12" and TtNewsAdapter "3".
                intent.putExtra("type", "10");
                intent.putExtra("title", item.getTitle());
                // The item's URL is appended exactly as it is after "?url=", while "news_detail"
                // carries the bare value.
                intent.putExtra("url", "http://news.example/app/index/index/article?url=" + item.getUrl());
                intent.putExtra("sc_time", sc_time);
                // "other" is a single space here, while searchResultAdapter sends an empty string.
                intent.putExtra("other", " ");
                intent.putExtra("state", "1");
                context.startActivity(intent);
            }
        });
    }
}
