/*
 * Account overview screen with a custom header. It shows two balances and, depending on a flag, a
 * transfer-out entry, all read from the cached UserComm.userInfo. onResume asks the presenter to
 * reload each time the screen is shown, and pull-to-refresh does the same. getDateSuccess ends the
 * refresh and rereads the cache, so the display follows whatever that cache holds. Taps open the
 * record list, transfer-out, balance, recommendation or rule screens.
 */
package com.app.ysf.ui.mine.activity.gs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.activity.ctt.CttStreamActivity;
import com.app.ysf.ui.mine.contract.CTTDetailsContract;
import com.app.ysf.ui.mine.presenter.CTTDetailsPresenter;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GsDetailsActivity extends BaseActivity<CTTDetailsPresenter> implements CTTDetailsContract.View, View.OnClickListener {

    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.sm_gs)
    SmartRefreshLayout smGs;
    @BindView(R.id.tv_gs_money1)
    TextView tvMoeny1;
    @BindView(R.id.tv_gs_money2)
    TextView tvMoeny2;
    @BindView(R.id.lin_gs_out)
    LinearLayout linOut;
    @BindView(R.id.tv_tasks_rule)
    TextView tv_tasks_rule;

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gs_details;
    }

    @Override
    protected void bindView() {
        hideTitle();
        // The header gets status-bar padding because the standard title bar is hidden.
        StatusBarUtils.setPaddingSmart(this, llHeader);
        // Filling from the cache right away means values show before any reload completes.
        initData();
        smGs.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getDate();
            }
        });
    }

    private void initData() {
        UserInfo userInfo = UserComm.userInfo;
        // With no cached user info, the views keep their layout values and the out entry's
        // visibility is left as it is.
        if (userInfo == null) {
            return;
        }
        String gs = StringUtil.isFullDef(userInfo.getGs_num(),"0");
        String gsc = StringUtil.isFullDef(userInfo.getGs_freeze(),"0");
        tvMoeny1.setText(gs);
        tvMoeny2.setText(gsc);
        if (userInfo.isIs_gsout()) {
            linOut.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the row takes no space when the flag is false.
            linOut.setVisibility(View.GONE);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @OnClick({R.id.ll_back, R.id.lin_gs_money, R.id.tv_tasks_rule, R.id.lin_gs_out, R.id.tv_gs_details, R.id.lin_gs_recom})
    @Override
    public void onClick(View view) {
        // A fresh Bundle is built for each tap; only the record-list and rule cases put values
        // into it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.lin_gs_money:
                // typeid 2 selects the five-label filter set in CttStreamActivity.
                bundle.putInt("typeid", 2);
                startActivity(CttStreamActivity.class, bundle);
                break;
            case R.id.lin_gs_out:
                startActivity(GSOutActivity.class);
                break;
            case R.id.tv_gs_details:
                startActivity(BalanceDeActivity.class);
                break;
            case R.id.lin_gs_recom:
                startActivity(RecomActivity.class);
                break;
            case R.id.tv_tasks_rule:
                // The rule page is opened with an explicit Intent that carries "urltip" instead of
                // a "url" extra.
                bundle.putString("urltip", "6");
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getDateSuccess() {
        smGs.finishRefresh();
        // Closes both the refresh and load-more indicators, then re-reads the cache.
        smGs.finishLoadMore();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including the first start. Balances therefore
        // update after GSOutActivity finishes a transfer and closes.
        mPresenter.getDate();

    }
}
