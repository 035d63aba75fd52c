/*
 * Shows a header, a pull-to-refresh layout and two clickable views: back closes the screen and
 * tv_game_shows opens TreasureGameShowsActivity. A pull to refresh loads nothing here; it posts a
 * RefreshEvent on the RxBus for its subscribers and ends the refresh animation straight away. The
 * screen is tied to SetPayPwdPresenter, and both of that contract's callbacks are empty here.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.ui.mine.contract.SetPayPwdContract;
import com.app.ysf.ui.mine.presenter.SetPayPwdPresenter;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HiddenTreasureActivity extends BaseActivity<SetPayPwdPresenter> implements SetPayPwdContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_game_shows)
    TextView tvGameShows;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hidden_treasure;
    }
    @Override
    protected void bindView() {
        // reset clears earlier bar settings so that statusBarDarkFont(false) starts from a clean
        // state; init applies the result.
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();

        hideTitle();
        StatusBarUtils.setPaddingSmart(this, llHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh is called right after posting, without waiting for any subscriber
                // to finish its work.
                RxBus.getDefault().post(new RefreshEvent<>(3, null));
                mRefreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }
    @Override
    protected void getBundleExtras(Bundle extras) {
    }


    @Override
    public void onSuccess() {

    }

    @Override
    public void onSmsSuccess() {
    }

    /**
     * Both ids are also wired with debounced listeners in the view binding, and this switch tells
     * them apart by id.
     */
    @OnClick({R.id.ll_back, R.id.tv_game_shows})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_game_shows:
                startActivity(TreasureGameShowsActivity.class);
                break;
        }
    }
}
