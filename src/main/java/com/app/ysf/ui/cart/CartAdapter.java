package com.app.ysf.ui.cart;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.app.ysf.R;
import com.app.ysf.bean.CartList;
import com.app.ysf.constants.BaseUrl;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Cart rows with a check box, picture, name, price and a count with + and −. The check marks and
 * counts start from the server's rows and follow the changes the screen confirms; cb_check, tv_add
 * and tv_sub are child clicks.
 */
public class CartAdapter extends BaseQuickAdapter<CartList, BaseViewHolder> {
    private final Set<String> checked = new HashSet<>();
    private final Map<String, Integer> nums = new HashMap<>();

    public CartAdapter(List<CartList> data) {
        super(R.layout.item_cart, data);
    }

    /** Replaces the rows and takes their check marks and counts from them. */
    @Override
    public void setNewData(List<CartList> data) {
        checked.clear();
        nums.clear();
        if (data != null) {
            for (CartList item : data) {
                if (item.isChecked()) {
                    checked.add(item.getId());
                }
                nums.put(item.getId(), item.getGoods_num());
            }
        }
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartList item) {
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        cbCheck.setChecked(isChecked(item));
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
        helper.setText(R.id.tv_num, String.valueOf(getNum(item)));
        String thumb = item.getThumb() == null ? "" : item.getThumb();
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        Glide.with(mContext).load(thumb.contains("http") ? thumb : BaseUrl.baseUrl + thumb).into(ivGoods);
        helper.addOnClickListener(R.id.cb_check, R.id.tv_add, R.id.tv_sub);
    }

    public boolean isChecked(CartList item) {
        return checked.contains(item.getId());
    }

    public int getNum(CartList item) {
        Integer num = nums.get(item.getId());
        return num == null ? item.getGoods_num() : num;
    }

    /** Flips one row's check mark. */
    public void toggle(String id) {
        if (!checked.remove(id)) {
            checked.add(id);
        }
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean all) {
        checked.clear();
        if (all) {
            for (CartList item : getData()) {
                checked.add(item.getId());
            }
        }
        notifyDataSetChanged();
    }

    public void setNum(String id, int num) {
        nums.put(id, num);
        notifyDataSetChanged();
    }

    /** True when there are rows and every one is checked. */
    public boolean isAllChecked() {
        return !getData().isEmpty() && checked.size() >= getData().size();
    }

    public List<CartList> getCheckedItems() {
        List<CartList> list = new ArrayList<>();
        for (CartList item : getData()) {
            if (isChecked(item)) {
                list.add(item);
            }
        }
        return list;
    }

    /** Sum of price × count over the checked rows, with two decimals. */
    public String getTotalPrice() {
        double total = 0;
        for (CartList item : getCheckedItems()) {
            try {
                total += Double.parseDouble(item.getPrice()) * getNum(item);
            } catch (NumberFormatException | NullPointerException ignored) {
                // a row without a readable price adds nothing
            }
        }
        return String.format(Locale.US, "%.2f", total);
    }
}
