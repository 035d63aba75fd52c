/*
 * Connects ChangePwdActivity's layout to its fields: the constructor looks up each view by id
 * under the given root (the window decor view by default), casts it and stores it on the activity,
 * and routes confirm-button clicks to onViewClicked; unbind reverses this.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View btnConfimView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails here with the quoted field name instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.btn_confim, "field 'btnConfim' and method 'onViewClicked'");
    target.btnConfim = Utils.castView(view, R.id.btn_confim, "field 'btnConfim'", Button.class);
    btnConfimView = view;
    // The debouncing listener collapses rapid repeat taps, so one burst triggers a single
    // validation and request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etAgainNewPwd = Utils.findRequiredViewAsType(source, R.id.et_again_new_pwd, "field 'etAgainNewPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind is rejected because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfim = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etAgainNewPwd = null;

    btnConfimView.setOnClickListener(null);
    btnConfimView = null;
  }
}
