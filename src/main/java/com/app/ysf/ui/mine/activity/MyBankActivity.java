/*
 * Lists the user's bank cards and swaps the list for an inline form to add or edit one. bindView
 * finds the views, wires the row buttons and asks the presenter for the list, which arrives in
 * onSuccess. Add and edit share the form and differ only in editingId: add clears it, and edit
 * sets it to the row's bid before edit_bank sends it. A saved edit hides the form and reloads the
 * list, while back and cancel close the form without saving.
 */
package com.app.ysf.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.BankList;
import com.app.ysf.ui.mine.adapter.BankAdapter;
import com.app.ysf.ui.mine.contract.BankContract;
import com.app.ysf.ui.mine.presenter.BankPresenter;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.dialog.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡: the user's cards with edit and delete, and a form to add or edit one (card number and
 * holder name).
 */
public class MyBankActivity extends BaseActivity<BankPresenter> implements BankContract.View, View.OnClickListener {
    RecyclerView mRecycler;
    TextView tvAdd;
    LinearLayout llForm;
    EditText etCardNo;
    EditText etRealname;
    BankAdapter mAdapter;
    /** The card being edited, empty for a new one. */
    private String editingId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank;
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
        setTitle("我的银行卡");
        mRecycler = findViewById(R.id.mRecycler);
        tvAdd = findViewById(R.id.tv_add_bank);
        llForm = findViewById(R.id.ll_bank_form);
        etCardNo = findViewById(R.id.et_bank_card_no);
        etRealname = findViewById(R.id.et_bank_realname);
        tvAdd.setOnClickListener(this);
        findViewById(R.id.tv_bank_save).setOnClickListener(this);
        findViewById(R.id.tv_bank_cancel).setOnClickListener(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        View empty = View.inflate(this, R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无银行卡");
        // An empty or null list from the server shows this view with its no-cards text.
        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data, so it matches the row the user
                // tapped even after a reload.
                BankList item = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_edit:
                        // editingId must be set before the form opens so that a later save updates
                        // this card instead of adding one.
                        editingId = item.getBid();
                        showForm(item);
                        break;
                    case R.id.ll_del:
                        confirmDelete(item);
                        break;
                }
            }
        });
        // First load; the rows come back in onSuccess.
        mPresenter.bankList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_bank:
                // Clearing editingId makes the next save add a new card.
                editingId = "";
                showForm(null);
                break;
            case R.id.tv_bank_save:
                // Spaces are dropped before the check, so "6222 0000 1111" becomes "622200001111",
                // which is 12 characters and passes; only the length is checked, not whether the
                // characters are digits.
                String cardNo = etCardNo.getText().toString().replace(" ", "");
                String realname = etRealname.getText().toString().trim();
                if (cardNo.length() < 12) {
                    ToastUtil.showShort("请输入正确的银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(realname)) {
                    ToastUtil.showShort("请输入持卡人姓名");
                    return;
                }
                // Only a card number of at least 12 characters and a non-blank name get this far;
                // the form stays open until onEditSuccess.
                mPresenter.edit_bank(editingId, cardNo, realname);
                break;
            case R.id.tv_bank_cancel:
                hideForm();
                break;
        }
    }

    private void confirmDelete(BankList item) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.content("确定删除该银行卡吗？");
        dialog.setOnCallBack(new CommonDialog.OnCallBack() {
            @Override
            public void onConfirm() {
                // The dialog closes first, then the delete request goes out with the card's bid.
                dialog.dismiss();
                mPresenter.del_bank(item.getBid());
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showForm(BankList bean) {
        // A null bean clears both fields for a new card; otherwise the stored card number and
        // holder name are filled in for editing.
        etCardNo.setText(bean == null ? "" : bean.getCard_no());
        etRealname.setText(bean == null ? "" : bean.getRealname());
        llForm.setVisibility(View.VISIBLE);
        // The list and the add button are hidden, so only the form shows while it is open.
        mRecycler.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
    }

    private void hideForm() {
        llForm.setVisibility(View.GONE);
        mRecycler.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressedSupport() {
        // While the form is open, back closes it instead of leaving the screen; the next showForm
        // overwrites whatever was typed.
        if (llForm != null && llForm.getVisibility() == View.VISIBLE) {
            hideForm();
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onSuccess(List<BankList> bankLists) {
        // Copies the rows so the adapter holds its own list; null becomes an empty list, which
        // brings up the empty view.
        mAdapter.setNewData(bankLists == null ? new ArrayList<>() : new ArrayList<>(bankLists));
    }

    @Override
    public void onEditSuccess() {
        // Closes the form, then reloads so the list shows the saved card.
        hideForm();
        mPresenter.bankList();
    }
}
