/*
 * Lets the user pick a branch of the bank whose code arrives in the launch extras, filter the
 * branches by name, and send the chosen branch back. bindView asks the presenter for that bank's
 * branches. The list and its adapter exist only after onChildBankBranchSuccess delivers the reply,
 * so searching and selecting do nothing before then. searchText filters the stored full list into
 * a reused buffer, a row tap stores the entry in mBean, and commit returns it and finishes. Of the
 * view-contract callbacks, only onChildBankBranchSuccess has a body here.
 */
package com.app.ysf.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.BankBranchBean;
import com.app.ysf.bean.MerchantClassBean;
import com.app.ysf.bean.StoreJoinDetailBean;
import com.app.ysf.bean.YeePayImgBean;
import com.app.ysf.ui.home.adapter.ChooseChildBankNameAdapter;
import com.app.ysf.ui.home.contract.NewStroeJionContract;
import com.app.ysf.ui.home.presenter.NewStroeJionPresenter;
import com.app.ysf.util.ChildBankPickerHepler;
import com.app.ysf.util.FilterUtils;
import com.app.ysf.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseChildBankNameActivity extends BaseActivity<NewStroeJionPresenter> implements
        NewStroeJionContract.View {
    @BindView(R.id.et_search_bank)
    EditText etSearchBank;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private ChooseChildBankNameAdapter mAdapter ;
    private ChildBankPickerHepler pickerHepler;
    /**
     * Tapped branch. Every search sets it back to null, so a pick from an older list cannot be
     * committed.
     */
    private BankBranchBean mBean;
    List<BankBranchBean> mData = new ArrayList<>();
    /**
     * Full branch list from the last onChildBankBranchSuccess. searchText always filters from this
     * list and never from the narrowed one.
     */
    private List<BankBranchBean> bankBranchList;
    private String bankcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_child_bank_name;
    }

    @Override
    protected void createPresenter() {
        // Gives the presenter this activity as its view, so results come back through the contract
        // callbacks below.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The bank code is used both in the title and in the branch request.
        bankcode = extras.getString("bankcode");
    }

    @Override
    protected void bindView() {
        // The title shows the bank code. The branch request is sent right after, and its reply
        // comes later through onChildBankBranchSuccess.
        setTitle("选择银行支行"+bankcode);
        //请求接口获取支行信息
        mPresenter.bankBranchInfoNew(bankcode);
        FilterUtils.setFilter(etSearchBank);
        etSearchBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before the branch list has arrived there is nothing to filter.
                if (mAdapter == null) {
                    return;
                }
                mAdapter.setPos(-1);
                mBean = null;
                searchText(etSearchBank.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    //模糊搜索  根据支行名称搜索
    public void searchText(String text){
        //1  清空筛选结果
        mData.clear();
        //2.遍历所有的资源
        for(int i = 0 ; i<bankBranchList.size();i++){
            // Substring match on branch name: with branches named East Branch and West Office,
            // typing Branch keeps only the first, and an empty box keeps both. bankBranchList is
            // set here because the watcher calls this only once mAdapter exists, and both are
            // assigned in onChildBankBranchSuccess.
            if(bankBranchList.get(i).getBranch_name().contains(text)){
                mData.add(bankBranchList.get(i));
            }
        }
        //3  刷新列表数据
        mAdapter.setNewData(mData);

    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and the commit click through ChooseChildBankNameActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Confirm needs a tapped branch, and a new search clears it; otherwise it shows a toast
        // and the screen stays open.
        if(mBean==null){
            ToastUtil.showShort("请选择银行");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("branchBean",mBean);
        // The branch is sent under the key branchBean with result code 333.
        setResult(333,intent);
        finish();
    }

    @Override
    public void onChooseBankAddress(int opt1, int opt2, String address, String provinceId, String cityId) {

    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onMerchantClass(List<MerchantClassBean> beans, int type) {

    }

    @Override
    public void onBankBranchSuccess(List<BankBranchBean> bankBranchList) {

    }

    @Override
    public void onChildBankBranchSuccess(List<BankBranchBean> bankBranchList) {
        // Stores the full list before the adapter is built, so a search made right after this has
        // a source to filter.
        this.bankBranchList = bankBranchList;
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setHasFixedSize(true);
        // Each reply builds a new adapter over the full list and attaches a new click listener, so
        // the previous adapter's data and highlight are replaced.
        mAdapter = new ChooseChildBankNameAdapter(bankBranchList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position points into the adapter's current data, which may be the filtered list.
                mBean = mAdapter.getData().get(position);
                mAdapter.setPos(position);

            }
        });
    }

    @Override
    public void onImgSuccess(YeePayImgBean bean) {

    }

    @Override
    public void onStoreJoinDetail(StoreJoinDetailBean bean) {

    }

    @Override
    public void onChooseAddress(int opt1, int opt2, int opt3, String address, String provinceId, String cityId, String districtId) {

    }

    @Override
    public void onYyzzChooseAddress(int opt1, int opt2, int opt3, String address, String provinceId, String cityId, String districtId) {

    }

    @Override
    public void onCommitFail() {

    }
}
