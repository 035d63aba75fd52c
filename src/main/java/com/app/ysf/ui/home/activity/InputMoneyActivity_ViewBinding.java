/*
 * Looks up the amount field, the number keyboard and two image views in the activity's view tree
 * and stores them in the activity's fields. It also routes clicks on both image views to the
 * activity's onViewClicked. The one-argument constructor uses the window's decor view as the
 * lookup root. unbind undoes every field and listener and can succeed only once per binding
 * object.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.app.ysf.widget.numKeyboard.view.NumberKeyboardView;

public class InputMoneyActivity_ViewBinding implements Unbinder {
  private InputMoneyActivity target;

  /**
   * Holds the view found under R.id.iv_alipay so unbind can detach its click listener after the
   * activity's field has been cleared.
   */
  private View view2131231125;

  private View view2131231194;

  @UiThread
  public InputMoneyActivity_ViewBinding(InputMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputMoneyActivity_ViewBinding(final InputMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing from the layout or is not an EditText; the quoted
    // text names the field in that error.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.numberKeyboard = Utils.findRequiredViewAsType(source, R.id.numberKeyboard, "field 'numberKeyboard'", NumberKeyboardView.class);
    view = Utils.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay' and method 'onViewClicked'");
    target.ivAlipay = Utils.castView(view, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view2131231125 = view;
    // Both image views share one handler, so onViewClicked must tell them apart by view id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputMoneyActivity target = this.target;
    // A second unbind on the same binding fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.numberKeyboard = null;
    target.ivAlipay = null;
    target.ivWechat = null;

    // Removing the listeners ensures the views no longer reference the anonymous listeners, which
    // hold the activity.
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
  }
}
