/*
 * Binds views for BackTaskPackActivity. It finds the confirm button and the instructions text, and
 * routes button clicks through a DebouncingOnClickListener to onClick. unbind clears both fields
 * and detaches the listener.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class BackTaskPackActivity_ViewBinding implements Unbinder {
  private BackTaskPackActivity target;

  /**
   * Kept separately so the listener can still be removed after unbind has nulled the activity's
   * button field.
   */
  private View confirmBackPackView;

  public BackTaskPackActivity_ViewBinding(BackTaskPackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackTaskPackActivity_ViewBinding(final BackTaskPackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description names both the field and the
    // onClick method in the error.
    view = Utils.findRequiredView(source, R.id.confirm_back_pack, "field 'confirm_back_pack' and method 'onClick'");
    target.confirm_back_pack = Utils.castView(view, R.id.confirm_back_pack, "field 'confirm_back_pack'", Button.class);
    confirmBackPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text view has no listener, so it is only looked up and cast.
    target.tv_back_instructions = Utils.findRequiredViewAsType(source, R.id.tv_back_instructions, "field 'tv_back_instructions'", TextView.class);
  }

  @Override
  public void unbind() {
    BackTaskPackActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm_back_pack = null;
    target.tv_back_instructions = null;

    confirmBackPackView.setOnClickListener(null);
    confirmBackPackView = null;
  }
}
