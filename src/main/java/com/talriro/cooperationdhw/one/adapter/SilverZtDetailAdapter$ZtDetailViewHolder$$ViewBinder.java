/*
 * Fills the three @Bind fields of SilverZtDetailAdapter.ZtDetailViewHolder from an item view and
 * clears them again in unbind. ButterKnife.bind in the holder's constructor reaches bind here by
 * this class's name.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talriro.cooperationdhw.one.R;

public class SilverZtDetailAdapter$ZtDetailViewHolder$$ViewBinder<T extends SilverZtDetailAdapter.ZtDetailViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if the id is absent, so a layout
        // without detail_item_bigtitle stops binding at this point.
        view = finder.findRequiredView(source, R.id.detail_item_bigtitle, "field 'detailItemBigTitle'");
        target.detailItemBigTitle = finder.castView(view, R.id.detail_item_bigtitle, "field 'detailItemBigTitle'");
        view = finder.findRequiredView(source, R.id.detail_item_ll, "field 'detailItemLl'");
        target.detailItemLl = finder.castView(view, R.id.detail_item_ll, "field 'detailItemLl'");
        view = finder.findRequiredView(source, R.id.detail_item_recycler, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.detail_item_recycler, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the views go while the holder object lives on.
        target.detailItemBigTitle = null;
        target.detailItemLl = null;
        target.recyclerView = null;
    }
}
