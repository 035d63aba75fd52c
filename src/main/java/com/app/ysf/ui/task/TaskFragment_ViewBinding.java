/*
 * Wires a TaskFragment's views from its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment, then attaches click
 * listeners that forward to the fragment's onClick. unbind reverses this exactly once: it clears
 * those fields and detaches the listeners, so the fragment's view fields are only usable between
 * binding and unbinding.
 */
package com.app.ysf.ui.task;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * Kept so unbind can detach its listener; the same view is also stored on the fragment as tvBt.
   */
  private View viewTvBt;

  /**
   * The rule view has no fragment field, so this reference is the only handle unbind has for
   * clearing its listener.
   */
  private View viewTvRule;

  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.fl_tasks_header, "field 'llHeader'", FrameLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tasks_tip_str, "field 'tvTip'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linCtt = Utils.findRequiredViewAsType(source, R.id.lin_tasks_ctt, "field 'linCtt'", LinearLayout.class);
    target.tvCtt = Utils.findRequiredViewAsType(source, R.id.tv_tasks_ctt, "field 'tvCtt'", TextView.class);
    target.linGs = Utils.findRequiredViewAsType(source, R.id.lin_tasks_gs, "field 'linGs'", LinearLayout.class);
    target.tvGs = Utils.findRequiredViewAsType(source, R.id.tv_tasks_gs, "field 'tvGs'", TextView.class);
    target.smTasks = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout_tasks, "field 'smTasks'", SmartRefreshLayout.class);
    target.vpTasks = Utils.findRequiredViewAsType(source, R.id.vp_tasks, "field 'vpTasks'", ViewPager.class);
    // Looked up once as a plain View because it serves both as the tvBt field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_tasks_bt, "field 'tvBt' and method 'onClick'");
    target.tvBt = Utils.castView(view, R.id.tv_tasks_bt, "field 'tvBt'", TextView.class);
    viewTvBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners call the same target.onClick, so the fragment must tell the header button and
    // the rule view apart by id.
    view = Utils.findRequiredView(source, R.id.tv_tasks_rule, "method 'onClick'");
    viewTvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind finds target already null and throws rather than touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.tvTip = null;
    target.title = null;
    target.linCtt = null;
    target.tvCtt = null;
    target.linGs = null;
    target.tvGs = null;
    target.smTasks = null;
    target.vpTasks = null;
    target.tvBt = null;

    viewTvBt.setOnClickListener(null);
    viewTvBt = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
  }
}
