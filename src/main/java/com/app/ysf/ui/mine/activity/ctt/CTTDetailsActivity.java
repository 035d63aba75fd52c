/*
 * Shows the user's two balances from the shared UserComm.userInfo and sends taps to the
 * transfer-out, detail-list, rules and switch screens. The presenter is asked for data on every
 * resume and on pull-to-refresh. It answers through getDateSuccess, which ends the refresh and
 * redraws from UserComm.userInfo. The matching binding class injects the views and forwards taps
 * on the five annotated ids to onClick.
 */
package com.app.ysf.ui.mine.activity.ctt;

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
import com.app.ysf.ui.home.activity.GTTActivity;
import com.app.ysf.ui.mine.contract.CTTDetailsContract;
import com.app.ysf.ui.mine.presenter.CTTDetailsPresenter;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CTTDetailsActivity extends BaseActivity<CTTDetailsPresenter> implements CTTDetailsContract.View, View.OnClickListener {

    @BindView(R.id.tv_ctt_money1)
    TextView tvMoeny1;
    @BindView(R.id.tv_ctt_money2)
    TextView tvMoeny2;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    @BindView(R.id.sm_ctt)
    SmartRefreshLayout smCtt;
    @BindView(R.id.tv_tasks_rule)
    TextView tv_tasks_rule;

    @BindView(R.id.lin_ctt_out)
    LinearLayout linOut;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ctt;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {


    }


    @Override
    protected void bindView() {

        hideTitle();
        StatusBarUtils.setPaddingSmart(this, llHeader);
        // Draws whatever user info is already cached, before the presenter's first load finishes.
        initData();
        smCtt.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts a reload; the refresh spinner keeps running until getDateSuccess calls
                // finishRefresh.
                mPresenter.getDate();
            }
        });
    }

    /**
     * Reads UserComm.userInfo at call time, so it shows the last cached values. With no user info
     * it returns and leaves the views unchanged. Both counts go through isFullDef with "0" before
     * display, and the transfer-out row is shown only when isIs_cttout is true.
     */
    private void initData() {
        UserInfo userInfo = UserComm.userInfo;
        if (userInfo == null) {
            return;
        }
        String ctt_num = userInfo.getCtt_num();
        String cttfret_num = userInfo.getCtt_freeze();
        ctt_num = StringUtil.isFullDef(ctt_num, "0");
        cttfret_num = StringUtil.isFullDef(cttfret_num, "0");
        tvMoeny1.setText(ctt_num);
        tvMoeny2.setText(cttfret_num);

        if (userInfo.isIs_cttout()) {
            linOut.setVisibility(View.VISIBLE);
        } else {
            linOut.setVisibility(View.GONE);
        }
    }

    @Override
    protected void createPresenter() {
        // mPresenter already exists here; this only attaches the view so the presenter can call
        // getDateSuccess back.
        mPresenter.setView(this);
    }

    @OnClick({R.id.ll_back, R.id.lin_ctt_money, R.id.lin_ctt_out, R.id.tv_ctt_switch, R.id.tv_tasks_rule})
    @Override
    public void onClick(View v) {
        // A new bundle on each tap; only the branches that open a screen with extras fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_tasks_rule:
                bundle.putString("urltip", "5");
                Intent intent = new Intent(CTTDetailsActivity.this, WebActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.lin_ctt_out://积分转出
                startActivity(CTTOutActivity.class);
                break;
            case R.id.lin_ctt_money://积分明细
                // The detail list is opened with typeid 1.
                bundle.putInt("typeid", 1);
                startActivity(CttStreamActivity.class, bundle);
                break;
            case R.id.tv_ctt_switch:
                // the page type passed on depends on the user's type id
                if (UserComm.userInfo != null && UserComm.userInfo.getTypeid() == 1) {
                    bundle.putString("type", "2");
                } else if (UserComm.userInfo != null && UserComm.userInfo.getTypeid() == 4) {
                    bundle.putString("type", "1");
                } else {
                    bundle.putString("type", "3");
                }
                // Type id 1 maps to "2", 4 maps to "1" and every other id, or no user info, to "3".
                // This screen finishes right after the start, so going back from GTTActivity does
                // not return here.
                startActivity(GTTActivity.class, bundle);
                finish();
                break;

        }
    }

    /**
     * Called by the presenter after a load. Stopping the refresh first means a pull-to-refresh
     * still ends when userInfo is null and initData returns early.
     */
    @Override
    public void getDateSuccess() {
        smCtt.finishRefresh();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, for example coming back from the transfer-out
        // screen, so changed balances are fetched again.
        mPresenter.getDate();
    }
}
