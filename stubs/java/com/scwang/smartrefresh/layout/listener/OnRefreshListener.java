// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served here.
// It maps the 1.x names onto the served kernel io.github.scwang90:refresh-layout-kernel:3.0.0-alpha.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the layout starts refreshing. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
