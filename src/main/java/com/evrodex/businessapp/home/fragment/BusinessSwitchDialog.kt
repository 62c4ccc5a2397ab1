/*
 * Builds a single-choice dialog that lists business names from items and preselects the one whose
 * id matches UserSession.businessId. When the list has more than one business and the session has
 * several, an "All Business" row goes first, and it is preselected if the session already has all
 * businesses selected. Choosing a row writes UserSession.allBusinessSelected and
 * UserSession.selectedBusiness. setItems must run before onCreateDialog, because the rows are
 * built from items at that point.
 */
package com.evrodex.businessapp.home.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.home.R
import app.analytics.ScreenName
import session.UserSession
import business.model.BusinessWithRights as BusinessEntry
import di.HomeComponent
import di.DaggerHomeComponent
import com.evrodex.businessapp.home.analytics.AnalyticsEvents

class BusinessSwitchDialog : DialogFragment() {
    /**
     * Position of the preselected row in the displayed options, which is passed to the
     * single-choice builder. A value of -1 means no row starts checked.
     */
    private var selectedIndex = -1
    /**
     * Entry for the session's business. It is the business stored when "All Business" is chosen.
     */
    private var selectedItem: BusinessEntry? = null
    private var items: ArrayList<BusinessEntry> = ArrayList()

    private fun buildComponent(): HomeComponent {
        return DaggerHomeComponent.builder()
            .activity(requireActivity())
            .appComponent(App.ComponentHolder.get())
            .build()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        buildComponent().inject(this)
        val options = ArrayList<String>()
        for (item in items) {
            // A missing business or name still adds an empty row, so each option stays at the same
            // position as its entry in items.
            val itemName = item.business?.businessName ?: ""
            options.add(itemName)
            if (item.business?.businessId == UserSession.businessId) {
                // The session's business is preselected; selectedIndex stays -1 when none
                // match.
                selectedIndex = options.size - 1
                selectedItem = item
            }
        }
        // Example: with three businesses and the session on the second, selectedIndex is 1. After
        // the prepend it becomes 2, or 0 when all businesses are selected.
        if (options.size > 1) {
            if (UserSession.hasMultipleBusinesses) {
                options.add(0, "All Business")
                // The prepended "All Business" entry shifts every business by one
                selectedIndex =
                    if (UserSession.allBusinessSelected) 0
                    else if (selectedIndex >= 0) selectedIndex + 1 else -1
            }
        }
        return MaterialDialog.Builder(requireContext())
            .title(R.string.title_multi_user_popup)
            .items(options)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .alwaysCallSingleChoiceCallback()
            .itemsCallbackSingleChoice(selectedIndex) { _, _, which, _ ->
                AnalyticsEvents.trackScreen(ScreenName.HOME_SCREEN)
                // "All Business" is recognised only at position 0 and only by its label text.
                val isAllBusinessSelected =
                    (options.size > 1 && which == 0 && options[0].contains("All Business"))
                UserSession.allBusinessSelected = isAllBusinessSelected
                if (!isAllBusinessSelected) {
                    // options outnumber items only when the extra row was prepended. In that case
                    // which 3 maps to items[2].
                    val index = if (options.size > items.size) which - 1 else which
                    UserSession.selectedBusiness = items[index].business
                } else {
                    // Choosing "All Business" still stores the preselected entry's business, or
                    // null if no entry matched.
                    UserSession.selectedBusiness = selectedItem?.business
                }
                true
            }
            .show()
    }

    /**
     * Replaces the contents of items rather than keeping the caller's list.
     */
    fun setItems(items: List<BusinessEntry>) {
        this.items.clear()
        this.items.addAll(items)
    }
}
