/*
 * Finds the refund screen's four views by id in a root view, stores them in the activity's fields,
 * and sends clicks on the account row and the submit button to the activity's onViewClicked, which
 * tells them apart by id. The one-argument constructor uses the window's decor view as the root.
 * The two clicked views are also held here so unbind can detach their listeners after nulling the
 * activity's fields; a second unbind throws.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View llAccountView;

  private View tvCommitView;

  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing ll_account id fails with a
    // message that points at both.
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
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
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.llAccount = null;
    target.tvMoney = null;
    target.tvCommit = null;

    // Detaching the listeners drops the views' references to the activity.
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
