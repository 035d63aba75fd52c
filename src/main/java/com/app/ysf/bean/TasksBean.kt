/*
 * Holds an immutable task summary where gs_num, gt_num and level are Ints while amounts stay
 * Strings.
 */
package com.app.ysf.bean

import java.io.Serializable

/**
 * Implementing java.io.Serializable lets instances go through Java object serialization, and here
 * task_id is an Int rather than a String as in Task.
 */
data class TasksBean(
    val daily_flow: String,
    val daily_yield: String,
    val gs_num: Int,
    val gt_num: Int,
    val is_exchange: Boolean,
    val is_receive: Boolean,
    val level: Int,
    val num: String,
    val ctt_num: String,
    val count: String,
    val period: String,
    val task_id: Int,
    val title: String,
    val total_yield: String,
    val daily_name: String,
    val total_name: String,
    val is_first_receive: Boolean
) : Serializable
