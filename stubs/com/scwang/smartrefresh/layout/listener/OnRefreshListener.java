package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.h;

/**
 * Stand-in for SmartRefreshLayout's refresh listener: hears a pull down.
 */
public interface c {
    void a_(h refreshlayout);
}
