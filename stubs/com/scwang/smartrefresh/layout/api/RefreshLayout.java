package com.scwang.smartrefresh.layout.a;

/**
 * Stand-in for SmartRefreshLayout's refresh layout type, under the name its callers use.
 */
public interface h {
}
