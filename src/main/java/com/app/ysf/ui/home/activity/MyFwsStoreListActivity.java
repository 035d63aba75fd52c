/*
 * Shows a list of stores with two money totals above it, filled from the presenter's store-list
 * request that bindView sends. The presenter is shared with other order screens, so this activity
 * implements all of its callbacks. Only onFwsStoreSuccess updates the screen here. The back button
 * closes the screen. The time-filter button opens a date-range dialog in an XPopup, stores the
 * chosen range in starttime and endtime, and sends it to the presenter's order-list request. The
 * screen hides the base title bar and uses its own header, padded below the status bar.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.FwsStoreListBean;
import com.app.ysf.bean.NewOrderListBean;
import com.app.ysf.bean.OrderBean;
import com.app.ysf.bean.WelfareBean;
import com.app.ysf.ui.home.adapter.FwsStoreItemAdapter;
import com.app.ysf.ui.home.contract.OrderListContract;
import com.app.ysf.ui.home.presenter.OrderListPresenter;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.popup.TimeSelectorDialog;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyFwsStoreListActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View{


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_time_screen)
    TextView tvTimeScreen;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_receipt_price)
    TextView tvReceiptPrice;
    @BindView(R.id.tv_expend_price)
    TextView tvExpendPrice;

    FwsStoreItemAdapter mAdapter;
    /**
     * Range bounds as text, filled either by setTime in yyyy-MM-dd form or by the dialog callback
     * in whatever form the dialog supplies.
     */
    String endtime;
    String starttime;

    /**
     * Sets starttime to the first day of the current month and endtime to today. For example, on
     * the 17th of a month, starttime is day 01 of that month and endtime is day 17.
     */
    public void setTime(){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date =new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        // Setting DATE to 1 keeps the current year and month, so only the day changes.
        calendar.set(Calendar.DATE, 1);
        starttime = sdf.format(calendar.getTime());//当月第一天
        endtime = sdf.format(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fws_store_list;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        // The base title bar is hidden because the layout's own header, with back button and time
        // filter, takes its place.
        hideTitle();
        // reset drops any earlier status bar settings before dark icons are chosen for the light
        // header; init applies them.
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
        // 设置paddingTop
        StatusBarUtils.setPaddingSmart(this, llHeader);

        // The store list request takes no dates or page, so the time filter does not affect it.
        mPresenter.getFwsStoreList();

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        // Starting with null data leaves the adapter empty, so the "no stores" view shows until
        // onFwsStoreSuccess supplies rows.
        mAdapter = new FwsStoreItemAdapter(null);
        mRecycler.setAdapter(mAdapter);

        View view = View.inflate(this, R.layout.layout_empty, null);
        mAdapter.setEmptyView(view);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无商家");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_time_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_time_screen:
                // The dialog gets both the context and this activity; its callback below runs once
                // the user confirms a range.
                TimeSelectorDialog dialog = new TimeSelectorDialog(mContext,this);
                dialog.setCallBack(new TimeSelectorDialog.CallBack() {
                    @Override
                    public void clickback(String start, String end) {
                        starttime = start;
                        endtime = end;
                        // After a range is picked, the status bar switches to light icons, the
                        // opposite of the dark icons set in bindView.
                        mImmersionBar.reset();
                        mImmersionBar.statusBarDarkFont(false);
                        mImmersionBar.init();
                        // The flag true is passed together with the chosen range.
                        mPresenter.getOrderList(true, starttime, endtime);
                    }
                });
                // moveUpToKeyboard lets the popup shift upward when a soft keyboard opens over it.
                new XPopup.Builder(mContext)
                        .moveUpToKeyboard(true)
                        .asCustom(dialog).show();
                break;
        }
    }

    @Override
    public void onSuccess(OrderBean data, List<OrderBean.OrderList> list) {

    }

    @Override
    public void onNewSuccess(NewOrderListBean data, List<NewOrderListBean.OrderListDTO> list) {

    }

    @Override
    public void onWelfareSuccess(WelfareBean data, List<WelfareBean.ListBean> list) {

    }


    @Override
    public void onFwsStoreSuccess(FwsStoreListBean data, List<FwsStoreListBean.ListBean> list) {
        // The totals are written before the list check, so they update even when the list is null;
        // data itself must not be null.
        tvReceiptPrice.setText(data.getTotal_all_money());
        tvExpendPrice.setText(data.getToday_all_money());

        // A null list keeps the rows already shown, while any non-null list, even an empty one,
        // replaces them.
        if (list==null){
            return;
        }

        mAdapter.setNewData(list);

    }

    @Override
    public void AdSuccess(BaseResponse data) {

    }

    @Override
    public void closeRefresh(boolean isSuccess) {

    }

    @Override
    public void closeLoadMore(boolean hasMore) {

    }

}
