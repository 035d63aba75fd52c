/*
 * Binds ForgetActivity's views. Each bound id is looked up under the source view and stored in the
 * matching field. The back, send-SMS and commit views get a DebouncingOnClickListener that calls
 * onViewClicked, and each one is kept so its listener can be removed. The phone, code and password
 * fields and the eye checkbox are only assigned. unbind clears the fields and listeners and throws
 * if it is called a second time.
 */
package com.app.ysf.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View view7f080199;

  private View view7f0808d4;

  private View view7f080081;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Binds from the window's decor view, so this needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or the wrong view type makes binding fail with a message that names the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept only so unbind can detach the listener.
    view7f080199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are assigned without listeners. The eye checkbox gets its listener in the
    // activity's bindView.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onViewClicked'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    view7f0808d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ivEyes = Utils.findRequiredViewAsType(source, R.id.iv_eyes, "field 'ivEyes'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f080081 = view;
    // Debouncing ignores rapid repeat taps, so commit is not sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // The target is cleared before the fields are nulled, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendSms = null;
    target.etPassword = null;
    target.ivEyes = null;
    target.btnCommit = null;

    // The listeners are removed so the views stop referencing the activity, and then the stored
    // views are released.
    view7f080199.setOnClickListener(null);
    view7f080199 = null;
    view7f0808d4.setOnClickListener(null);
    view7f0808d4 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
