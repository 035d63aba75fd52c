package com.app.ysf.widget.numKeyboard.listener

/**
 * 名称：OnKeyboardChangeListener
 *
 */
interface OnKeyboardChangeListener {
    /**
     * 输入变化
     */
    fun onTextChange(text: String)
}
