/*
 * Binds an HqItemFragment to its layout. bind stores the recycler, the progress view, the failure
 * view and the refresh layout in the fragment's fields. It also sets a debouncing listener on
 * all_load_fail that calls onClick. unbind nulls the four fields but leaves that listener in
 * place.
 */
package com.talriro.cooperationdhw.one.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talriro.cooperationdhw.one.R;

public class HqItemFragment$$ViewBinder<T extends HqItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hq_item_recycler, "field 'hqItemRecycler'");
    target.hqItemRecycler = finder.castView(view, R.id.hq_item_recycler, "field 'hqItemRecycler'");
    view = finder.findRequiredView(source, R.id.all_progress_ll, "field 'allProgressLl'");
    target.allProgressLl = finder.castView(view, R.id.all_progress_ll, "field 'allProgressLl'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.hq_item_refresh, "field 'hqItemRefresh'");
    target.hqItemRefresh = finder.castView(view, R.id.hq_item_refresh, "field 'hqItemRefresh'");
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The debouncing listener drops further clicks until its posted re-enable runs, so rapid
        // taps on the retry view send one request.
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.hqItemRecycler = null;
    target.allProgressLl = null;
    target.allLoadFailRl = null;
    target.hqItemRefresh = null;
  }
}
