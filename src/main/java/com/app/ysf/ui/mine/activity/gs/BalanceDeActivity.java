/*
 * Shows the user's balance figure from the cached UserComm.userInfo under a fixed title. The
 * presenter is attached but is never asked for data here.
 */
package com.app.ysf.ui.mine.activity.gs;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.contract.BalanceDeContract;
import com.app.ysf.ui.mine.presenter.BalanceDePresenter;
import com.app.ysf.util.StringUtil;

public class BalanceDeActivity extends BaseActivity<BalanceDePresenter> implements BalanceDeContract.View {

    @BindView(R.id.tv_balanced_gs)
    TextView tvGs;

    @Override
    protected void getBundleExtras(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balanced;
    }

    @Override
    protected void bindView() {
        setTitle("余额详情");
        UserInfo userInfo = UserComm.userInfo;
        // With no cached user info, the text view keeps its layout value.
        if (userInfo == null) {
            return;
        }
        // The number shown is taken from the cached user info through StringUtil.isFullDef, with
        // "0" given as the default argument.
        String gs = StringUtil.isFullDef(userInfo.getGs_num(),"0");
        tvGs.setText(gs);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }
}
