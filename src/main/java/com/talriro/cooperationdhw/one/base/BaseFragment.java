/*
 * Splits view setup into two steps for subclasses: createView returns the root view, then initData
 * runs once that view exists, so data loading can use views that createView stored.
 */
package com.talriro.cooperationdhw.one.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * createView builds the fragment's view; initData runs once that view exists.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack, so one fragment may load its data more than once.
        initData();
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();
}
