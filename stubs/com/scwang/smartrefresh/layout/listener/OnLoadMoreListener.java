package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.h;

/**
 * Stand-in for SmartRefreshLayout's load-more listener: hears a pull up.
 */
public interface a_2 {
    void a(h refreshlayout);
}
