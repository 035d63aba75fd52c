/*
 * Wires a TaskFFragment's card views from its layout. The constructor looks up each required id,
 * casts it to the field's type and assigns it to the fragment, and it routes clicks on the claim
 * button to the fragment's onClick. unbind clears those fields and the listener, and it may run
 * only once per binding. After that, the fragment's view fields stay null until a new binding is
 * made.
 */
package com.app.ysf.ui.task.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class TaskFFragment_ViewBinding implements Unbinder {
  private TaskFFragment target;

  /**
   * Held so unbind can remove the listener from the claim button.
   */
  private View viewTvReceive;

  public TaskFFragment_ViewBinding(final TaskFFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has the wrong type, so layout and fields must stay in step.
    target.linBg = Utils.findRequiredViewAsType(source, R.id.lin_taskf_bg, "field 'linBg'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_taskf_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_taskf_content, "field 'tvContent'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_taskf_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_taskf_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_taskf_value3, "field 'tvValue3'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_taskf_value4, "field 'tvValue4'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_taskf_value5, "field 'tvValue5'", TextView.class);
    target.tvValue6 = Utils.findRequiredViewAsType(source, R.id.tv_taskf_value6, "field 'tvValue6'", TextView.class);
    target.linValue3 = Utils.findRequiredViewAsType(source, R.id.lin_taskf_value3, "field 'linValue3'", LinearLayout.class);
    target.linValue6 = Utils.findRequiredViewAsType(source, R.id.lin_taskf_value6, "field 'linValue6'", LinearLayout.class);
    // view1 to view3 are declared as plain View, so they need no cast.
    target.view1 = Utils.findRequiredView(source, R.id.view_taskf1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_taskf2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_taskf3, "field 'view3'");
    // The claim button is fetched once as a View, then cast for the tvRece field and given the
    // listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_taskf_receive, "field 'tvRece' and method 'onClick'");
    target.tvRece = Utils.castView(view, R.id.tv_taskf_receive, "field 'tvRece'", TextView.class);
    viewTvReceive = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before an earlier one has
    // been processed, then forwards to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_taskf_exchange, "field 'ivExchange'", ImageView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_taskf_tip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_taskf_tip2, "field 'tvTip2'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskFFragment target = this.target;
    // Throws on a second call instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.tvValue6 = null;
    target.linValue3 = null;
    target.linValue6 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.tvRece = null;
    target.ivExchange = null;
    target.tvTip1 = null;
    target.tvTip2 = null;

    // Detaching the listener matters because its anonymous class holds the fragment; without this,
    // the button would keep the fragment reachable.
    viewTvReceive.setOnClickListener(null);
    viewTvReceive = null;
  }
}
