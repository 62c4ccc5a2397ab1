/*
 * Shows a campaign's average conversion, earnings, revenue and ROI, and lets the user enter their
 * own conversion and earnings to get a revenue and ROI from the same calculation. onCreate injects
 * dependencies and starts observing the ROI LiveData from the activity-scoped view model. A
 * successful Resource reaches renderRoi, which fills the average fields and stores the campaign's
 * earnings and conversions. Those stored totals are fed, with the typed values, into
 * viewModel.calculate whenever either input changes and both are non-blank.
 */
package com.evrodex.businessapp.campaign.feature.detailV2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.claim.entity.campaign.CampaignRoi as RoiResponse
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentInsightsRoiBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2
import java.text.DecimalFormat
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import ui.addAfterTextChangedListener
import app.util2.show
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel

class RoiFragment : BaseCampaignFragmentV2<FragmentInsightsRoiBinding>() {
    private val campaignId: Long get() = arguments?.getLong("campaignid") ?: 0
    /**
     * Both start at 0.0 and are filled by renderRoi; calculateRoi uses whatever they hold, so
     * input typed before the ROI arrives is calculated with zeros.
     */
    private var earnings = 0.0
    private var conversions = 0.0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CampaignDetailViewModel::class.java)
    }

    private fun renderRoi(roiResponse: RoiResponse?) {
        // A null response, or one without success = true, shows the first error message, which may
        // itself be null, and leaves the ROI layout as it is.
        if (roiResponse?.success != true) {
            showError(roiResponse?.errors?.firstOrNull()?.message)
            return
        }

        binding?.apply {
            val roiDetails = roiResponse?.roiDetails
            if (roiDetails != null) {
                roiLayout.show()
                // Update results
                this@RoiFragment.earnings = roiDetails.earnings ?: 0.0
                this@RoiFragment.conversions = roiDetails.conversions ?: 0.0

                // The conversion is a fraction scaled to percent, e.g. 0.125 is shown as 12.5 %; a
                // null average leaves the field empty.
                averageConversion.setText(roiDetails.averageConversion?.let { formatValue(it * 100) + " %" })
                averageEarnings.setText(roiDetails.averageEarnings?.let { formatValue(it) })
                averageRevenue.setText(roiDetails.averageRevenue?.let { formatValue(it) })

                // Calculate average ROI
                val (_, roi) = viewModel.calculate(roiDetails.averageConversion?.times(100), roiDetails.averageEarnings, roiDetails.averageRevenue, this@RoiFragment.earnings, this@RoiFragment.conversions)
                // Only the second component of calculate is used here; the conversion goes in
                // scaled to percent, the same form as the displayed average.
                averageRoi.setText(formatValue(roi))
            } else {
                emptyView.show()
            }
        }
    }

    private fun bindInputs() {
        binding?.apply {
            // Each listener fires only on non-blank text, and calculateRoi also needs the other
            // field to be non-blank.
            customConversion.addAfterTextChangedListener {
                if (it.isNotBlank()) calculateRoi()
            }
            customEarnings.addAfterTextChangedListener {
                if (it.isNotBlank()) calculateRoi()
            }
        }
    }

    /**
     * format value to 1 decimal point
     */
    private fun formatValue(value: Double): String {
        // The pattern "0.#" keeps at most one decimal and drops a trailing zero: 3.14 gives 3.1
        // and 2.0 gives 2; the decimal separator follows the default locale.
        val decimalFormat = DecimalFormat("0.#")
        return decimalFormat.format(value)
    }

    // Calculate Revenue & new ROI
    private fun calculateRoi() {
        binding?.apply {
            // Both inputs are needed, since either listener can fire while the other field is
            // still blank.
            if (customConversion.text.toString().isBlank() || customEarnings.text.toString().isBlank()) {
                return
            }

            val (revenue, roi) = viewModel.calculate(
                customConversion.text.toString().toDoubleOrDefault(0.0),
                customEarnings.text.toString().toDoubleOrDefault(0.0),
                0.0,
                this@RoiFragment.earnings,
                this@RoiFragment.conversions
            )

            customRevenue.setText(formatValue(revenue))
            customRoi.setText(formatValue(roi))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The input listeners are attached here, once for each onActivityCreated call.
        bindInputs()
    }

    // Listen for campaign response and handle UI updates
    private fun observeRoi() {
        // The fragment itself is the owner because this runs in onCreate, before any view exists;
        // updates arrive only while the fragment is started.
        viewModel.fetchRoi(campaignId).observe(this) {
            handleState(it)
        }
    }

    private fun handleState(resource: Resource<*>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            ResourceStatus.LOADING -> showLoading(true)
            ResourceStatus.SUCCESS -> {
                showLoading(false)
                (resource.data as RoiResponse?).let { renderRoi(it) }
            }
            ResourceStatus.ERROR -> showLoading(false)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first because observeRoi reads the lazy viewModel, whose
        // initializer needs viewModelFactory.
        buildComponent().inject(this)
        observeRoi()
    }

    override fun bindView(view: View): FragmentInsightsRoiBinding = FragmentInsightsRoiBinding.bind(view)

    override fun getLayoutResId() = R.layout.fragment_insights_roi

    companion object Factory {
        fun newInstance(campaignId: Long) = RoiFragment().apply {
            arguments = Bundle().apply { putLong("campaignid", campaignId) }
        }
    }
}
