package com.evrodex.businessapp.profile.ui.serviceV2

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.evrodex.businessapp.base.feature.common.util.extension.gone
import com.evrodex.businessapp.base.feature.common.util.extension.invisible
import com.evrodex.businessapp.base.feature.common.util.extension.visible
import com.evrodex.businessapp.base.feature.common.util.setStyledText
import com.evrodex.businessapp.base.feature.core.network.Resource
import com.evrodex.businessapp.base.feature.core.session.UserSession
import com.evrodex.businessapp.base.feature.core.util.StringUtils
import com.evrodex.businessapp.profile.R
import kotlinx.coroutines.v0
import kotlinx.coroutines.withContext
import shared.common.app.base.analytics.tracker.AnalyticsTracker
import shared.common.app.base.data.need.AttributeGroup
import shared.common.app.base.data.need.ServiceNeed
import shared.common.app.base.data.profile.ProfileSection

class CategorySearchActivityV2 {

    /**
     * Ignores every update, including a null resource.
     */
    object EmptyNeedsObserver : Observer<Resource<List<ProfileSection>>> {
        override fun onChanged(resource: Resource<List<ProfileSection>>?) {
            // No-op
        }
    }

    class NeedLayoutBuilder(
        private val activity: CategorySearchActivityV2,
        private val needs: List<ServiceNeed>,
        private val groups: ArrayList<AttributeGroup>
    ) {

        /**
         * Only getSavedNeeds runs inside withContext. Every view call after it runs in the
         * caller's context, so build must be called on the main thread.
         */
        suspend fun build() {
            // Needs already offered in the current category
            val associations = withContext(v0.b()) {
                activity.viewModel
                    .getSavedNeeds(activity.currentCategoryId)
            }

            // IDs of needs already saved for the current category. They decide which saved
            // selections are restored.
            val offeredNeedIds = associations.mapTo(ArrayList()) { it.needId }

            for (need in needs) {
                val view: View =
                    activity.layoutInflater.inflate(R.layout.service_you_offer_header, null, false)

                val cb = view.findViewById<CheckBox>(R.id.serviceName)

                val tvCplValue = view.findViewById<TextView>(R.id.tvCplValue)
                val tvCplLabel = view.findViewById<TextView>(R.id.tvCplLabel)

                val tvLeadFlowCount = view.findViewById<TextView>(R.id.tvLeadFlowCount)
                val tvLeadFlowLabel = view.findViewById<TextView>(R.id.tvLeadFlowLabel)

                val llParentAtributes = view.findViewById<LinearLayout>(R.id.llParentAttributes)
                val llAttributes = view.findViewById<LinearLayout>(R.id.llAttributes)
                val llHeader = view.findViewById<LinearLayout>(R.id.llHeader)

                val llAttributeValues = view.findViewById<LinearLayout>(R.id.llAttributeValues)
                llAttributes.setTag(R.id.TAG_NEED_ID, need.needId)
                llParentAtributes.setTag(R.id.TAG_NEED_ID, need.needId)
                cb.setTag(R.id.TAG_NEED_ID, need.needId)

                val ivExpand = view.findViewById<ImageView>(R.id.ivExpand)

                ivExpand.setOnClickListener {
                    // A tag of 1 on llAttributes is read as the expanded state.
                    if (llAttributes.tag == 1) {
                        ExpandCollapseAnimator.collapse(llAttributes, ivExpand)
                    } else {
                        llAttributeValues.gone()
                        // Changing the checkbox here runs its listener, which marks the need
                        // selected.
                        cb.isChecked = true
                        ExpandCollapseAnimator.expand(llHeader, llAttributes, ivExpand)
                    }
                }
                // Zero duration makes this first collapse instant so rows start closed without
                // animating. The duration lives on the shared ExpandCollapseAnimator, so it must
                // be set back to 300 before any user toggle.
                ExpandCollapseAnimator.setDuration(0L)
                ExpandCollapseAnimator.collapse(llAttributes, ivExpand)
                ExpandCollapseAnimator.setDuration(300)

                // Attribute layout (chip group container)
                val attrView =
                    activity.layoutInflater.inflate(R.layout.layout_questions, null, false)
                llAttributeValues.addView(attrView)

                val layoutQs = attrView.findViewById<ChipGroup>(R.id.layoutQuestions)

                // Pick attribute groups for this need
                val attrGroups = groups.filter { it.attribute?.needId == need.needId }

                for (attrGroup in attrGroups) {
                    val valueView =
                        activity.layoutInflater.inflate(R.layout.service_you_offer_footer, null, false)

                    val tvTitle = valueView.findViewById<TextView>(R.id.tvTitle)
                    val llValues = valueView.findViewById<LinearLayout>(R.id.llValues)
                    val llParentValues = valueView.findViewById<LinearLayout>(R.id.llParentValues)

                    tvTitle.text = attrGroup.attribute?.name ?: ""
                    tvTitle.setTag(R.id.TAG_NEED_ID, attrGroup.attribute?.needId)
                    llParentValues.setTag(R.id.TAG_NEED_ID, attrGroup.attribute?.needId)
                    llValues.setTag(R.id.TAG_NEED_ID, attrGroup.attribute?.needId)

                    // Values for this attribute
                    val attributeValues = attrGroup.values?.filterTo(ArrayList()) {
                        // Values of another need are left out. If values is null, no value chips
                        // are built.
                        it.needId == attrGroup.attribute?.needId
                    }

                    // Summary chips of already-chosen values appear only in edit mode for needs
                    // already offered.
                    if (activity.isEditMode && offeredNeedIds.contains(attrGroup.attribute?.needId)) {
                        val checked = attributeValues
                            ?.filter { it.isSelected }
                            ?.mapTo(ArrayList()) { it.name }
                        if ((checked?.size ?: 0) > 0) {
                            checked?.forEach { name ->
                                val chip = LayoutInflater.from(layoutQs.context)
                                    .inflate(R.layout.layout_chip_service, layoutQs, false) as Chip
                                chip.text = name
                                layoutQs.visible()
                                layoutQs.addView(chip)
                            }
                        } else layoutQs.gone()
                    }

                    val inflaterChip =
                        activity.layoutInflater.inflate(R.layout.item_chip_group_attributes, null, false)

                    val chipGroupAttribute =
                        inflaterChip.findViewById<ChipGroup>(R.id.checkboxFlowLayout)

                    attributeValues?.forEach { attrValue ->
                        val chip = activity.layoutInflater
                            .inflate(R.layout.item_chip_attributes, chipGroupAttribute, false) as Chip

                        chip.text = attrValue.name ?: ""

                        chip.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attrValue.valueId)
                        chip.setTag(R.string.ATTRIBUTE_VALUE_NAME, attrValue.name)
                        chip.setTag(R.id.TAG_ATTRIBUTE_ID, attrValue.attributeId)
                        chip.setTag(R.id.TAG_NEED_ID, attrValue.needId)
                        chip.setTag(R.string.ATTRIBUTE_VALUE, attrValue)

                        // Restores saved state: a value counts as checked only if it is selected
                        // and its need is already offered. The need checkbox is set here before
                        // its listener exists, so restoring fires no analytics and does not expand
                        // the row.
                        if (attrValue.isSelected && offeredNeedIds.contains(attrValue.needId)) {
                            chip.isChecked = attrValue.isSelected
                            cb.isChecked = true
                            activity.findViewById<LinearLayout>(R.id.bottom_Sheet_view).visible()
                            activity.findViewById<Button>(R.id.btnSubmit).visible()
                            // Several selected values of one need reach this point, so the need is
                            // added only once.
                            if (!activity.selectedNeeds.contains(need)) {
                                activity.selectedNeeds.add(need)
                            }
                        }

                        chipGroupAttribute?.setTag(
                            R.id.TAG_NEED_ID,
                            attrGroup.attribute?.needId
                        )
                        // Checking any value also checks its need. Unchecking a value never
                        // unchecks the need.
                        chip.setOnCheckedChangeListener { buttonView, _ ->
                            if (buttonView.isChecked && !cb.isChecked) {
                                cb.isChecked = true
                            }
                        }
                        chipGroupAttribute?.addView(chip)
                    }
                    llValues?.addView(inflaterChip)

                    llAttributes.addView(valueView)
                }

                // CPL value
                if (need.cpl > 0.0) {
                    tvCplValue.visible()
                    tvCplLabel.visible()
                    val cpl = StringUtils.formatAmount(need.cpl)
                    tvCplValue.setStyledText("", cpl)
                } else {
                    tvCplValue.gone()
                    // INVISIBLE keeps the label's space, while the value is removed with GONE.
                    tvCplLabel.invisible()
                }

                // Lead flow count
                if (need.leadFlowCount > 10) {
                    tvLeadFlowCount.visible()
                    tvLeadFlowLabel.visible()
                    tvLeadFlowCount.text = need.leadFlowCount.toString()
                } else {
                    tvLeadFlowCount.gone()
                    tvLeadFlowLabel.gone()
                }

                // Need title
                cb.text = need.needName

                activity.findViewById<LinearLayout>(R.id.llMainContainer).addView(view)

                // Attached after the saved state is restored, so only user changes are tracked.
                // Checking expands the attribute panel and adds the need. Unchecking collapses the
                // panel and removes the need.
                cb.setOnCheckedChangeListener { _, isChecked ->

                    need.isSelected = isChecked
                    need.categoryId = activity.currentCategoryId

                    if (isChecked) {
                        if (UserSession.isExistingUser()) {
                            AnalyticsTracker.trackNeedChecked(activity.analyticsScreen)
                        } else {
                            AnalyticsTracker.trackNewUserNeedChecked(activity.analyticsScreen)
                        }
                        activity.selectedNeeds.add(need)
                        llAttributeValues.gone()
                        ExpandCollapseAnimator.expand(llHeader, llAttributes, ivExpand)
                    } else {
                        ExpandCollapseAnimator.collapse(llAttributes, ivExpand)
                        if (UserSession.isExistingUser()) {
                            AnalyticsTracker.trackNeedUnchecked(activity.analyticsScreen)
                        } else {
                            AnalyticsTracker.trackNewUserNeedUnchecked(activity.analyticsScreen)
                        }
                        activity.selectedNeeds.remove(need)
                    }

                    val bottomSheetView = activity.findViewById<LinearLayout>(R.id.bottom_Sheet_view)
                    // The bottom sheet and submit button are shown only while at least one need is
                    // selected.
                    bottomSheetView.setVisibility(if (activity.selectedNeeds.isEmpty()) View.GONE else View.VISIBLE)

                    val btnSubmit = activity.findViewById<Button>(R.id.btnSubmit)
                    btnSubmit.setVisibility(if (activity.selectedNeeds.isEmpty()) View.GONE else View.VISIBLE)
                }

                // The view was inflated with a null root and has no layout params until addView
                // above gives it LinearLayout params. The cast therefore depends on running after
                // the row is added.
                val lp = view.layoutParams as LinearLayout.LayoutParams
                lp.setMargins(0, 0, 0, 8)
                view.layoutParams = lp
            }

            // Called once, after a row has been added for every need.
            activity.onNeedLayoutAdded()
        }
    }

}
