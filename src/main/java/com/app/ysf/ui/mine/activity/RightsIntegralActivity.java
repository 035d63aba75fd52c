/*
 * Shows the user's rights points balance, lets them enter an amount to transfer or exchange, and
 * lists records for a chosen date. At startup it reads the balance from the launch extras and the
 * profile from UserComm.userInfo, sets today's date and asks the presenter for the list. The
 * presenter answers through the View callbacks at the end of the class. Typing updates the fee and
 * total estimates from the profile's fee rate. Both actions check the amount, need a payment
 * password on the profile, collect it in a popup and hand password and amount to the presenter,
 * whose success callbacks close the screen.
 */
package com.app.ysf.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.adapter.IntegralExchangeAdapter;
import com.app.ysf.ui.mine.contract.RightsIntegralContract;
import com.app.ysf.ui.mine.presenter.RightsIntegralPresenter;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.KeepTwoDecimalPlacesUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.util.rxbus.Subscribe;
import com.app.ysf.util.rxbus.ThreadMode;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.dialog.CommonDialog2;
import com.app.ysf.widget.popup.DatePopupView;
import com.app.ysf.widget.popup.NoPayPwdPopupView;
import com.app.ysf.widget.popup.PayPwdPopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * mPresenter is inherited from BaseActivity; this class only attaches itself to it in
 * createPresenter and then calls it.
 */
public class RightsIntegralActivity extends BaseActivity<RightsIntegralPresenter> implements RightsIntegralContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_shopping_title)
    TextView tvShoppingTitle;
    @BindView(R.id.tv_rules_content)
    TextView tvRulesContent;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle)
    RecyclerView mRecycler;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.edit_integral_count)
    EditText editIntegralCount;
    @BindView(R.id.tv_rights_integral)
    TextView tvRightsIntegral;
    @BindView(R.id.tv_rights_poundage)
    TextView tvRightsPoundage;
    @BindView(R.id.tv_ybk_price)
    TextView tvYbkPrice;
    @BindView(R.id.tv_exchange_out)
    TextView tvExchangeOut;
    @BindView(R.id.tv_actual_num)
    TextView tvActualNum;
    @BindView(R.id.tv_yugu_poundage)
    TextView tvYuguPoundage;
    @BindView(R.id.tv_roll_out)
    TextView tvRollOut;


    /**
     * Created with no data; each list that reaches getCttListSuccess replaces its whole contents.
     */
    private IntegralExchangeAdapter integralExchangeAdapter;
    /**
     * Balance text from the launch extras, shown exactly as received and never parsed here.
     */
    private String integral;
    /**
     * Profile snapshot that supplies the fee rate, the price and the pay-password flag; setData
     * replaces it when refresh event 6 arrives.
     */
    UserInfo bean;
    /**
     * Date in yyyy-MM-dd form sent with every list request; setTime sets it at startup and the
     * date picker replaces it.
     */
    private String currentTime;


    @Override
    protected void getBundleExtras(Bundle extras) {
        // "integral" is the only key read; if it is absent, getString returns null and the balance
        // view gets null text.
        integral = extras.getString("integral");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rights_integral;
    }

    @Override
    protected void bindView() {
        hideTitle();
        // reset clears any earlier bar settings, so init applies only the dark status-bar font set
        // between the two calls.
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
        StatusBarUtils.setPaddingSmart(this, llHeader);
        bean = UserComm.userInfo;
        // Must run before the date is shown and sent; otherwise the first request would carry a
        // null date.
        setTime();
        tvChooseDate.setText(currentTime);
        mPresenter.getRewardList(2,currentTime);
        tvRightsIntegral.setText(integral);
        // These two labels are filled once from this snapshot; setData later replaces bean but
        // leaves these labels as they are.
        tvRightsPoundage.setText("手续费：" + bean.getGs_freeze()+"%");
        tvYbkPrice.setText("兑换价格：" + bean.getYbk_price());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        // Starts empty; the list appears only when the presenter calls getCttListSuccess.
        integralExchangeAdapter = new IntegralExchangeAdapter(null);
        integralExchangeAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-requests the currently chosen date; finishRefresh runs at once, without
                // waiting for the answer.
                mPresenter.getRewardList(2,currentTime);
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging: every load-more attempt ends at once and is marked as having
                // no more data.
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMoreWithNoMoreData();

            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        mRecycler.setAdapter(integralExchangeAdapter);
        initEditListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts event code 3 on every resume; this class itself only handles code 6 in eventBus
        // below.
        RxBus.getDefault().post(new RefreshEvent(3, null));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent refreshEvent) {
        super.eventBus(refreshEvent);
        // Only code 6 is handled here; every event still goes to the base handler first through
        // super.
        if (refreshEvent.what == 6) {
            mRefreshLayout.finishRefresh();
            setData();
        }
    }

    /**
     * Re-reads the profile so that later fee estimates and pay-password checks use the current
     * values.
     */
    private void setData() {
        bean = UserComm.userInfo;
    }

    private void initEditListener() {
        editIntegralCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field or a lone decimal point resets both estimates to 0 instead of
                // parsing. The fee rate is a percentage, as the fee label shows it.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                    //预估转出
                    double poundage = Double.valueOf(editIntegralCount.getText().toString()) * Double.valueOf(bean.getGs_freeze()) / 100;
                    double amount = Double.parseDouble(editIntegralCount.getText().toString());
                    double actualNum = poundage + amount;
                    tvActualNum.setText("实际数量:" + KeepTwoDecimalPlacesUtil.keepFour(actualNum));
                    //预估手续费
                    double yuguPoundage = Double.valueOf(editIntegralCount.getText().toString()) * Double.valueOf(bean.getGs_freeze()) / 100;
                    tvYuguPoundage.setText("预估手续费:" + KeepTwoDecimalPlacesUtil.keepFour(yuguPoundage));
                } else {
                    tvActualNum.setText("实际数量:0");
                    tvYuguPoundage.setText("预估手续费:0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void createPresenter() {
        // Attaching this view lets the presenter's success and failure calls reach the methods at
        // the end of this class.
        mPresenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs RightsIntegralActivity_ViewBinding, which fills the @BindView fields and routes the
        // five listed clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_choose_date, R.id.tv_rules_content,R.id.tv_roll_out,R.id.tv_exchange_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                //转出
                break;
            // Transfer and exchange run the same checks; they differ only in which presenter
            // method gets the password and amount.
            case R.id.tv_roll_out:
                // Empty text and a lone "." are rejected before parsing, because Double.valueOf
                // throws on both.
                if (TextUtils.isEmpty(editIntegralCount.getText().toString()) || ".".equals(editIntegralCount.getText().toString())){
                    ToastUtil.showShort("请输入积分数量");
                    return;
                }
                // Rejects zero and negative amounts, for example "0.00" parses to 0 and is
                // refused.
                if (Double.valueOf(editIntegralCount.getText().toString())<0 || Double.valueOf(editIntegralCount.getText().toString()) == 0){
                    ToastUtil.showShort("积分数量必须大于0");
                    return;
                }
                // With no payment password set, the popup can open SetPayPwdActivity; either way
                // nothing is sent.
                if (!bean.isIs_paypwd()) {
                    new XPopup.Builder(mContext).moveUpToKeyboard(true)
                            .asCustom(new NoPayPwdPopupView(this, new NoPayPwdPopupView.CallBack() {
                                @Override
                                public void onCommit() {
                                    startActivity(SetPayPwdActivity.class);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }))
                            .show();
                    return;
                }
                new XPopup.Builder(mContext).moveUpToKeyboard(true)
                        .asCustom(new PayPwdPopupView(this, 1, new PayPwdPopupView.CallBack() {
                            @Override
                            public void onCallBack(String psw) {
                                // The amount is read again when the password arrives, so the
                                // field's text at that moment is sent as a raw string.
                                mPresenter.confirm(psw,editIntegralCount.getText().toString());
                            }
                        }))
                        .show();
                break;
            case R.id.tv_exchange_out:
                if (TextUtils.isEmpty(editIntegralCount.getText().toString()) || ".".equals(editIntegralCount.getText().toString())){
                    ToastUtil.showShort("请输入积分数量");
                    return;
                }
                if (Double.valueOf(editIntegralCount.getText().toString())<0 || Double.valueOf(editIntegralCount.getText().toString()) == 0){
                    ToastUtil.showShort("积分数量必须大于0");
                    return;
                }
                if (!bean.isIs_paypwd()) {
                    new XPopup.Builder(mContext).moveUpToKeyboard(true)
                            .asCustom(new NoPayPwdPopupView(this, new NoPayPwdPopupView.CallBack() {
                                @Override
                                public void onCommit() {
                                    startActivity(SetPayPwdActivity.class);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }))
                            .show();
                    return;
                }
                new XPopup.Builder(mContext).moveUpToKeyboard(true)
                        .asCustom(new PayPwdPopupView(this, 1, new PayPwdPopupView.CallBack() {
                            @Override
                            public void onCallBack(String psw) {
                                // Same flow as the transfer case, but the request goes to
                                // exchangeOut.
                                mPresenter.exchangeOut(psw,editIntegralCount.getText().toString());
                            }
                        }))
                        .show();
                //积分规则
                break;
            case R.id.tv_rules_content:
                Bundle bundle = new Bundle();
                // The page address is gtt_info_url followed by the login token and ".html";
                // WebActivity receives it with the title and urltip extras.
                bundle.putString("url", BaseUrl.gtt_info_url + App.getInstance().getToken()+".html");
                bundle.putString("title", "规则说明");
                bundle.putString("urltip", "6");
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //选择时间
            case R.id.tv_choose_date:
                showTimeSelector();
                break;
        }
    }


    private void showTimeSelector() {
        new XPopup.Builder(this).dismissOnTouchOutside(true)
                .moveUpToKeyboard(true)
                .asCustom(new DatePopupView(this, new DatePopupView.CallBack() {
                    @Override
                    public void onCallBack(String string) {
                        // The picked date also becomes the date used by later pull-to-refresh
                        // requests.
                        currentTime = string;
                        tvChooseDate.setText(currentTime);
                        mPresenter.getRewardList(2,currentTime);
                    }
                }))
                .show();
    }

    public void setTime() {
        // Formats the current moment as yyyy-MM-dd, which is the form the list request and the
        // date label use.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        currentTime = sdf.format(now);
    }

    @Override
    public void confirmSuccess(String allMsg) {
        // Success dialog with an empty left label; both buttons finish the activity and then
        // dismiss the dialog.
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content(allMsg);
        dialog.title("转出成功");
        dialog.leftContent("");
        dialog.rightContent("确认");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                finish();
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void confirmFail(String allMsg) {
        // The failure dialog only dismisses itself, so the screen and the typed amount stay for
        // another try.
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content(allMsg);
        dialog.leftContent("");
        dialog.rightContent("确认");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void exchangeOutSuccess(String allMsg) {
        // Same pattern as confirmSuccess but titled for exchange; either button closes the screen.
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content(allMsg);
        dialog.title("兑出成功");
        dialog.leftContent("");
        dialog.rightContent("确认");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                finish();
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void exchangeOutFaild(String allMsg) {
        // Like confirmFail, this only dismisses the dialog and keeps the screen open.
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content(allMsg);
        dialog.leftContent("");
        dialog.rightContent("确认");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void getCttListSuccess(List<GttRecordBean> list) {
        // A null list leaves the current rows shown; any other list, even an empty one, replaces
        // them.
        if (list == null){
            return;
        }
        integralExchangeAdapter.setNewData(list);
    }
}
