/*
 * Shows a horizontally scrolling, snapping list of profile-completion cards built from the
 * NudgeData passed in the fragment arguments. newInstance stores that data under the "NUDGE" key,
 * onCreate reads it back, and onViewCreated sets up the RecyclerView. The RecyclerView's adapter
 * receives the list that buildNudgeItems derives from the data's missing-field checks.
 * Dependencies are injected in onAttach, before any view work. When nothing is reported missing, a
 * single congratulations card is shown instead of an empty list.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.adapter.NudgeAdapter
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentNudgeBinding
import javax.inject.Inject
import nudge.NudgeData
import model.Nudge

class NudgeFragment : BaseHomeFragmentV2<FragmentNudgeBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read from the arguments in onCreate; it is null when the fragment was created without data,
     * and buildNudgeItems then shows only the congratulations card.
     */
    private var nudgeData: NudgeData? = null
    private var adapter: NudgeAdapter? = null

    override fun getLayoutResId(): Int = R.layout.fragment_nudge

    companion object {
        /**
         * The argument key must match the one read in onCreate; a null nudgeData is stored as is
         * and later leads to the fallback card.
         */
        fun newInstance(nudgeData: NudgeData?): NudgeFragment {
            return NudgeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("NUDGE", nudgeData)
                }
            }
        }
    }

    override fun createViewBinding(view: View): FragmentNudgeBinding {
        return FragmentNudgeBinding.bind(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            nudgeData = it.getParcelable("NUDGE")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips list setup when the fragment is no longer attached, since setupRecyclerView needs
        // a context and a binding.
        if (isAdded && activity != null) {
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        // getViewBinding may return null, in which case nothing is set up and adapter stays null.
        getViewBinding()?.apply {
            pcsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // snap the horizontal list to single items
            LinearSnapHelper().attachToRecyclerView(pcsRecyclerView)

            val items = buildNudgeItems()
            adapter = NudgeAdapter(items )
            pcsRecyclerView.adapter = adapter
        }
    }

    /**
     * Adds at most one card per section, in a fixed order: business info, contact details,
     * description, company details, photos, videos, services, documents. A section's card is added
     * when any of its checks reports a missing value. For example, if only photos and services are
     * missing, the list holds two cards, "Add photos" then "Services Offered".
     */
    private fun buildNudgeItems(): ArrayList<Nudge> {
        val nudgeList = ArrayList<Nudge>()
        // Copies the mutable property into a local so that one null check smart-casts for every
        // later call.
        val nudge = nudgeData

        if (nudge != null) {
            if(nudge.isBusinessNameMissing() || nudge.isCategoryMissing() || nudge.isBusinessTypeMissing() || nudge.isWorkingHoursMissing() || nudge.isEstablishedYearMissing()){
                nudgeList.add(Nudge("G1", "Business Info", "Complete your Business Info details by providing " +
                        "all the business information", actionType = 24))

            }
            if (nudge.isMobileMissing() || nudge.isEmailMissing()|| nudge.isAddressMissing() || nudge.isLandmarkMissing()) {
                nudgeList.add(
                    Nudge("G5", "Contact Details", "Complete your Contact Details information by providing" +
                            " all the contact information ", actionType = 21)
                )
            }
            if (nudge.isDescriptionMissing()) {
                nudgeList.add(Nudge("G3","Business Descriptions",
                    "Complete your Business Descriptions details by providing about your business ", actionType = 11))
            }
            if (nudge.isCompanyNameMissing() || nudge.isCompanySizeMissing() || nudge.isCompanyTypeMissing()) {
                nudgeList.add(Nudge("G4","Company Details",
                    "Complete your Company Details by providing all the details ", actionType = 23))
            }

            if (nudge.isPhotosMissing()) {
                nudgeList.add(Nudge(description = "Add/Upload more photos related to your business ",title= "Add photos", actionType = 10))
            }
            if (nudge.isVideosMissing()) {
                nudgeList.add(Nudge(description = "Add/Upload more videos related to your business",title= "Add Videos", actionType = 22))
            }
            if (nudge.isServicesMissing()) {
                nudgeList.add(Nudge(description = "Add services to your profile ",title= "Services Offered", actionType = 9))
            }

            if(nudge.isDocumentsMissing()){
                nudgeList.add(Nudge(description = "Add/Upload all required documents to make your business eKYC verified",title= "Document verification", actionType = 12))
            }

        }
        // Covers both a null nudgeData and data with nothing missing, so the adapter always
        // receives at least one item.
        if (nudgeList.isEmpty()) {
            nudgeList.add(Nudge(description = "Your profile is 100% complete.You are now a verified business. ",title= "Congratulations !", actionType = 0))
        }
        return nudgeList
    }


}
