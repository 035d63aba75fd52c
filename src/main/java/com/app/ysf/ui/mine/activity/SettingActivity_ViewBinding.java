/*
 * Binds SettingActivity's four view fields and attaches debouncing click listeners that forward to
 * onViewClicked on seven views. The bank-card, Alipay and logout views are both fields and click
 * targets. The account, password, payment-password and address rows are click targets only and are
 * held just for unbind. unbind clears the fields, detaches every listener, and throws if called
 * twice.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.app.ysf.widget.MineItemView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these seven fields holds one click target so unbind can remove its listener. For the
   * four click-only rows, these are the only references kept.
   */
  private View view7f0805cc;

  private View view7f080065;

  private View view7f0805c2;

  private View view7f0805cb;

  private View view7f0805cd;

  private View view7f080619;

  private View view7f0805ff;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // ll_change_bank is both a field and a click target. The same found view is cast into linBank
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_change_bank, "field 'linBank' and method 'onViewClicked'");
    target.linBank = Utils.castView(view, R.id.ll_change_bank, "field 'linBank'", LinearLayout.class);
    view7f0805cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_alipay, "field 'linAli' and method 'onViewClicked'");
    target.linAli = Utils.castView(view, R.id.ll_bind_alipay, "field 'linAli'", LinearLayout.class);
    view7f0805c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mivAlipay gets no listener; it is bound only as a field.
    target.mivAlipay = Utils.findRequiredViewAsType(source, R.id.miv_alipay, "field 'mivAlipay'", MineItemView.class);
    view = Utils.findRequiredView(source, R.id.back_login, "field 'backLogin' and method 'onViewClicked'");
    target.backLogin = Utils.castView(view, R.id.back_login, "field 'backLogin'", Button.class);
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only. findRequiredView still fails if an id is missing, but
    // nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.ll_change_account, "method 'onViewClicked'");
    view7f0805cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "method 'onViewClicked'");
    view7f0805cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_pay_pwd, "method 'onViewClicked'");
    view7f080619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_address, "method 'onViewClicked'");
    view7f0805ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Checked before nulling so a repeated call fails clearly rather than on the already cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBank = null;
    target.linAli = null;
    target.mivAlipay = null;
    target.backLogin = null;

    // Each listener captures target, so detaching it stops the views from keeping the activity
    // reachable.
    view7f0805cc.setOnClickListener(null);
    view7f0805cc = null;
    view7f0805c2.setOnClickListener(null);
    view7f0805c2 = null;
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f0805cb.setOnClickListener(null);
    view7f0805cb = null;
    view7f0805cd.setOnClickListener(null);
    view7f0805cd = null;
    view7f080619.setOnClickListener(null);
    view7f080619 = null;
    view7f0805ff.setOnClickListener(null);
    view7f0805ff = null;
  }
}
