/*
 * Shows a paged list of order records for a date range, with that range's totals, fetched through
 * OrderListPresenter.getNewOrderList. The starttime and endtime fields are shared state. setTime
 * seeds them with the first day of the current month and today, and the date dialog replaces them.
 * Every fetch reads them: first load, pull-to-refresh, load-more and date change. The presenter
 * reports back through onNewSuccess, which fills the totals and the adapter, and through
 * closeRefresh and closeLoadMore, which end the pull gestures.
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
import com.app.ysf.ui.home.adapter.OutSideOrderItemAdapter;
import com.app.ysf.ui.home.contract.OrderListContract;
import com.app.ysf.ui.home.presenter.OrderListPresenter;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.popup.NewTimeSelectorDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewOrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_time_screen)
    LinearLayout tvTimeScreen;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_receipt_price)
    TextView tvReceiptPrice;
    @BindView(R.id.tv_expend_price)
    TextView tvExpendPrice;
    @BindView(R.id.ll_sj_expend_price)
    LinearLayout llSjExpendPrice;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    OutSideOrderItemAdapter mAdapter;

    /**
     * Initially empty list handed to the adapter when it is built; this class never adds to it
     * directly.
     */
    List<NewOrderListBean.OrderListDTO> mData = new ArrayList<>();
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Range bounds as yyyy-MM-dd strings, null until setTime runs in bindView; every fetch in this
     * class passes them unchanged to the presenter.
     */
    String starttime;
    String endtime;

    public NewOrderListActivity() {
    }

    /**
     * Builds the default range from the device clock: the start is day 1 of the current month and
     * the end is today. On the 17th the range covers days 1 to 17, and on the 1st both bounds are
     * the same day.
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
        return R.layout.activity_new_order_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {
        // Registers this activity as the presenter's view so the callbacks below receive results.
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("收款记录");
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(true);// 状态栏字体是深色，不写默认为亮色
        mImmersionBar.init();
        // Must run before the labels are filled and before the first fetch, because both read
        // starttime and endtime.
        setTime();
        tvStartTime.setText(starttime);
        tvEndTime.setText(endtime);
        StatusBarUtils.setPaddingSmart(this, llHeader);
        // Types 2 and 3 get one title and empty-state text, and every other type gets the other;
        // both branches hide the expense row. UserComm.userInfo must already be set, or this line
        // throws.
        if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3){
            llSjExpendPrice.setVisibility(View.GONE);
            tvOrderTitle.setText("收款记录");
        }else {
            tvOrderTitle.setText("订单记录");
            llSjExpendPrice.setVisibility(View.GONE);
        }
        // First-page request (true) for the default range; its results arrive in onNewSuccess.
        mPresenter.getNewOrderList(true,starttime,endtime);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new OutSideOrderItemAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // Inflated without a parent so the adapter can attach it. Its text is set after
        // setEmptyView, which still takes effect because it is the same view object.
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
                // Load-more is the only path that passes false; refresh and a date change both
                // pass true.
                mPresenter.getNewOrderList(false,starttime,endtime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNewOrderList(true,starttime,endtime);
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
                NewTimeSelectorDialog newTimeSelectorDialog = new NewTimeSelectorDialog(mContext,this);
                newTimeSelectorDialog.setCallBack(new NewTimeSelectorDialog.CallBack() {
                    @Override
                    public void clickback(String starttime1, String endtime1) {
                        tvStartTime.setText(starttime1);
                        tvEndTime.setText(endtime1);

                        starttime=starttime1;
                        endtime=endtime1;

                        mImmersionBar.reset();
                        mImmersionBar.statusBarDarkFont(true);// 状态栏字体是深色，不写默认为亮色
                        mImmersionBar.init();
                        mPresenter.getNewOrderList(true,starttime,endtime);
                    }
                });
                new XPopup.Builder(mContext).moveUpToKeyboard(true).asCustom(newTimeSelectorDialog).show();
                break;
        }

    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        if (mRefreshLayout != null){
            mRefreshLayout.finishRefresh(isSuccess);
        }
    }

    /**
     * When hasMore is false, load-more is marked as having no more data. No call in this class sets
     * that flag back.
     */
    @Override
    public void closeLoadMore(boolean hasMore) {
        if (mRefreshLayout != null){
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
    public void onSuccess(OrderBean bean, List<OrderBean.OrderList> data) {

    }

    @Override
    public void onWelfareSuccess(WelfareBean bean, List<WelfareBean.ListBean> data) {

    }

    @Override
    public void onFwsStoreSuccess(FwsStoreListBean bean, List<FwsStoreListBean.ListBean> data) {

    }

    @Override
    public void onNewSuccess(NewOrderListBean bean, List<NewOrderListBean.OrderListDTO> data) {
        // A null response leaves the totals and the list as they were.
        if (bean == null){
            return;
        }
        // Types 2 and 3 also get the outlay total, although its row was hidden in bindView; other
        // types show only the receipt total.
        if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3){
            tvReceiptPrice.setText(bean.getOrder_count());
            tvExpendPrice.setText(bean.getOrder_count_outlay());
        }else {
            tvReceiptPrice.setText(bean.getOrder_count());
        }
        // Hands the presenter's list to the adapter in full on every successful response.
        mAdapter.setNewData(data);
    }

}
