/*
 * Lets the user pick a bank from the list BankPickerHepler supplies, narrow that list by typing,
 * and send the chosen entry back to the calling screen. bindView builds the list and attaches the
 * row-tap and text-change listeners. Each keystroke makes searchText rebuild a filtered list from
 * the helper's full list. A row tap stores the entry in mBean, and mBean is the only thing the
 * commit button reads before it returns a result and closes.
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
import com.app.ysf.bean.BankJsonBean;
import com.app.ysf.ui.home.adapter.ChooseBankNameAdapter;
import com.app.ysf.util.BankPickerHepler;
import com.app.ysf.util.FilterUtils;
import com.app.ysf.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseBankNameActivity extends BaseActivity {
    @BindView(R.id.et_search_bank)
    EditText etSearchBank;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private ChooseBankNameAdapter mAdapter ;
    private BankPickerHepler pickerHepler;
    /**
     * Last tapped bank. It stays null until a row is tapped, and commit will not go on while it is
     * null.
     */
    private BankJsonBean.Data mBean;
    /**
     * Reused buffer for search results: each search clears and refills this same list before
     * passing it to the adapter.
     */
    List<BankJsonBean.Data> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_bank_name;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void bindView() {
        setTitle("选择银行");
        pickerHepler = new BankPickerHepler(mContext);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setHasFixedSize(true);
        // The adapter starts with the helper's full list, so every bank is shown before any
        // typing.
        mAdapter = new ChooseBankNameAdapter(pickerHepler.getBeans());
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which after a search is the
                // filtered list, so the entry is read from there and not from the helper's full
                // list.
                mBean = mAdapter.getData().get(position);
                mAdapter.setPos(position);

            }
        });

        FilterUtils.setFilter(etSearchBank);

        etSearchBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the highlighted row, because row positions change once the list is
                // filtered.
                mAdapter.setPos(-1);
                searchText(etSearchBank.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //模糊搜索  根据银行名称搜索
    public void searchText(String text){
        //1  清空筛选结果
        mData.clear();
        //2.遍历所有的资源
        for(int i = 0 ; i<pickerHepler.getBeans().size();i++){
            // This is a plain substring match on the bank name. An empty query matches every
            // entry, since String.contains with an empty string is true, so clearing the box
            // brings back the full list.
            if(pickerHepler.getBeans().get(i).getBankname().contains(text)){
                mData.add(pickerHepler.getBeans().get(i));
            }
        }
        //3  刷新列表数据
        mAdapter.setNewData(mData);

    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the commit click through
        // ChooseBankNameActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        if(mBean==null){
            ToastUtil.showShort("请选择银行");
            return;
        }
        Intent intent = new Intent();
        // The entry is sent under the key bankBean with result code 111, and the caller reads it
        // back by that key and code.
        intent.putExtra("bankBean",mBean);
        setResult(111,intent);
        finish();
    }
}
