/*
 * Binds the views of a GsDetailsActivity layout to the activity's fields and sends clicks from six
 * views to its one onClick method through debouncing listeners. The constructor finds each view by
 * id in the given root and fails if one is missing or has the wrong type. unbind must come after
 * the constructor and run only once; it clears the fields, detaches the listeners and drops the
 * held views.
 */
package com.app.ysf.ui.mine.activity.gs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GsDetailsActivity_ViewBinding implements Unbinder {
  private GsDetailsActivity target;

  /**
   * Each view that gets a click listener is kept in its own field so unbind can detach the
   * listener later.
   */
  private View view7f090079;

  private View view7f0902f6;

  private View view7f0902ec;

  private View view7f0902f4;

  private View view7f090082;

  private View view7f090528;

  /**
   * The window's decor view is the root here, so the activity's layout must already be set before
   * this runs.
   */
  public GsDetailsActivity_ViewBinding(GsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GsDetailsActivity_ViewBinding(final GsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoeny1 = Utils.findRequiredViewAsType(source, R.id.tv_gs_money1, "field 'tvMoeny1'", TextView.class);
    target.tvMoeny2 = Utils.findRequiredViewAsType(source, R.id.tv_gs_money2, "field 'tvMoeny2'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.lin_gs_out, "field 'linOut' and method 'onClick'");
    target.linOut = Utils.castView(view, R.id.lin_gs_out, "field 'linOut'", LinearLayout.class);
    view7f090079 = view;
    // A click that arrives before the previous one has been handled is dropped, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smGs = Utils.findRequiredViewAsType(source, R.id.sm_gs, "field 'smGs'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tasks_rule, "field 'tv_tasks_rule' and method 'onClick'");
    target.tv_tasks_rule = Utils.castView(view, R.id.tv_tasks_rule, "field 'tv_tasks_rule'", TextView.class);
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity has no field for the next four views; onClick can tell them apart only by the
    // view p0 it receives.
    view = Utils.findRequiredView(source, R.id.lin_gs_money, "method 'onClick'");
    view7f0902ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_gs_recom, "method 'onClick'");
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gs_details, "method 'onClick'");
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view7f090528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GsDetailsActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoeny1 = null;
    target.tvMoeny2 = null;
    target.llHeader = null;
    target.linOut = null;
    target.smGs = null;
    target.tv_tasks_rule = null;

    // Each listener captures the activity, so it is removed before the view is dropped; otherwise
    // the view would keep that activity reachable.
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f0902ec.setOnClickListener(null);
    view7f0902ec = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090528.setOnClickListener(null);
    view7f090528 = null;
  }
}
