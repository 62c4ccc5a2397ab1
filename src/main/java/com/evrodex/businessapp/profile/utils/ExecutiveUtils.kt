package com.evrodex.businessapp.profile.utils

import android.widget.EditText
import com.evrodex.businessapp.profile.entity.executive.ExecutiveBusiness

/** Helpers of the executive form. */
object ExecutiveUtils {

    /** The position of [business] (by id) in [businesses], or 0. */
    fun getBusinessIndex(businesses: List<ExecutiveBusiness>?, business: ExecutiveBusiness?): Int =
        businesses?.indexOfFirst { it.businessId == business?.businessId }?.takeIf { it >= 0 } ?: 0

    fun resetRoles(business: ExecutiveBusiness?) = business?.roles?.forEach { it.isSelected = false }

    fun resetSettings(business: ExecutiveBusiness?) = business?.settings?.forEach { it.isChecked = false }
}

/** Checks of the executive form; each gives the message to show, or "" when the form is fine. */
object DataValidator {

    /** Every business the executive works for needs at least one city. */
    fun validateBusinessAddress(businesses: List<ExecutiveBusiness>): String =
        businesses.firstOrNull { b -> b.days.orEmpty().none { it.isChecked } }
            ?.let { "Choose a city for ${it.businessName.orEmpty()}" } ?: ""

    /** A part-time executive needs working hours. */
    fun validateBusinessHours(businesses: List<ExecutiveBusiness>): String =
        businesses.firstOrNull { it.isPartTime && it.executiveHours.isNullOrEmpty() }
            ?.let { "Set the working hours for ${it.businessName.orEmpty()}" } ?: ""
}

object ImageSelectionHelper {
    /** Whether [position] is an index of [list]. */
    fun isIndexValid(position: Int, list: List<*>?) = list != null && position in list.indices

    /** Whether one more photo may be picked: fewer than [limit] are. */
    fun canSelectMore(selected: List<*>, limit: Int) = selected.size < limit
}

object Utils {
    /** Marks the focused form field as being edited: its error goes. */
    fun showIndicator(editText: EditText) {
        if (editText.hasFocus()) editText.error = null
    }
}
