/*
 * Shows one task card inside a parent TaskFragment and lets the user claim the card's reward. It
 * fills the labels, the claim button and the background from a TasksBean and the current user's
 * typeid. The bean arrives through newInstance's bundle, read in getBundleExtras, and can be
 * replaced later by setData. initView runs from createPresenter and again from setData. Exchange
 * and claim results come back through the TaskFContract.View callbacks, and each one casts the
 * parent to TaskFragment to reload its data, so this fragment has to be hosted as a child of a
 * TaskFragment.
 */
package com.app.ysf.ui.task.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseFragment;
import com.app.ysf.bean.TasksBean;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.task.TaskFragment;
import com.app.ysf.ui.task.contract.TaskFContract;
import com.app.ysf.ui.task.presenter.TaskFPresenter;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.dialog.TaskTip2Dialog;
import com.app.ysf.widget.dialog.TaskTipDialog;

public class TaskFFragment extends BaseFragment<TaskFPresenter> implements TaskFContract.View, View.OnClickListener {


    @BindView(R.id.iv_taskf_exchange)
    ImageView ivExchange;
    @BindView(R.id.lin_taskf_bg)
    LinearLayout linBg;
    @BindView(R.id.tv_taskf_title)
    TextView tvTitle;
    @BindView(R.id.tv_taskf_content)
    TextView tvContent;
    @BindView(R.id.tv_taskf_value1)
    TextView tvValue1;
    @BindView(R.id.tv_taskf_value2)
    TextView tvValue2;
    @BindView(R.id.tv_taskf_value3)
    TextView tvValue3;
    @BindView(R.id.tv_taskf_value4)
    TextView tvValue4;
    @BindView(R.id.tv_taskf_value5)
    TextView tvValue5;
    @BindView(R.id.tv_taskf_value6)
    TextView tvValue6;
    @BindView(R.id.view_taskf1)
    View view1;
    @BindView(R.id.view_taskf2)
    View view2;
    @BindView(R.id.view_taskf3)
    View view3;
    @BindView(R.id.tv_taskf_receive)
    TextView tvRece;
    @BindView(R.id.tv_taskf_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_taskf_tip2)
    TextView tvTip2;
    @BindView(R.id.lin_taskf_value3)
    LinearLayout linValue3;
    @BindView(R.id.lin_taskf_value6)
    LinearLayout linValue6;

    /**
     * The card's data. It is set from the "bean" argument or by setData, and it is read by both
     * initView and the click handler.
     */
    private TasksBean mTasksBean;


    /**
     * Puts the bean under "bean" as a Serializable and pos under "pos". getBundleExtras reads back
     * only the bean.
     */
    public static Fragment newInstance(TasksBean bean, int pos) {
        TaskFFragment fragment = new TaskFFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // With no user in UserComm, the views stay as laid out, because the whole card layout
        // depends on the user's typeid.
        UserInfo userInfo = UserComm.userInfo;
        if (userInfo == null)
            return;
        int typeid = userInfo.getTypeid();
        String num = StringUtil.isFullDef(mTasksBean.getNum(), "0");

        String period = StringUtil.isFullDef(mTasksBean.getPeriod(), "0");
        String daily_flow = StringUtil.isFullDef(mTasksBean.getDaily_flow(), "0");
        String daily_yield = StringUtil.isFullDef(mTasksBean.getDaily_yield(), "0");
        String total_yield = StringUtil.isFullDef(mTasksBean.getTotal_yield(), "0");


        tvValue1.setText(num + "个");
        tvValue2.setText(period + "天");
        tvValue3.setText(daily_flow + "元/日");
        tvValue4.setText(daily_yield + "个积分");
        tvValue5.setText(total_yield + "个积分");
        tvTip1.setText("日奖励");
        tvTip2.setText("总奖励");

        tvTitle.setText(daily_flow + "包");

        // The claim button's background, colour, text and enabled state follow is_receive alone. A
        // received card gets a disabled button, so it cannot start another claim.
        boolean is_receive = mTasksBean.is_receive();
        boolean is_exchange = mTasksBean.is_exchange();
        if (is_receive) {
            tvRece.setBackgroundResource(R.drawable.shape_9999_1);
            tvRece.setTextColor(getResources().getColor(R.color.color_999999));
            tvRece.setEnabled(false);
            tvRece.setText("已领取");
        } else {
            tvRece.setBackgroundResource(R.drawable.shape_e254_1);
            tvRece.setTextColor(getResources().getColor(R.color.color_E25400));
            tvRece.setEnabled(true);
            tvRece.setText("领取每日产量");
        }

        if (is_exchange) {
            ivExchange.setVisibility(View.VISIBLE);
        } else {
            ivExchange.setVisibility(View.GONE);
        }

        String contentNum = StringUtil.isFullDef(mTasksBean.getDaily_flow(), "0");
        tvContent.setText("日收款" + contentNum + "元");

        // typeid picks the layout. Types 1 and 4 show the claim button and hide view1 to view3 and
        // rows 3 and 6. Any other type hides the claim button and shows view3. The background
        // depends on the level: type 1 has two images (level 1 or any other), type 4 has three
        // (level 1, level 2, or else), and other types have four (levels 1 to 3, or else).
        if (typeid == 1) {
            if (mTasksBean.getLevel() == 1) {
                linBg.setBackgroundResource(R.mipmap.service1_icon);
            } else {
                linBg.setBackgroundResource(R.mipmap.service2_icon);
            }


            tvRece.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);

            linValue3.setVisibility(View.GONE);
            linValue6.setVisibility(View.GONE);
        } else if (typeid == 4) {

            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);

            linValue3.setVisibility(View.GONE);

            tvRece.setVisibility(View.VISIBLE);
            linValue6.setVisibility(View.GONE);
            int level = mTasksBean.getLevel();
            if (level == 1) {
                linBg.setBackgroundResource(R.mipmap.daili1_icon);
            } else if (level == 2) {
                linBg.setBackgroundResource(R.mipmap.daili3_icon);
            } else {
                linBg.setBackgroundResource(R.mipmap.daili2_icon);
            }

        } else {

            tvRece.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            int level = mTasksBean.getLevel();
            if (level == 1) {
                linBg.setBackgroundResource(R.mipmap.task1_icon);
            } else if (level == 2) {
                linBg.setBackgroundResource(R.mipmap.task2_icon);
            } else if (level == 3) {
                linBg.setBackgroundResource(R.mipmap.task3_icon);
            } else {
                linBg.setBackgroundResource(R.mipmap.task4_icon);
            }
        }

    }

    /**
     * Lets the parent push a fresh bean into an existing page. setView is repeated when a
     * presenter exists, so callbacks reach this fragment, and then initView redraws the card from
     * the new bean.
     */
    public void setData(TasksBean mTasksBean) {
        this.mTasksBean = mTasksBean;
        if (mPresenter != null)
            mPresenter.setView(this);
        initView();
    }

    /**
     * Exchanges a pack by id on request from outside. An id flagged by StringUtil.isNullOrEmpty is
     * dropped without a presenter call.
     */
    public void toTaskpack(String id) {
        if (!StringUtil.isNullOrEmpty(id))
            mPresenter.taskpack(id);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_taskf;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mTasksBean = (TasksBean) extras.getSerializable("bean");
    }

    /**
     * Runs once the presenter exists. It attaches this view, sets isInit, and draws the card from
     * the bean that getBundleExtras already read.
     */
    @Override
    protected void createPresenter() {
        //持有presenter
        mPresenter.setView(this);
        isInit = true;
        initView();

    }

    @Override
    public void taskpackSuccess() {
        // On success, confirms the exchange in a dialog and then has the parent reload, so the
        // card is rebuilt from fresh data.
        new TaskTipDialog(getContext(), "0", R.mipmap.success_icon, "您已兑换成功！").show();
        //刷新数据
        ((TaskFragment) getParentFragment()).getData();
    }

    @Override
    public void receiveSuccess() {
        //刷新数据
        ((TaskFragment) getParentFragment()).getData();
    }

    @Override
    public void taskpackFail(String code, String msg) {
        // The failure dialog receives the server's code along with its message, and the parent
        // still reloads afterwards.
        new TaskTipDialog(getContext(), code, R.mipmap.fail_icon, msg).show();
        //刷新数据
        ((TaskFragment) getParentFragment()).getData();
    }

    @OnClick(R.id.tv_taskf_receive)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_taskf_receive:
                UserInfo userInfo = UserComm.userInfo;
                if (userInfo == null)
                    return;
                //领取产量
                if (userInfo.getTypeid() == 4) {
                    //判断是否已经购买
                    if (!mTasksBean.is_exchange()) {
                        ToastUtil.showShort(StringUtil.isFullDef(userInfo.getTaskmsg()));
                        return;
                    }
                    // On a first claim, the presenter is asked to send a code while a dialog
                    // collects it. receive runs only from the dialog's onSuccess callback, using
                    // the code entered there.
                    if (mTasksBean.is_first_receive()) {
                        mPresenter.sendCode();
                        new TaskTip2Dialog(getContext(), new TaskTip2Dialog.OnCallBack() {
                            @Override
                            public void onSuccess(String code) {
                                // Appending "" turns the numeric task id into the String the
                                // presenter takes.
                                mPresenter.receive(mTasksBean.getTask_id() + "", code);
                            }
                        }).show();
                    } else {
                        // Later claims by type 4 users go straight to receive with an empty code.
                        mPresenter.receive(mTasksBean.getTask_id() + "", "");
                    }

                } else {
                    // Users of any other type claim directly with an empty code and without the
                    // exchange check.
                    mPresenter.receive(mTasksBean.getTask_id() + "", "");
                }

                break;

            default:
                break;
        }
    }


}
