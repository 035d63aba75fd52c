/*
 * Shows the user's shopping-point and rights-point balances, previews a conversion between them
 * while the amount is typed, and submits it after a payment-password check. bindView reads the
 * cached user info, fills the labels, loads the record list for today's date and attaches the text
 * watcher. The date popup and pull-to-refresh reload that list through the presenter. The type
 * field is shared state: the swap icon flips it, and both the live preview formulas and the choice
 * between exchangeOut and exchangeIn read it. Presenter results come back through the contract
 * callbacks at the end of the class.
 */
package com.app.ysf.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.GttRecordBean;
import com.app.ysf.bean.UserInfo;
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

public class ShoppingIntegralActivity extends BaseActivity<RightsIntegralPresenter> implements RightsIntegralContract.View {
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
    @BindView(R.id.tv_shopping_integral)
    TextView tvShoppingIntegtal;//购物积分
    @BindView(R.id.tv_shopping_poundage)
    TextView tvShoppingPoundage;//手续费
    @BindView(R.id.tv_rights_integral)
    TextView tvRightsIntegral;//余额
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.edit_integral_rights)
    EditText editIntegralRights;
    @BindView(R.id.tv_shopping_integral_calculate)
    TextView tvShoppingIntegralCalculate;//兑换积分
    @BindView(R.id.tv_actual_num)
    TextView tvActualNum;//实际数量
    @BindView(R.id.iv_change_type)
    ImageView ivChangeType;
    @BindView(R.id.tv_rights_title)
    TextView tvRightsTitle;

    @BindView(R.id.tv_yugu_poundage)
    TextView tvYuguPoundage;

    /**
     * Snapshot of UserComm.userInfo taken by setData. Its rate getters feed every preview, and its
     * isIs_paypwd flag gates the exchange. Refreshing it does not rewrite labels already set from
     * it.
     */
    UserInfo bean;
    /**
     * Shopping-point balance passed in the "integral" extra. It is shown as text without parsing,
     * and becomes the balance label once type is 2.
     */
    private String integral;
    private IntegralExchangeAdapter integralExchangeAdapter;
    /**
     * Date as yyyy-MM-dd, sent as the filter for every getRewardList call. setTime sets it first,
     * and the date popup replaces it later.
     */
    private String currentTime;
    /**
     * Only the swap icon flips this. Besides picking the preview formula, it decides whether the
     * password callback calls exchangeOut or exchangeIn.
     */
    private int type = 1;//1权益分兑换购物积分，2购物积分兑换权益分

    @Override
    protected void getBundleExtras(Bundle bundle) {
        integral = bundle.getString("integral");
    }

    @Override
    protected void bindView() {
        hideTitle();
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
        StatusBarUtils.setPaddingSmart(this, llHeader);
        // setData must run before the labels below because they dereference bean. setTime must run
        // before the date label and the first list request read currentTime.
        setData();
        tvShoppingIntegtal.setText(integral);//购物积分
        tvShoppingPoundage.setText("手续费：" + bean.getCtt_freeze() + "%");
        tvRightsIntegral.setText("余额:" + bean.getRights() + "积分");//权益积分
        setTime();
        tvChooseDate.setText(currentTime);
        //获取购物积分记录
        mPresenter.getRewardList(1, currentTime);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        // The adapter starts with no data and getCttListSuccess fills it later. The empty layout
        // shows while it holds no rows.
        integralExchangeAdapter = new IntegralExchangeAdapter(null);
        integralExchangeAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        // Pull-to-refresh re-requests page 1 for the chosen date and closes the spinner at once,
        // without waiting for the response.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                                                @Override
                                                public void onRefresh(RefreshLayout refreshLayout) {
                                                    mPresenter.getRewardList(1, currentTime);
                                                    mRefreshLayout.finishRefresh();
                                                }
                                            }
        );
        // The list has no paging: a load-more gesture ends at once and marks the list as having no
        // more data.
        mRefreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Refresh is handled by the listener above; this empty override only satisfies the
            // combined interface.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        mRecycler.setAdapter(integralExchangeAdapter);

        initEditListener();
    }

    private void setData() {
        bean = UserComm.userInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes it posts event 3 on RxBus. eventBus below reacts only to
        // event 6.
        RxBus.getDefault().post(new RefreshEvent(3, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // Every event first reaches super.eventBus. Event 6 also stops any refresh spinner and
        // re-reads UserComm.userInfo, so later previews and the password check use current values;
        // the balance labels are not redrawn.
        switch (event.what) {
            case 6:
                mRefreshLayout.finishRefresh();
                setData();
                break;
            default:
                break;
        }
    }

    private void initEditListener() {
        editIntegralRights.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All three previews are recalculated on every edit from the current field text; a
                // lone decimal point counts as empty. Fee rates are percentages, as the fee label
                // shows them.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {//输入框的值不为空
                    // Example with input 100, ybk_price 2 and gs_freeze 5: converted is 100*2 =
                    // 200, actual is 200 + 200*5/100 = 210, and the fee is 100*5/100 = 5.
                    if (type == 1) {//权益积分兑换购物积分
                        // 折算成购物积分 = 兑换积分 * 折算率
                        double converted = Double.valueOf(editIntegralRights.getText().toString()) * Double.valueOf(bean.getYbk_price());
                        tvShoppingIntegralCalculate.setText(KeepTwoDecimalPlacesUtil.keepFour(converted));
                        // 实际数量 = 兑换积分 * 折算率 + 兑换积分 * 折算率 * 手续费率
                        double actualNum = (Double.valueOf(editIntegralRights.getText().toString()) * Double.valueOf(bean.getYbk_price())) + (Double.valueOf(editIntegralRights.getText().toString()) * Double.valueOf(bean.getYbk_price()) * Double.valueOf(bean.getGs_freeze()) / 100);
                        tvActualNum.setText("实际数量:" + KeepTwoDecimalPlacesUtil.keepFour(actualNum));
                        //预估手续费 = 兑换积分 * 手续费率
                        double yuguPoundage = Double.valueOf(editIntegralRights.getText().toString()) * Double.valueOf(bean.getGs_freeze()) / 100;
                        tvYuguPoundage.setText("预估手续费:" + KeepTwoDecimalPlacesUtil.keepFour(yuguPoundage));

                    } else {//type==2，购物积分兑换权益积分
                        double converted = Double.valueOf(editIntegralRights.getText().toString()) / Double.valueOf(bean.getYbk_price());
                        tvShoppingIntegralCalculate.setText(KeepTwoDecimalPlacesUtil.keepFour(converted));
                        // 实际数量 = 兑换积分 / 折算率 + 兑换积分 / 折算率 * 手续费率
                        double actualNum = (Double.valueOf(editIntegralRights.getText().toString()) / Double.valueOf(bean.getYbk_price())) + (Double.valueOf(editIntegralRights.getText().toString()) / Double.valueOf(bean.getYbk_price()) * Double.valueOf(bean.getCtt_freeze()) / 100);
                        tvActualNum.setText("实际数量:" + KeepTwoDecimalPlacesUtil.keepFour(actualNum));
                        //预估手续费 = 兑换积分 * 手续费率
                        double yuguPoundage = Double.valueOf(editIntegralRights.getText().toString()) * Double.valueOf(bean.getCtt_freeze()) / 100;
                        tvYuguPoundage.setText("预估手续费:" + KeepTwoDecimalPlacesUtil.keepFour(yuguPoundage));
                    }
                } else {
                    // Empty input resets all three previews to zero, the same values the swap icon
                    // sets.
                    tvShoppingIntegralCalculate.setText("0");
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
        // mPresenter already exists here; this attaches the activity as its view so the contract
        // callbacks below reach it.
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_integral;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires the @OnClick handler; they stay null until
        // it runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_choose_date, R.id.iv_change_type, R.id.tv_exchange, R.id.tv_rules_content, R.id.ll_back})
    public void onViewClicked(View view) {
        // One handler serves the five views listed in @OnClick and dispatches on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_choose_date:
                showTimeSelector();
                break;
            case R.id.tv_exchange:
                // The amount must be non-empty and not a bare decimal point, and must then parse
                // to a value above zero. For example, 0.00 parses to 0 and is rejected.
                if (TextUtils.isEmpty(editIntegralRights.getText().toString()) || ".".equals(editIntegralRights.getText().toString())) {
                    ToastUtil.showShort("请输入积分数量");
                    return;
                }
                if (Double.valueOf(editIntegralRights.getText().toString()) < 0 || Double.valueOf(editIntegralRights.getText().toString()) == 0) {
                    ToastUtil.showShort("积分数量必须大于0");
                    return;
                }
                // Without a payment password, the user is offered the password setup screen and
                // the exchange stops here. It does not resume after setup.
                if (!bean.isIs_paypwd()) {
                    //未设置支付密码弹窗
                    new XPopup.Builder(mContext)
                            .moveUpToKeyboard(true)
                            .asCustom(new NoPayPwdPopupView(ShoppingIntegralActivity.this, new NoPayPwdPopupView.CallBack() {
                                @Override
                                public void onCommit() {
                                    startActivity(SetPayPwdActivity.class);
                                }

                                @Override
                                public void onCancel() {

                                }
                            })).show();
                    return;
                }
                //支付密码弹窗
                new XPopup.Builder(mContext)
                        .moveUpToKeyboard(true)
                        .asCustom(new PayPwdPopupView(ShoppingIntegralActivity.this, 1, new PayPwdPopupView.CallBack() {

                            @Override
                            public void onCallBack(String payPwd) {
                                // The amount goes to the presenter as the raw field text. type,
                                // read when the password is entered, picks the direction.
                                if (type == 1) {//权益分兑换购物积分
                                    mPresenter.exchangeOut(payPwd, editIntegralRights.getText().toString());
                                } else {//购物积分兑换权益分
                                    mPresenter.exchangeIn(payPwd, editIntegralRights.getText().toString());
                                }
                            }
                        })).show();
                break;
            case R.id.tv_rules_content:
                //规则说明
                Bundle bundle = new Bundle();
                // WebActivity receives a title and a urltip extra for the rules page.
                bundle.putString("title", "规则说明");
                bundle.putString("urltip", "5");
                Intent intent = new Intent(ShoppingIntegralActivity.this, WebActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.iv_change_type:
                // Clearing the field already fires the watcher's empty branch; the resets below
                // set the same zero previews explicitly.
                editIntegralRights.setText("");
                tvShoppingIntegralCalculate.setText("0");
                tvActualNum.setText("实际数量:0");
                tvYuguPoundage.setText("预估手续费:0");
                // After the flip the two titles swap, and the balance label shows the source
                // balance for the new direction: integral for type 2, bean.getRights() for type 1.
                if (type == 1) {//1权益积分兑换购物积分，2购物积分兑换权益积分
                    type = 2;
                    tvRightsTitle.setText("购物积分");
                    tvShoppingTitle.setText("权益积分");
                    tvRightsIntegral.setText("余额:" + integral + "积分");//购物积分
                } else {
                    type = 1;
                    tvRightsTitle.setText("权益积分");
                    tvShoppingTitle.setText("购物积分");
                    tvRightsIntegral.setText("余额:" + bean.getRights() + "积分");//权益积分
                }
                break;
            default:
                break;
        }
    }

    private void showTimeSelector() {
        // The date popup closes on an outside tap. A picked date replaces currentTime and the date
        // label, then reloads the list.
        new XPopup.Builder(ShoppingIntegralActivity.this)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(true)
                .asCustom(new DatePopupView(this, new DatePopupView.CallBack() {


                    @Override
                    public void onCallBack(String time) {
                        // The list is reloaded for the new date.
                        currentTime = time;
                        tvChooseDate.setText(currentTime);
                        mPresenter.getRewardList(1, currentTime);
                    }

                })).show();
    }

    public void setTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The result is today's date as yyyy-MM-dd in the device time zone.
        Date now = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.DAY_OF_MONTH, 1);

        currentTime = sdf.format(now);
    }

    @Override
    public void exchangeOutSuccess(String msg) {
        // In the success dialog, both buttons finish this activity as well as dismissing the
        // dialog, so the screen always closes after a reported success.
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content(msg);
        dialog.title("兑换成功");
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
    public void exchangeOutFaild(String msg) {
        // The failure dialog only dismisses, leaving the screen and the typed amount in place for
        // another try.
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content(msg);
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
        // A null list keeps the rows already shown. An empty list replaces them, so the empty
        // layout appears.
        if (list == null) {
            return;
        }
        integralExchangeAdapter.setNewData(list);
    }

    @Override
    public void confirmSuccess(String msg) {

    }

    @Override
    public void confirmFail(String msg) {

    }
}
