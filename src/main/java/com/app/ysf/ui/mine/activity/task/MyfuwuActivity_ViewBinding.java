/*
 * Binds the views of MyfuwuActivity's layout into the activity's fields, wires two clickable views
 * to its onClick, and releases all of it on unbind. The constructor looks each view up by id under
 * the given root, so it can only work once that layout is in place. unbind may run only once,
 * because a second call throws. The two clickable views are also kept in fields here, so that
 * unbind can remove their listeners later.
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

public class MyfuwuActivity_ViewBinding implements Unbinder {
  private MyfuwuActivity target;

  /**
   * Kept so unbind can clear the click listener on the view with id button.
   */
  private View view7f08008b;

  /**
   * Kept so unbind can clear the click listener on the view with id tv_fws_lingqu.
   */
  private View view7f080840;

  /**
   * Uses the window's decor view as the search root, so every id below must appear somewhere in
   * the activity's content.
   */
  public MyfuwuActivity_ViewBinding(MyfuwuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyfuwuActivity_ViewBinding(final MyfuwuActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. A
    // layout change that drops or retypes one of these views therefore fails here at bind time,
    // with the field named in the message.
    target.mission = Utils.findRequiredViewAsType(source, R.id.my_mission, "field 'mission'", TextView.class);
    target.completed = Utils.findRequiredViewAsType(source, R.id.my_completed, "field 'completed'", TextView.class);
    target.earn = Utils.findRequiredViewAsType(source, R.id.my_earn, "field 'earn'", TextView.class);
    target.chongzhi = Utils.findRequiredViewAsType(source, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f08008b = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // quick double taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yilingqu = Utils.findRequiredViewAsType(source, R.id.yilingqu, "field 'yilingqu'", TextView.class);
    target.dailingqu = Utils.findRequiredViewAsType(source, R.id.dailingqu, "field 'dailingqu'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvWenzi = Utils.findRequiredViewAsType(source, R.id.wenzi, "field 'tvWenzi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fws_lingqu, "field 'tvFwsLingqu' and method 'onClick'");
    target.tvFwsLingqu = Utils.castView(view, R.id.tv_fws_lingqu, "field 'tvFwsLingqu'", TextView.class);
    view7f080840 = view;
    // This view routes to the same onClick as the button, so that method has to tell the two apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yesFinishTaskStore = Utils.findRequiredViewAsType(source, R.id.yes_finish_task_store, "field 'yesFinishTaskStore'", TextView.class);
    target.yesUnfinishTaskStore = Utils.findRequiredViewAsType(source, R.id.yes_unfinish_task_store, "field 'yesUnfinishTaskStore'", TextView.class);
  }

  @Override
  public void unbind() {
    MyfuwuActivity target = this.target;
    // Guards against a second unbind: this.target is cleared first, so the next call trips this
    // check.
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
    target.tvFwsLingqu = null;
    target.yesFinishTaskStore = null;
    target.yesUnfinishTaskStore = null;

    // Removing the listeners drops the reference to the activity that the anonymous listeners hold
    // through target.
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
    view7f080840.setOnClickListener(null);
    view7f080840 = null;
  }
}
