/*
 * Work states paired with the integer keys queried against the WorkSpec state column; UNKNOWN uses
 * -1 and an empty string.
 */
package com.evrodex.businessapp.base.feature.common.util

enum class WorkState(
    private val value: String,
    private val key: Int
) {
    ENQUEUED("ENQUEUED", 0),
    RUNNING("RUNNING", 1),
    SUCCEEDED("SUCCEEDED", 2),
    FAILED("FAILED", 3),
    BLOCKED("BLOCKED", 4),
    CANCELLED("CANCELLED", 5),
    UNKNOWN("", -1);

    fun getKey(): Int = key

    override fun toString(): String = value
}
