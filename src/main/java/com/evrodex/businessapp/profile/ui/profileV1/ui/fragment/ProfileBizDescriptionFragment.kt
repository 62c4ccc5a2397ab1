/*
 * Shows and edits a business's description, either as an onboarding step or inside an expandable
 * profile card. On each resume it loads the BusinessProfile from the activity-scoped view model on
 * the IO dispatcher and shows a shortened plain-text preview. It then recomputes the card's
 * completion score and reports whether the section is complete back to that shared view model. The
 * edit icon animates the preview away and reveals the editor. Save checks the length, updates the
 * preview, stores the profile locally and sends the trimmed text through the fragment-scoped view
 * model, reacting to its LOADING, ERROR and SUCCESS states.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentBizDescriptionBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.utils.ProfileResultHelper
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import session.UserSession
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker as EventTracker
import analytics.AnalyticsEvent
import resource.ResourceStatus
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import ui.ViewUtils
import business.BusinessProfile
import request.UpdateProfileModelRequest
import platform.VersionUtils
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The framework recreates fragments through the no-argument constructor, so values passed to the
 * secondary constructors are lost on recreation unless they are set again, for example with
 * setCardInfo.
 */
class ProfileBizDescriptionFragment() : BaseProfileFragmentV2<FragmentBizDescriptionBinding>() {
    /**
     * Replaced on every bindBusinessDetails run; the edit click reads its raw description to fill
     * the editor.
     */
    var businessProfile: BusinessProfile? = null
    /**
     * Compared with 1102 after a successful save to choose between returning BusinessId and the
     * ProfileResultHelper result path.
     */
    private var sourceCode = 0
    /**
     * Becomes true only after a successful save during onboarding, so the next button shows again
     * whenever the page becomes visible later.
     */
    private var showNextButton: Boolean = false

    constructor(isOnboarding: Boolean, btnNext: Button) : this() {
        this.isOnboarding = isOnboarding
        this.nextButton = btnNext
    }

    /**
     * A blank cardScore keeps the default "0" and leaves expandableLayout null, so updateCardScore
     * skips the card entirely; isExpanded is stored either way.
     */
    constructor(cardScore: String, expLayout: ExpandableLayout, isExpanded: Boolean) : this() {
        if(cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
        this.isCardExpanded = isExpanded
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Plain text of the last non-empty description; updateCardScore counts it as the one filled
     * field.
     */
    private var businessDescription = ""
    private var cardScore = "0"
    private var totalFields = 1

    /**
     * Scoped to this fragment and used only to send the description update.
     */
    private val profileViewModelV2 by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share its profile,
     * completedSections and completionUpdates.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ELearningViewModel::class.java)
    }

    private var expandableLayout: ExpandableLayout? = null
    private var isCardExpanded = false
    private var isOnboarding = false
    private var nextButton: Button? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_biz_description
    }

    override fun bindView(inflatedView: View): FragmentBizDescriptionBinding {
        return FragmentBizDescriptionBinding.bind(inflatedView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must finish before either lazy view model is first read; both need
        // viewModelFactory, and their first use comes in onResume.
        buildAppComponent().inject(this)
    }

    /**
     * Only onboarding reacts: the activity title is set only while attached, and the next button
     * follows showNextButton.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser) {
            if(isOnboarding) {
                if (activity != null && isAdded) {
                    requireActivity().setTitle(getString(R.string.bdesc_tile))
                }
                if (showNextButton) ViewUtils.show(nextButton) else ViewUtils.hide(nextButton)
            }
        }
    }

    /**
     * Same card setup as the three-argument constructor, for an instance that already exists.
     */
    fun setCardInfo(cardScore: String, expLayout: ExpandableLayout, isExpanded: Boolean) {
        if(cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
        this.isCardExpanded = isExpanded
    }

    /**
     * Reload, then attach listeners, then open the editor: performEditClick needs the listeners in
     * place. Attaching again on a later resume replaces the earlier listeners instead of adding
     * more.
     */
    override fun onResume() {
        super.onResume()
        bindBusinessDetails()
        if (isAdded) {
            setUpListeners()
        }
        if(isOnboarding) {
            performEditClick()
        }
    }

    private fun bindBusinessDetails() {
        // The profile is read off the main thread, and the views are updated back on Main once it
        // arrives.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                businessProfile = profileViewModel.getBusinessProfile()
            }
            // If the view is already gone, the text update is skipped, but the score is still
            // recomputed below.
            binding?.let { profile ->
                if (businessProfile?.description.isNullOrEmpty()) {

                    profile.tvAboutDescTwo.text =
                        resources.getString(R.string.business_hint)
                } else {
                    // The stored description can hold HTML, so it is converted before its length
                    // is measured and before it is shown.
                    val description: Spanned = if (VersionUtils.isAtLeastNougat()) {
                        Html.fromHtml(businessProfile?.description, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(businessProfile?.description)
                    }
                    // Text of 120 characters or more is cut to 116 plus "...", so a 150-character
                    // text shows as 119 characters; a 119-character text shows in full.
                    if (description.toString().length >= 120) {
                        profile.tvAboutDescTwo.text =
                            description.toString().substring(0, 116) + "..."
                    } else {
                        profile.tvAboutDescTwo.setText(description.toString(), TextView.BufferType.SPANNABLE)
                    }
                    businessDescription = description.toString()
                }
            }
            // Runs after the fetch so the score reflects the description just loaded.
            updateCardScore()
        }
    }

    /**
     * Onboarding has no card, so no score is computed there.
     */
    private fun updateCardScore() {
        if (isOnboarding) {
            return
        }
        val list = ArrayList<String>()
        if (businessDescription.isNotBlank()) {
            list.add(businessDescription)
        }
        if (cardScore.toDoubleOrDefault(0.0) > 0.0) {
            // With cardScore "20", totalFields 1 and one entry: 20/1*1 rounds to 20, times 100 is
            // 2000, and 2000/20 gives 100%. With no entry the result is 0%.
            val cardVal =
                ((cardScore.toDouble() / totalFields * list.size).roundToInt() * 100) / cardScore.toDouble()
            expandableLayout?.let {
                it.setCardScore("${cardVal.roundToInt()}%")
                it.setCardStatus(cardVal.roundToInt())
                CardProgressHelper.updateProgress(
                    cardVal,
                    it,
                    isCardExpanded
                )
                // Only exactly 100 adds the card title to completedSections; any other value
                // removes it. Both paths post to completionUpdates so observers refresh.
                if(cardVal.roundToInt() == 100) {
                    Timber.d("----> Completed Business Description")
                    profileViewModel.completedSections?.add(it.title)
                    profileViewModel.completionUpdates.setValue(true)
                } else {
                    profileViewModel.completedSections?.remove(it.title)
                    profileViewModel.completionUpdates.setValue(true)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpListeners() {
        val binding = binding ?: return
        // Opens the editor: the preview shrinks with fab_close while the editor controls fade in
        // over 400 ms.
        binding.ivEdit.setOnClickListener {
            EventTracker.trackEdit(if(isOnboarding) AnalyticsEvent.ONBOARDING_BIZ_DESC else AnalyticsEvent.EDIT_BIZ_INFO)
            ViewUtils.hide(binding.ivEdit)
            val closeAnimation = AnimationUtils.loadAnimation(context, R.anim.fab_close)
            closeAnimation.setAnimationListener(object : Animation.AnimationListener {
                // The controls are made visible at alpha 0 first, so the fade starts from
                // transparent rather than flashing fully drawn.
                override fun onAnimationStart(animation: Animation?) {
                    binding.tvAboutCancel.visibility = View.VISIBLE
                    binding.tvAboutSave.visibility = View.VISIBLE
                    binding.etDescription.visibility = View.VISIBLE
                    binding.tvAboutTwo.visibility = View.VISIBLE
                    binding.tvAboutCancel.alpha = 0f
                    binding.tvAboutSave.alpha = 0f
                    binding.etDescription.alpha = 0f
                    binding.tvAboutTwo.alpha = 0f
                    ObjectAnimator.ofFloat(binding.tvAboutCancel, View.ALPHA, 0f, 1f)
                        .setDuration(400)
                        .start()
                    ObjectAnimator.ofFloat(binding.tvAboutSave, View.ALPHA, 0f, 1f)
                        .setDuration(400)
                        .start()
                    ObjectAnimator.ofFloat(binding.etDescription, View.ALPHA, 0f, 1f)
                        .setDuration(400)
                        .start()
                    ObjectAnimator.ofFloat(binding.tvAboutTwo, View.ALPHA, 0f, 1f)
                        .setDuration(400)
                        .start()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                // The preview is hidden only once its closing animation ends. The listener is then
                // cleared so this one-shot animation cannot fire it again.
                override fun onAnimationEnd(animation: Animation?) {
                    binding.tvAboutDescTwo.visibility = View.GONE
                    closeAnimation.setAnimationListener(null)
                }
            })
            binding.tvAboutDescTwo.animation = closeAnimation
            binding.tvAboutDescTwo.startAnimation(closeAnimation)
            // The editor receives the raw stored description, which may contain HTML, not the
            // converted preview text, and the caret is placed at its end.
            if (binding.tvAboutDescTwo.text.toString().isNotEmpty()) {
                binding.etDescription.setText(businessProfile?.description)
                binding.etDescription.text?.let {
                    binding.etDescription.setSelection(
                        it.length
                    )
                }
            }
        }
        // Cancel only swaps the visibility back; the editor text stays as typed and nothing is
        // saved.
        binding.tvAboutCancel.setOnClickListener {
            EventTracker.trackCancel(if(isOnboarding) AnalyticsEvent.ONBOARDING_BIZ_DESC else AnalyticsEvent.EDIT_BIZ_INFO)
            binding.tvAboutCancel.visibility = View.GONE
            binding.tvAboutSave.visibility = View.GONE
            binding.etDescription.visibility = View.GONE
            binding.tvAboutTwo.visibility = View.GONE
            binding.ivEdit.visibility = View.VISIBLE
            binding.tvAboutDescTwo.visibility = View.VISIBLE
        }
        binding.tvAboutSave.setOnClickListener {
            saveDescription()
        }

        // While the editor has focus, the parent is told not to intercept touches, so the editor
        // itself can scroll; ACTION_SCROLL releases that hold. Returning false lets the EditText
        // still handle the event.
        binding.etDescription.setOnTouchListener { v, event -> // Disallow the touch request for parent scroll on touch of child view
            if (binding.etDescription.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    else -> {}
                }
            }
            false
        }
    }

    /**
     * Invokes the edit listener directly, so during onboarding the editor opens on every resume.
     */
    private fun performEditClick() {
        val binding = binding ?: return
        binding.ivEdit.performClick()
    }

    /**
     * The profile is fetched again rather than taken from the field. The request carries the
     * trimmed text, while the locally saved profile keeps the untrimmed text. A missing locationId
     * turns into the string "null" through toString.
     */
    private fun postDescription(description: String) {
        EventTracker.trackSave(if(isOnboarding) AnalyticsEvent.ONBOARDING_BIZ_DESC else AnalyticsEvent.EDIT_BIZ_INFO)
        lifecycleScope.launch(Dispatchers.Main) {
            var businessProfile: BusinessProfile? = null
            withContext(Dispatchers.IO) {
                businessProfile = profileViewModel.getBusinessProfile()
            }
            val addressToUpdate = UpdateProfileModelRequest(
                UserSession.getBusinessId(),
                description.trim { it <= ' ' },
                businessProfile?.locationId.toString()
            )
            businessProfile?.description = description
            // Saving locally also re-runs bindBusinessDetails, so the preview and score refresh
            // before the server replies.
            businessProfile?.let { saveBusinessProfile(it) }
            // Observed with the view lifecycle, so updates stop once the view is destroyed.
            profileViewModelV2.updateDescription(addressToUpdate).observe(viewLifecycleOwner) {
                when (it?.status) {
                    ResourceStatus.LOADING -> {
                        showLoading(getString(com.evrodex.businessapp.base.R.string.loading_please_wait), false)
                    }
                    ResourceStatus.ERROR -> {
                        hideLoading()
                        showToast(getString(R.string.failed_to_update))
                        Timber.d(it?.error)
                    }
                    ResourceStatus.SUCCESS -> {
                        // Any view or activity work happens only while the fragment is still
                        // attached.
                        if (activity != null && isAdded) {
                            hideLoading()
                            Timber.d(getString(R.string.profile_updated_successfully))
                            if (isOnboarding) {
                                showNextButton = true
                                ViewUtils.show(nextButton)
                            } else {
                                ViewUtils.hide(nextButton)
                            }
                            if (sourceCode == 1102) {
                                finishWithBusinessId()
                            } else {
                                val intent = requireActivity().intent
                                val extras = intent?.extras
                                // Outside the 1102 case, the activity finishes with RESULT_OK only
                                // when its launch extras ask for it.
                                if (ProfileResultHelper.shouldFinishWithResult(extras)) {
                                    requireActivity().setResult(Activity.RESULT_OK)
                                    requireActivity().finish()
                                }
                            }
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun saveDescription() {
        val binding = binding ?: return
        val strAddress = binding.etDescription.text.toString()
        when {
            strAddress.length <= 50 -> {
                binding.etDescription.error = "Please enter atleast 50 characters"
                binding.etDescription.requestFocus()
            }
            strAddress.isEmpty() -> {
                binding.etDescription.error = "Business Description cannot be blank"
                binding.etDescription.requestFocus()
            }
            else -> {
                binding.tvAboutCancel.visibility = View.GONE
                binding.tvAboutSave.visibility = View.GONE
                binding.etDescription.visibility = View.GONE
                binding.tvAboutTwo.visibility = View.GONE
                // The preview first gets the trimmed text; for 120 characters or more it is
                // replaced by the untrimmed text cut to 116 plus "...".
                binding.tvAboutDescTwo.text = binding.etDescription.text.toString().trim()
                if (strAddress.length >= 120) {
                    binding.tvAboutDescTwo.text = strAddress.substring(0, 116) + "..."
                }

                // The request runs asynchronously, so the edit icon and preview come back right
                // away, before the server answers.
                postDescription(strAddress)
                binding.ivEdit.visibility = View.VISIBLE
                binding.tvAboutDescTwo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The caller gets RESULT_OK with the session's business id under "BusinessId", and only while
     * the fragment is attached.
     */
    private fun finishWithBusinessId() {
        val returnIntent = Intent()
        returnIntent.putExtra("BusinessId", UserSession.getBusinessId())
        if (activity != null && isAdded) {
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            requireActivity().finish()
        }
    }

    /**
     * Stores the edited profile through the shared view model, then reloads it, which also
     * recomputes the card score.
     */
    private fun saveBusinessProfile(businessProfile: BusinessProfile) {
        profileViewModel.saveProfile(
            businessProfile
        )
        bindBusinessDetails()
    }

    /**
     * Gives onViewCreated access to the base class's component so it can inject this fragment.
     */
    fun buildAppComponent() = buildComponent()
}
