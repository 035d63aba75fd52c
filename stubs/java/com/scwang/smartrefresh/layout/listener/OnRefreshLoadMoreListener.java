// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served here.
// It maps the 1.x names onto the served kernel io.github.scwang90:refresh-layout-kernel:3.0.0-alpha.
package com.scwang.smartrefresh.layout.listener;

/** Both callbacks in one listener. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
