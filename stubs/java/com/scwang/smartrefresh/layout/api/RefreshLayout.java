// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served here.
// It maps the 1.x names onto the served kernel io.github.scwang90:refresh-layout-kernel:3.0.0-alpha.
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x layout type handed to refresh and load-more callbacks. It is a marker only: the layout
 * passed is the {@link com.scwang.smartrefresh.layout.SmartRefreshLayout} itself.
 */
public interface RefreshLayout {
}
