/*
 * Form for one shop, driven by BusinessPresenter. The extras fill the fields and decide the mode.
 * Tapping the picture opens TakePhotosActivity, and the path it returns becomes the photo to
 * upload and is shown with Glide. Commit and the confirmed delete both go to the presenter, whose
 * onSaved closes the screen with RESULT_OK; the list callbacks are unused here.
 */
package com.app.ysf.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.StoreList;
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.widget.dialog.CommonDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * 添加门店 / 编辑门店: a photo, name, business hours and address. Edit mode (extra "id", with
 * "name", "businesstime" and "address") keeps the photo unless a new one is picked, and can
 * delete the shop. Closes once the server accepts.
 */
public class ShopEditActivity extends BaseActivity<BusinessPresenter> implements BusinessContract.View {
    private static final int REQUEST_IMG = 1;
    /**
     * Null in add mode; it decides the title, whether the delete button shows, and whether an add
     * or edit request is sent.
     */
    private String id;
    private Bundle extras;
    /**
     * Set only after a picture is picked, so it stays null for an edit that keeps the photo.
     */
    private File photo;
    private ImageView ivPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_edit;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        this.extras = extras;
        id = extras.getString("id");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle(id == null ? "添加门店" : "编辑门店");
        ivPhoto = findViewById(R.id.iv_photo);
        EditText etName = findViewById(R.id.et_name);
        EditText etTime = findViewById(R.id.et_time);
        EditText etAddress = findViewById(R.id.et_address);
        etName.setText(extras.getString("name"));
        etTime.setText(extras.getString("businesstime"));
        etAddress.setText(extras.getString("address"));
        // TakePhotosActivity is opened without a type or limit, so it offers both camera and
        // gallery and returns one picture.
        ivPhoto.setOnClickListener(v -> startActivityForResult(TakePhotosActivity.class, REQUEST_IMG));
        // Values are trimmed, and the current photo, possibly null, is read at the moment of the
        // click.
        findViewById(R.id.btn_commit).setOnClickListener(v -> mPresenter.storeSave(id,
                etName.getText().toString().trim(), etTime.getText().toString().trim(),
                etAddress.getText().toString().trim(), photo));
        View delete = findViewById(R.id.btn_delete);
        delete.setVisibility(id == null ? View.GONE : View.VISIBLE);
        delete.setOnClickListener(v -> {
            CommonDialog dialog = new CommonDialog(this);
            dialog.content("确定删除门店" + etName.getText() + "吗？");
            dialog.setOnCallBack(new CommonDialog.OnCallBack() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // The dialog closes first; the screen stays open until the server accepts and
                    // onSaved runs.
                    mPresenter.storedel(id);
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
        // Only a successful return with a path replaces the photo, so a cancel keeps the previous
        // one.
        if (requestCode == REQUEST_IMG && resultCode == RESULT_OK && data != null
                && data.getStringExtra("TakePhotosActivity_image") != null) {
            photo = new File(data.getStringExtra("TakePhotosActivity_image"));
            Glide.with(this).load(photo).into(ivPhoto);
        }
    }

    @Override
    public void onSaved() {
        // Used after both saving and deleting.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccess(List<StoreList.DataList> list) {
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
    }
}
