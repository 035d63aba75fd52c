/*
 * Binds MydailiteskActivity's view fields to views found under a root view and sends the button's
 * clicks to the activity's onClick; unbind undoes this. The one-argument constructor uses the
 * window's decor view as root. Every lookup is required, so an absent id or a wrong view type
 * fails during binding instead of leaving a null field.
 */
package com.app.ysf.ui.mine.activity.task;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MydailiteskActivity_ViewBinding implements Unbinder {
  private MydailiteskActivity target;

  /**
   * Keeps the button view so unbind can detach its listener after the field is set to null.
   */
  private View view7f08008b;

  public MydailiteskActivity_ViewBinding(MydailiteskActivity target) {
    // The activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MydailiteskActivity_ViewBinding(final MydailiteskActivity target, View source) {
    this.target = target;

    View view;
    target.mission = Utils.findRequiredViewAsType(source, R.id.my_mission, "field 'mission'", TextView.class);
    target.completed = Utils.findRequiredViewAsType(source, R.id.my_completed, "field 'completed'", TextView.class);
    target.earn = Utils.findRequiredViewAsType(source, R.id.my_earn, "field 'earn'", TextView.class);
    target.chongzhi = Utils.findRequiredViewAsType(source, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    // One lookup serves both the button field and its click handler.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f08008b = view;
    // DebouncingOnClickListener drops a click that comes right after one it just handled, so rapid
    // taps don't open TaskActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yilingqu = Utils.findRequiredViewAsType(source, R.id.yilingqu, "field 'yilingqu'", TextView.class);
    target.dailingqu = Utils.findRequiredViewAsType(source, R.id.dailingqu, "field 'dailingqu'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvWenzi = Utils.findRequiredViewAsType(source, R.id.wenzi, "field 'tvWenzi'", TextView.class);
  }

  @Override
  public void unbind() {
    MydailiteskActivity target = this.target;
    // A second unbind throws, because the target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mission = null;
    target.completed = null;
    target.earn = null;
    target.chongzhi = null;
    target.button = null;
    target.yilingqu = null;
    target.dailingqu = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.tvWenzi = null;

    // Detaching the listener drops its reference to the activity.
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
  }
}
