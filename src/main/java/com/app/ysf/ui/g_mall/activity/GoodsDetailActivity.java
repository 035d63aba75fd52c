/*
 * Shows one goods item whose id arrives in the extras. bindView finds the views, hooks the two
 * buttons and only then asks GoodsDetailPresenter for the details, which return through onDetail
 * and fill the views. The same goodsId is used for the detail request, the add-to-cart request and
 * the buy-now hand-off to ConfirmOrderActivity.
 */
package com.app.ysf.ui.g_mall.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.GoodsDetailBean;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.ui.g_mall.contract.GoodsDetailContract;
import com.app.ysf.ui.g_mall.presenter.GoodsDetailPresenter;
import com.bumptech.glide.Glide;

/**
 * 商品详情 for extra "goods_id": picture, name, price, sales and description; 加入购物车 adds one
 * piece, 立即购买 opens ConfirmOrderActivity with goods_num "1" and action "buy_now".
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View, View.OnClickListener {
    ImageView ivGoods;
    TextView tvGoodsName;
    TextView tvGoodsPrice;
    TextView tvSales;
    TextView tvContent;
    /**
     * May be null if the extra is missing; the presenter then sends an empty string as goods_id.
     */
    private String goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        goodsId = extras.getString("goods_id");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("商品详情");
        ivGoods = findViewById(R.id.iv_goods);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvGoodsPrice = findViewById(R.id.tv_goods_price);
        tvSales = findViewById(R.id.tv_sales);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_add_cart).setOnClickListener(this);
        findViewById(R.id.tv_buy_now).setOnClickListener(this);
        // The request goes out only after every view is found, because onDetail writes straight
        // into these fields.
        mPresenter.goodsDetail(goodsId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_cart:
                mPresenter.addCart(goodsId, 1);
                break;
            case R.id.tv_buy_now:
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", goodsId);
                bundle.putString("goods_num", "1");
                bundle.putString("action", "buy_now");
                startActivity(ConfirmOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onDetail(GoodsDetailBean bean) {
        if (bean == null) {
            return;
        }
        tvGoodsName.setText(bean.getGoods_name());
        // The price gets the unit appended, e.g. price 100 shows as "100积分".
        tvGoodsPrice.setText(bean.getPrice() + "积分");
        tvSales.setText("已售" + bean.getSales_sum() + "件");
        // Content is HTML from the server; a null content clears the text instead of being passed
        // to Html.fromHtml.
        tvContent.setText(bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()));
        String thumb = bean.getThumb() == null ? "" : bean.getThumb();
        // A thumb without "http" is taken as a server path and joined to BaseUrl.baseUrl; a null
        // thumb becomes "", so only the base URL is loaded.
        Glide.with(this).load(thumb.contains("http") ? thumb : BaseUrl.baseUrl + thumb).into(ivGoods);
    }

    /**
     * Nothing to update here: the presenter has already toasted the server message and posted the
     * cart refresh event.
     */
    @Override
    public void onAddCartSuccess() {
    }
}
