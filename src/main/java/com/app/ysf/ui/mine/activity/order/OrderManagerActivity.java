/*
 * Runs the order list screen around one piece of state, the selected tab index. Tab clicks,
 * pull-to-refresh, load-more, returning to the screen and the row actions all share it, and every
 * list request sends it as the status string. Requests go through the presenter's orderList with a
 * refresh flag; results come back in onSuccess, and closeRefresh and closeLoadMore end the refresh
 * layout's animations. Each row action except pay first asks for confirmation and then calls
 * orderJuHeHandle with a method name; onJuHeHandleSuccess reloads the tab.
 */
package com.app.ysf.ui.mine.activity.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.GoodsOrderBean;
import com.app.ysf.bean.GoodsOrderDetailBean;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.ui.g_mall.activity.PayActivity;
import com.app.ysf.ui.mine.contract.OrderManagerContract;
import com.app.ysf.ui.mine.presenter.OrderManagerPresenter;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.widget.dialog.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 with five tabs (extra int "position"): 0 全部, 1 待付款, 2 待发货, 3 待收货, 4 已完成; the
 * tab index is the status asked for. Row buttons pay, cancel, ask a refund, confirm receipt or
 * delete the order.
 */
public class OrderManagerActivity extends BaseActivity<OrderManagerPresenter> implements OrderManagerContract.View {
    /**
     * The position in this array is the tab index sent as the status, so any new tab must keep
     * this order.
     */
    static final int[] TAB_IDS = {R.id.tv_tab_all, R.id.tv_tab_pay, R.id.tv_tab_send, R.id.tv_tab_receive, R.id.tv_tab_finish};

    RecyclerView mRecycler;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Sized from TAB_IDS, so each id has one TextView at the same index.
     */
    final TextView[] tabs = new TextView[TAB_IDS.length];
    OrderAdapter mAdapter;
    /**
     * Index of the current tab, which is also the status sent with every list request.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Clamped into 0..4, so 7 opens the last tab and -2 opens the first; a missing key gives
        // 0.
        position = Math.max(0, Math.min(TAB_IDS.length - 1, extras.getInt("position", 0)));
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("我的订单");
        mRecycler = findViewById(R.id.mRecycler);
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            tabs[i] = findViewById(TAB_IDS[i]);
            // Each listener captures its own copy of the loop index, so a click selects that tab.
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        View empty = View.inflate(this, R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无订单");
        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                // The tapped row's ordersn; every action works on the order number alone.
                String ordersn = mAdapter.getData().get(pos).getOrdersn();
                switch (view.getId()) {
                    case R.id.tv_order_pay:
                        Bundle bundle = new Bundle();
                        bundle.putString("ordersn", ordersn);
                        // Payment happens in PayActivity, and onRestart reloads this list when the
                        // user comes back.
                        startActivity(PayActivity.class, bundle);
                        break;
                    case R.id.tv_order_cancel:
                        // Each non-pay action passes the presenter a method name to send with the
                        // order number: cancel, refund, receive or del.
                        confirm("确定取消该订单吗？", ordersn, "cancel");
                        break;
                    case R.id.tv_order_refund:
                        confirm("确定申请退款吗？", ordersn, "refund");
                        break;
                    case R.id.tv_order_receiving:
                        confirm("确认已收到商品吗？", ordersn, "receive");
                        break;
                    case R.id.tv_order_del:
                        confirm("确定删除该订单吗？", ordersn, "del");
                        break;
                }
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load-more both use whichever tab is selected at the moment of the
                // pull.
                mPresenter.orderList(true, String.valueOf(position));
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.orderList(false, String.valueOf(position));
            }
        });
        // Highlights the starting tab and loads its first page, so bindView makes no separate list
        // call.
        selectTab(position);
    }

    /** Highlights the tab and loads its first page. */
    void selectTab(int index) {
        // position is set before the load, so later pulls and load-more stay on this tab.
        position = index;
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab is shown in red and the others in dark grey.
            tabs[i].setTextColor(i == index ? Color.parseColor("#E41A1A") : Color.parseColor("#333333"));
        }
        mPresenter.orderList(true, String.valueOf(index));
    }

    private void confirm(String message, String ordersn, String method) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.content(message);
        dialog.setOnCallBack(new CommonDialog.OnCallBack() {
            @Override
            public void onConfirm() {
                // The dialog is dismissed before the request goes out.
                dialog.dismiss();
                // The activity is passed along with the order number and method; the result
                // arrives in onJuHeHandleSuccess.
                mPresenter.orderJuHeHandle(OrderManagerActivity.this, ordersn, method);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from paying: the order may have moved to another tab.
        mPresenter.orderList(true, String.valueOf(position));
    }

    @Override
    public void onSuccess(List<GoodsOrderBean> list) {
        // Copies the rows so the adapter owns its list; an empty list brings up the no-orders
        // view.
        mAdapter.setNewData(new ArrayList<>(list));
    }

    @Override
    public void closeRefresh(boolean status) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(status);
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        // Ends the load-more animation; when there is no more data, the footer stops asking for
        // pages.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setNoMoreData(!hasMore);
        }
    }

    @Override
    public void onOrderDetail(GoodsOrderDetailBean data) {
    }

    /** The order changed: the list and the order badges (event 3) are refreshed. */
    @Override
    public void onJuHeHandleSuccess() {
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
        mPresenter.orderList(true, String.valueOf(position));
    }
}
