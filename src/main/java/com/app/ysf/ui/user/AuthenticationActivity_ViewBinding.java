/*
 * Binds AuthenticationActivity's views. Each bound id is looked up under the source view and
 * assigned to its field. The four clickable ids also get a DebouncingOnClickListener that forwards
 * to onViewClicked. Each clickable view is kept in a field so unbind can remove its listener
 * later. unbind clears the target's view fields and every listener, and a second call throws
 * IllegalStateException.
 */
package com.app.ysf.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View view7f080197;

  private View view7f080198;

  private View view7f080081;

  private View view7f0807f4;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has a different type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    // The description string names both the field and the click method, so an error for a missing
    // view says what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_auth1, "field 'ivAuth1' and method 'onViewClicked'");
    target.ivAuth1 = Utils.castView(view, R.id.iv_auth1, "field 'ivAuth1'", ImageView.class);
    // Kept here only so unbind can detach the click listener.
    view7f080197 = view;
    // The debouncing listener ignores rapid repeat clicks before it calls onViewClicked, which
    // guards against a double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth2, "field 'ivAuth2' and method 'onViewClicked'");
    target.ivAuth2 = Utils.castView(view, R.id.iv_auth2, "field 'ivAuth2'", ImageView.class);
    view7f080198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_auth_address, "field 'tvAddress'", TextView.class);
    view7f0807f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Calling unbind twice is treated as an error instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etId = null;
    target.ivAuth1 = null;
    target.ivAuth2 = null;
    target.btnCommit = null;
    target.tvAddress = null;

    // Removing the listeners drops the views' references to the activity before the stored views
    // are released.
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f080198.setOnClickListener(null);
    view7f080198 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f0807f4.setOnClickListener(null);
    view7f0807f4 = null;
  }
}
