/*
 * Shows the user's GTT account. bindView sets up the record list and the refresh layout, then asks
 * GttPresenter for the account figures (onGttInfo) and the first record page (onSuccess). A
 * pull-down repeats both requests, while a pull-up loads only the next record page. closeRefresh
 * and closeLoadMore stop the indicators and set the no-more-data state. onGttInfo keeps the last
 * info, so the withdrawal button can pass on the yuan balance.
 */
package com.app.ysf.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.GttChange;
import com.app.ysf.bean.GttInfo;
import com.app.ysf.bean.GttRecordBean;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.ui.home.adapter.GTTAdapter;
import com.app.ysf.ui.home.contract.GttContract;
import com.app.ysf.ui.home.presenter.GttPresenter;
import com.app.ysf.ui.mine.activity.ctt.CTTDetailsActivity;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * GTT account: totals and balance in GTT and yuan, the paged record list, withdrawal of the
 * balance, the explanation page and the switch to the CTT account. The starters' String extra
 * "type" does not change this screen.
 */
public class GTTActivity extends BaseActivity<GttPresenter> implements GttContract.View {

    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_tixian)
    LinearLayout tvTixian;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_gtt_money)
    TextView tvGttMoney;
    @BindView(R.id.tv_gtt_money_rmb)
    TextView tvGttMoneyRmb;
    @BindView(R.id.tv_gtt_balance)
    TextView tvGttBalance;
    @BindView(R.id.tv_gtt_balance_rmb)
    TextView tvGttBalanceRmb;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    GTTAdapter mAdapter;
    /**
     * Last account info received; it stays null until onGttInfo runs, and withdrawal then passes
     * "0".
     */
    private GttInfo gttInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gtt;
    }

    /**
     * Nothing is read from the extras.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        // The layout brings its own header, so the base title is hidden and the header is padded
        // for the status bar.
        hideTitle();
        StatusBarUtils.setPaddingSmart(this, llHeader);
        // The date is set once when the screen opens and is not updated on refresh.
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GTTAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        // The adapter shows this view when the list has no rows.
        View empty = View.inflate(this, R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无记录");
        mAdapter.setEmptyView(empty);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the account figures too, so the totals stay in step with the
                // first record page.
                mPresenter.gttInfo();
                mPresenter.gttList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks only for the next record page; the figures stay as they are.
                mPresenter.gttList(false);
            }
        });
        // The first load, the same as a pull-down but without starting the refresh indicator.
        mPresenter.gttInfo();
        mPresenter.gttList(true);
    }

    @OnClick({R.id.tv_shuoming, R.id.tv_tixian, R.id.ll_back, R.id.tv_gtt_ctt})
    public void onViewClicked(View view) {
        // A fresh bundle is built on each click; only the explanation and withdrawal cases fill
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_shuoming:
                // The URL is gtt_info_url, the login token and ".html" joined; e.g. token "abc"
                // gives gtt_info_url + "abc.html".
                bundle.putString("url", BaseUrl.gtt_info_url + App.getInstance().getToken() + ".html");
                bundle.putString("title", "GTT说明");
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_tixian:
                // Passes the yuan balance as text; "0" if the info has not loaded yet or the field
                // is null.
                bundle.putString("gtt_balance_rmb", gttInfo == null || gttInfo.getGtt_balance_rmb() == null
                        ? "0" : gttInfo.getGtt_balance_rmb());
                startActivity(GTTWithdrawalActivity.class, bundle);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_gtt_ctt:
                // finish after starting the CTT page, so that page replaces this screen rather
                // than stacking on it.
                startActivity(CTTDetailsActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onGttInfo(GttInfo info) {
        if (info == null) {
            return;
        }
        gttInfo = info;
        // Server strings are shown as they come; the yuan figures below get "≈" and "元", e.g.
        // "12.5" becomes "≈12.5元".
        tvTotalMoney.setText(info.getGtt_money_all());
        tvGttMoney.setText(info.getGtt_money());
        tvGttMoneyRmb.setText("≈" + info.getGtt_money_rmb() + "元");
        tvGttBalance.setText(info.getGtt_balance());
        tvGttBalanceRmb.setText("≈" + info.getGtt_balance_rmb() + "元");
    }

    @Override
    public void onSuccess(List<GttRecordBean> list) {
        // The whole list replaces the adapter's data. A copy is passed, so later changes to the
        // caller's list do not reach the adapter.
        mAdapter.setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        // The layout may already be unbound when a late reply arrives.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(isSuccess);
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // When hasMore is false, the layout shows its no-more-data state and stops triggering
            // load-more until it is reset.
            mRefreshLayout.setNoMoreData(!hasMore);
        }
    }

    /**
     * This screen does not react to change or withdrawal replies; the three callbacks stay empty.
     */
    @Override
    public void onGttChange(GttChange gttChange) {
    }

    @Override
    public void onWithSuccess() {
    }

    @Override
    public void onWithError() {
    }
}
