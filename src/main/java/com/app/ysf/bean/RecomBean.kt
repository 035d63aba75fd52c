/*
 * Immutable data class of three String values; the time fields are neither parsed nor validated.
 */
package com.app.ysf.bean

data class RecomBean(
    val add_time: String,
    val first_task_time: String,
    val merchant_name: String
)
