/*
 * Holds one task record as an immutable value, with amounts, times and periods kept as Strings.
 */
package com.app.ysf.bean

/**
 * Data class equality and copy() cover all seventeen fields, and unlike TasksBean it is not
 * Serializable.
 */
data class Task(
    val daily_yield: String,
    val earn_gtt: String,
    val daily_flow: String,
    val today_total_money: String,
    val end_time: String,
    val id: String,
    val task_id: String,
    val is_receive: Boolean,
    val start_time: String,
    val is_first_receive: Boolean,
    val title: String,
    val total_yield: String,
    val daily_name: String,
    val total_name: String,
    val status_task: Int,
    val period: String,
    val surplus_period: String
)
