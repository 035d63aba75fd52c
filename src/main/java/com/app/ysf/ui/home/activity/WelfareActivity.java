/*
 * Shows the user's welfare task list, loaded by the presenter, and lets a task's button play a
 * reward video ad. A reward makes the presenter report it, and the resulting AdSuccess shows the
 * server message and reloads the list. The back button finishes the activity. The points-detail
 * link first checks the user's merchant status in isAuthBus: an unregistered merchant is steered
 * to pick a registration type in a popup. The order-list callbacks of the shared view contract do
 * nothing here.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.app.ysf.bean.UserInfo;
import com.app.ysf.bean.WelfareBean;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.home.adapter.WelfareItemAdapter;
import com.app.ysf.ui.home.contract.OrderListContract;
import com.app.ysf.ui.home.presenter.OrderListPresenter;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.dialog.CommonDialog2;
import com.app.ysf.widget.popup.SelectOnePopupView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.mob.adsdk.AdSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利界面
 */
public class WelfareActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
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
    @BindView(R.id.tv_jifen_mingxi)
    TextView tvJifenMingxi;
    /**
     * Receives the same list object as mData; onWelfareSuccess replaces its contents through
     * setNewData.
     */
    WelfareItemAdapter mAdapter;
    List<WelfareBean.ListBean> mData = new ArrayList<>();
    /**
     * Labels offered by the registration-type popup in bussett; the popup callback matches on
     * these exact strings.
     */
    List<String> jionData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_welfare;
    }

    @Override
    protected void bindView() {
        hideTitle();

        // The title bar is hidden, so the status bar is reset to light icons over this screen's
        // own header.
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();

        // Pads the header by the status-bar height so its content is not drawn under the status
        // bar.
        StatusBarUtils.setPaddingSmart(this, llHeader);

        jionData.add("个人(推荐)");
        jionData.add("企业/个体");


        mPresenter.getWelfareList();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new WelfareItemAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // The adapter shows this view with the text 暂无任务 (no tasks) whenever the list is empty.
        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        mAdapter.setEmptyView(emptyView);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无任务");
        // Only the do-task button is handled, and position is ignored, so every task loads the
        // same ad slot.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_do_task:
                        initAd();
                        break;
                }
            }
        });


    }

    /**
     * Loads a reward video for ad position "rv1". Only onReward acts: it calls getAD, whose
     * success arrives in AdSuccess. Load errors, closing and the other callbacks are ignored, so
     * an ad that fails or is closed early changes nothing.
     */
    private void initAd() {
        //流量主  激励视频广告
        AdSdk.getInstance().loadRewardVideoAd(WelfareActivity.this, "rv1", false, new AdSdk.RewardVideoAdListener() {
            @Override
            public void onAdLoad(String adPosId) {

            }

            @Override
            public void onVideoCached(String adPosId) {

            }

            @Override
            public void onAdShow(String adPosId) {

            }

            @Override
            public void onAdClick(String adPosId) {

            }

            @Override
            public void onReward(String adPosId) {
                mPresenter.getAD();
            }

            @Override
            public void onVideoComplete(String adPosId) {

            }

            @Override
            public void onAdClose(String adPosId) {

            }

            @Override
            public void onError(String adPosId, int code, String msg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_jifen_mingxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_jifen_mingxi:
                // isAuthBus returns true when opening the reward income page is allowed.
                if (isAuthBus())
                    startActivity(RewardIncomeActivity.class);
                break;
        }
    }

    /**
     * Returns true when there is no user info or the type id is not 1. For type 1 it always
     * returns false: a registration status of 1 shows a "under review" toast, and any other status
     * shows a dialog offering to apply. Example: typeid 1 with regstatus 0 shows the dialog and
     * returns false.
     */
    private boolean isAuthBus() {
        if (UserComm.userInfo == null || UserComm.userInfo.getTypeid() != 1)
            return true;

        if (UserComm.userInfo.getMerchant_regstatus() == 1) {
            ToastUtil.showShort(" 资料审核中，请耐心等待！");
        } else {
            CommonDialog2 dialog = new CommonDialog2(this);
            dialog.content("请完善商家资料");
            dialog.leftContent("去申请");
            dialog.rightContent("取消");
            dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                @Override
                public void onLeft() {
                    // The registration-type popup opens before the dialog closes, and the dialog
                    // is dismissed either way.
                    bussett();
                    dialog.dismiss();
                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        return false;
    }

    /**
     * Shows a single-choice popup of jionData. 企业/个体 opens the enterprise registration screen, and
     * 个人(推荐) opens the individual one.
     */
    private void bussett() {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.moveUpToKeyboard(true)
                .asCustom(new SelectOnePopupView(this, jionData, new SelectOnePopupView.CallBack() {
                    @Override
                    public void onCallBack(String statu) {
                        if (statu.equals("企业/个体")) {
                            startActivity(StoreJionQyActivity.class);
                        } else if (statu.equals("个体")) {
                            startActivity(StoreJionGtActivity.class);
                        } else if (statu.equals("个人(推荐)")) {
                            startActivity(StoreJionGtActivity.class);
                        }
                    }
                })).show();
    }


    @Override
    public void onSuccess(OrderBean data, List<OrderBean.OrderList> list) {

    }

    @Override
    public void onWelfareSuccess(WelfareBean data, List<WelfareBean.ListBean> list) {
        if (data == null) {
            return;
        }
        // The ddb value of the response fills the receipt price field; the list replaces the
        // adapter data.
        tvReceiptPrice.setText(data.ddb);
        mAdapter.setNewData(list);

    }

    @Override
    public void AdSuccess(BaseResponse response) {
        ToastUtil.showShort(response.getMessage());
        // Reloads the list so that the task the reward was granted for shows its new state.
        mPresenter.getWelfareList();
    }

    @Override
    public void onNewSuccess(NewOrderListBean data, List<NewOrderListBean.OrderListDTO> list) {

    }

    @Override
    public void onFwsStoreSuccess(FwsStoreListBean data, List<FwsStoreListBean.ListBean> list) {

    }

    @Override
    public void closeRefresh(boolean isSuccess) {

    }

    @Override
    public void closeLoadMore(boolean hasMore) {

    }
}
