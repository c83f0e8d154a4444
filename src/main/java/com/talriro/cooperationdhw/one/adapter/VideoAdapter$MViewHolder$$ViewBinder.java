/*
 * Sets the five @Bind fields of VideoAdapter.MViewHolder from a video_item view: the image, the
 * view-count text, the title, the source text and the clickable row. unbind nulls them again. Each
 * lookup uses findRequiredView, so if any of the five ids is missing from the layout, binding
 * stops with that field's description.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talriro.cooperationdhw.one.R;

public class VideoAdapter$MViewHolder$$ViewBinder<T extends VideoAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.video_item_img, "field 'videoItemImg'");
        target.videoItemImg = finder.castView(view, R.id.video_item_img, "field 'videoItemImg'");
        view = finder.findRequiredView(source, R.id.video_item_views, "field 'videoItemViews'");
        target.videoItemViews = finder.castView(view, R.id.video_item_views, "field 'videoItemViews'");
        view = finder.findRequiredView(source, R.id.video_item_title, "field 'videoItemTitle'");
        target.videoItemTitle = finder.castView(view, R.id.video_item_title, "field 'videoItemTitle'");
        view = finder.findRequiredView(source, R.id.video_source, "field 'videoSource'");
        target.videoSource = finder.castView(view, R.id.video_source, "field 'videoSource'");
        view = finder.findRequiredView(source, R.id.sp_item, "field 'spItem'");
        target.spItem = finder.castView(view, R.id.sp_item, "field 'spItem'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all five fields leaves the holder with no views.
        target.videoItemImg = null;
        target.videoItemViews = null;
        target.videoItemTitle = null;
        target.videoSource = null;
        target.spItem = null;
    }
}
