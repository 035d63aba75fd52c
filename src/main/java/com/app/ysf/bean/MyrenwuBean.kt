/*
 * Holds a read-only set of task figures as an immutable data class, with only Kotlin's generated
 * equals, hashCode, toString and copy.
 */
package com.app.ysf.bean

/**
 * Some counts are Int while already_num and no_num are String, so callers must convert those
 * before doing arithmetic.
 */
data class MyrenwuBean(
    val earn_gtt: Int,
    val finish_task: String,
    val finish_task_num: Int,
    val no_finish_task_num: Int,
    val is_first_receive: Boolean,
    val received_gt: String,
    val can_discount: String,

    val reset_time: Int,
    val task_list: List<Task>,
    val today_task: Int,
    val total_ctt: String,
    val today_task_num: Int,
    val unclaimed_gt: String,
    val already_num:String,
    val no_num:String,
    val wait_task: Int,
    val total_yield: String,
    val status_task: Int
)
