/*
 * Shows one message's text: getBundleExtras stores the "content" extra in a field, and bindView
 * relies on that field already being set when it fills the title and the bound text view.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;

import butterknife.BindView;

/**
 * 消息详情: the text of one message (extra String "content").
 */
public class MsgDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    private String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_details;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "content" extra yields an empty string, so the view shows nothing instead of
        // being handed null.
        content = extras.getString("content", "");
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void bindView() {
        setTitle("消息详情");
        tvMsgContent.setText(content);
    }
}
