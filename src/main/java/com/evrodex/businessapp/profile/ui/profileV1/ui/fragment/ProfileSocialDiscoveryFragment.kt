/*
 * Lets a business view and edit five social profile links, and shows how complete they are as a
 * percentage on a collapsible card. On every resume the links are loaded off the main thread from
 * ELearningViewModel. They are copied into both the five URL fields and the text boxes, and the
 * card score is recomputed. Saving first copies the boxes into the URL fields and validates them.
 * It then merges them into businessSocials and sends that list to the view model. A successful
 * save replaces the view model's list and triggers a fresh fetch, which rebinds the links and
 * rescores the card.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import timber.log.Timber
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evrodex.businessapp.base.feature.common.extensions.orEmptyString
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentSocialDiscoveryBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.utils.UrlValidator
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.entity.info.BusinessSocials
import analytics.AnalyticsEvent
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.UserSession
import ui.ViewUtils
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel

class ProfileSocialDiscoveryFragment() : BaseProfileFragmentV2<FragmentSocialDiscoveryBinding>() {
  /**
   * Must be injected before viewModel is first read; onAttach injects it before anything else
   * runs.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Scoped to the activity, so any fragment of the same activity obtaining ELearningViewModel this
   * way gets this instance and its completed-sections set.
   */
  private val viewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[ELearningViewModel::class.java]
  }

  /**
   * Last loaded or entered link per network; calculateScore counts these, not the text boxes, and
   * setEditable writes them back into the boxes.
   */
  private var facebookUrl = ""
  private var twitterUrl = ""
  private var youtubeUrl = ""
  private var linkedInUrl = ""
  private var instagramUrl = ""
  /**
   * Entries matched by their type code (1 Facebook, 3 Twitter, 4 YouTube, 6 LinkedIn, 7
   * Instagram); bindSocials replaces the list and updateSocial edits it in place.
   */
  private var businessSocials: ArrayList<BusinessSocials> = ArrayList()
  /**
   * Only tested for being above zero, because it cancels out of the percentage.
   */
  private var cardScore: String = "0"
  /**
   * Stays null unless a non-blank card score was supplied, and while null calculateScore touches
   * no card.
   */
  private var expLayout: ExpandableLayout? = null
  private var scoreDone = false
  private var expanded = false

  /**
   * Same rules as setCardInfo: a blank score leaves both score and layout unset, but the open flag
   * is always stored.
   */
  constructor(cardScore: String, expLayout: ExpandableLayout, openCard: Boolean) : this() {
    if (cardScore.isNotBlank()) {
      this.cardScore = cardScore
      this.expLayout = expLayout
    }
    expanded = openCard
  }

  private fun fetchSocials() {
    // The query runs on the IO dispatcher and the result is bound on Main, where views can be
    // touched; the scope follows the fragment's lifecycle, not its view's.
    lifecycleScope.launch(Dispatchers.Main) {
      var socialsList: ArrayList<BusinessSocials>? = ArrayList()
      withContext(Dispatchers.IO) {
        socialsList =
          viewModel.getBusinessSocials(UserSession.getBusinessId()) as ArrayList<BusinessSocials>?
      }
      // A null result keeps the links already held, yet the score is still recomputed from them.
      socialsList?.let { bindSocials(it) }
      calculateScore()
    }
  }

  /** Update [social] object with given type. Add if does not exists. */
  private fun updateSocial(type: Int, url: String) {
    // Linear search by type, where the first match wins.
    var social: BusinessSocials? = null
    for (business in businessSocials) {
      if (business.type == type) {
        social = business
        break
      }
    }

    if (social == null) {
      // A new entry gets id 0 and the current business id; blank URLs are stored too, because
      // saveSocials calls this for every network.
      social = BusinessSocials(0L)
      social.businessId = UserSession.getBusinessId()
      social.type = type
    }

    social.url = url
    if (!businessSocials.contains(social)) {
      businessSocials.add(social)
    }
  }

  private fun calculateScore() {
    if (scoreDone) return
    // Collects only non-blank links, so whitespace-only ones count as missing.
    val texts: java.util.ArrayList<String> = ArrayList<String>()
    if (facebookUrl.isNotBlank()) {
      texts.add(facebookUrl)
    }
    if (twitterUrl.isNotBlank()) {
      texts.add(twitterUrl)
    }
    if (youtubeUrl.isNotBlank()) {
      texts.add(youtubeUrl)
    }
    if (linkedInUrl.isNotBlank()) {
      texts.add(linkedInUrl)
    }
    if (instagramUrl.isNotBlank()) {
      texts.add(instagramUrl)
    }

    if (texts.isNotEmpty()) {
      // A non-numeric or non-positive card score skips the update entirely, leaving the card as it
      // was.
      if (cardScore.toDoubleOrDefault(0.0) > 0) {
        try {
          // Each of the five links is worth a fifth of the card, as a percentage
          val score = cardScore.toDouble() / 5 * texts.size * 100 / cardScore.toDouble()
          if (expLayout != null) {
            expLayout?.setCardScore(
              "${score.roundToInt()}%"
            )
            expLayout?.setCardStatus(score.roundToInt())
            CardProgressHelper.updateProgress(score, expLayout!!, expanded)
            // Only all five links mark the section complete; any other value removes the card's
            // title from the shared set, and both paths notify observers through the completion
            // flag.
            if (score.roundToInt() == 100) {
              Timber.d("----> Completed Social Presence")
              viewModel.getCompletedSections()?.add(expLayout!!.title)
              viewModel.getCompletionChanged().setValue(true)
            } else {
              viewModel.getCompletedSections()?.remove(expLayout!!.title)
              viewModel.getCompletionChanged().setValue(true)
            }
          }
        } catch (e: ArithmeticException) {
          Timber.e("Social discovery exception$e")
          if (expLayout != null) expLayout?.setCardScore("0%")
        }
      }
    } else {
      // With no links the card is reset to 0% even when the card score is zero or non-numeric.
      if (expLayout != null) {
        expLayout?.setCardScore("0%")
        expLayout?.setCardStatus(0)
        CardProgressHelper.updateProgress(0.0, expLayout!!, expanded)
      }
    }
  }

  private fun setupEditClick() {
    val binding = getBinding()
    binding?.apply {
      editSocialIcon.setOnClickListener { view -> onEditClicked(this, view) }
    }
  }

  private fun onEditClicked(binding: FragmentSocialDiscoveryBinding, view: View) {
    AnalyticsTracker.trackSocialEditClicked(getScreenName())
    // Swaps the edit icon for the cancel and save controls; onBizInfoEditClicked and a valid save
    // swap them back.
    ViewUtils.hide(binding.editSocialIcon)
    ViewUtils.show(binding.socialCancelText)
    ViewUtils.show(binding.socialSaveText)
    setEditable(true)
  }

  override fun getLayoutId(): Int = R.layout.fragment_social_discovery

  override fun createBinding(inflatedView: View): FragmentSocialDiscoveryBinding =
    FragmentSocialDiscoveryBinding.bind(inflatedView)

  private fun initView() {
    setEditable(false)
    setupViews()
  }

  fun setCardInfo(cardScore: String, expLayout: ExpandableLayout, openCard: Boolean) {
    if (cardScore.isNotBlank()) {
      this.cardScore = cardScore
      this.expLayout = expLayout
    }
    expanded = openCard
  }

  private fun onSaveClicked() {
    val binding = getBinding()
    if (binding != null) {
      // validateUrls copies the boxes into the URL fields before checking them. On failure,
      // setEditable(true) therefore refills the boxes with what was typed and keeps them editable.
      if (validateUrls()) {
        AnalyticsTracker.trackSocialSaveClicked(getScreenName())
        ViewUtils.hide(binding.socialCancelText)
        ViewUtils.hide(binding.socialSaveText)
        ViewUtils.show(binding.editSocialIcon)
        setEditable(false)
        // Uses the URL fields just filled by validateUrls.
        saveSocials()
      } else {
        setEditable(true)
      }
    }
  }

  private fun saveSocials() {
    updateSocial(1, facebookUrl)
    updateSocial(3, twitterUrl)
    updateSocial(4, youtubeUrl)
    updateSocial(6, linkedInUrl)
    updateSocial(7, instagramUrl)

    // Each save registers a new observer on the returned LiveData, tied to the view's lifecycle.
    viewModel
      .updateBusinessSocials(businessSocials)
      .observe(viewLifecycleOwner) { resource -> handleUrlState(resource) }
  }

  private fun handleUrlState(result: Resource<*>?) {
    // A null result or any other status is ignored.
    when (result?.status) {
      ResourceStatus.LOADING -> {
        showProgress(getString(R.string.submit_msg), false)
      }
      ResourceStatus.ERROR -> {
        hideProgress()
        showError(getString(R.string.error_update_url))
      }
      ResourceStatus.SUCCESS -> {
        Timber.d("Social urls success")
        hideProgress()
        // Sends the same list that was just saved, so the view model's copy matches it before the
        // refetch.
        submitSocials(businessSocials)
      }
      else -> Unit
    }
  }

  private fun setupViews() {
    setupEditClick()
    setupButtons()
  }

  private fun setupButtons() {
    val binding = getBinding()
    if (binding == null) return
    binding.socialCancelText.setOnClickListener {
      onBizInfoEditClicked(binding, it)
    }
    binding.socialSaveText.setOnClickListener { onSubmitClicked(it) }
  }

  private fun onBizInfoEditClicked(binding: FragmentSocialDiscoveryBinding, view: View) {
    // Acts as cancel: setEditable(false) restores each box from the stored URL fields, discarding
    // text typed since the last save or load.
    AnalyticsTracker.trackEvent(AnalyticsEvent.EDIT_BIZ_INFO)
    ViewUtils.hide(binding.socialCancelText)
    ViewUtils.hide(binding.socialSaveText)
    ViewUtils.show(binding.editSocialIcon)
    setEditable(false)
  }

  private fun onSubmitClicked(view: View?) {
    onSaveClicked()
  }

  private fun setEditable(isEdit: Boolean) {
    val parent = getBinding()
    if (parent != null) {
      val childBinding = parent.socialLinks
      childBinding?.apply {
        etFacebookUrl.isEnabled = isEdit
        etTwitterUrl.isEnabled = isEdit
        etYoutubeUrl.isEnabled = isEdit
        etLinkedInUrl.isEnabled = isEdit
        etInstaInUrl.isEnabled = isEdit

        // Rewriting the boxes on every toggle means they show the held values whenever edit mode
        // starts or ends.
        etFacebookUrl.setText(facebookUrl)
        etTwitterUrl.setText(twitterUrl)
        etYoutubeUrl.setText(youtubeUrl)
        etLinkedInUrl.setText(linkedInUrl)
        etInstaInUrl.setText(instagramUrl)
      }
    }
  }

  private fun submitSocials(businessSocials: ArrayList<BusinessSocials>) {
    // Clearing before setting leaves the view model holding only this list. The refetch then
    // rebinds the fields and rescores the card from what the view model returns.
    viewModel.clearBusinessSocials()
    viewModel.setBusinessSocials(businessSocials)
    fetchSocials()
  }

  override fun onAttach(context: Context) {
    // Injects before calling super, so viewModelFactory is set before fetchSocials in onResume
    // first reads the lazy viewModel.
    buildComponent().inject(this)
    super.onAttach(context)
  }

  override fun onResume() {
    super.onResume()
    // Reloads on every resume, so returning to the screen picks up changes and rescores the card.
    fetchSocials()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
  }

  private fun bindSocials(socialList: List<BusinessSocials>) {
    // The cast requires the list to be an ArrayList; the same instance is kept, so later
    // updateSocial calls edit it directly.
    businessSocials = socialList as ArrayList<BusinessSocials>
    val baseBinding = getBinding()
    baseBinding?.apply {
      val binding = socialLinks
      // Without the links binding, neither the URL fields nor the boxes change, though
      // businessSocials has already been replaced.
      if (binding != null) {
        for (item in businessSocials) {
          // Types other than 1, 3, 4, 6 and 7 stay in the list but are shown nowhere.
          item.businessId = UserSession.getBusinessId()
          when (item.type) {
            1 -> {
              facebookUrl = item.url.orEmptyString()
              binding.etFacebookUrl.setText(item.url.orEmptyString())
            }
            3 -> {
              twitterUrl = item.url.orEmptyString()
              binding.etTwitterUrl.setText(item.url.orEmptyString())
            }
            4 -> {
              youtubeUrl = item.url.orEmptyString()
              binding.etYoutubeUrl.setText(item.url.orEmptyString())
            }
            6 -> {
              linkedInUrl = item.url.orEmptyString()
              binding.etLinkedInUrl.setText(item.url.orEmptyString())
            }
            7 -> {
              instagramUrl = item.url.orEmptyString()
              binding.etInstaInUrl.setText(item.url.orEmptyString())
            }
          }

        }
      }
    }
    // The score is recomputed here and again by fetchSocials right after.
    calculateScore()
  }

  private fun validateUrls(): Boolean {
    val baseBinding = getBinding()
    baseBinding?.apply {
      if (socialLinks != null) {
        facebookUrl = socialLinks.etFacebookUrl.text.toString()
        twitterUrl = socialLinks.etTwitterUrl.text.toString()
        youtubeUrl = socialLinks.etYoutubeUrl.text.toString()
        linkedInUrl = socialLinks.etLinkedInUrl.text.toString()
        instagramUrl = socialLinks.etInstaInUrl.text.toString()
      }
    }

    // Checks run in this order and stop at the first invalid link, so only one error shows, and
    // empty links pass. The second argument uses UrlValidator's own codes, which differ from the
    // stored type codes.
    return when {
      facebookUrl.isNotEmpty() &&
        !UrlValidator.isValidUrl(facebookUrl, 1) -> {
        showError(getString(R.string.invalid_fb_url))
        false
      }
      twitterUrl.isNotEmpty() &&
        !UrlValidator.isValidUrl(twitterUrl, 2) -> {
        showError(getString(R.string.invalid_twitter_url))
        false
      }
      youtubeUrl.isNotEmpty() &&
        !UrlValidator.isValidUrl(youtubeUrl, 3) -> {
        showError(getString(R.string.invalid_youtube_url))
        false
      }
      linkedInUrl.isNotEmpty() &&
        !UrlValidator.isValidUrl(linkedInUrl, 5) -> {
        showError(getString(R.string.invalid_linked_in_url))
        false
      }
      instagramUrl.isNotEmpty() &&
        !UrlValidator.isValidUrl(instagramUrl, 7) -> {
        showError(getString(R.string.invalid_instagram_in_url))
        false
      }
      else -> true
    }
  }
}
