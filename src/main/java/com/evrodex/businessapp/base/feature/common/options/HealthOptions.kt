package com.evrodex.businessapp.base.feature.common.options

/** The customer's answer about a cough, as the appointment stores it. */
enum class CoughOption(private val label: String) {
    NO("No"), YES("Yes");

    override fun toString() = label

    companion object {
        fun fromValue(value: Int) = if (value == 1) YES else NO
    }
}

/** The customer's answer about recent travel, as the appointment stores it. */
enum class TravelOption(private val label: String) {
    NO("No"), YES("Yes");

    override fun toString() = label

    companion object {
        fun fromValue(value: Int) = if (value == 1) YES else NO
    }
}
