/*
 * Binds detailItemTitle, detailItemTime and zt_detail_ll of ZtDetailAdapter.MViewHolder from a
 * zt_detail_item view, each as a required view, and clears the three fields in unbind. bind runs
 * from ButterKnife.bind in the holder's constructor, so every holder that ZtDetailAdapter creates
 * passes through it once.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talriro.cooperationdhw.one.R;

public class ZtDetailAdapter$MViewHolder$$ViewBinder<T extends ZtDetailAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.detail_item_title, "field 'detailItemTitle'");
        target.detailItemTitle = finder.castView(view, R.id.detail_item_title, "field 'detailItemTitle'");
        view = finder.findRequiredView(source, R.id.detail_item_time, "field 'detailItemTime'");
        target.detailItemTime = finder.castView(view, R.id.detail_item_time, "field 'detailItemTime'");
        view = finder.findRequiredView(source, R.id.zt_detail_ll, "field 'zt_detail_ll'");
        target.zt_detail_ll = finder.castView(view, R.id.zt_detail_ll, "field 'zt_detail_ll'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder keeps no views.
        target.detailItemTitle = null;
        target.detailItemTime = null;
        target.zt_detail_ll = null;
    }
}
