/*
 * Binds views for BindAlipayActivity. It finds the six required views and stores them in the
 * activity. It attaches DebouncingOnClickListeners to the send-SMS and commit views that forward
 * to onViewClicked. unbind clears all six activity fields, removes both listeners, and throws if
 * called a second time.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  /**
   * These two fields keep the clickable views so their listeners can be removed after the
   * activity's fields are nulled.
   */
  private View tvSendSmsView;

  private View tvCommitView;

  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step; a missing id or a wrong view type throws during binding, so
    // the layout must contain every one of these views.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Clickable views are found and cast in two steps so that the raw view can be kept for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onViewClicked'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    tvSendSmsView = view;
    // Repeated quick taps are dropped, and the clicked view is forwarded so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindAlipayActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.etCode = null;
    target.tvSendSms = null;
    target.etAlipayAccount = null;
    target.etRealName = null;
    target.tvCommit = null;

    // Each listener captures the activity, so both are detached before the stored view references
    // are dropped.
    tvSendSmsView.setOnClickListener(null);
    tvSendSmsView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
