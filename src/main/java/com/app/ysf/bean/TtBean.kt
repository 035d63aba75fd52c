/*
 * Holds five values passed together: four strings and the is_paypwd flag.
 */
package com.app.ysf.bean

data class TtBean(
    val gtsf_out: String,
    val is_paypwd: Boolean,
    val my_gtsf: String,
    val out_fee: String,
    val total_num: String
)
