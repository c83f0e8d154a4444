/*
 * Stores HqFragment's tab strip and pager, found by the ids hq_tb and hq_vp, in its fields,
 * failing if either view is missing. unbind clears both fields. No click listeners are set.
 */
package com.talriro.cooperationdhw.one.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talriro.cooperationdhw.one.R;

public class HqFragment$$ViewBinder<T extends HqFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hq_tb, "field 'hqTb'");
    target.hqTb = finder.castView(view, R.id.hq_tb, "field 'hqTb'");
    view = finder.findRequiredView(source, R.id.hq_vp, "field 'hqVp'");
    target.hqVp = finder.castView(view, R.id.hq_vp, "field 'hqVp'");
  }

  @Override public void unbind(T target) {
    target.hqTb = null;
    target.hqVp = null;
  }
}
