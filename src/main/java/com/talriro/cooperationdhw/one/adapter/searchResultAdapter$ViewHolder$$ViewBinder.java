/*
 * Connects the three view fields of searchResultAdapter.ViewHolder to the row's views by id and
 * clears them again. bind looks up each id through the Finder with findRequiredView, which fails
 * with a message naming the field if the view is absent, and then casts it to the field's type.
 * unbind sets the same three fields to null.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talriro.cooperationdhw.one.R;

public class searchResultAdapter$ViewHolder$$ViewBinder<T extends searchResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        target.itemTitle = finder.castView(finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'"), R.id.item_title, "field 'itemTitle'");
        target.itemTime = finder.castView(finder.findRequiredView(source, R.id.item_time, "field 'itemTime'"), R.id.item_time, "field 'itemTime'");
        target.vpItem = finder.castView(finder.findRequiredView(source, R.id.vp_item, "field 'vpItem'"), R.id.vp_item, "field 'vpItem'");
    }

    @Override
    public void unbind(T target) {
        target.itemTitle = null;
        target.itemTime = null;
        target.vpItem = null;
    }
}
