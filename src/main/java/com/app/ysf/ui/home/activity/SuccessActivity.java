/*
 * Shows a result screen whose title and message come from the launching intent's extras, falling
 * back to a default title, and closes when its back text is tapped.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;

public class SuccessActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_content)
    TextView tvContent;

    String title;
    String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Either key may be absent, leaving its field null; bindView then uses the default title
        // and sets null content, which shows as empty text.
        title = extras.getString("title");
        content = extras.getString("content");
    }

    @Override
    protected void bindView() {
        // The back link is made visible only for the one title compared below; for every other
        // title, tvBack keeps its layout visibility.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
            if (title.equals("绑定微信")) {
                tvBack.setVisibility(View.VISIBLE);
            }
        } else {
            setTitle("成功");
        }
        tvContent.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void createPresenter() {

    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
