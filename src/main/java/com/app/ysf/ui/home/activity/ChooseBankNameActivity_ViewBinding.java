/*
 * Connects ChooseBankNameActivity's annotated fields to views in its layout and routes commit taps
 * to onViewClicked. The constructor looks up each view by id under a root view, and unbind later
 * clears those fields and the click listener so the activity's views are no longer held.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class ChooseBankNameActivity_ViewBinding implements Unbinder {
  private ChooseBankNameActivity target;

  private View tvCommitView;

  public ChooseBankNameActivity_ViewBinding(ChooseBankNameActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBankNameActivity_ViewBinding(final ChooseBankNameActivity target, View source) {
    this.target = target;

    target.etSearchBank = Utils.findRequiredViewAsType(source, R.id.et_search_bank, "field 'etSearchBank'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    View view;
    // If no view has this id, the lookup throws, and the message names the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops a tap that comes too soon after one already handled, so a
    // quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseBankNameActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchBank = null;
    target.mRecycler = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
