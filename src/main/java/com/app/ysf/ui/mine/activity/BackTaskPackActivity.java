/*
 * Shows the instructions for returning a task pack, fetched through ShangjiaPresenter. After a
 * confirm dialog, it asks the presenter to return the pack identified by the taskid extra.
 * bindView requests the instructions, and backInstructionsSuccess displays them. Confirming in the
 * dialog calls backPack, and backPackSuccess closes the screen. The other ShangjiaContract.View
 * callbacks do nothing here.
 */
package com.app.ysf.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.BackInstructionsBean;
import com.app.ysf.bean.MyrenwuBean;
import com.app.ysf.bean.Task;
import com.app.ysf.ui.mine.contract.ShangjiaContract;
import com.app.ysf.ui.mine.presenter.ShangjiaPresenter;
import com.app.ysf.widget.dialog.CommonDialog2;

import java.util.List;

/**
 * 退包说明，确认后退包
 */
public class BackTaskPackActivity extends BaseActivity<ShangjiaPresenter> implements ShangjiaContract.View,View.OnClickListener{

    @BindView(R.id.tv_back_instructions)
    TextView tv_back_instructions;//退包说明
    @BindView(R.id.confirm_back_pack)
    Button confirm_back_pack;

    private String taskid;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The id is stored now and only read when the user confirms; if no "taskid" entry exists,
        // getString returns null and that null is what backPack receives.
        taskid = extras.getString("taskid");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onSuccess1(MyrenwuBean mBean) {

    }

    @Override
    public void onSuccess2(List<Task> list) {

    }

    @Override
    public void backPackSuccess() {
        finish();
    }

    @Override
    public void receiveSuccess() {

    }

    @Override
    public void receiveNew() {

    }

    @Override
    protected void bindView() {
        setTitle("退包说明");
        mPresenter.backInstructions();
    }

    @Override
    public void backInstructionsSuccess(BackInstructionsBean bean) {
        // Turns each literal backslash-n pair in the server text into a real line break, so text
        // written as step1\nstep2 shows on two lines.
        String content = bean.getList().replace("\\n", "\n");
        tv_back_instructions.setText(content);
    }

    @Override
    public void closeRefresh(boolean b) {

    }

    @Override
    public void closeLoadMore(boolean b) {

    }

    /**
     * The binding class wires this click through a debounced listener to onClick; the button id is
     * the only case onClick handles.
     */
    @OnClick(
            {
                    R.id.confirm_back_pack
            }
    )

    @Override
    public void onClick(View view) {
        //退包确定
        if (view.getId() == R.id.confirm_back_pack) {
            // The left button is labelled confirm and triggers the return; the right button only
            // closes the dialog.
            final CommonDialog2 dialog = new CommonDialog2(this);
            dialog.content("确认退包吗?");
            dialog.leftContent("确认");
            dialog.rightContent("取消");
            dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                @Override
                public void onLeft() {
                    // The screen does not close here; it finishes only when the presenter reports
                    // backPackSuccess.
                    mPresenter.backPack(taskid);
                    dialog.dismiss();
                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });

            // With both set to false, the dialog can be closed only through one of its two
            // buttons, not by back or an outside tap.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_task_pack;
    }
}
