/*
 * Shows a bottom sheet listing the localities passed in the arguments, lets the user toggle each
 * one, and reports the chosen ones to the host. onAttach casts the host context to
 * SelectionCallback. onCreateDialog then builds the sheet, fills the two header texts from the
 * distance arguments, and binds each row so that a tap flips both the row and the item's isChecked
 * flag. Taps also add or remove the item's id in selectedLocalityIds, and that list is the only
 * record the submit button reads. Submit filters the original items by those ids, logs the count
 * and passes the result to the callback before dismissing.
 */
package com.evrodex.businessapp.profile.ui.localityMapping.addLocalityV2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evrodex.businessapp.base.feature.common.adapter.setupAdapter
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.BottomsheetLocalityBinding
import com.evrodex.businessapp.profile.databinding.ItemCheckedListLocalityBinding
import analytics.AnalyticsEvent
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.postAdPost.LocalityItem

/**
 * This class is used to display the List of unmapped Localities. Each item in this list can be
 * checked/unchecked with checkbox. On click of submit, it sends the List of locality which is currently
 * checked with [LocalityItem.isChecked] true and on cancel click it simply dismisses the fragment.
 */
class LocalityAlertDialogFragment : BottomSheetDialogFragment() {

    // interface to communicate the locality selection outside the current bottomSheet
    interface SelectionCallback {
        /**
         * Receives the chosen items in the order they had in the arguments list. It is not called
         * when no list was passed.
         */
        fun onLocalitiesSelected(localities: List<LocalityItem>)
    }

    /**
     * Set in onAttach from the host context. Because it is lateinit, reading it before attach
     * throws.
     */
    private lateinit var callback: SelectionCallback
    private lateinit var binding: BottomsheetLocalityBinding
    /**
     * Holds the ids checked by taps in the current dialog, with no duplicates. For example,
     * tapping ids 5, 7 and then 5 again leaves [7].
     */
    private val selectedLocalityIds = mutableListOf<Long>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cleared because the fragment instance can build its dialog again, and ids from an
        // earlier dialog must not carry into the next submit.
        selectedLocalityIds.clear()
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = BottomsheetLocalityBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.rootContainer)

        // Opens the sheet at full height instead of the collapsed peek state. If the sheet view is
        // not found, the default state stays.
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }

        // With no arguments, items is null, so no adapter is set and submit only dismisses.
        val items = arguments?.getParcelableArrayList<LocalityItem>("UNMAPPED_LOCALITIES")
        // Each distance falls back to 0 when its key is missing from the arguments.
        val selectedDistance = arguments?.getInt("SELECTED_DISTANCE", 0)
        val preSelectedDistance = arguments?.getInt("PRE_SELECTED_DISTANCE", 0)
        binding.hintText.text = "${getString(R.string.serving_localities_from)}${getString(2131886650)}$preSelectedDistance${getString(2131886650)}${getString(R.string.km_to)}${getString(2131886650)}$selectedDistance${getString(2131886650)}${getString(R.string.kms)}"
        binding.titleText.text =
            "${getString(R.string.select_locality_u_serve)}${getString(2131886650)}$selectedDistance${getString(2131886650)}${getString(R.string.km_to)}${getString(2131886650)}$preSelectedDistance${getString(2131886650)}${getString(R.string.kms)}"
        items?.let {
            // toMutableList copies the list but not the LocalityItem objects, so isChecked changes
            // made in the rows are also seen through items.
            binding.localityList.setupAdapter(it.toMutableList(), R.layout.item_checked_list_locality, { view, item ->
                ItemCheckedListLocalityBinding.bind(view).apply {
                    this.checkedTextView.text = item.name
                    // Rows are bound from item.isChecked, so a reused view shows the state stored
                    // on its item rather than its previous row's state.
                    this.checkedTextView.isChecked = item.isChecked
                    this.checkedTextView.setOnClickListener {
                        this.checkedTextView.isChecked = !this.checkedTextView.isChecked
                        // Copying the new view state back into the item keeps later rebinds
                        // consistent with what the user saw.
                        item.isChecked = this.checkedTextView.isChecked
                        if (item.isChecked) {
                            // The contains check keeps each id only once, so a single remove on
                            // uncheck clears it fully.
                            if (!selectedLocalityIds.contains(item.id ?: 0L)) {
                                selectedLocalityIds.add(item.id ?: 0L)
                            }
                        } else {
                            item.id?.let { id -> selectedLocalityIds.remove(id) }
                        }
                    }
                }
            })
        }
        binding.submitButton.setOnClickListener {
            // A set gives fast lookups while filtering. The result keeps the order of items, not
            // the order of taps.
            val selectedLocalityIdSet = selectedLocalityIds.toSet()
            val selectedLocalities =
                items?.filter { selectedLocalityIdSet.contains(it.id) }

            // Runs whenever items was passed, even if nothing is checked. In that case the
            // callback gets an empty list and the event a count of 0.
            selectedLocalities?.let {
                AnalyticsTracker.trackEventWithCount(AnalyticsEvent.UPDATE_DELETED_LOCALITY, it.size)
                callback.onLocalitiesSelected(it)
            }
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            // Cancel logs the same event without a count and sends nothing to the callback.
            AnalyticsTracker.trackEvent(AnalyticsEvent.UPDATE_DELETED_LOCALITY)
            dismiss()
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement SelectionCallback. Any other host makes attaching
            // fail with a ClassCastException.
            callback = context as SelectionCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement PrimePitchFragment.Listener")
        }
    }
}
