/*
 * Shows the user's task summary and a task list, with the data coming from a presenter. bindView
 * sends the first request, and the presenter answers through the contract callbacks: onSuccess1
 * delivers the summary and reset countdown, and onSuccess2 delivers the list rows.
 * Pull-to-refresh, load-more, restart and a successful receive all ask the presenter again,
 * passing true except for load-more. The reset countdown is a CountDownTimer that is replaced on
 * each summary and cancelled on destroy; its tick handler writes into chongzhi through the shared
 * downTime field.
 */
package com.app.ysf.ui.mine.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.BackInstructionsBean;
import com.app.ysf.bean.MyrenwuBean;
import com.app.ysf.bean.Task;
import com.app.ysf.ui.mine.activity.BackTaskPackActivity;
import com.app.ysf.ui.mine.adapter.MyshangjiaAdapter;
import com.app.ysf.ui.mine.contract.ShangjiaContract;
import com.app.ysf.ui.mine.presenter.ShangjiaPresenter;
import com.app.ysf.ui.task.TaskActivity;
import com.app.ysf.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyteskActivity extends BaseActivity<ShangjiaPresenter> implements ShangjiaContract.View, View.OnClickListener {
    @BindView(R.id.my_mission)
    TextView mission;
    @BindView(R.id.my_completed)
    TextView completed;
    @BindView(R.id.my_earn)
    TextView earn;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.my_mission2)
    TextView mission2;
    @BindView(R.id.recycle)
    RecyclerView mRecycler;
    @BindView(R.id.my_mission4)
    TextView tvMiss4;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.wenzi)
    TextView tvWenzi;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    //我的任务
    @BindView(R.id.my_task_zq)
    TextView myTaskZq;
    @BindView(R.id.my_task_syzq)
    TextView myTaskSyzq;
    @BindView(R.id.my_task_day_jl)
    TextView myTaskDayJl;

    @BindView(R.id.tv_no_finish)
    TextView tvNoFinish;

    /**
     * Created empty in bindView and filled only through onSuccess2.
     */
    private MyshangjiaAdapter myshangjiaAdapter;
    /**
     * At most one countdown runs at a time, because onSuccess1 cancels the previous timer before
     * starting a new one.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytesk;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("我的任务");
        // true is passed for the first load, for refresh and on restart; only load-more passes
        // false.
        mPresenter.myrenwubran(true);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        // Starts with null data, so the empty layout shows until onSuccess2 delivers rows, and
        // again whenever the list is empty.
        myshangjiaAdapter = new MyshangjiaAdapter(null);
        View inflate = View.inflate(this, R.layout.layout_empty, null);
        myshangjiaAdapter.setEmptyView(inflate);
        myshangjiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail and bottom areas pass the row's getId as taskid to
                // TaskStreamActivity. The pack button below passes getTask_id under the same key,
                // so the two screens receive different identifiers.
                if (view.getId() == R.id.ll_taskdtail || view.getId() == R.id.ll_bottom) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskid", ((Task) adapter.getData().get(position)).getId());
                    startActivity(TaskStreamActivity.class, bundle);
                } else if (view.getId() == R.id.tv_lingqi) {
                    Task item = (Task) adapter.getData().get(position);
                    // The presenter answers a receive through receiveNew, which only shows a
                    // toast; the list reloads only when receiveSuccess is called.
                    mPresenter.receiveNew(item.getTask_id());
                }else if(view.getId()==R.id.back_task_pack) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskid", ((Task) adapter.getData().get(position)).getTask_id());
                    startActivity(BackTaskPackActivity.class, bundle);
                }
            }
        });
        mRecycler.setAdapter(myshangjiaAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.myrenwubran(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.myrenwubran(false);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the first page whenever the activity comes back after being stopped, for example
        // on returning from TaskStreamActivity.
        mPresenter.myrenwubran(true);
    }

    @Override
    public void onSuccess1(MyrenwuBean bean) {
        // A null bean leaves every view and the running countdown unchanged.
        if (bean != null) {
            mission.setText(bean.getToday_task_num() + "");
            completed.setText(bean.getFinish_task_num() + "");
            earn.setText(bean.getEarn_gtt() + "");
            mission2.setText(bean.getToday_task() + "");

            //我的任务
            myTaskSyzq.setText(bean.getFinish_task_num() + "");
            tvNoFinish.setText(bean.getCan_discount());

            // Only the first task in the list fills the period, daily and total fields. With an
            // empty list these fields keep their previous text.
            if (bean.getTask_list().size() > 0) {
                myTaskZq.setText(bean.getTask_list().get(0).getPeriod());
                myTaskDayJl.setText(bean.getTask_list().get(0).getDaily_yield());

                tvMiss4.setText(bean.getTask_list().get(0).getTotal_yield());
            }

            // The reset hint is made visible again on each summary, because onFinish hides it.
            chongzhi.setVisibility(View.VISIBLE);
            // reset_time is taken as seconds left. For example, 3600 becomes 3,600,000 ms, which
            // then counts down in 1000 ms steps.
            long allTime = bean.getReset_time() * 1000;
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            mCountDownTimer = new CountDownTimer(allTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Converting milliseconds to hours, min
                    // and seconds
                    long temp = millisUntilFinished;
                    // Example: 90,061,000 ms gives day 1, leaving 3,661,000 ms; that gives hour 1,
                    // leaving 61,000 ms; that gives min 1 and sec 1. Days fold back into hours, so
                    // the text reads 25:01:01.
                    long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                    temp = temp - day * (1000 * 60 * 60 * 24);
                    long hour = temp / (1000 * 60 * 60);
                    temp = temp - hour * (1000 * 60 * 60);
                    long min = temp / (1000 * 60);
                    temp = temp - min * (1000 * 60);
                    long sec = temp / 1000;

                    long hours = hour + day * 24;
                    // Under one hour the hour part is dropped, so 59,000 ms shows as 00:59.
                    if (hours > 0) {
                        downTime = setTimeStr(hours) + ":" + setTimeStr(min) + ":" + setTimeStr(sec);
                    } else {
                        downTime = setTimeStr(min) + ":" + setTimeStr(sec);
                    }
                    // Ticks can still fire after unbind has set this field to null.
                    if (chongzhi != null) {
                        chongzhi.setText(downTime + "后重置任务");
                    }
                }

                // When the countdown is over the reset hint is hidden
                @Override
                public void onFinish() {

                    downTime = "00:00";
                    // Hides the reset hint once the countdown reaches zero.
                    chongzhi.setVisibility(View.GONE);
                }
            }.start();
        }
    }

    /**
     * Shared by the timer callbacks; it holds the last formatted countdown.
     */
    String downTime = "";

    /**
     * Pads to two digits: 5 gives 05 and 12 gives 12, while values of 100 or more keep all their
     * digits.
     */
    public String setTimeStr(long time) {
        String string = "";
        if (time < 10) {
            string = "0" + time;
        } else {
            string = "" + time;
        }
        return string;
    }

    @Override
    public void onSuccess2(List<Task> list) {
        // The heading above the list shows only when the list has rows.
        tvWenzi.setVisibility(View.VISIBLE);
        if (list.size() == 0) {
            tvWenzi.setVisibility(View.GONE);
        }
        // Replaces the adapter's whole data with this list rather than appending, so the screen
        // shows exactly what the presenter passed.
        myshangjiaAdapter.setNewData(list);
    }

    @Override
    public void closeRefresh(boolean enable) {
        // The null check covers calls that arrive after unbind has cleared the field.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(enable);
        }
    }

    @Override
    public void closeLoadMore(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // When the presenter reports no further pages, the footer switches to its no-more-data
            // state and load-more stops triggering.
            if (!enable) {
                mRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void receiveSuccess() {
        // After a successful receive, the first page is fetched again so the counts and rows
        // update.
        mPresenter.myrenwubran(true);
    }

    @Override
    public void receiveNew() {
        ToastUtil.showShort("领取成功");
    }


    @Override
    @OnClick({R.id.button})
    public void onClick(View v) {
        if (v.getId() == R.id.button) {
            // Opens TaskActivity and closes this screen, so pressing back does not return here.
            startActivity(new Intent(MyteskActivity.this, TaskActivity.class));
            finish();
        }
    }

    @Override
    public void backPackSuccess() {

    }

    @Override
    public void backInstructionsSuccess(BackInstructionsBean bean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick wiring through MyteskActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no more ticks run for a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
