/*
 * Callback interface whose single method receives one String result.
 */
package com.app.ysf.widget.numKeyboard.listener

/**
 * 名称：OnEditDialogResultListener
 *
 */
interface OnEditDialogResultListener {
    fun onResult(result: String)
}
