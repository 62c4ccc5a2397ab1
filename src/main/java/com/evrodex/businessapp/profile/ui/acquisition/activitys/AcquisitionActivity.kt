/*
 * Runs a four-step onboarding wizard in a ViewPager2 with swiping turned off, so pages change only
 * when this class sets currentItem: from the Skip and Next buttons, the back press and onNextStep.
 * onCreate reads the campaign id from the launching intent. That id is passed to the GST page as a
 * fragment argument and, after the last page, sent on to ServiceActivityV2 with flags. A
 * page-change callback keeps the title, the up arrow and the bottom button bar in step with the
 * current page.
 */
package com.evrodex.businessapp.profile.ui.acquisition.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsEvent
import com.evrodex.businessapp.base.feature.common.dialog.GenericDialog
import com.evrodex.businessapp.base.feature.common.util.ActivityExitUtil
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ActivityAcquisitionProcessBinding
import com.evrodex.businessapp.profile.ui.acquisition.fragments.AcquisitionGstFragment
import com.evrodex.businessapp.profile.ui.base.BaseProfileActivityV2
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.CompanyDetailsFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileContactDetailsFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileDocumentFragment
import com.evrodex.businessapp.profile.ui.serviceV2.ServiceActivityV2
import listeners.ViewPagerCommunicationListener
import pager.ViewPagerAdapter
import tracking.AcquisitionTracker
import ui.ViewUtils

class AcquisitionActivity : BaseProfileActivityV2<ActivityAcquisitionProcessBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>(), View.OnClickListener, ViewPagerCommunicationListener {

    override fun getScreenEvent(): AnalyticsEvent = AnalyticsEvent.ACQUISITION_PROCESS_ACTIVITY_SCREEN

    override fun bindView(rootView: View): ActivityAcquisitionProcessBinding =
        ActivityAcquisitionProcessBinding.bind(rootView)

    override fun getLayoutRes(): Int = R.layout.activity_acquisition_process

    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Stays 0 when the intent has no such extra. It must be set before setupViewPager runs,
     * because the GST fragment's arguments copy the value when the pages are built.
     */
    private var campaignId: Long = 0L

    /**
     * Only the first page offers to leave the flow. Every later page steps back one page instead
     * of finishing, so page 2 goes to page 1.
     */
    override fun onBackPressed() {
        val binding = getBinding() ?: return
        if (binding.viewPager.currentItem == 0) {
            val dialog = GenericDialog.newInstance(
                getString(R.string.evrodex_acquisition_activation),
                "Are you sure you want to exit the activation",
                "No",
                "Yes"
            ) { positiveCta, genericDialog ->
                // "Yes" (exit) is the negative action
                if (!positiveCta) {
                    ActivityExitUtil.exit(this)
                }
                genericDialog.dismiss()
            }
            // The dialog is shown through the fragment manager under a fixed tag. The flow exits
            // only from the dialog callback, not from this method.
            dialog.show(supportFragmentManager, "activation_exit")
        } else {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    /**
     * The page indices match the order in which setupViewPager adds the fragments: 0 company
     * details, 1 GST, 2 contact details, 3 documents. Skip and Next act the same way on each page
     * and differ only in which tracking call they make.
     */
    override fun onClick(v: View) {
        val binding = getBinding() ?: return
        when (v) {
            binding.btnSkip -> {
                when (binding.viewPager.currentItem) {
                    0 -> {
                        AcquisitionTracker.trackBusinessDetailsSkip(AnalyticsEvent.ACQUISITION_BUSINESS_DETAILS_SCREEN)
                        goToNextStep()
                    }
                    // On the GST page neither button moves the pager; it only hides the bottom
                    // bar. Leaving that page forward therefore goes through onNextStep.
                    1 -> {
                        ViewUtils.hide(binding.llBottom)
                    }
                    2 -> {
                        AcquisitionTracker.trackCompanyDetailsSkip(AnalyticsEvent.ACQUISITION_COMPANY_DETAILS_SCREEN)
                        goToNextStep()
                    }
                    3 -> {
                        AcquisitionTracker.trackKycSkip(AnalyticsEvent.ACQUISITION_KYC_VERIFICATION_SCREEN)
                        goToNextStep()
                    }
                }
            }
            binding.btnNext -> {
                when (binding.viewPager.currentItem) {
                    0 -> {
                        AcquisitionTracker.trackBusinessDetailsNext(AnalyticsEvent.ACQUISITION_BUSINESS_DETAILS_SCREEN)
                        goToNextStep()
                    }
                    1 -> {
                        ViewUtils.hide(binding.llBottom)
                    }
                    2 -> {
                        AcquisitionTracker.trackCompanyDetailsNext(AnalyticsEvent.ACQUISITION_COMPANY_DETAILS_SCREEN)
                        goToNextStep()
                    }
                    3 -> {
                        AcquisitionTracker.trackKycNext(AnalyticsEvent.ACQUISITION_KYC_VERIFICATION_SCREEN)
                        goToNextStep()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.business_details)
        intent?.let {
            // The intent is read before setupViewPager so that the GST fragment gets the real id
            // and not the default 0.
            campaignId = it.getLongExtra("Acquisition_Campaign_Id", 0)
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        val binding = getBinding() ?: return
        binding.btnSkip.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        // Because swiping is off, the tracking calls in onClick and the paging logic here are the
        // only ways to move forward.
        binding.viewPager.isUserInputEnabled = false
        pagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle).apply {
            addFragment(CompanyDetailsFragment("", null, false, true))
            addFragment(
                AcquisitionGstFragment.newInstance().apply {
                    // The arguments are attached straight after newInstance, before the adapter
                    // can create the fragment's view, so the fragment always has CAMPAIGN_ID
                    // available.
                    val bundle = Bundle()
                    bundle.putLong("CAMPAIGN_ID", campaignId)
                    arguments = bundle
                }
            )
            addFragment(ProfileContactDetailsFragment("", null, false, true))
            addFragment(ProfileDocumentFragment("", null, false, true))
        }

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(selectedPos: Int) {
                    super.onPageSelected(selectedPos)
                    // The up arrow is hidden on page 0 because back there opens the exit dialog
                    // rather than going to an earlier page.
                    supportActionBar?.setDisplayHomeAsUpEnabled(selectedPos != 0)
                    when (selectedPos) {
                        0 -> {
                            title = getString(R.string.business_details)
                            ViewUtils.show(binding.llBottom)
                        }
                        1 -> {
                            // The bottom bar is hidden here and shown on every other page, so the
                            // Skip and Next buttons are out of sight while the GST page is active.
                            ViewUtils.hide(binding.llBottom)
                            title = getString(R.string.gst_details)
                        }
                        2 -> {
                            ViewUtils.show(binding.llBottom)
                            title = getString(R.string.company_details)
                        }
                        3 -> {
                            ViewUtils.show(binding.llBottom)
                            title = getString(R.string.kyc_verification)
                        }
                    }
                }
            })
    }

    override fun onNextStep() {
        goToNextStep()
    }

    /**
     * Shared by both buttons and onNextStep. On index 3 it launches ServiceActivityV2 without
     * finishing this activity, so back returns to the last page. On any other index it advances by
     * one, for example from 1 to 2.
     */
    private fun goToNextStep() {
        val binding = getBinding() ?: return
        if (binding.viewPager.currentItem == 3) {
            val bundle = Bundle()
            // AcquisitionSuccessActivity reads extras under the same keys,
            // "Acquisition_Campaign_Id" and "is_From_Acquisition".
            bundle.putLong("Acquisition_Campaign_Id", campaignId)
            bundle.putBoolean("Acquisition_Process", true)
            bundle.putBoolean("is_From_Acquisition", true)

            val intent = Intent(this, ServiceActivityV2::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }
}
