/*
 * Binds views for AboutActivity. The constructor finds each required view in the source tree and
 * stores it in the matching activity field. For the six clickable views it also attaches a
 * DebouncingOnClickListener that forwards to onViewClicked, and keeps its own reference to the
 * view. unbind clears the activity fields, then uses those kept references to detach the
 * listeners. Because target is nulled first, a second unbind throws IllegalStateException.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * These six fields are the only handles left for removing listeners once unbind has nulled the
   * activity's own view fields.
   */
  private View tvXieyiView;

  private View tvYinshiView;

  private View llVersionView;

  private View llDownCodeView;

  private View llSjCodeView;

  private View llFwsCodeView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searching from the window's decor view covers the activity's entire content tree.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the tree, and the description names the field
    // and method in the error; castView then requires the view to be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    // The debouncing listener drops a click that arrives in quick succession after another, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinshi, "field 'tvYinshi' and method 'onViewClicked'");
    target.tvYinshi = Utils.castView(view, R.id.tv_yinshi, "field 'tvYinshi'", TextView.class);
    tvYinshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so each is looked up and cast in one step and no
    // extra reference is kept.
    target.tvTel400 = Utils.findRequiredViewAsType(source, R.id.tv_tel400, "field 'tvTel400'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'llVersion' and method 'onViewClicked'");
    target.llVersion = Utils.castView(view, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down_code, "field 'llDownCode' and method 'onViewClicked'");
    target.llDownCode = Utils.castView(view, R.id.ll_down_code, "field 'llDownCode'", LinearLayout.class);
    llDownCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sj_code, "field 'llSjCode' and method 'onViewClicked'");
    target.llSjCode = Utils.castView(view, R.id.ll_sj_code, "field 'llSjCode'", LinearLayout.class);
    llSjCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fws_code, "field 'llFwsCode' and method 'onViewClicked'");
    target.llFwsCode = Utils.castView(view, R.id.ll_fws_code, "field 'llFwsCode'", LinearLayout.class);
    llFwsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared on the first unbind, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; the listeners are still
    // attached until the steps below.
    target.tvXieyi = null;
    target.tvYinshi = null;
    target.tvTel400 = null;
    target.tvEmail = null;
    target.tvVersion = null;
    target.llVersion = null;
    target.llDownCode = null;
    target.llSjCode = null;
    target.llFwsCode = null;

    // Each anonymous listener captures the activity, so it is detached before the view reference
    // is dropped.
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYinshiView.setOnClickListener(null);
    tvYinshiView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    llDownCodeView.setOnClickListener(null);
    llDownCodeView = null;
    llSjCodeView.setOnClickListener(null);
    llSjCodeView = null;
    llFwsCodeView.setOnClickListener(null);
    llFwsCodeView = null;
  }
}
