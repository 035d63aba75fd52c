/*
 * Binds MyOpinionActivity's four view fields by id and routes clicks on the order and confirm
 * views to onViewClicked, then undoes all of it in unbind. The two clickable views are kept in
 * their own fields so that unbind can remove their listeners after nulling the activity's fields.
 * unbind can run only once: it clears the target reference first, and a second call throws
 * IllegalStateException.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.app.ysf.widget.MineItemView;

public class MyOpinionActivity_ViewBinding implements Unbinder {
    private MyOpinionActivity target;

    private View view7f080088;
    private View view7f080082;

    public MyOpinionActivity_ViewBinding(MyOpinionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyOpinionActivity_ViewBinding(MyOpinionActivity target, View source) {
      this.target = target;

      View view;
      // The view is looked up once, then cast for the field and reused as the listener target.
      view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
      target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", MineItemView.class);
      view7f080088 = view;
      // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
      // on confirm does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.etBrokerContent = Utils.findRequiredViewAsType(source, R.id.et_brokerContent, "field 'etBrokerContent'", EditText.class);
      view = Utils.findRequiredView(source, R.id.btn_confim, "field 'btnConfim' and method 'onViewClicked'");
      target.btnConfim = Utils.castView(view, R.id.btn_confim, "field 'btnConfim'", Button.class);
      view7f080082 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      MyOpinionActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.btnOrder = null;
      target.etBrokerContent = null;
      target.btnConfim = null;
      target.mRecycler = null;

      // Removing the listeners releases the anonymous listeners' references to the activity.
      view7f080088.setOnClickListener(null);
      view7f080088 = null;
      view7f080082.setOnClickListener(null);
      view7f080082 = null;
    }
}
