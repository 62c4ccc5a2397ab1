/*
 * Loads and edits a campaign's lead threshold: either all leads, or a custom number inside the
 * range carried by the loaded ThresholdSetting. onCreate reads campaignId and packageType from the
 * arguments and injects the factory. onCreateDialog then inflates the binding into a
 * MaterialDialog, and onActivityCreated wires the views and calls loadThreshold. The loaded
 * settings live in thresholdSettings, where bindThreshold, showHint and validateThreshold read
 * minThreshold and maxThreshold. Submitting builds a new ThresholdSetting from the radios and
 * selectedThreshold and sends it through the shared CampaignDetailViewModel; the dialog closes on
 * success.
 */
package com.evrodex.businessapp.campaign.feature.detail.threshold

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentCampaignThresholdSettingBinding
import com.evrodex.chat.utils.ToastUtils
import app.analytics.ScreenName
import app.analytics2.CampaignEventTracker
import app.analytics2.VideoEvents
import session.UserSession
import app.help.videos.TutorialVideo
import javax.inject.Inject
import resource.ResourceStatus
import di.CampaignComponent
import di.DaggerCampaignComponent
import settings.ThresholdSetting
import ui.addAfterTextChangedListener
import ui.getDrawableCompat
import ui.setStartDrawable
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel

class CampaignThresholdDialogFragment : AppCompatDialogFragment() {

    private var campaignId: Long = 0
    private var thresholdSettings: ThresholdSetting? = null
    /**
     * Last value that passed validateThreshold. It stays 0 until a valid number is typed, and it
     * is also sent unchanged when all leads is chosen.
     */
    private var selectedThreshold: Int = 0
    private var packageType: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentCampaignThresholdSettingBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroy; access outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CampaignDetailViewModel::class.java)
    }

    /**
     * Returns true only for a number inside the inclusive range. With min 5 and max 50, "20"
     * stores 20 and passes, while "60" or "abc" set the field error; an empty string shows the
     * range as a hint instead.
     */
    private fun validateThreshold(threshold: String): Boolean {
        if (threshold.isEmpty()) {
            showHint()
            return false
        }

        // Until the settings load, any non-empty input fails and no error is shown.
        val settings = thresholdSettings ?: return false

        val value = threshold.toIntOrNull()

        if (value != null && value in settings.minThreshold..settings.maxThreshold) {
            selectedThreshold = value
        } else {
            binding.thresholdInput.error = resources.getString(R.string.error_invalid_threshold)
            return false
        }
        return true
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun submitThreshold() {
        // Validation runs only for the custom value; with all leads checked, the request carries
        // whatever selectedThreshold last held.
        if (binding.allLeadsRadio.isChecked.not()) {
            val threshold = binding.thresholdInput.text.toString()
            if (!validateThreshold(threshold.trim())) {
                return
            }
        }

        val settings = ThresholdSetting(
            allLeads = binding.allLeadsRadio.isChecked,
            threshold = selectedThreshold,
            campaignId = campaignId,
            userId = UserSession.getUserId()
        )

        // Observed with the fragment as owner, and the progress bar shows while loading. Only
        // success closes the dialog; an error just hides the spinner and leaves the input for
        // another try.
        viewModel.updateThreshold(
            campaignId,
            settings
        ).observe(this) {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE

                    ToastUtils.showToast(resources.getString(R.string.toast_update_success))

                    dismiss()
                }

                ResourceStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }

                ResourceStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * With min 5 and max 50 the hint reads "5 to 50"; nothing changes until settings are loaded.
     */
    private fun showHint() {
        thresholdSettings?.let {
            binding.thresholdInput.hint =
                String.format("%d to %d", it.minThreshold, it.maxThreshold)
        }
    }

    private fun bindThreshold() {
        thresholdSettings?.let { settings ->
            binding.conditionText.text = String.format(
                "*value should be between %d to %d",
                settings.minThreshold,
                settings.maxThreshold
            )

            // The all-leads radio comes straight from the stored flag; the custom radio is set
            // only in the branch below.
            binding.allLeadsRadio.isChecked = settings.allLeads

            // A threshold above 0 fills the field and, unless all leads is set, selects the custom
            // value; 0 or less leaves the field empty with the range as its hint.
            if (settings.threshold > 0) {
                binding.customValueRadio.isChecked = !settings.allLeads
                binding.thresholdInput.setText(settings.threshold.toString().trim())
            } else {
                showHint()
            }
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun loadThreshold() {
        // Without a package_type argument nothing is requested, and the form stays empty.
        packageType?.let {
            viewModel.getThreshold(campaignId, it)
                .observe(this) {
                    when (it?.status) {
                        ResourceStatus.SUCCESS -> {
                            // The resource data is cast to ThresholdSetting, and the form is
                            // filled before the spinner is hidden.
                            thresholdSettings =
                                it.data as ThresholdSetting?
                            bindThreshold()

                            binding.progressBar.visibility = View.GONE
                        }
                        ResourceStatus.ERROR -> binding.progressBar.visibility = View.GONE
                        ResourceStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                        else -> {}
                    }
                }
        }
    }

    private fun setupViews() {
        binding.progressBar.visibility = View.GONE

        // Runs validation on every edit, so selectedThreshold and the field error follow the typed
        // text before submit.
        binding.thresholdInput.addAfterTextChangedListener {
            validateThreshold(it)
        }

        binding.thresholdText.setStartDrawable(
            context?.getDrawableCompat(R.drawable.ic_play)
        )

        binding.thresholdText.setOnClickListener {
            VideoEvents.trackPauseVideoClick(ScreenName.CAMPAIGN_LIST)
            // Opens the FAQ URI inside this app only, by limiting the intent to its own package,
            // and passes the tutorial video id as the FaqId extra.
            val faqLink = ScoreUrlBuilder().faqUri()
            val faqIntent = Intent(Intent.ACTION_VIEW, faqLink)
            faqIntent.setPackage(requireActivity().packageName)
            faqIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            faqIntent.putExtra("FaqId", TutorialVideo.LEAD_PAUSE_VIDEO_ID.id)
            startActivity(faqIntent)
        }

        binding.closeIcon.setOnClickListener {
            CampaignEventTracker.trackSetLeadThresholdCloseClick(ScreenName.CAMPAIGN_DETAIL)
            dismiss()
        }

        binding.setThresholdButton.setOnClickListener {
            CampaignEventTracker.trackSetThresholdClick(ScreenName.CAMPAIGN_DETAIL)
            // Submits only while a network connection is reported; otherwise a toast asks the user
            // to check it.
            if (AppUtils.isNetworkConnected(App.ComponentHolder.getAppContext())) {
                submitThreshold()
            } else {
                ToastUtils.showToast(getString(R.string.please_check_your_connection))
            }
        }

        // This handler and the next keep the two radios exclusive by unchecking the other one in
        // code.
        binding.allLeadsRadio.setOnClickListener {
            CampaignEventTracker.trackAllLeadsClick(ScreenName.CAMPAIGN_DETAIL)
            binding.customValueRadio.isChecked = false
            binding.thresholdInput.isCursorVisible = false
            UiHelper.hideKeyboard(context)
        }

        binding.customValueRadio.setOnClickListener {
            CampaignEventTracker.trackSetDailyLimitClick(ScreenName.CAMPAIGN_DETAIL)
            binding.allLeadsRadio.isChecked = false
            binding.thresholdInput.isEnabled = true
        }

        // Tapping the field switches the choice to the custom value and shows the cursor again.
        binding.thresholdInput.setOnClickListener {
            binding.thresholdInput.isEnabled = true
            binding.thresholdInput.isCursorVisible = true
            binding.customValueRadio.isChecked = true
            binding.allLeadsRadio.isChecked = false
        }
    }

    private fun createComponent(): CampaignComponent {
        // Needs the activity and the app component; its inject call fills viewModelFactory, which
        // the lazy viewModel uses on first access.
        return DaggerCampaignComponent.builder()
            .activity(requireActivity())
            .appComponent(App.appComponent)
            .build()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = FragmentCampaignThresholdSettingBinding.inflate(
            LayoutInflater.from(context)
        )

        // With autoDismiss(false) the dialog stays open on its own button presses, so it closes
        // only through the dismiss calls here or by being cancelled.
        return MaterialDialog.Builder(requireActivity())
            .customView(binding.root, false)
            .cancelable(true)
            .autoDismiss(false)
            .backgroundColor(UiHelper.getColor(R.color.white))
            .build()
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onCreateDialog, so the binding used by setupViews and loadThreshold already
        // exists.
        super.onActivityCreated(savedInstanceState)
        setupViews()
        loadThreshold()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave campaignId at 0 and packageType null, and a null packageType
        // makes loadThreshold do nothing.
        arguments?.let {
            campaignId = it.getLong("campaignid", 0L)
            packageType = it.getString("package_type")
        }

        // Must run before anything reads viewModel, because its lazy initializer uses
        // viewModelFactory.
        createComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any binding access throws.
        _binding = null
    }

    companion object Factory {
        /**
         * Writes the argument keys that onCreate reads back.
         */
        fun newInstance(campaignId: Long, packageType: String) =
            CampaignThresholdDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putLong("campaignid", campaignId)
                        putString("package_type", packageType)
                    }
                }
    }
}
