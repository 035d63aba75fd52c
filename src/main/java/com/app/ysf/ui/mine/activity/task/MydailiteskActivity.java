/*
 * Shows the user's task summary and task list on one screen. bindView makes the first request,
 * sets up the list adapter and pull-to-refresh, and the presenter answers through the
 * ShangjiaContract.View callbacks. onSuccess1 fills the counters and starts a countdown to the
 * next reset, onSuccess2 replaces the list, and closeRefresh and closeLoadMore end the refresh
 * layout's spinners. Claiming a task goes through receive, and receiveSuccess repeats the refresh
 * request so the counters and list pick up the claim. The one countdown timer is shared state:
 * each summary replaces it and onDestroy cancels it.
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
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.BackInstructionsBean;
import com.app.ysf.bean.MyrenwuBean;
import com.app.ysf.bean.Task;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.adapter.MydailiAdapter;
import com.app.ysf.ui.mine.contract.ShangjiaContract;
import com.app.ysf.ui.mine.presenter.ShangjiaPresenter;
import com.app.ysf.ui.task.TaskActivity;
import com.app.ysf.widget.dialog.TaskTip2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

//我的任务
public class MydailiteskActivity extends BaseActivity<ShangjiaPresenter> implements ShangjiaContract.View, View.OnClickListener {


    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.my_mission)
    TextView mission;
    @BindView(R.id.my_completed)
    TextView completed;
    @BindView(R.id.my_earn)
    TextView earn;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.yilingqu)
    TextView yilingqu;
    @BindView(R.id.dailingqu)
    TextView dailingqu;
    @BindView(R.id.recycle)
    RecyclerView mRecycler;
    @BindView(R.id.wenzi)
    TextView tvWenzi;
    /**
     * Created in bindView with no data; onSuccess2 swaps in each delivered list.
     */
    MydailiAdapter mydailiAdapter;
    /**
     * Only one timer runs at a time, because onSuccess1 cancels the previous one before starting
     * the next.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Latest formatted remaining time, rewritten on every tick and set to "00:00" when the
     * countdown ends.
     */
    String downTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydailitesk;
    }

    @Override
    protected void bindView() {
        setTitle("我的任务");
        // true is also what pull-to-refresh and receiveSuccess pass, while load-more passes false.
        mPresenter.myrenwubran(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mydailiAdapter = new MydailiAdapter(null);
        // BaseQuickAdapter shows this layout whenever it holds no items, including before the
        // first list arrives.
        mydailiAdapter.setEmptyView(View.inflate(this,R.layout.layout_empty2,null));
        mydailiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the detail area and the bottom bar open TaskStreamActivity, passing the
                // task's id under "taskid".
                if (view.getId() == R.id.ll_taskdtail||view.getId()==R.id.ll_bottom) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskid", ((Task) adapter.getData().get(position)).getId());
                    startActivity(TaskStreamActivity.class, bundle);
                } else if (view.getId() == R.id.lin_lingqu) {
                    Task mTasksBean = (Task) adapter.getData().get(position);
                    // A task already received ignores further claim taps.
                    if (mTasksBean.is_receive()) return;
                    // Without loaded user info the claim tap does nothing at all.
                    if (UserComm.userInfo != null) {
                        if (UserComm.userInfo.getTypeid() == 4) {
                            // For typeid 4 on a first claim, a code is requested and the claim is
                            // sent from the dialog's onSuccess with the code entered there.
                            if (mTasksBean.is_first_receive()) {
                                mPresenter.sendCode();
                                new TaskTip2Dialog(mContext, new TaskTip2Dialog.OnCallBack() {
                                    @Override
                                    public void onSuccess(String code) {
                                        mPresenter.receive("" + mTasksBean.getTask_id(), code);
                                    }
                                }).show();
                            } else {
                                // Every other path claims right away with an empty code.
                                mPresenter.receive("" + mTasksBean.getTask_id(), "");
                            }
                        } else {
                            mPresenter.receive("" + mTasksBean.getTask_id(), "");
                        }
                    }
                }
            }
        });
        // Whole-row taps do nothing; only the child views handled above act.
        mydailiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mRecycler.setAdapter(mydailiAdapter);
        // Both gestures call the same request, with true for refresh and false for load-more.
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
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void backInstructionsSuccess(BackInstructionsBean bean) {

    }

    @Override
    public void backPackSuccess() {

    }

    /**
     * Fills the counters from the summary and restarts the reset countdown; a null bean leaves the
     * screen as it was.
     */
    @Override
    public void onSuccess1(MyrenwuBean bean) {
        if (bean != null) {
            mission.setText(bean.getToday_task_num() + "");
            completed.setText(bean.getFinish_task_num() + "");
            earn.setText(bean.getEarn_gtt() + "");
            // Shown again on each summary because onFinish hides it when a countdown ends.
            chongzhi.setVisibility(View.VISIBLE);
            //设置倒计时
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            // reset_time is taken as seconds and turned into milliseconds, with one tick per
            // second.
            mCountDownTimer = new CountDownTimer(bean.getReset_time() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is split into days, hours, minutes and seconds; for
                    // 90,061,000 ms this gives 1, 1, 1 and 1.
                    long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                    long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                    long seconds = ((millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) - minutes * (1000 * 60)) / (1000);
                    //有小时则显示 时:分:秒，否则只显示 分:秒
                    if ((days * 24 + hours) > 0) {
                        downTime = setTimeStr(days * 24 + hours) + ":" + setTimeStr(minutes) + ":" + setTimeStr(seconds);
                    } else {
                        downTime = setTimeStr(minutes) + ":" + setTimeStr(seconds);
                    }
                    // unbind sets this field to null, so a tick that comes after it skips the
                    // update.
                    if (chongzhi != null) {
                        chongzhi.setText(downTime + "后重置任务");
                    }
                }

                @Override
                public void onFinish() {
                    downTime = "00:00";
                    chongzhi.setVisibility(View.GONE);
                }
            }.start();
            // Claimed and unclaimed amounts are set as the getters return them, with no
            // conversion.
            yilingqu.setText(bean.getReceived_gt());
            dailingqu.setText(bean.getUnclaimed_gt());

        }
    }

    @Override
    public void onSuccess2(List<Task> tasks) {
        // The hint text shows only when the list has items.
        tvWenzi.setVisibility(View.VISIBLE);
        if(tasks.size()==0){
            tvWenzi.setVisibility(View.GONE);
        }
        // Replaces the adapter's whole data with the delivered list.
        mydailiAdapter.setNewData(tasks);
    }
    /**
     * Pads to two digits for the countdown: 5 gives "05" and 12 gives "12".
     */
    public String setTimeStr(long time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

    @Override
    public void closeRefresh(boolean success) {
        // Checked because unbind sets the field to null and a callback may still arrive
        // afterwards.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(success);
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        if (mRefreshLayout != null) {
            // A failed load marks the list as having no more data, so the footer stops offering
            // load-more.
            mRefreshLayout.finishLoadMore();
            if (!success) mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void receiveSuccess() {
        // Reloads the summary and list with the refresh request so the claimed task shows its new
        // state.
        mPresenter.myrenwubran(true);
    }

    @Override
    public void receiveNew() {

    }


    @OnClick({R.id.button})
    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.button:
                // TaskActivity is opened and this screen finished, so Back does not return here.
                startActivity(new Intent(this, TaskActivity.class));
                finish();
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消倒计时
        if (mCountDownTimer != null) {
            // Stops the ticks, which would otherwise keep updating the label after the activity is
            // destroyed.
            mCountDownTimer.cancel();
        }
    }

}
