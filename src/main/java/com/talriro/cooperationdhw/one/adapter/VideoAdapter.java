/*
 * Feeds a RecyclerView from one of two lists. When the VideoNewBean list has entries, rows come
 * from it; otherwise only the size of the HomeAllBean list is used. Bound rows show the title, the
 * cover image through Glide and the collect count. A tap passes that video's mp4 to
 * JzvdStd.startFullscreen. The same fullscreen call also runs from onSuccess, using the mp4 field
 * parsed from the response data.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.listener.ResponseListener;
import com.talriro.cooperationdhw.one.http.ApiResponse;
import com.talriro.cooperationdhw.one.bean.HomeAllBean;
import com.talriro.cooperationdhw.one.bean.VideoNewBean;
import com.talriro.cooperationdhw.one.utils.LoadingDialog;
import com.talriro.cooperationdhw.one.utils.ToastUtil;

import java.util.List;

/**
 * Lists videos, and tapping a row plays that video's mp4 full screen. It also receives network
 * results as a ResponseListener.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MViewHolder> implements ResponseListener {
    Context context;
    List<VideoNewBean> videos;
    /**
     * Only "1" changes behaviour here: it caps the count at one row when videos is non-empty.
     */
    String mode;
    /**
     * Its size is read only when videos is empty, and its entries are never read.
     */
    List<HomeAllBean> homeItems;
    /**
     * The dialog is built from the context, and onSuccess dismisses it after starting playback.
     */
    LoadingDialog loadingDialog;

    public VideoAdapter(List<VideoNewBean> videos, Context context, String mode, List<HomeAllBean> homeItems) {
        this.videos = videos;
        this.context = context;
        this.mode = mode;
        this.homeItems = homeItems;
        this.loadingDialog = new LoadingDialog(context);
    }

    @Override
    public int getItemCount() {
        // With 5 videos and mode "1" the count is 1. With 5 videos and any other mode it is 5.
        // With no videos and 3 home items it is 3. Both lists must be non-null.
        if (videos.size() != 0) {
            // mode "1" shows a single video only
            if ("1".equals(mode)) {
                return 1;
            } else {
                return videos.size();
            }
        } else {
            return homeItems.size();
        }
    }

    @Override
    public void onBindViewHolder(final MViewHolder holder, final int position) {
        // Rows counted from homeItems have no video to show.
        if (videos.size() == 0) {
            return;
        }
        holder.videoItemTitle.setText(videos.get(position).getTitle());
        Glide.with(context)
                .load(videos.get(position).getImg())
                .into(holder.videoItemImg);
        // Concatenating with "" turns the collect count into a String for setText.
        holder.videoItemViews.setText("" + videos.get(position).getCollect_num());
        holder.spItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the tapped row's mp4 full screen straight from the list entry, reading it
                // at click time with no network request.
                JzvdStd.startFullscreen(context, JzvdStd.class, videos.get(position).getMp4(), "");
            }
        });
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        return new MViewHolder(view);
    }

    @Override
    public void onSuccess(ApiResponse result) {
        // Only a successful result tagged 10067 with non-null data is acted on. Any other result
        // leaves everything, including the dialog, as it is.
        if (result.requestCode == 10067 && result.success) {
            if (result.data != null) {
                // The data is turned back into text and parsed as a JSON object. getString yields
                // null if the mp4 key is absent.
                final JSONObject obj = JSON.parseObject(result.data.toString());
                String mp4 = obj.getString("mp4");
                JzvdStd.startFullscreen(context, JzvdStd.class, mp4, "");
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(ApiResponse result) {
        // The same toast is shown for every failure, whatever the request code.
        ToastUtil.show("加载失败,请稍后重试!");
    }

    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.video_item_img)
        ImageView videoItemImg;
        @Bind(R.id.video_item_views)
        TextView videoItemViews;
        @Bind(R.id.video_item_title)
        TextView videoItemTitle;
        @Bind(R.id.video_source)
        TextView videoSource;
        @Bind(R.id.sp_item)
        LinearLayout spItem;

        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
