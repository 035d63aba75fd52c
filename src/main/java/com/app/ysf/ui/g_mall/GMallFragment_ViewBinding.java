/*
 * Binds GMallFragment's @BindView fields with ButterKnife. The constructor finds each view in
 * source by id, casts it to the field's type and assigns it; unbind sets every one of those fields
 * back to null. No click listeners are attached here, because the fragment sets its own in
 * initView, so unbind has none to remove. unbind must be called only once per binding.
 */
package com.app.ysf.ui.g_mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GMallFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; it is null after unbind.
     */
    private GMallFragment target;

    public GMallFragment_ViewBinding(GMallFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes ButterKnife throw, naming the field given
        // in this string.
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ivNoOpen = Utils.findRequiredViewAsType(source, R.id.iv_no_open, "field 'ivNoOpen'", ImageView.class);
        target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
        target.tv_xiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tv_xiaoliang'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", LinearLayout.class);
        target.iv_shengxu = Utils.findRequiredViewAsType(source, R.id.iv_shengxu, "field 'iv_shengxu'", ImageView.class);
        target.iv_jiangxu = Utils.findRequiredViewAsType(source, R.id.iv_jiangxu, "field 'iv_jiangxu'", ImageView.class);
    }

    @Override
    public void unbind() {
        GMallFragment target = this.target;
        // A repeated unbind fails here rather than clearing a fragment that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to these views.
        target.llHeader = null;
        target.banner = null;
        target.mRecycler = null;
        target.mScroll = null;
        target.mRefreshLayout = null;
        target.ivNoOpen = null;
        target.tv_default = null;
        target.tv_xiaoliang = null;
        target.tv_price = null;
        target.iv_shengxu = null;
        target.iv_jiangxu = null;
    }
}
