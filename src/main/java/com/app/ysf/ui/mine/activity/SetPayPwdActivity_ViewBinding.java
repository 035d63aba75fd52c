/*
 * Binds SetPayPwdActivity's six view fields from a view hierarchy. Clicks on the send-SMS and
 * commit views are routed to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the search root. unbind clears the fields and
 * listeners and may run only once.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  /**
   * Kept so unbind can detach the send-SMS listener; the next field holds the commit view for the
   * same reason.
   */
  private View view7f0808d4;

  private View view7f08080d;

  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // One lookup serves both the field cast and the click listener. The description names both
    // bindings so a missing view is reported with each use.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onViewClicked'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    view7f0808d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    target.edAgainPwd = Utils.findRequiredViewAsType(source, R.id.ed_again_pwd, "field 'edAgainPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f08080d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPwdActivity target = this.target;
    // target is nulled just below, so a second unbind throws here instead of touching the already
    // cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.edCode = null;
    target.tvSendSms = null;
    target.edPwd = null;
    target.edAgainPwd = null;
    target.tvCommit = null;

    view7f0808d4.setOnClickListener(null);
    view7f0808d4 = null;
    view7f08080d.setOnClickListener(null);
    view7f08080d = null;
  }
}
