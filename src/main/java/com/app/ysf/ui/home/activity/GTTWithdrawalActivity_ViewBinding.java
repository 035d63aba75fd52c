/*
 * Binds GTTWithdrawalActivity's two inputs, two labels and confirm button to its fields, and sends
 * debounced clicks on the button to onViewClicked. unbind nulls those fields, removes the button's
 * listener and throws if it is called a second time.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class GTTWithdrawalActivity_ViewBinding implements Unbinder {
  private GTTWithdrawalActivity target;

  /**
   * Kept apart from target.btnConfim so the listener can still be removed after unbind has cleared
   * the target's fields.
   */
  private View viewBtnConfim;

  public GTTWithdrawalActivity_ViewBinding(GTTWithdrawalActivity target) {
    // Searches the whole decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GTTWithdrawalActivity_ViewBinding(final GTTWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvTongji = Utils.findRequiredViewAsType(source, R.id.tv_tongji, "field 'tvTongji'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The same view fills the btnConfim field and receives the click listener, so the layout's
    // btn_confim must be a Button.
    view = Utils.findRequiredView(source, R.id.btn_confim, "field 'btnConfim' and method 'onViewClicked'");
    target.btnConfim = Utils.castView(view, R.id.btn_confim, "field 'btnConfim'", Button.class);
    viewBtnConfim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GTTWithdrawalActivity target = this.target;
    // A repeated unbind stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etId = null;
    target.etNum = null;
    target.tvTongji = null;
    target.tvTotal = null;
    target.btnConfim = null;

    viewBtnConfim.setOnClickListener(null);
    viewBtnConfim = null;
  }
}
