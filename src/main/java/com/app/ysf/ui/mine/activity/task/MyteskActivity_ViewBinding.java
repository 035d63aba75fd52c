/*
 * ButterKnife binder that looks up MyteskActivity's fourteen views by id and assigns them to its
 * fields. It also puts a debounced click listener on the button that calls onClick. unbind sets
 * those fields to null and removes the listener, and it may run only once.
 */
package com.app.ysf.ui.mine.activity.task;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyteskActivity_ViewBinding implements Unbinder {
  private MyteskActivity target;

  /**
   * Only the button's view is kept, since it is the one view with a listener to detach.
   */
  private View view7f08008b;

  public MyteskActivity_ViewBinding(MyteskActivity target) {
    // Searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MyteskActivity_ViewBinding(final MyteskActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.mission = Utils.findRequiredViewAsType(source, R.id.my_mission, "field 'mission'", TextView.class);
    target.completed = Utils.findRequiredViewAsType(source, R.id.my_completed, "field 'completed'", TextView.class);
    target.earn = Utils.findRequiredViewAsType(source, R.id.my_earn, "field 'earn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    // castView checks that the found view is a Button; the same instance is then given the
    // listener.
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f08008b = view;
    // Debounced so quick repeated taps call onClick only once; the activity's onClick then opens
    // the task screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mission2 = Utils.findRequiredViewAsType(source, R.id.my_mission2, "field 'mission2'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycler'", RecyclerView.class);
    target.tvMiss4 = Utils.findRequiredViewAsType(source, R.id.my_mission4, "field 'tvMiss4'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvWenzi = Utils.findRequiredViewAsType(source, R.id.wenzi, "field 'tvWenzi'", TextView.class);
    target.chongzhi = Utils.findRequiredViewAsType(source, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    target.myTaskZq = Utils.findRequiredViewAsType(source, R.id.my_task_zq, "field 'myTaskZq'", TextView.class);
    target.myTaskSyzq = Utils.findRequiredViewAsType(source, R.id.my_task_syzq, "field 'myTaskSyzq'", TextView.class);
    target.myTaskDayJl = Utils.findRequiredViewAsType(source, R.id.my_task_day_jl, "field 'myTaskDayJl'", TextView.class);
    target.tvNoFinish = Utils.findRequiredViewAsType(source, R.id.tv_no_finish, "field 'tvNoFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    MyteskActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be collected while the activity object remains,
    // and it is why the activity checks mRefreshLayout and chongzhi for null.
    target.mission = null;
    target.completed = null;
    target.earn = null;
    target.button = null;
    target.mission2 = null;
    target.mRecycler = null;
    target.tvMiss4 = null;
    target.mRefreshLayout = null;
    target.tvWenzi = null;
    target.chongzhi = null;
    target.myTaskZq = null;
    target.myTaskSyzq = null;
    target.myTaskDayJl = null;
    target.tvNoFinish = null;

    // Detaches the listener, which holds the activity through target.
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
  }
}
