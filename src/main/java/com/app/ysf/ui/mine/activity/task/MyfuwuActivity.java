/*
 * Shows the user's task summary, store counts and task list, and lets the user claim both single
 * tasks and an overall reward. bindView makes the first request and sets up the adapter and
 * pull-to-refresh, and the presenter answers through the ShangjiaContract.View callbacks.
 * onSuccess1 fills the counters, sets the reward button from status_task and restarts the reset
 * countdown, and onSuccess2 replaces the list. A claimed task triggers receiveSuccess, which
 * repeats the refresh request, while the reward button calls receiveFwsNew. The single countdown
 * timer is replaced on each summary and cancelled in onDestroy.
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
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.adapter.MyfuwuAdapter;
import com.app.ysf.ui.mine.contract.ShangjiaContract;
import com.app.ysf.ui.mine.presenter.ShangjiaPresenter;
import com.app.ysf.ui.task.TaskActivity;
import com.app.ysf.widget.dialog.TaskTip2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyfuwuActivity extends BaseActivity<ShangjiaPresenter> implements ShangjiaContract.View, View.OnClickListener {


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
    @BindView(R.id.yes_finish_task_store)
    TextView yesFinishTaskStore; //店铺完成
    @BindView(R.id.yes_unfinish_task_store)
    TextView yesUnfinishTaskStore; //未完成店铺
    /**
     * Reward claim button whose background, text and enabled state follow status_task in
     * onSuccess1.
     */
    @BindView(R.id.tv_fws_lingqu)
    TextView tvFwsLingqu;
    /**
     * Created in bindView with no data; onSuccess2 swaps in each delivered list.
     */
    MyfuwuAdapter myfuwuAdapter;
    /**
     * Only one timer runs at a time, because onSuccess1 cancels the previous one first.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Latest formatted remaining time, rewritten on every tick and set to "00:00" at the end.
     */
    String downTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myfuwu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views right after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindView() {
        setTitle("我的任务");
        // true is also what pull-to-refresh and receiveSuccess pass, while load-more passes false.
        mPresenter.myrenwubran(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        myfuwuAdapter = new MyfuwuAdapter(null);
        // BaseQuickAdapter shows this layout whenever it holds no items.
        myfuwuAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty2, null));
        myfuwuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the detail area and the bottom bar open TaskStreamActivity with the task's
                // id under "taskid".
                if (view.getId() == R.id.ll_taskdtail || view.getId() == R.id.ll_bottom) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskid", ((Task) adapter.getData().get(position)).getId());
                    startActivity(TaskStreamActivity.class, bundle);
                } else if (view.getId() == R.id.lin_lingqu) {
                    Task mTasksBean = (Task) adapter.getData().get(position);
                    // A task already received ignores further claim taps, and without user info
                    // nothing happens either.
                    if (mTasksBean.is_receive()) return;
                    if (UserComm.userInfo != null) {
                        // For typeid 4, every claim requests a code and waits for the dialog, with
                        // no first-claim check; the claim is sent from onSuccess with the code
                        // entered there.
                        if (UserComm.userInfo.getTypeid() == 4) {
                                mPresenter.sendCode();
                                new TaskTip2Dialog(mContext, new TaskTip2Dialog.OnCallBack() {
                                    @Override
                                    public void onSuccess(String code) {
                                        mPresenter.receive("" + mTasksBean.getTask_id(), code);
                                    }
                                }).show();
                        } else {
                            // Every other user type claims right away with an empty code.
                            mPresenter.receive("" + mTasksBean.getTask_id(), "");
                        }
                    }
                }
            }
        });
        // Whole-row taps do nothing; only the child views handled above act.
        myfuwuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mRecycler.setAdapter(myfuwuAdapter);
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
     * Fills the counters and store counts from the summary, sets the reward button and restarts
     * the countdown; a null bean leaves everything as it was.
     */
    @Override
    public void onSuccess1(MyrenwuBean bean) {
        if (bean != null) {
            mission.setText(bean.getToday_task_num() + "");
            completed.setText(bean.getFinish_task_num() + "");
            earn.setText(bean.getEarn_gtt() + "");
            // status_task 1 gives a disabled "claimed" button, 0 an enabled one and 3 a disabled
            // "no reward" one; any other value keeps the button's previous state.
            if (bean.getStatus_task() == 1) {
                tvFwsLingqu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_un_lingqu_bg));
                tvFwsLingqu.setEnabled(false);
                tvFwsLingqu.setText("已领取奖励");
            } else if (bean.getStatus_task() == 0) {
                tvFwsLingqu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lingqu_bg));
                tvFwsLingqu.setEnabled(true);
                tvFwsLingqu.setText("领取奖励");
            } else if (bean.getStatus_task() == 3) {
                tvFwsLingqu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_un_lingqu_bg));
                tvFwsLingqu.setEnabled(false);
                tvFwsLingqu.setText("暂无奖励");
            }
            // Shown again on each summary because onFinish hides it when a countdown ends.
            chongzhi.setVisibility(View.VISIBLE);
            //设置倒计时
            int removeTime = bean.getReset_time() * 1000;
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            mCountDownTimer = new CountDownTimer(removeTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is split into parts; 90,061,000 ms gives 1 day, 1 hour, 1
                    // minute and 1 second.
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
                    // unbind can set this field to null, so a tick that comes later skips the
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
            yilingqu.setText(bean.getReceived_gt());
            dailingqu.setText(bean.getUnclaimed_gt());
            // The finished and unfinished store counts are set as the getters return them.
            yesFinishTaskStore.setText(bean.getAlready_num());
            yesUnfinishTaskStore.setText(bean.getNo_num());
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
        myfuwuAdapter.setNewData(tasks);
    }

    /**
     * Pads to two digits for the countdown: 7 gives "07" and 15 gives "15".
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
        // Checked because the field may be null when a late callback arrives.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(success);
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // A failed load marks the list as having no more data, so the footer stops offering
            // load-more.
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


    @OnClick({R.id.button, R.id.tv_fws_lingqu})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button:
                // TaskActivity is opened and this screen finished, so Back does not return here.
                startActivity(new Intent(this, TaskActivity.class));
                finish();
                break;
            case R.id.tv_fws_lingqu:
                // Reached only while onSuccess1 leaves the button enabled, because a disabled view
                // does not deliver clicks.
                mPresenter.receiveFwsNew();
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
