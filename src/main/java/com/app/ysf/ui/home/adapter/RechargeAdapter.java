/*
 * Shows a grid of recharge amounts in which one row can be selected, and a row whose text contains
 * "其他" turns into a custom amount input. Tapping a row stores its position through setPos, which
 * rebinds every row so only the chosen one gets the yellow background and highlight colors. Both a
 * preset tap and an entry in InMoneyPopupView report through the CallBack given to setCallBack.
 * Each report passes a count string from divideStr (the amount divided by gtt_rmb, followed by
 * "枚") and the raw amount. setCallBack must be called before any tap, because the listeners call
 * the callback without a null check.
 */
package com.app.ysf.ui.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.widget.popup.InMoneyPopupView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Selected adapter position; -1 means no row is selected, so every row is drawn in the gray
     * unselected style.
     */
    int pos = -1;
    Activity mActivity;
    /**
     * Divisor for turning an amount into a count; it is parsed with Float.valueOf on each
     * conversion, so it must hold a number.
     */
    String gtt_rmb;

    public RechargeAdapter(List<String> data,Activity mActivity,String gtt_rmb) {
        super(R.layout.item_recharge_money, data);
        this.mActivity = mActivity;
        this.gtt_rmb = gtt_rmb;
    }

    /**
     * Rebinds every row rather than only the tapped one, because the previously selected row also
     * has to drop its highlight.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvMoney = helper.getView(R.id.tv_money);
        LinearLayout llEtMoney = helper.getView(R.id.ll_et_money);
        EditText et_money = helper.getView(R.id.et_money);
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        helper.setText(R.id.tv_money, item);
        TextView tvDw = helper.getView(R.id.tv_dw);
        // The unit label is hidden on the "其他" row and shown again below once that row is
        // selected.
        if (item.contains("其他")) {
            tvDw.setVisibility(View.GONE);
        } else {
            tvDw.setVisibility(View.VISIBLE);
        }

        // A new popup is built on every bind and captured by the listeners below, so each row has
        // its own popup tied to its et_money. Empty or non-positive input reports "0枚" with an
        // empty amount; input "100" with gtt_rmb "10" reports "10.00枚" and "100".
        InMoneyPopupView popupView = new InMoneyPopupView(mContext, mActivity, et_money, new InMoneyPopupView.CallBack() {
            @Override
            public void onCallBack(String money) {
                if (TextUtils.isEmpty(money) || !(Float.valueOf(money) > 0)) {
                    callBack.onCallBack("0枚", "");
                } else {
                    callBack.onCallBack(divideStr(Float.valueOf(money), Float.valueOf(gtt_rmb)) + "枚", money);
                }
            }
        });

        // Both touch listeners return true, which consumes the touch so the row's click listener
        // does not run when the input area is tapped; they open the popup only if it is not
        // already showing.
        llEtMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_money.setFocusable(true);
                et_money.setFocusableInTouchMode(true);
                if (!popupView.isShow()) {
                    popupView.show();
                }
                return true;
            }
        });

        et_money.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_money.setFocusable(true);
                et_money.setFocusableInTouchMode(true);
                if (!popupView.isShow()) {
                    popupView.show();
                }
                return true;
            }
        });

        if (pos != -1) {
            if (pos == helper.getLayoutPosition()) {

                // Selecting the "其他" row swaps the fixed label for the input area and shows the
                // popup. This runs on every bind of the selected row, not only on the tap.
                if (item.contains("其他")) {
                    tvMoney.setVisibility(View.GONE);
                    llEtMoney.setVisibility(View.VISIBLE);
                    tvDw.setVisibility(View.VISIBLE);
                    tvDw.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    new XPopup.Builder(mContext).moveUpToKeyboard(true).hasShadowBg(false).asCustom(popupView).show();
                } else {
                    tvMoney.setVisibility(View.VISIBLE);
                    llEtMoney.setVisibility(View.GONE);
                }
                // Highlight colors are applied to both the amount label and the unit label of the
                // selected row.
                llBg.setBackgroundResource(R.drawable.shape_check_yellow_radiu_5);
                helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_EC873A));
                helper.setTextColor(R.id.tv_dw, mContext.getResources().getColor(R.color.color_EC873A));
            } else {
                // Unselected rows reset every view the selected style may have changed, since
                // recycled holders keep earlier visibility and colors.
                tvMoney.setVisibility(View.VISIBLE);
                llEtMoney.setVisibility(View.GONE);
                llBg.setBackgroundResource(R.drawable.shape_check_gray_radiu_5);
                helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_dw, mContext.getResources().getColor(R.color.color_333333));
            }
        } else {
            tvMoney.setVisibility(View.VISIBLE);
            llEtMoney.setVisibility(View.GONE);
            llBg.setBackgroundResource(R.drawable.shape_check_gray_radiu_5);
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv_dw, mContext.getResources().getColor(R.color.color_333333));
        }


        // A preset row reports its own text and the converted count, so that text must parse as a
        // float: "50" with gtt_rmb "5" reports "10.00枚". The "其他" row reports zero until the popup
        // returns a value.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPos(helper.getLayoutPosition());
                if (!item.contains("其他")) {
                    callBack.onCallBack(divideStr(Float.valueOf(item), Float.valueOf(gtt_rmb)) + "枚", item);
                } else {
                    callBack.onCallBack("0枚", "");
                }
            }
        });

    }


    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    public interface CallBack {
        void onCallBack(String count, String money);
    }


    /**
     * Formats a / b to two decimals using the default locale, so 1 / 3 gives "0.33".
     */
    public String divideStr(float a, float b) {
        return String.format("%.2f", a / b);
    }


}
