/*
 * Binds the six view fields of MyLimitActivity to views found by resource id under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. unbind drops its own target reference before nulling the fields, so a second
 * call throws IllegalStateException rather than clearing anything twice.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLimitActivity_ViewBinding implements Unbinder {
    private MyLimitActivity target;

    public MyLimitActivity_ViewBinding(MyLimitActivity target) {
        // Searching from the decor view covers the whole window, so the activity's layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyLimitActivity_ViewBinding(MyLimitActivity target, View source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of another type throws, and the message
      // names the field.
      target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
      target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
      target.llDetailTop = Utils.findRequiredViewAsType(source, R.id.ll_detail_top, "field 'llDetailTop'", LinearLayout.class);
      target.tvFwsMoney = Utils.findRequiredViewAsType(source, R.id.tv_fws_money, "field 'tvFwsMoney'", TextView.class);
      target.tvFwsZero = Utils.findRequiredViewAsType(source, R.id.tv_fws_zero, "field 'tvFwsZero'", TextView.class);
      target.tvFwsBalance = Utils.findRequiredViewAsType(source, R.id.tv_fws_balance, "field 'tvFwsBalance'", TextView.class);
    }

    @Override
    public void unbind() {
      MyLimitActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mRecycler = null;
      target.mRefreshLayout = null;
      target.llDetailTop = null;
      target.tvFwsMoney = null;
      target.tvFwsZero = null;
      target.tvFwsBalance = null;
    }
}
