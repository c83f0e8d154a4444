package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's refresh layout type.
 */
public interface RefreshLayout {
}
