/*
 * Shows the mall screen: an image banner at the top and a goods list below, with pull-to-refresh,
 * paged load-more and three sort selectors. initView wires the widgets and asks GMallPresenter for
 * the banners and the first page. The presenter answers through onBanner, onSuccess, closeRefresh
 * and closeLoadMore. The fields type and lift hold the current sort and order; onClick sets them
 * and every later goodsList request reuses them, so refresh and load-more keep the chosen sort. A
 * tap on a banner or a list row opens WebActivity or GoodsDetailActivity with a Bundle.
 */
package com.app.ysf.ui.g_mall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.ysf.R;
import com.app.ysf.base.BaseFragment;
import com.app.ysf.bean.BannerBean;
import com.app.ysf.bean.GoodsBean;
import com.app.ysf.ui.g_mall.activity.GoodsDetailActivity;
import com.app.ysf.ui.g_mall.adapter.GoodsAdapter;
import com.app.ysf.ui.g_mall.adapter.ImgBannerAdapter;
import com.app.ysf.ui.g_mall.contract.GMallContract;
import com.app.ysf.ui.g_mall.presenter.GMallPresenter;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.LogUtils;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class GMallFragment extends BaseFragment<GMallPresenter> implements GMallContract.View, View.OnClickListener {

    /**
     * Takes no arguments, and getBundleExtras does nothing, so there is no state to pass in.
     */
    public static Fragment newInstance() {
        return new GMallFragment();
    }

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_no_open)
    ImageView ivNoOpen;
    @BindView(R.id.tv_default)
    TextView tv_default;
    @BindView(R.id.tv_xiaoliang)
    TextView tv_xiaoliang;
    @BindView(R.id.tv_price)
    LinearLayout tv_price;
    @BindView(R.id.iv_shengxu)
    ImageView iv_shengxu;
    @BindView(R.id.iv_jiangxu)
    ImageView iv_jiangxu;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    private GoodsAdapter goodsAdapter;
    private ImgBannerAdapter bannerAdapter;
    /**
     * Sort selector sent to goodsList: 1 after tv_default, 2 after tv_xiaoliang and 3 after
     * tv_price. It starts at 1.
     */
    private int type = 1;
    /**
     * Order sent with type, either "asc" or "desc". Only a tv_price tap flips it; the other two
     * selectors reset it to "asc".
     */
    private String lift = "asc";

    @Override
    protected void createPresenter() {
        // Registers this fragment so the presenter's callbacks reach it.
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_g_mall;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(getContext(), llHeader);
        StatusBarUtils.darkMode(getActivity(), true);
        tv_default.setOnClickListener(this);
        tv_xiaoliang.setOnClickListener(this);
        tv_price.setOnClickListener(this);
        // The banner adapter starts with no data; onBanner fills it later.
        bannerAdapter = new ImgBannerAdapter(getContext(), null);

        banner.setStartPosition(0);
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new RectangleIndicator(getContext())) //设置指示器
                .setIndicatorSpace((int) BannerUtils.dp2px(4))
                .setIndicatorRadius(20)
                .setIndicatorHeight((int) BannerUtils.dp2px(2))
                .setIndicatorWidth((int) BannerUtils.dp2px(10), (int) BannerUtils.dp2px(20))
                .setIndicatorNormalColorRes(R.color.color_cccccc)
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, (int) BannerUtils.dp2px(10)))
                .setOnBannerListener((data, position) -> {
                    // Typeid "1" with an adurl containing "http" opens that url in WebActivity.
                    // Typeid "1" without it opens nothing. Any other typeid opens
                    // GoodsDetailActivity for the banner's goods_id. The adurl is logged in every
                    // case.
                    Bundle bundle = new Bundle();
                    if (bannerAdapter.getData(position).getTypeid().equals("1")) {
                        if (bannerAdapter.getData(position).getAdurl().contains("http")) {
                            bundle.putString("url", bannerAdapter.getData(position).getAdurl());
                            startActivity(WebActivity.class, bundle);
                        }
                    } else {
                        bundle.putString("goods_id", bannerAdapter.getData(position).getGoods_id());
                        startActivity(GoodsDetailActivity.class, bundle);
                    }
                    LogUtils.logd("position：" + bannerAdapter.getData(position).getAdurl());
                });

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setHasFixedSize(true);
        // Nested scrolling is off, so the recycler takes no part in a parent's nested scroll. It
        // also cannot take focus, so gaining focus does not scroll a parent to it.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setFocusableInTouchMode(false);
        mRecycler.setFocusable(false);
        this.goodsAdapter = new GoodsAdapter(null);
        mRecycler.setAdapter(goodsAdapter);

        // The adapter shows this view, with its fixed text and image, while its data list is
        // empty.
        View view = View.inflate(getContext(), R.layout.layout_empty, null);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无商品");
        goodsAdapter.setEmptyView(view);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        Glide.with(getContext()).load(R.drawable.ic_empty).into(ivEmpty);

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, so after any setNewData it still
                // matches the row that was tapped.
                bundle.putString("goods_id", goodsAdapter.getData().get(position).getGoods_id());
                startActivity(GoodsDetailActivity.class, bundle);
            }
        });
        // The first load passes true, as onRefresh does, while onLoadMore passes false to request
        // the next page with the same type and lift.
        mPresenter.bannerList();
        mPresenter.goodsList(true, type, lift);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.goodsList(false, type, lift);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh reloads both the banner and the list from the first page.
                mPresenter.bannerList();
                mPresenter.goodsList(true, type, lift);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void onBanner(List<BannerBean> list) {
        // The banner result also finishes the refresh indicator, alongside closeRefresh from the
        // list request.
        mRefreshLayout.finishRefresh();
        bannerAdapter.updateData(list);
    }

    @Override
    public void onSuccess(List<GoodsBean> list) {
        // An empty list clears the rows, so the empty view shows.
        if (list.size() > 0) {
            // setNewData replaces the whole list, and ivNoOpen is hidden whether or not goods
            // arrived.
            goodsAdapter.setNewData(list);
            ivNoOpen.setVisibility(View.GONE);
        } else {
            goodsAdapter.setNewData(list);
            ivNoOpen.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(isSuccess);
            // Clearing the no-more-data flag after a refresh lets load-more run again once a fresh
            // first page is shown.
            mRefreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // With hasMore false, the footer switches to its no-more-data state and further
            // load-more stays blocked until closeRefresh resets it.
            if (!hasMore)
                mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_default:
                // Each selector first resets every highlight and arrow image, then marks itself
                // and reloads from the first page.
                clearStatus();
                lift = "asc";
                tv_default.setTextColor(getResources().getColor(R.color.color_002369));
                type = 1;
                mPresenter.goodsList(true, type, lift);
                break;
            case R.id.tv_xiaoliang:
                clearStatus();
                lift = "asc";
                tv_xiaoliang.setTextColor(getResources().getColor(R.color.color_002369));
                type = 2;
                mPresenter.goodsList(true, type, lift);
                break;
            case R.id.tv_price:
                clearStatus();
                type = 3;
                // The order flips on each tap. At start lift is "asc", so the first price tap
                // requests "desc" and the second requests "asc". Picking another selector in
                // between resets lift to "asc", so the next price tap gives "desc" again.
                if (lift.equals("asc")) {
                    iv_shengxu.setBackground(getResources().getDrawable(R.drawable.shengxu1));
                    iv_jiangxu.setBackground(getResources().getDrawable(R.drawable.jiangxu2));
                    lift = "desc";
                    mPresenter.goodsList(true, type, lift);
                } else {
                    iv_shengxu.setBackground(getResources().getDrawable(R.drawable.shengxu2));
                    iv_jiangxu.setBackground(getResources().getDrawable(R.drawable.jiangxu1));
                    lift = "asc";
                    mPresenter.goodsList(true, type, lift);
                }
                break;
        }
    }

    /**
     * Restores both selector text colours and both arrow images to their default resources before
     * a selector applies its own state.
     */
    private void clearStatus() {
        tv_default.setTextColor(getResources().getColor(R.color.color_333333));
        tv_xiaoliang.setTextColor(getResources().getColor(R.color.color_333333));
        iv_jiangxu.setBackground(getResources().getDrawable(R.drawable.jiangxu1));
        iv_shengxu.setBackground(getResources().getDrawable(R.drawable.shengxu1));
    }
}
