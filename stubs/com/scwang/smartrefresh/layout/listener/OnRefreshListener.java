package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout's refresh listener: hears a pull down.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
