/*
 * ButterKnife binder that sets BalanceDeActivity's tvGs from the layout and nulls it again in
 * unbind. A second unbind throws IllegalStateException.
 */
package com.app.ysf.ui.mine.activity.gs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class BalanceDeActivity_ViewBinding implements Unbinder {
  private BalanceDeActivity target;

  public BalanceDeActivity_ViewBinding(BalanceDeActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDeActivity_ViewBinding(BalanceDeActivity target, View source) {
    this.target = target;

    target.tvGs = Utils.findRequiredViewAsType(source, R.id.tv_balanced_gs, "field 'tvGs'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceDeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGs = null;
  }
}
