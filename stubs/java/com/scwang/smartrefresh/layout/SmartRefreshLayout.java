// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served here.
// It maps the 1.x names onto the served kernel io.github.scwang90:refresh-layout-kernel:3.0.0-alpha.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The kernel's SmartRefreshLayout under its 1.x name. Everything (finishRefresh, finishLoadMore,
 * setNoMoreData, autoRefresh, autoLoadMore, ...) is the kernel's; the 1.x listener setters are
 * added, and they hand this layout to the callbacks. Like 1.x it comes with a default header and
 * footer (plain status text); the kernel cannot load more without a footer. Load-more stays off
 * until a load-more listener is set or setEnableLoadMore(true) is called.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        if (getRefreshHeader() == null) {
            setRefreshHeader(new StatusText(getContext(), true));
        }
        if (getRefreshFooter() == null) {
            boolean enableLoadMore = mEnableLoadMore;
            setRefreshFooter(new StatusText(getContext(), false));
            mEnableLoadMore = enableLoadMore;
        }
        super.onAttachedToWindow();
    }

    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        return super.setOnRefreshListener(listener == null ? null : rl -> listener.onRefresh(this));
    }

    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        return super.setOnLoadMoreListener(listener == null ? null : rl -> listener.onLoadMore(this));
    }

    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshLoadMoreListener(
            OnRefreshLoadMoreListener listener) {
        setOnRefreshListener((OnRefreshListener) listener);
        return setOnLoadMoreListener((OnLoadMoreListener) listener);
    }

    /** Default header/footer: one line of text telling the state. */
    private static class StatusText extends SimpleComponent implements RefreshHeader, RefreshFooter {
        private final TextView text;
        private final boolean header;
        private boolean noMoreData;

        StatusText(Context context, boolean header) {
            super(context, null, 0);
            this.header = header;
            mSpinnerStyle = SpinnerStyle.Translate;
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            int height = (int) (60 * context.getResources().getDisplayMetrics().density);
            addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                RefreshState oldState, RefreshState newState) {
            if (noMoreData) {
                return;
            }
            switch (newState) {
                case PullDownToRefresh:
                case PullUpToLoad:
                    text.setText(header ? "下拉可以刷新" : "上拉加载更多");
                    break;
                case ReleaseToRefresh:
                case ReleaseToLoad:
                    text.setText(header ? "释放立即刷新" : "释放立即加载");
                    break;
                case RefreshReleased:
                case Refreshing:
                case LoadReleased:
                case Loading:
                    text.setText(header ? "正在刷新..." : "正在加载...");
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            text.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
            return true;
        }
    }
}
