/*
 * Sets itemTitle, itemTime and vpItem on VpChildAdapter.ViewHolder from the row view when
 * ButterKnife.bind runs in the holder's constructor, and clears them in unbind. Each id is
 * required, so a layout lacking one stops binding with the named field in the error.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talriro.cooperationdhw.one.R;

public class VpChildAdapter$ViewHolder$$ViewBinder<T extends VpChildAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
        target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
        view = finder.findRequiredView(source, R.id.item_time, "field 'itemTime'");
        target.itemTime = finder.castView(view, R.id.item_time, "field 'itemTime'");
        view = finder.findRequiredView(source, R.id.vp_item, "field 'vpItem'");
        target.vpItem = finder.castView(view, R.id.vp_item, "field 'vpItem'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields detaches the holder from its views.
        target.itemTitle = null;
        target.itemTime = null;
        target.vpItem = null;
    }
}
