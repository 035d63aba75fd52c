/*
 * Binds each key map to a keyboard grid cell and shows its "name" entry as the key text. Each cell
 * is styled by its layout position, compared against two constants from NumberKeyboardView. The
 * delete position shows the delete layout instead of text. The dot position is hidden and disabled
 * when keyboardType is 1. setType stores the type and rebinds every cell through
 * notifyDataSetChanged, so convert always reads the current type.
 */
package com.app.ysf.widget.numKeyboard.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.ysf.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Describe：数字键盘适配器
 *
 *
 */
class NumberKeyboardAdapter(data: List<Map<String, String>>?) :
    BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_number_keyboard, data) {
    /**
     * Only the value 1 hides the dot key; 0 or any other value leaves it visible and tappable.
     */
    var keyboardType = 0
    fun setType(type: Int) {
        keyboardType = type
        notifyDataSetChanged()
    }

    override fun convert(viewHolder: BaseViewHolder, item: Map<String, String>) {
        val tvKey = viewHolder.getView<TextView>(R.id.tvKey)
        val rlDel = viewHolder.getView<RelativeLayout>(R.id.rlDel)
        val rlBg = viewHolder.getView<RelativeLayout>(R.id.rl_bg)
        // Styling depends on this position, not on what the item map holds.
        val position = viewHolder.layoutPosition
        // A view reused from position 9 may still be disabled, so every key starts enabled.
        rlBg.isEnabled = true
        tvKey.isEnabled = true
        if (position == NumberKeyboardView.POS_DELETE) {
            // 删除按钮位置
            rlDel.visibility = View.VISIBLE
            tvKey.visibility = View.INVISIBLE
            rlBg.setBackgroundResource(R.drawable.selector_btn_yellow_radiu_4)
        } else if (position == NumberKeyboardView.POS_DOT) {
            rlDel.visibility = View.INVISIBLE
            if (keyboardType == 1) {
                rlBg.isEnabled = false
                rlBg.setBackgroundResource(R.color.white)
                tvKey.visibility = View.INVISIBLE
                tvKey.isEnabled = false
            } else {
                rlBg.setBackgroundResource(R.drawable.selector_btn_yellow_radiu_4)
                tvKey.visibility = View.VISIBLE
                tvKey.isEnabled = true
                rlBg.isEnabled = true
            }
            tvKey.text = item["name"]
        } else {
            // Every other position gets the gray background and hides the delete layout, which a
            // reused delete cell may still be showing.
            rlBg.setBackgroundResource(R.drawable.selector_btn_gray_radiu_4)
            rlDel.visibility = View.INVISIBLE
            tvKey.visibility = View.VISIBLE
            tvKey.text = item["name"]
        }
    }
}
