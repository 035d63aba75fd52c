/*
 * Finds tv_content in the activity's view tree and stores it in tvContent; unbind clears the field
 * and can only be called once.
 */
package com.app.ysf.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class TestWebSocketActivity_ViewBinding implements Unbinder {
  private TestWebSocketActivity target;

  public TestWebSocketActivity_ViewBinding(TestWebSocketActivity target) {
    // Uses the window's decor view as the search root, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TestWebSocketActivity_ViewBinding(TestWebSocketActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TestWebSocketActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
