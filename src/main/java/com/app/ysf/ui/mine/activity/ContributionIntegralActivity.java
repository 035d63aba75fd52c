/*
 * Shows the contribution points balance passed in by the caller and a list of reward records for
 * one date, fetched through the rights-integral presenter. The selected date is kept in
 * currentTime: it starts as today and can be changed from a date popup. Every fetch (initial,
 * pull-to-refresh, date change) sends it with the same type argument. Results come back through
 * getCttListSuccess into the adapter; the other view callbacks of the contract are left empty
 * here.
 */
package com.app.ysf.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.GttRecordBean;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.adapter.IntegralExchangeAdapter;
import com.app.ysf.ui.mine.contract.RightsIntegralContract;
import com.app.ysf.ui.mine.presenter.RightsIntegralPresenter;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.popup.DatePopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ContributionIntegralActivity extends BaseActivity<RightsIntegralPresenter> implements RightsIntegralContract.View {
    @BindView(R.id.tv_shopping_title)
    TextView tvShoppingTitle;
    @BindView(R.id.tv_rules_content)
    TextView tvRulesContent;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle)
    RecyclerView mRecycler;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.tv_contribution_integrall)
    TextView tvContributionIntegrall;
    /**
     * Backs the record list; it starts with no data and shows the inflated empty layout until
     * records arrive.
     */
    private IntegralExchangeAdapter integralExchangeAdapter;
    /**
     * Selected date as yyyy-MM-dd text; it is shown in tvChooseDate and sent with every list
     * request.
     */
    private String currentTime;
    UserInfo bean;
    private String integral;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_contribution_integral;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Raw text of the balance, displayed as-is in tvContributionIntegrall; no number parsing
        // is done.
        integral= extras.getString("integral");
    }


    @Override
    protected void bindView() {
        hideTitle();
        // The own title bar is hidden, so the status bar is reset to dark icons and the header
        // gets top padding to sit below it.
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
        StatusBarUtils.setPaddingSmart(this, llHeader);
      bean  = UserComm.userInfo;
        // currentTime must be set before the label and the first request use it.
        setTime();
        tvChooseDate.setText(currentTime);
        mPresenter.getRewardList(3,currentTime);
        tvContributionIntegrall.setText(integral);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        integralExchangeAdapter = new IntegralExchangeAdapter(null);
        integralExchangeAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getRewardList(3,currentTime);
                // The spinner is closed right after the request is issued, not when its result
                // arrives.
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more ends at once and marks no more data, so the list is a single page per
                // date.
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        mRecycler.setAdapter(integralExchangeAdapter);

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_rules_content, R.id.tv_choose_date,R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rules_content:
                //跳转
                Bundle bundle2 = new Bundle();
                // The rules page address is the base rules URL followed by the user's token and
                // ".html"; the title and tip value go to WebActivity as extras.
                bundle2.putString("url", BaseUrl.gtt_info_url + App.getInstance().getToken() + ".html");
                bundle2.putString("title", "规则说明");
                bundle2.putString("urltip","7");
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtras(bundle2);
                startActivity(intent);
                break;
            case R.id.tv_choose_date:
                //选择时间
                showTimeSelector();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
    private void showTimeSelector() {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(true)
                .asCustom(new DatePopupView(this, new DatePopupView.CallBack() {
                    @Override
                    public void onCallBack(String time) {
                        // A picked date replaces currentTime, updates the label and triggers a
                        // fresh fetch for that date.
                        currentTime = time;
                        tvChooseDate.setText(currentTime);
                        mPresenter.getRewardList(3,currentTime);
                    }
                }))
                .show();

    }
    public void setTime() {
        // 创建一个日期格式化器，定义输出的日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // 获取当前时间
        Date now = new Date(System.currentTimeMillis());

        // 使用 Calendar 类可以操作日期和时间
        Calendar calendar = Calendar.getInstance();
        // 设置本月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // Only the current instant's date is formatted, in the device's default time zone.
        currentTime = sdf.format(now);
    }


    @Override
    public void confirmSuccess(String message) {

    }

    @Override
    public void confirmFail(String message) {

    }

    @Override
    public void exchangeOutSuccess(String message) {

    }

    @Override
    public void exchangeOutFaild(String message) {

    }

    @Override
    public void getCttListSuccess(List<GttRecordBean> list) {
        // A null result is ignored and keeps the previous rows; an empty list clears them and
        // reveals the empty view.
        if (list==null) return;
        integralExchangeAdapter.setNewData(list);
    }
}
