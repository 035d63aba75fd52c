/*
 * Shows an order-confirmation screen for goods named in the launch extras and then places the
 * order. A single request object, submitOrderBean, is built in bindView from those extras and
 * reused for every call to the presenter's submitOrder: the first preview, each quantity change
 * and the final submit. Its act field picks the mode. An empty act asks for a preview, and
 * "submitorder" places the order. Every response comes back through onSuccess, which either opens
 * PayActivity with the returned order number or refreshes the address, goods list, fee, count and
 * total. The address id comes from a preview response or from the address picker, and submitting
 * is blocked until one is set.
 */
package com.app.ysf.ui.g_mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.AddressBean;
import com.app.ysf.bean.ConfirmOrderBean;
import com.app.ysf.bean.SubmitOrderBean;
import com.app.ysf.ui.g_mall.adapter.ConfirmOrderAdapter;
import com.app.ysf.ui.g_mall.contract.ConfirmOrderContract;
import com.app.ysf.ui.g_mall.presenter.ConfirmOrderPresenter;
import com.app.ysf.ui.mine.activity.MyAddressActivity;
import com.app.ysf.util.FilterUtils;
import com.app.ysf.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 确认订单
 * classes : com.app.ysf.ui.g_mall.activity
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {


    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_mobile)
    TextView tvAddressMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_empty_address)
    TextView tvEmptyAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.ll_choose_address)
    LinearLayout llChooseAddress;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_express_fee)
    TextView tvExpressFee;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Created with no data and filled by setNewData on each successful response, so its rows,
     * including the quantity buttons, exist only after a response has been stored.
     */
    ConfirmOrderAdapter mAdapter;
    @BindView(R.id.iv_default_address)
    ImageView ivDefaultAddress;
    /**
     * Raw strings copied from the launch extras; a missing key yields null, which is passed into
     * the request unchanged.
     */
    private String goods_id;
    private String goods_num;
    private String action;

    /**
     * The one request reused for all calls; fields stay set between calls, so later previews still
     * carry the address id and the note set earlier.
     */
    private SubmitOrderBean submitOrderBean;
    /**
     * Latest response; the quantity handlers read total_num from it, and since the list is empty
     * until a response arrives, it is set whenever those buttons can be tapped.
     */
    private ConfirmOrderBean confirmOrderBean;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        goods_id = bundle.getString("goods_id");
        goods_num = bundle.getString("goods_num");
        action = bundle.getString("action");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void bindView() {
        setTitle("确认订单");

        // Built once from the extras; act is left unset, so the first call below is a preview.
        submitOrderBean = new SubmitOrderBean();
        submitOrderBean.setGoods_id(goods_id);
        submitOrderBean.setGoods_num(goods_num);
        submitOrderBean.setAction(action);

        FilterUtils.setFilter(etRemark);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setFocusableInTouchMode(false);
        mRecycler.setFocusable(false);
        mAdapter = new ConfirmOrderAdapter(null);
        mRecycler.setAdapter(mAdapter);

        // Initial preview that loads the address, goods and prices; the result arrives in
        // onSuccess.
        mPresenter.submitOrder(submitOrderBean);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A quantity change only previews, also after a submit that failed.
                submitOrderBean.setAct("");
                switch (view.getId()) {
                    case R.id.tv_add:
                        // The next quantity comes from the server's total_num, not the local
                        // goods_num: for example, "3" gives a request for 4, and the screen
                        // changes only when the response arrives.
                        int nextNum = Integer.valueOf(confirmOrderBean.getPricearr().getTotal_num()) + 1;
                        submitOrderBean.setGoods_num(nextNum + "");
                        mPresenter.submitOrder(submitOrderBean);
                        break;
                    case R.id.tv_sub:
                        // Stops at one: a total_num of "1" gives 0, so no request is sent.
                        int preNum = Integer.valueOf(confirmOrderBean.getPricearr().getTotal_num()) - 1;
                        if (preNum >= 1) {
                            submitOrderBean.setGoods_num(preNum + "");
                            mPresenter.submitOrder(submitOrderBean);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_choose_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_choose_address:
                bundle.putString("chooseAddress", "1");
                // Request code 124 is the one onActivityResult matches to read the chosen address.
                startActivityForResult(MyAddressActivity.class, bundle, 124);
                break;
            case R.id.tv_submit:
                // The address id is set only by a preview response that carries an address or by a
                // result from the picker.
                if (TextUtils.isEmpty(submitOrderBean.getAddress_id())) {
                    ToastUtil.showShort("请添加收货地址");
                    return;
                }
                // The remark is read only at submit time, and the "submitorder" act makes
                // onSuccess treat the response as a placed order.
                submitOrderBean.setUser_note(etRemark.getText().toString());
                submitOrderBean.setAct("submitorder");
                mPresenter.submitOrder(submitOrderBean);
                break;
        }
    }

    @Override
    public void onSuccess(ConfirmOrderBean confirmOrderBean) {
        // A null response is ignored and leaves both the screen and the stored response unchanged.
        if (confirmOrderBean == null) return;

        this.confirmOrderBean = confirmOrderBean;

        // In submit mode, opens payment with the new order number and closes this screen. The act
        // stays "submitorder" until a quantity tap clears it.
        if (!TextUtils.isEmpty(submitOrderBean.getAct()) && submitOrderBean.getAct().equals("submitorder")) {
            Bundle bundle = new Bundle();
            bundle.putString("ordersn", confirmOrderBean.getOrdersn());
            startActivity(PayActivity.class, bundle);
            finish();
            return;
        }
        //地址管理
        if (confirmOrderBean.getAddress() == null) {
            // With no address, the card is hidden and a prompt is shown, while any address id
            // already set is kept.
            llAddress.setVisibility(View.GONE);
            tvEmptyAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setText("去添加");
        } else {
            llAddress.setVisibility(View.VISIBLE);
            tvEmptyAddress.setVisibility(View.GONE);
            tvAddAddress.setText("");

            if (confirmOrderBean.getAddress().isIs_default()) {
                ivDefaultAddress.setVisibility(View.VISIBLE);
            } else {
                ivDefaultAddress.setVisibility(View.GONE);
            }
            // Each preview that carries an address overwrites address_id, which replaces an
            // address picked earlier.
            submitOrderBean.setAddress_id(confirmOrderBean.getAddress().getAddress_id());
            tvAddressName.setText(confirmOrderBean.getAddress().getConsignee());
            tvAddressMobile.setText(confirmOrderBean.getAddress().getMobile());
            tvAddress.setText(confirmOrderBean.getAddress().getAddress());

        }
        //商品列表
        mAdapter.setNewData(confirmOrderBean.getGoodslist());
        //运费
        tvExpressFee.setText(confirmOrderBean.getPricearr().getShipping_price());
        //合计商品数量
        tvTotalNum.setText("共" + confirmOrderBean.getPricearr().getTotal_num() + "件");
        //合计商品积分
        tvTotalPrice.setText(confirmOrderBean.getPricearr().getOrder_amount() + "积分");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 124: address picker request, 125: an address was returned
        if (requestCode == 124 && resultCode == MyAddressActivity.RESULT_CHOOSE) {
            // Mirrors the address block of onSuccess but sends no new request, so the prices are
            // not recomputed after a pick.
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("addressBean");
            if (addressBean == null) {
                llAddress.setVisibility(View.GONE);
                tvEmptyAddress.setVisibility(View.VISIBLE);
                tvAddAddress.setText("去添加");
            } else {
                llAddress.setVisibility(View.VISIBLE);
                tvEmptyAddress.setVisibility(View.GONE);
                tvAddAddress.setText("");

                if (addressBean.isIs_default()) {
                    ivDefaultAddress.setVisibility(View.VISIBLE);
                } else {
                    ivDefaultAddress.setVisibility(View.GONE);
                }
                submitOrderBean.setAddress_id(addressBean.getAddress_id());
                tvAddressName.setText(addressBean.getConsignee());
                tvAddressMobile.setText(addressBean.getMobile());
                tvAddress.setText(addressBean.getAddress());
            }
        }
    }
}
