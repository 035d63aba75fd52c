/*
 * ButterKnife binder for GSOutActivity. It assigns the eight view fields from the layout and
 * routes taps on the cancel and confirm views to the activity's onClick. It keeps those two views
 * so that unbind can detach their listeners. unbind clears the activity fields and the stored
 * views, and it throws if called twice.
 */
package com.app.ysf.ui.mine.activity.gs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class GSOutActivity_ViewBinding implements Unbinder {
  private GSOutActivity target;

  /**
   * Held only so that unbind can remove the click listener installed on it.
   */
  private View cancelView;

  private View confirmView;

  public GSOutActivity_ViewBinding(GSOutActivity target) {
    // The window's decor view is the lookup root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public GSOutActivity_ViewBinding(final GSOutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type. A layout
    // change therefore fails here rather than as a later null.
    target.tvMoeny1 = Utils.findRequiredViewAsType(source, R.id.tv_gs_out_money1, "field 'tvMoeny1'", TextView.class);
    target.tvMoeny2 = Utils.findRequiredViewAsType(source, R.id.tv_gs_out_money2, "field 'tvMoeny2'", TextView.class);
    target.tvMoeny3 = Utils.findRequiredViewAsType(source, R.id.tv_gs_out_money3, "field 'tvMoeny3'", TextView.class);
    target.tvMoeny4 = Utils.findRequiredViewAsType(source, R.id.tv_gs_out_money4, "field 'tvMoeny4'", TextView.class);
    target.tvMoeny44 = Utils.findRequiredViewAsType(source, R.id.tv_gs_out_money44, "field 'tvMoeny44'", TextView.class);
    target.tvMoeny444 = Utils.findRequiredViewAsType(source, R.id.tv_gs_out_money444, "field 'tvMoeny444'", TextView.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_gs_out_moeny, "field 'edMoney'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_gs_out_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gs_out_cancel, "method 'onClick'");
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeated taps, which limits how often a double tap on
    // confirm reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gs_out_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GSOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoeny1 = null;
    target.tvMoeny2 = null;
    target.tvMoeny3 = null;
    target.tvMoeny4 = null;
    target.tvMoeny44 = null;
    target.tvMoeny444 = null;
    target.edMoney = null;
    target.edPassword = null;

    // Detaching the listeners drops their references to the activity along with the stored views.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
