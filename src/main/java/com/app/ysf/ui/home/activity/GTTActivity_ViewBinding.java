/*
 * Wires GTTActivity's views into its fields and sends clicks on four of them to its onViewClicked,
 * then undoes that wiring in unbind. The constructor looks up each id under a root view, casts the
 * view to the field's type and stores it on the target. For the clickable views it also keeps a
 * reference of its own, so unbind can still remove the listener after it has nulled the target's
 * fields. Construction has to come before unbind, and unbind can run only once.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GTTActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here marks the binding as released, which is the state the check
   * in unbind rejects.
   */
  private GTTActivity target;

  private View viewTvShuoming;

  private View viewTvTixian;

  private View viewLlBack;

  private View viewTvGttCtt;

  /**
   * Searches the window's decor view, so the activity's content has to be set before this runs and
   * must contain every id bound below.
   */
  public GTTActivity_ViewBinding(GTTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GTTActivity_ViewBinding(final GTTActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws and names this description string when the id is missing, so a
    // layout that lacks any of these ids fails here instead of leaving a field null.
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming' and method 'onViewClicked'");
    target.tvShuoming = Utils.castView(view, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    viewTvShuoming = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
    // posts after the first click, so a quick burst of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    // castView throws if the view under tv_tixian is not a LinearLayout, so the layout has to
    // declare that id on a LinearLayout or a subclass of it.
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", LinearLayout.class);
    viewTvTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvGttMoney = Utils.findRequiredViewAsType(source, R.id.tv_gtt_money, "field 'tvGttMoney'", TextView.class);
    target.tvGttMoneyRmb = Utils.findRequiredViewAsType(source, R.id.tv_gtt_money_rmb, "field 'tvGttMoneyRmb'", TextView.class);
    target.tvGttBalance = Utils.findRequiredViewAsType(source, R.id.tv_gtt_balance, "field 'tvGttBalance'", TextView.class);
    target.tvGttBalanceRmb = Utils.findRequiredViewAsType(source, R.id.tv_gtt_balance_rmb, "field 'tvGttBalanceRmb'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // This view only gets a listener and no field on the target, so viewTvGttCtt is the one
    // reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.tv_gtt_ctt, "method 'onViewClicked'");
    viewTvGttCtt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GTTActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShuoming = null;
    target.tvTixian = null;
    target.tvTime = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.llBack = null;
    target.llHeader = null;
    target.tvGttMoney = null;
    target.tvGttMoneyRmb = null;
    target.tvGttBalance = null;
    target.tvGttBalanceRmb = null;
    target.tvTotalMoney = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable after unbind.
    viewTvShuoming.setOnClickListener(null);
    viewTvShuoming = null;
    viewTvTixian.setOnClickListener(null);
    viewTvTixian = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvGttCtt.setOnClickListener(null);
    viewTvGttCtt = null;
  }
}
