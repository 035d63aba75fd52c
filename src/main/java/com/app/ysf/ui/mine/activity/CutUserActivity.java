/*
 * Lets the user switch between account identities: the list of identities is loaded through the
 * presenter, the current one is highlighted, and tapping a row asks for confirmation before
 * requesting the switch. On a successful switch the cached API client is dropped and a new
 * MainActivity is started, so later screens start from the new identity.
 */
package com.app.ysf.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.UserIdentityBean;
import com.app.ysf.constants.UserComm;
import com.app.ysf.http.ApiRetrofit;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.mine.adapter.CutUserAdapter;
import com.app.ysf.ui.mine.contract.CutUserContract;
import com.app.ysf.ui.mine.presenter.CutUserPresenter;
import com.app.ysf.util.Utils;
import com.app.ysf.widget.dialog.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CutUserActivity extends BaseActivity<CutUserPresenter> implements CutUserContract.View {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    CutUserAdapter mAdapter;
    /**
     * Initial backing list handed to the adapter; onSuccess replaces the adapter data with the
     * server list.
     */
    List<UserIdentityBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cut_user;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void bindView() {
        setTitle("切换身份");
        mPresenter.getUserIdentity();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new CutUserAdapter(mData);
        mRecycler.setAdapter(mAdapter);

        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        mAdapter.setEmptyView(emptyView);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        // The shared empty layout is customised with its own icon and text for this screen.
        iv_empty.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_empty));
        tv_empty.setText("暂无身份信息");

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                CommonDialog dialog = new CommonDialog(CutUserActivity.this);
                dialog.content("是否确定切换身份？");
                dialog.setOnCallBack(new CommonDialog.OnCallBack() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // The highlight moves to the tapped row before the switch request is sent.
                        mAdapter.setPos(position);
                        // The request carries the id of the row at the tapped position in the
                        // adapter's current data.
                        mPresenter.switchidentity(mAdapter.getData().get(position).getId());
                        dialog.dismiss();
                    }
                });
                // The dialog can only be closed through its cancel or confirm buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(List<UserIdentityBean> list) {
        mAdapter.setNewData(list);
        if (!Utils.isNullOrEmpty(list)) {
            for (UserIdentityBean identity : list) {
                // Bean ids are strings while the user's identity id is turned into text, so e.g.
                // identity 2 matches the row whose id is "2"; if several rows match, the last
                // one's position is kept.
                if (identity.getId().equals(String.valueOf(UserComm.userInfo.getIdentity_id()))) {
                    mAdapter.setPos(list.indexOf(identity));
                }
            }
        }
    }

    @Override
    public void onChangeSuccess() {
        // Drop the cached Retrofit client so the next request uses the new identity
        ApiRetrofit.getInstance();
        ApiRetrofit.apiRetrofit = null;
        // A new MainActivity is started only after the App helpers are told to finish the existing
        // ones, and this screen finishes last.
        App.getInstance().finishOther(MainActivity.class);
        App.getInstance().finishActivity(MainActivity.class);
        startActivity(MainActivity.class);
        finish();
    }

}
