/*
 * Connects a HomeFragment to its inflated views. bind looks up each view by id in source and
 * stores the tab layout, the pager and the banner in the fragment's fields. It also sets a
 * debouncing click listener on eight views that forwards each tap to onViewClicked.
 * findRequiredView raises an error when an id is absent, so the layout must contain every id
 * listed here. unbind clears only the three view fields.
 */
package com.talriro.cooperationdhw.one.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talriro.cooperationdhw.one.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument only names the binding target in the error raised when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.home_tb, "field 'homeTb'");
    target.homeTb = finder.castView(view, R.id.home_tb, "field 'homeTb'");
    view = finder.findRequiredView(source, R.id.home_vp, "field 'homeVp'");
    target.homeVp = finder.castView(view, R.id.home_vp, "field 'homeVp'");
    view = finder.findRequiredView(source, R.id.find2_banner, "field 'find2Banner'");
    target.find2Banner = finder.castView(view, R.id.find2_banner, "field 'find2Banner'");
    view = finder.findRequiredView(source, R.id.sc_lijl, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sy_sc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_sp, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_hq, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_rd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_xy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_rm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // home_search is registered for both onViewClicked overloads, so one debounced tap calls the
    // View overload first and then the no-argument one.
    view = finder.findRequiredView(source, R.id.home_search, "method 'onViewClicked' and method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
target.onViewClicked();
      }
    });
  }

  /**
   * The click listeners set in bind stay on the views; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.homeTb = null;
    target.homeVp = null;
    target.find2Banner = null;
  }
}
