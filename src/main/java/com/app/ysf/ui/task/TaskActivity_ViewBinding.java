/*
 * Wires TaskActivity's annotated view fields to views looked up by id, and sends taps on the
 * exchange button to TaskActivity.onClick. unbind undoes both, clearing the fields and the
 * listener so the binding no longer holds the activity or its views.
 */
package com.app.ysf.ui.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  private View tvBtView;

  /**
   * Looks the views up under the activity window's decor view.
   */
  public TaskActivity_ViewBinding(TaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it, and the quoted text names the field in the
    // error raised when the view is missing or of the wrong type.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tasks_tip_str, "field 'tvTip'", TextView.class);
    target.linCtt = Utils.findRequiredViewAsType(source, R.id.lin_tasks_ctt, "field 'linCtt'", LinearLayout.class);
    target.tvCtt = Utils.findRequiredViewAsType(source, R.id.tv_tasks_ctt, "field 'tvCtt'", TextView.class);
    target.linGs = Utils.findRequiredViewAsType(source, R.id.lin_tasks_gs, "field 'linGs'", LinearLayout.class);
    target.tvGs = Utils.findRequiredViewAsType(source, R.id.tv_tasks_gs, "field 'tvGs'", TextView.class);
    target.smTasks = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout_tasks, "field 'smTasks'", SmartRefreshLayout.class);
    target.vpTasks = Utils.findRequiredViewAsType(source, R.id.vp_tasks, "field 'vpTasks'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_tasks_bt, "field 'tvBt' and method 'onClick'");
    target.tvBt = Utils.castView(view, R.id.tv_tasks_bt, "field 'tvBt'", TextView.class);
    // Kept so unbind can detach the listener.
    tvBtView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before forwarding one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaskActivity target = this.target;
    // Clearing target below makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.linCtt = null;
    target.tvCtt = null;
    target.linGs = null;
    target.tvGs = null;
    target.smTasks = null;
    target.vpTasks = null;
    target.tvBt = null;

    // Removes the listener so the button no longer references the activity.
    tvBtView.setOnClickListener(null);
    tvBtView = null;
  }
}
