/*
 * Manages the user's shipping addresses on one screen that switches between a list and an inline
 * form. Row buttons set the default, fetch an address for editing, or delete it after
 * confirmation, and the list is fetched again after each successful save. The form holds the
 * region as three ids set only by the picker callback, together with the wheel positions so the
 * picker reopens where it was. Saving validates the fields and sends editingId along. In choose
 * mode a row tap returns that row to the caller and closes the screen.
 */
package com.app.ysf.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.AddressBean;
import com.app.ysf.ui.mine.adapter.AddressAdapter;
import com.app.ysf.ui.mine.contract.AddressContract;
import com.app.ysf.ui.mine.presenter.AddressPresenter;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.dialog.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: the user's addresses with set-default, edit and delete, and a form to add or edit one
 * (region from the picker). With extra "chooseAddress" = "1" a tapped address is returned as
 * result 125 with Serializable "addressBean".
 */
public class MyAddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.View, View.OnClickListener {
    /** Result code that carries the chosen address. */
    public static final int RESULT_CHOOSE = 125;

    RecyclerView mRecycler;
    TextView tvAdd;
    LinearLayout llForm;
    EditText etName;
    EditText etMobile;
    TextView tvRegion;
    EditText etDetail;
    CheckBox cbDefault;
    AddressAdapter mAdapter;

    /**
     * True only when the extra equals "1"; otherwise row taps do nothing.
     */
    private boolean choose;
    /** The address being edited, empty for a new one. */
    private String editingId = "";
    /**
     * Wheel positions from the last pick, zero at first. They reopen the picker at the same place
     * and are not reset when the form opens again.
     */
    private int opt1, opt2, opt3;
    /**
     * Region ids for the save request. province must be non-empty to save, while city and district
     * may stay empty for regions without those levels.
     */
    private String province = "", city = "", district = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Calling equals on the literal also covers a missing extra, which is read as null and
        // means not choosing.
        choose = "1".equals(extras.getString("chooseAddress"));
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle(choose ? "选择收货地址" : "收货地址");
        mRecycler = findViewById(R.id.mRecycler);
        tvAdd = findViewById(R.id.tv_add_address);
        llForm = findViewById(R.id.ll_address_form);
        etName = findViewById(R.id.et_address_name);
        etMobile = findViewById(R.id.et_address_mobile);
        tvRegion = findViewById(R.id.tv_address_region);
        etDetail = findViewById(R.id.et_address_info);
        cbDefault = findViewById(R.id.cb_address_default);
        tvAdd.setOnClickListener(this);
        tvRegion.setOnClickListener(this);
        findViewById(R.id.tv_address_save).setOnClickListener(this);
        findViewById(R.id.tv_address_cancel).setOnClickListener(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        View empty = View.inflate(this, R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无收货地址");
        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (choose) {
                    Intent data = new Intent();
                    data.putExtra("addressBean", mAdapter.getData().get(position));
                    setResult(RESULT_CHOOSE, data);
                    finish();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child action works on the row's address_id.
                AddressBean item = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.cb_default:
                        mPresenter.def_address(item.getAddress_id());
                        break;
                    case R.id.tv_edit:
                        // editingId is set before the detail request, so the form that opens in
                        // onDetailSuccess saves as an edit of this address.
                        editingId = item.getAddress_id();
                        mPresenter.addressDetail(item.getAddress_id());
                        break;
                    case R.id.tv_del:
                        confirmDelete(item);
                        break;
                }
            }
        });
        mPresenter.addressList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_address:
                // Clearing editingId makes the next save an add rather than an edit.
                editingId = "";
                showForm(null);
                break;
            case R.id.tv_address_region:
                mPresenter.chooseAddress(this, opt1, opt2, opt3);
                break;
            case R.id.tv_address_save:
                save();
                break;
            case R.id.tv_address_cancel:
                hideForm();
                break;
        }
    }

    private void confirmDelete(AddressBean item) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.content("确定删除该收货地址吗？");
        dialog.setOnCallBack(new CommonDialog.OnCallBack() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                mPresenter.del_address(item.getAddress_id());
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Opens the form, empty or filled from an address; the region is picked again. */
    private void showForm(AddressBean bean) {
        etName.setText(bean == null ? "" : bean.getConsignee());
        etMobile.setText(bean == null ? "" : bean.getMobile());
        etDetail.setText("");
        cbDefault.setChecked(bean != null && bean.isIs_default());
        // The region is cleared even when editing, so save refuses until a region is picked again;
        // the old address appears only in the hint.
        province = city = district = "";
        tvRegion.setText("");
        tvRegion.setHint(bean == null ? "请选择所在地区" : "请重新选择所在地区（原：" + bean.getAddress() + "）");
        llForm.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
    }

    private void hideForm() {
        llForm.setVisibility(View.GONE);
        mRecycler.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.VISIBLE);
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入收货人");
            return;
        }
        if (!StringUtil.isMobileNumber(mobile)) {
            ToastUtil.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtil.showShort("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtil.showShort("请输入详细地址");
            return;
        }
        // The default box is sent as "1" or "0", and editingId is whatever the last add or edit
        // tap set.
        mPresenter.edit_address(editingId, name, mobile, province, city, district, detail,
                cbDefault.isChecked() ? "1" : "0");
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes an open form first and leaves the screen only when the list is showing.
        if (llForm != null && llForm.getVisibility() == View.VISIBLE) {
            hideForm();
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onSuccess(List<AddressBean> list) {
        // The adapter gets a copy of the list, and a null list shows the empty view.
        mAdapter.setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    /** From the picker: the wheel positions, the text and the region ids (later levels may be empty). */
    @Override
    public void onChooseAddress(int options1, int options2, int options3, String text, String provinceId, String cityId, String districtId) {
        opt1 = options1;
        opt2 = options2;
        opt3 = options3;
        tvRegion.setText(text);
        province = provinceId;
        city = cityId;
        district = districtId;
    }

    @Override
    public void onDetailSuccess(AddressBean bean) {
        // A null detail leaves the form closed, while editingId keeps that row's id until the next
        // add tap.
        if (bean != null) {
            showForm(bean);
        }
    }

    @Override
    public void onEditSuccess() {
        // After a save the form closes and the list is fetched again.
        hideForm();
        mPresenter.addressList();
    }
}
