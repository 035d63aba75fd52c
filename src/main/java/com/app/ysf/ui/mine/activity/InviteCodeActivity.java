/*
 * Displays an invitation code, its link and its QR picture, all taken from the launching intent's
 * extras with empty text as the default. No presenter is used. The copy buttons put the code or
 * the link on the clipboard, and the save button downloads the picture through SaveNetPhotoUtils
 * when one was given.
 */
package com.app.ysf.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.util.SaveNetPhotoUtils;
import com.app.ysf.util.ToastUtil;
import com.bumptech.glide.Glide;

/**
 * 邀请码: the user's invitation code, its QR picture and link. Extras: "inviteCode",
 * "inviteCodeImg", "inviteurl". The code and the link can be copied, the picture saved.
 */
public class InviteCodeActivity extends BaseActivity implements View.OnClickListener {
    private String inviteCode;
    private String inviteCodeImg;
    private String inviteUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        inviteCode = extras.getString("inviteCode", "");
        inviteCodeImg = extras.getString("inviteCodeImg", "");
        inviteUrl = extras.getString("inviteurl", "");
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void bindView() {
        setTitle("邀请码");
        ((TextView) findViewById(R.id.tv_invite_code)).setText(inviteCode);
        ((TextView) findViewById(R.id.tv_invite_url)).setText(inviteUrl);
        findViewById(R.id.tv_copy_code).setOnClickListener(this);
        findViewById(R.id.tv_copy_url).setOnClickListener(this);
        findViewById(R.id.tv_save_img).setOnClickListener(this);
        // With no picture path, nothing is loaded and the image view keeps its layout default.
        if (!TextUtils.isEmpty(inviteCodeImg)) {
            Glide.with(this).load(imageUrl()).into((ImageView) findViewById(R.id.iv_invite_code));
        }
    }

    private String imageUrl() {
        // A value containing http anywhere is taken as a full address. Anything else is prefixed
        // with the base URL, so a path such as upload/qr.png becomes the base URL followed by
        // upload/qr.png.
        return inviteCodeImg.contains("http") ? inviteCodeImg : BaseUrl.baseUrl + inviteCodeImg;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy_code:
                copy(inviteCode);
                break;
            case R.id.tv_copy_url:
                copy(inviteUrl);
                break;
            case R.id.tv_save_img:
                if (TextUtils.isEmpty(inviteCodeImg)) {
                    ToastUtil.showShort("暂无二维码");
                } else {
                    SaveNetPhotoUtils.savePhoto(this, imageUrl());
                }
                break;
        }
    }

    private void copy(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The label invite is only the clip's description; the copied text is the code or link
        // itself, which is empty when its extra was missing.
        cm.setPrimaryClip(ClipData.newPlainText("invite", text));
        ToastUtil.showShort("复制成功");
    }
}
