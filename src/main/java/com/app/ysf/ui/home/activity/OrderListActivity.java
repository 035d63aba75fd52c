/*
 * Shows a paged list of orders for a date range, with the range's totals, loaded through
 * OrderListPresenter.getOrderList. starttime and endtime are shared by every request: setTime
 * seeds them with the first of the current month and today, and the date dialog's callback
 * overwrites them. Results come back through onSuccess, which fills the totals and the adapter,
 * while closeRefresh and closeLoadMore end the pull states. The range appears in one label joined
 * by 至, and the status bar uses light text.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.FwsStoreListBean;
import com.app.ysf.bean.NewOrderListBean;
import com.app.ysf.bean.OrderBean;
import com.app.ysf.bean.WelfareBean;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.home.adapter.OrderItemAdapter;
import com.app.ysf.ui.home.contract.OrderListContract;
import com.app.ysf.ui.home.presenter.OrderListPresenter;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.popup.TimeSelectorDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_time_screen)
    TextView tvTimeScreen;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_receipt_price)
    TextView tvReceiptPrice;
    @BindView(R.id.tv_expend_price)
    TextView tvExpendPrice;
    @BindView(R.id.ll_sj_expend_price)
    LinearLayout llSjExpendPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    OrderItemAdapter mAdapter;
    /**
     * Empty list handed to the adapter when it is built; this class never adds to it itself.
     */
    List<OrderBean.OrderList> mData = new ArrayList<>();

    String starttime;
    String endtime;

    public OrderListActivity() {
    }

    /**
     * Default range from the device clock in yyyy-MM-dd, from day 1 of the current month through
     * today. On the 9th it spans days 1 to 9, and on the 1st both ends are equal.
     */
    public void setTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        Calendar cale = Calendar.getInstance();
        cale.set(Calendar.DAY_OF_MONTH,1);
        starttime=sdf.format(cale.getTime());
        endtime=sdf.format(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        hideTitle();
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
        // Runs before the label and the first request, both of which read the two fields.
        setTime();
        tvTime.setText(starttime + " 至 " + endtime);
        StatusBarUtils.setPaddingSmart(this, llHeader);
        // Types 2 and 3 get one title and empty-state text, and any other type gets the other;
        // both branches hide the expense row. UserComm.userInfo has to be non-null here.
        if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3){
            llSjExpendPrice.setVisibility(View.GONE);
            tvOrderTitle.setText("收款记录");
        }else {
            tvOrderTitle.setText("订单记录");
            llSjExpendPrice.setVisibility(View.GONE);
        }
        // Initial first-page request; the reply lands in onSuccess.
        mPresenter.getOrderList(true,starttime,endtime);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new OrderItemAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        View emptyView = View.inflate(this,R.layout.layout_empty,null);
        mAdapter.setEmptyView(emptyView);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3){
            tv_empty.setText("暂无收款记录");
        }else {
            tv_empty.setText("暂无订单记录");
        }

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only load-more passes false; pull-to-refresh and a new date range pass true.
                mPresenter.getOrderList(false,starttime,endtime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getOrderList(true,starttime,endtime);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_time_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.tv_time_screen:
                //订单筛选时间点
                TimeSelectorDialog timeSelectorDialog = new TimeSelectorDialog(mContext,this);
                timeSelectorDialog.setCallBack(new TimeSelectorDialog.CallBack() {
                    @Override
                    public void clickback(String starttime1, String endtime1) {
                        // Rewrites the label and the shared fields first, so later refresh and
                        // load-more reuse the picked dates. It then reapplies the light status-bar
                        // text from bindView and reloads from the first page.
                        tvTime.setText(starttime1 + " 至 " + endtime1);
                        starttime=starttime1;
                        endtime=endtime1;

                        mImmersionBar.reset();
                        mImmersionBar.statusBarDarkFont(false);
                        mImmersionBar.init();
                        mPresenter.getOrderList(true,starttime,endtime);
                    }
                });
                new XPopup.Builder(mContext).moveUpToKeyboard(true).asCustom(timeSelectorDialog).show();
                break;
        }

    }

    @Override
    public void onSuccess(OrderBean bean, List<OrderBean.OrderList> data) {
        // A null response changes nothing on screen.
        if (bean == null){
            return;
        }
        // Types 2 and 3 also fill the outlay total, whose row stays hidden; every other type fills
        // only the receipt total.
        if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3){
            tvReceiptPrice.setText(bean.getOrder_count());
            tvExpendPrice.setText(bean.getOrder_count_outlay());
        }else {
            tvReceiptPrice.setText(bean.getOrder_count());
        }
        // The presenter's list is handed to the adapter in full on each successful reply.
        mAdapter.setNewData(data);
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        if (mRefreshLayout != null){
            mRefreshLayout.finishRefresh(isSuccess);
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if (mRefreshLayout != null){
            // finishLoadMore ends the footer state first. When hasMore is false the footer is then
            // marked as having no more data, and nothing in this class clears that mark.
            mRefreshLayout.finishLoadMore();
            if (!hasMore){
                mRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void AdSuccess(BaseResponse response) {

    }

    @Override
    public void onWelfareSuccess(WelfareBean bean, List<WelfareBean.ListBean> data) {

    }

    @Override
    public void onFwsStoreSuccess(FwsStoreListBean bean, List<FwsStoreListBean.ListBean> data) {

    }

    @Override
    public void onNewSuccess(NewOrderListBean bean, List<NewOrderListBean.OrderListDTO> data) {

    }

}
