/*
 * One form serves both adding and editing a staff member. getBundleExtras keeps the extras plus id
 * and storeid, and bindView reads the kept extras, prefills the form and switches mode on whether
 * id is null. The photo comes back from TakePhotosActivity through onActivityResult. The shop
 * comes from the presenter through the onStores popup. A save and a delete both end in onSaved,
 * which returns RESULT_OK so the staff list reloads.
 */
package com.app.ysf.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.StoreList;
import com.app.ysf.bean.StoreUser;
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.ui.home.contract.StaffContract;
import com.app.ysf.ui.home.presenter.StaffPresenter;
import com.app.ysf.widget.dialog.CommonDialog;
import com.app.ysf.widget.popup.SelectOnePopupView;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加员工 / 编辑员工: a new staff member gets a photo, name, mobile, login password and shop; edit
 * mode (extra "id", with "realname", "mobile", "storeid", "storename") changes the name and shop
 * and can delete the staff member. Closes once the server accepts.
 */
public class StaffEditActivity extends BaseActivity<StaffPresenter> implements StaffContract.View {
    private static final int REQUEST_IMG = 1;
    /**
     * Null means add mode, and it is passed to storeUserSave unchanged.
     */
    private String id;
    /**
     * Starts from the extra and is replaced by the popup choice; it stays null for a new staff
     * member until a shop is picked.
     */
    private String storeid;
    private Bundle extras;
    /**
     * Null until a picture comes back; it is sent to storeUserSave as it is.
     */
    private File photo;
    private ImageView ivPhoto;
    private TextView tvStore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_edit;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        this.extras = extras;
        id = extras.getString("id");
        storeid = extras.getString("storeid");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle(id == null ? "添加员工" : "编辑员工");
        ivPhoto = findViewById(R.id.iv_photo);
        tvStore = findViewById(R.id.tv_store);
        EditText etName = findViewById(R.id.et_name);
        EditText etMobile = findViewById(R.id.et_mobile);
        EditText etPassword = findViewById(R.id.et_password);
        // In add mode these keys are absent, so getString returns null and the fields show empty.
        etName.setText(extras.getString("realname"));
        etMobile.setText(extras.getString("mobile"));
        tvStore.setText(extras.getString("storename"));
        View delete = findViewById(R.id.btn_delete);
        if (id != null) {
            // The mobile is the staff member's login; only a new account sets it and the password.
            etMobile.setEnabled(false);
            etPassword.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.GONE);
        }
        ivPhoto.setOnClickListener(v -> startActivityForResult(TakePhotosActivity.class, REQUEST_IMG));
        tvStore.setOnClickListener(v -> mPresenter.storeList());
        // The lambda reads the fields and storeid at click time, so it picks up the latest edits
        // and the latest shop choice.
        findViewById(R.id.btn_commit).setOnClickListener(v -> mPresenter.storeUserSave(id,
                etName.getText().toString().trim(), etMobile.getText().toString().trim(),
                etPassword.getText().toString(), storeid, photo));
        delete.setOnClickListener(v -> {
            CommonDialog dialog = new CommonDialog(this);
            // The prompt takes the name from the field as it is now, not from the extra.
            dialog.content("确定删除员工" + etName.getText() + "吗？");
            dialog.setOnCallBack(new CommonDialog.OnCallBack() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // The dialog closes before the request; the result comes back through
                    // onDelSuccess.
                    mPresenter.staffdel(id);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data. Only a non-null path in "TakePhotosActivity_image"
        // produces a File.
        if (requestCode == REQUEST_IMG && resultCode == RESULT_OK && data != null
                && data.getStringExtra("TakePhotosActivity_image") != null) {
            photo = new File(data.getStringExtra("TakePhotosActivity_image"));
            Glide.with(this).load(photo).into(ivPhoto);
        }
    }

    /** Offers the shops by name; the one picked becomes the staff member's shop. */
    @Override
    public void onStores(List<StoreList.DataList> list) {
        List<String> names = new ArrayList<>();
        for (StoreList.DataList shop : list) {
            names.add(shop.getName());
        }
        new XPopup.Builder(this).asCustom(new SelectOnePopupView(this, names, item -> {
            // indexOf returns the first match, so shops with the same name all map to the first of
            // them. Example: for names [A, B, A], picking the second A selects list.get(0).
            StoreList.DataList shop = list.get(names.indexOf(item));
            storeid = shop.getId();
            tvStore.setText(shop.getName());
        })).show();
    }

    @Override
    public void onSaved() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDelSuccess() {
        // A delete closes the form the same way a save does, so the list screen reloads in both
        // cases.
        onSaved();
    }

    @Override
    public void onSuccess(List<StoreUser> list) {
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
    }
}
