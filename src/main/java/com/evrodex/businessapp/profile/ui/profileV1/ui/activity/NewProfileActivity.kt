/*
 * Shows a business's profile as a vertical stack of expandable cards inside a scroll view, with a
 * logo card on top and an edit button. onCreate reads an optional group_id query parameter from
 * the launching intent's data, inflates one ExpandableLayout per fixed section, and observes
 * viewModel.sections. processGroupResponse turns each successful emission into a ProfileData,
 * waits for the first profileAttributes value, then hands it to renderProfile. renderProfile
 * empties llExpandableCards and rebuilds it in order: fixed section cards from group 8901, one
 * card per other group, award cards, and need cards once loaded; it then scrolls to the card
 * tagged with group_id. The layouts, section fragments and score fields live on the activity and
 * are reused by every render, while cardCount is reset and counted again each time.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import ui.ViewExtensions
import session.UserSession
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.events.profile.EditModeEvent
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.workhour.TimePickerWorkDialogFragment
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import app.enums.ProfileSection as SectionType
import biz.app.profile.core.model.profile.ProfileAttribute
import biz.app.profile.core.model.profile.ProfileData
import biz.app.profile.core.model.profile.ProfileField
import biz.app.profile.core.model.profile.ProfileGroup
import attributes.AttributeValue
import biz.app.profile.core.model.profile.ProfileSection
import com.evrodex.businessapp.profile.entity.workhour.TimePickerWorkHour
import biz.app.profile.core.ui.base.BaseActivity
import biz.app.profile.core.ui.screens.sections.steps.AwardItemFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileBizDescriptionFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.CompanyDetailsFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileContactDetailsFragment
import biz.app.profile.core.ui.screens.sections.steps.InfoAttributeFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfilePostAdFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileServiceOfferFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileAwardsFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileBusinessDetailsFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfilePaymentModesFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileDocumentFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.BusinessProfileLogoEditFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileServingLocalitiesFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileSocialDiscoveryFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.BusinessMediaFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileNeedFragmentV2
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import app.logging.AppLogger
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Implements TimePickerWorkDialogFragment.OnTimePickerListener so a picked time reaches this
 * activity. onTimePicked then passes it to the company details fragment registered under
 * "WORKHOUR_TAG".
 */
class NewProfileActivity : BaseActivity(), TimePickerWorkDialogFragment.OnTimePickerListener {

    /**
     * Filled by appComponent().inject(this) in onCreate. The lazy viewModel reads it on first
     * access, so touching viewModel before that injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    //<editor-fold desc="View Layouts">

    private var businessInfoLayout: ExpandableLayout? = null
    /**
     * These card layouts are inflated once in createExpandableLayouts and not attached. On each
     * render, addCardForSection adds back into the emptied llExpandableCards the layout of every
     * section key present in the fixed group, so one layout instance serves every render.
     */
    private var businessDescriptionLayout: ExpandableLayout? = null
    private var serviceOfferedLayout: ExpandableLayout? = null
    private var paymentModesLayout: ExpandableLayout? = null
    private var companyDetailsLayout: ExpandableLayout? = null
    private var contactDetailsLayout: ExpandableLayout? = null
    /**
     * Holds the SOCIAL_PRESENCE card; its score, view and fragment fields use the same ixroBex
     * prefix.
     */
    private var ixroBexLayout: ExpandableLayout? = null
    private var kycLayout: ExpandableLayout? = null
    private var awardsLayout: ExpandableLayout? = null
    private var photosLayout: ExpandableLayout? = null
    private var videosLayout: ExpandableLayout? = null
    private var manageAdsLayout: ExpandableLayout? = null
    private var servingLocalitiesLayout: ExpandableLayout? = null
    private var certificatesLayout: ExpandableLayout? = null
    private var reservedLayout: ExpandableLayout? = null
    private var spareLayout: ExpandableLayout? = null

    //</editor-fold>

    private var cardCount: Int = 0

    //<editor-fold desc="Fragments">

    private var businessInfoFragment: CompanyDetailsFragment? = null
    /**
     * Each section fragment stays null until its section first appears, when addCardForSection
     * creates it. On later renders it gets the new score, card and hasGroupId through its own
     * method (updateCardScore, setCardInfo, setCardData, update or updateMediaData) instead of
     * being rebuilt.
     */
    private var businessDescriptionFragment: ProfileBizDescriptionFragment? = null
    private var contactDetailsFragment: ProfileContactDetailsFragment? = null
    private var ixroBexFragment: ProfileSocialDiscoveryFragment? = null
    private var manageAdsFragment: ProfilePostAdFragment? = null
    private var serviceFragment: ProfileServiceOfferFragment? = null
    private var awardsFragment: ProfileAwardsFragment? = null
    /**
     * photosFragment and videosFragment are both BusinessMediaFragment. They differ only in the
     * section key used to pick values ("Ph" or "Vd") and in the integer argument, 1 for photos and
     * 5 for videos.
     */
    private var photosFragment: BusinessMediaFragment? = null
    private var videosFragment: BusinessMediaFragment? = null
    private var paymentModesFragment: ProfilePaymentModesFragment? = null
    private var kycFragment: ProfileDocumentFragment? = null
    private var localitiesFragment: ProfileServingLocalitiesFragment? = null
    /**
     * Backs the COMPANY_DETAILS card. It is the only section fragment added with a tag,
     * "WORKHOUR_TAG", which onTimePicked looks up.
     */
    private var workHourFragment: ProfileBusinessDetailsFragment? = null
    /**
     * Put into profile_image_card in setupProfileImageAndSections; renderProfile never touches it.
     */
    private var profileImageFragment: BusinessProfileLogoEditFragment? = null

    //</editor-fold>

    //<editor-fold desc="View">

    private var businessInfoView: View? = null
    /**
     * Inner containers of the card layouts, cached by bindInnerViews. Their ids are the container
     * ids passed to setFragment, and a null view makes the call use id 0.
     */
    private var businessDescriptionView: View? = null
    private var ixroBexView: View? = null
    private var serviceOfferedView: View? = null
    private var paymentModesView: View? = null
    private var companyDetailsView: View? = null
    private var contactDetailsView: View? = null
    private var awardsView: View? = null
    private var kycView: View? = null
    private var photosView: View? = null
    private var videosView: View? = null
    private var servingLocalitiesView: View? = null
    private var manageAdsView: View? = null

    //</editor-fold>

    //<editor-fold desc="Scores">

    private var businessInfoScore: Double = 0.0
    /**
     * Per-section totals filled by computeSectionScores and handed to fragments as text through
     * Double.toString. A total of 3.0 arrives as "3.0" and an untouched section as "0.0".
     */
    private var businessDescriptionScore: Double = 0.0
    private var contactDetailsScore: Double = 0.0
    private var ixroBexScore: Double = 0.0
    private var companyDetailsScore: Double = 0.0
    private var serviceOfferedScore: Double = 0.0
    private var paymentModesScore: Double = 0.0
    private var kycScore: Double = 0.0
    private var certificatesScore: Double = 0.0
    private var awardsScore: Double = 0.0
    private var photosScore: Double = 0.0
    private var videosScore: Double = 0.0
    private var servingLocalitiesScore: Double = 0.0
    private var manageAdsScore: Double = 0.0

    //</editor-fold>

    private var groupId = ""

    /**
     * Built on first access with the injected factory and this activity as owner. Android keeps it
     * across configuration changes, and every observer registered below shares it.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ELearningViewModel::class.java]
    }

    /**
     * Supplies BaseActivity with the content layout. That layout must contain llExpandableCards,
     * nsv_profile, btnEdit and profile_image_card, since this class looks up all four by id.
     */
    override fun contentLayoutId(): Int = R.layout.new_profile_activity

    /**
     * The bottom navigation layout and selected item come from the app module's R, not from the
     * profile module's R imported above.
     */
    override fun bottomNavLayoutId(): Int = com.evrodex.businessapp.R.layout.bottom_navigation_view

    override fun selectedNavItemId(): Int = com.evrodex.businessapp.R.id.action_profile

    override fun showsBackButton(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setupProfileImageAndSections and the localities observer
        // below. Both read viewModel, and its lazy block needs viewModelFactory.
        appComponent().inject(this)
        title = getString(R.string.str_my_profile)
        // run calls both setters on AppSettings, so the toolbar and bottom navigation flags are
        // both false before the cards are built.
        AppSettings.run {
            setToolbarVisible(false)
            setBottomNavVisible(false)
        }

        // apply runs with the nullable Uri as this. With no intent data the log prints "null" and
        // groupId stays "". With data ending in ?group_id=42, groupId becomes "42" and
        // scrollToGroupId later looks for a card tagged "42".
        intent?.data.apply {
            AppLogger.log(this.toString())
            groupId = this?.getQueryParameter("group_id") ?: ""
        }
        setupToolbar()
        // createExpandableLayouts must run before bindInnerViews, which reads each layout's
        // innerView. Both must run before sections are observed, because rendering adds those
        // layouts and uses their inner view ids.
        createExpandableLayouts()
        bindInnerViews()
        setupProfileImageAndSections()
        // The localities observer unregisters itself after the first SUCCESS. LOADING, ERROR or a
        // null resource leave it attached, and the values are not used here.
        val localitiesData = viewModel.localities
        localitiesData.observe(this, Observer {
            when (it?.status) {
                ResourceStatus.SUCCESS -> localitiesData.removeObservers(this)
                else -> {}
            }
        })
        // The observer ignores every value; it only registers on profileSummaries for this
        // activity's lifecycle.
        viewModel.profileSummaries.observe(this, Observer { })
    }

    override fun onStart() {
        super.onStart()
        // observeProfileState runs only for a logged-in user, while observeCardsRefresh runs on
        // every start whatever the login state.
        if (isUserLoggedIn()) {
            observeProfileState()
        }
        observeCardsRefresh()
    }

    private fun observeCardsRefresh() {
        viewModel.cardsRefresh.observe(this, Observer { })
    }

    /**
     * Used for the non-fixed group cards, keyed by the group id as tag. If the fragment manager
     * has no fragment with that tag, the given fragment is added under it; it must not be null,
     * since !! throws otherwise. If one exists, the given fragment is not used. The existing one
     * is cast to InfoAttributeFragment and given the new score, group and editable flag, so a tag
     * held by another fragment type throws ClassCastException.
     */
    private fun addOrUpdateFragment(
        containerId: Int,
        fragment: Fragment?,
        tag: String,
        cardScore: String,
        info: ProfileGroup?,
        llExpandableCards: LinearLayout,
        isEditable: Boolean?
    ) {
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)
        if (existingFragment == null) {
            setFragmentWithTag(containerId, fragment!!, tag)
        } else {
            (existingFragment as InfoAttributeFragment).update(info?.id, cardScore, info, isEditable)
        }
    }

    /**
     * Runs BaseActivity's toolbar setup first, then sets a white background and black title on the
     * toolbar it returns.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        val toolbar = toolbarView()
        toolbar.setBackgroundColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.white))
        toolbar.setTitleTextColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.black))
        toolbar.setBackgroundColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.white))
    }

    /**
     * Collects, in order, every value of every field whose sectionKey equals sectionKey exactly,
     * across all groups. A null group adds no fields, and a null groups list returns null rather
     * than an empty list. Example: group A has a "Ph" field with values v1 and v2; group B has a
     * "Ph" field with v3 and a "Vd" field with v4. "Ph" then yields [v1, v2, v3].
     */
    private fun filterAttributeValues(
        groups: List<ProfileGroup?>?,
        sectionKey: String
    ): MutableList<AttributeValue?>? {
        return if (groups == null) null else groups.flatMap { it?.fields ?: ArrayList() }
            .filter { it.sectionKey == sectionKey }
            .flatMap { it.values }.toMutableList()
    }

    /**
     * Reads each layout's innerView once. A null layout leaves its view null, and the later
     * setFragment call for that section then falls back to container id 0.
     */
    private fun bindInnerViews() {
        businessInfoView = businessInfoLayout?.innerView
        businessDescriptionView = businessDescriptionLayout?.innerView
        photosView = photosLayout?.innerView
        serviceOfferedView = serviceOfferedLayout?.innerView
        paymentModesView = paymentModesLayout?.innerView
        companyDetailsView = companyDetailsLayout?.innerView
        contactDetailsView = contactDetailsLayout?.innerView
        ixroBexView = ixroBexLayout?.innerView
        kycView = kycLayout?.innerView
        awardsView = awardsLayout?.innerView
        certificatesLayout?.innerView
        videosView = videosLayout?.innerView
        reservedLayout?.innerView
        manageAdsView = manageAdsLayout?.innerView
        servingLocalitiesView = servingLocalitiesLayout?.innerView
        spareLayout?.innerView
    }

    private fun setupProfileImageAndSections() {
        // Kept across calls so that only one BusinessProfileLogoEditFragment instance is used.
        if (profileImageFragment == null) profileImageFragment = BusinessProfileLogoEditFragment()

        // The logo fragment lives in profile_image_card, outside llExpandableCards, so the renders
        // that empty that container leave it in place.
        setFragment(
            R.id.profile_image_card,
            profileImageFragment ?: BusinessProfileLogoEditFragment()
        )

        // Every sections emission rebuilds the whole card list. A SUCCESS with data goes through
        // processGroupResponse to renderProfile, which empties llExpandableCards first.
        viewModel.sections.observe(
            this,
            object : Observer<Resource<List<ProfileSection>>> {
                override fun onChanged(value: Resource<List<ProfileSection>>?) {
                    // A SUCCESS with null or empty data renders nothing and hides loading.
                    // Otherwise loading is hidden later in renderProfile, after the profile
                    // attributes arrive.
                    when (value?.status) {
                        // The loading indicator stays on until renderProfile, an empty SUCCESS or
                        // an ERROR hides it.
                        ResourceStatus.LOADING -> showLoading(true)
                        ResourceStatus.SUCCESS -> {
                            val sections = value.data
                            if (!sections.isNullOrEmpty()) {
                                processGroupResponse(sections)
                            } else {
                                showLoading(false)
                            }
                        }

                        // Cards from an earlier successful render stay on screen after an ERROR,
                        // because nothing empties the container here.
                        ResourceStatus.ERROR -> {
                            showLoading(false)
                            showErrorMessage()
                        }

                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Adds the cards of the fixed sections held by group 8901.
     */
    private fun bindProfileCards(profileData: ProfileData?) {

        // firstOrNull takes the first group whose id is 8901. Without one, scores reset to zero
        // and no fixed cards are added; the info and award cards still come from the other groups.
        val fixedSectionsGroup = profileData?.groups?.firstOrNull { it?.id == 8901L }

        // Scores must be computed before the cards are added, because addCardForSection reads the
        // score fields when it builds or updates each fragment.
        computeSectionScores(fixedSectionsGroup?.fields)

        val fieldsList = fixedSectionsGroup?.fields
        // distinctBy keeps the first field seen for each sectionKey, so each section card is added
        // at most once per render, in the order of that first field's sortOrder. Example: fields
        // (A, 3), (B, 1), (A, 0) keep A with 3 and B with 1, so B is added before A.
        val sortedFieldsItems =
            fieldsList?.distinctBy { it.sectionKey }?.sortedWith(compareBy { it.sortOrder })
        // Emptying the container lets the reused layouts be added again; ViewGroup.addView throws
        // IllegalStateException for a child that still has a parent.
        findViewById<LinearLayout>(R.id.llExpandableCards).removeAllViews()

        //Adding fixed cards
        sortedFieldsItems?.forEach { field ->
            addCardForSection(field.sectionKey, profileData, hasGroupId())
        }

        AppLogger.log("----> Direct connection card count $cardCount")
    }

    /**
     * Sums the score of each section key over all fields of the fixed group, counting a null score
     * as 0.0; a key that matches no SectionType value is ignored. Example: two BUSINESS_INFO
     * fields scoring 2.0 and null, plus one AWARDS field scoring 1.5, give businessInfoScore 2.0
     * and awardsScore 1.5.
     */
    private fun computeSectionScores(fieldsItems: List<ProfileField>?) {
        // The totals grow with +=, so without this reset a second render would add every field
        // again, turning 2.0 into 4.0.
        resetScores()
        fieldsItems?.forEach {
            when (it.sectionKey) {
                SectionType.BUSINESS_INFO.groups -> {
                    businessInfoScore += it.score ?: 0.0
                    AppLogger.log("----> Business Info Score$businessInfoScore")
                }
                SectionType.BUSINESS_DESCRIPTION.groups -> {
                    businessDescriptionScore += it.score ?: 0.0
                    AppLogger.log("----> Business Description score$businessDescriptionScore")
                }
                SectionType.SERVICE_YOU_OFFERED.groups -> {
                    serviceOfferedScore += it.score ?: 0.0
                    AppLogger.log("----> Service Offered score$serviceOfferedScore")
                }
                SectionType.PAYMENT_MODES_ACCEPTED.groups -> {
                    paymentModesScore += it.score ?: 0.0
                    AppLogger.log("----> Payment modes score$paymentModesScore")
                }
                SectionType.COMPANY_DETAILS.groups -> {
                    companyDetailsScore += it.score ?: 0.0
                    AppLogger.log("----> Company Details score$companyDetailsScore")
                }
                SectionType.CONTACT_DETAILS.groups -> {
                    contactDetailsScore += it.score ?: 0.0
                    AppLogger.log("----> Contact Details score$contactDetailsScore")
                }
                SectionType.SOCIAL_PRESENCE.groups -> {
                    ixroBexScore += it.score ?: 0.0
                    AppLogger.log("----> Social discovery score$ixroBexScore")
                }
                SectionType.DOCUMENT_VERIFICATION.groups -> {
                    kycScore += it.score ?: 0.0
                    AppLogger.log("----> KYC score$kycScore")
                }
                SectionType.AWARDS.groups -> {
                    awardsScore += it.score ?: 0.0
                    AppLogger.log("----> Awards score$awardsScore")
                }
                SectionType.CERTIFICATES.groups -> {
                    certificatesScore += it.score ?: 0.0
                    AppLogger.log("----> Certificates score$certificatesScore")
                }
                SectionType.PHOTOS.groups -> {
                    photosScore += it.score ?: 0.0
                    AppLogger.log("----> Photos score$photosScore")
                }
                SectionType.VIDEOS.groups -> {
                    videosScore += it.score ?: 0.0
                    AppLogger.log("----> Videos score$videosScore")
                }
                SectionType.SERVING_LOCALITIES.groups -> {
                    servingLocalitiesScore += it.score ?: 0.0
                    AppLogger.log("----> Serving Localities score$servingLocalitiesScore")
                }
                SectionType.MANAGE_ADS.groups -> {
                    manageAdsScore += it.score ?: 0.0
                    AppLogger.log("----> Offer score$manageAdsScore")
                }
            }
        }
    }

    /**
     * Inflates sixteen ExpandableLayout instances from layout_expandable with attachToRoot false.
     * Each takes layout params from llExpandableCards without being added to it. The cast throws
     * ClassCastException if that layout's root is not an ExpandableLayout.
     */
    private fun createExpandableLayouts() {
        val llExpandableCards = findViewById<LinearLayout>(R.id.llExpandableCards)
        businessInfoLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        businessDescriptionLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        serviceOfferedLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        paymentModesLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        companyDetailsLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        contactDetailsLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        ixroBexLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        kycLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        awardsLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        certificatesLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        photosLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        videosLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        reservedLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        manageAdsLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        servingLocalitiesLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
        spareLayout = layoutInflater.inflate(
            R.layout.layout_expandable,
            llExpandableCards,
            false
        ) as ExpandableLayout
    }

    /**
     * Registers an observer on profileState that ignores every value, for this activity's
     * lifecycle.
     */
    private fun observeProfileState() {
        viewModel.profileState.observe(this, Observer { })
    }

    /**
     * True when the intent carried a non-empty group_id; the value is passed to the fixed section
     * fragments.
     */
    private fun hasGroupId(): Boolean {
        return groupId.isNotEmpty()
    }

    /**
     * Lists all fourteen score fields, so a score added to computeSectionScores needs a line here
     * too.
     */
    private fun resetScores() {
        businessInfoScore = 0.0
        businessDescriptionScore = 0.0
        contactDetailsScore = 0.0
        companyDetailsScore = 0.0
        ixroBexScore = 0.0
        serviceOfferedScore = 0.0
        paymentModesScore = 0.0
        kycScore = 0.0
        certificatesScore = 0.0
        awardsScore = 0.0
        photosScore = 0.0
        videosScore = 0.0
        servingLocalitiesScore = 0.0
        manageAdsScore = 0.0
    }

    /**
     * Animates the scroll view's scrollY from its current value to the card's bottom over 700 ms,
     * slowing toward the end. The target is read before isExpanded is set, so it is the card's
     * bottom edge at that moment, measured in its parent's coordinates.
     */
    private fun scrollToLayout(
        nsvProfile: NestedScrollView,
        expandableLayout: ExpandableLayout
    ) {
        val anim = ObjectAnimator.ofInt(nsvProfile, "scrollY", expandableLayout.bottom)
        expandableLayout.isExpanded = true
        anim.setDuration(700).interpolator = DecelerateInterpolator()
        anim.start()
    }

    /**
     * Does nothing when groupId is empty. Otherwise it finds a descendant of nsv_profile whose tag
     * equals groupId and scrolls to it after 450 ms; with no match nothing happens. The render
     * methods set such tags to section keys, group ids, award field ids and sub-category ids.
     */
    private fun scrollToGroupId() {
        if (StringUtils.isNotNullOrEmpty(groupId)) {
            val nsvProfile = findViewById<NestedScrollView>(R.id.nsv_profile)
            val expandableLayout =
                nsvProfile.findViewWithTag<ExpandableLayout>(groupId)
            expandableLayout?.let {
                // postDelayed puts the scroll on the view's message queue, so it runs after the
                // current render has finished adding views rather than in the middle of it.
                findViewById<NestedScrollView>(R.id.nsv_profile).postDelayed(
                    {
                        scrollToLayout(findViewById<NestedScrollView>(R.id.nsv_profile), expandableLayout)
                    }, 450
                )
            }
        }
    }

    /**
     * Adds and fills the card for one fixed section. The layout and step fragment of a section are
     * created once and reused, and on later renders the fragment gets its card data again with the new score
     * instead of being replaced. A null or unknown sectionKey adds nothing.
     */
    private fun addCardForSection(
        sectionKey: String?,
        profileData: ProfileData?,
        hasGroupId: Boolean
    ) {
        AppLogger.log("GROUPID---$sectionKey")
        val groups = profileData?.groups

        // Each branch works on its own reused layout: it sets header and tag, calls init, adds the
        // layout to llExpandableCards, and gives the section fragment the current score, then
        // passes it to setFragment for the card's inner view. Every branch except AWARDS adds one
        // to cardCount.
        when (sectionKey) {
            SectionType.BUSINESS_INFO.groups -> {
                businessInfoLayout?.let { expandableCard1 ->
                    cardCount++
                    businessInfoLayout?.setHeader(
                        -1,
                        getString(R.string.bi_card_title)
                    )
                    expandableCard1.init()
                    expandableCard1.tag = sectionKey
                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(businessInfoLayout)
                    if (businessInfoFragment != null) {
                        businessInfoFragment?.updateCardScore(
                            businessInfoScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    } else {
                        businessInfoFragment = CompanyDetailsFragment(
                            businessInfoScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    }

                    setFragment(businessInfoView?.id ?: 0, businessInfoFragment ?: CompanyDetailsFragment(
                        businessInfoScore.toString(),
                        expandableCard1,
                        hasGroupId
                    ))
                }
            }
            SectionType.BUSINESS_DESCRIPTION.groups -> {
                businessDescriptionLayout?.let { expandableCard1 ->
                    cardCount++
                    businessDescriptionLayout?.setHeader(
                        -1,
                        getString(R.string.bdesc_tile)
                    )
                    expandableCard1.init()
                    expandableCard1.tag = sectionKey
                    if (businessDescriptionFragment != null) {
                        businessDescriptionFragment?.setCardInfo(
                            businessDescriptionScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    } else {
                        businessDescriptionFragment = ProfileBizDescriptionFragment(
                            businessDescriptionScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    }

                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(
                        businessDescriptionLayout
                    )
                    setFragment(
                        businessDescriptionView?.id ?: 0, businessDescriptionFragment ?: ProfileBizDescriptionFragment(
                            businessDescriptionScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    )
                }
            }
            SectionType.SERVICE_YOU_OFFERED.groups -> {

                serviceOfferedLayout?.let { expandableCard1 ->
                    cardCount++
                    serviceOfferedLayout?.tag = sectionKey
                    val s = getString(R.string.sof_card_title)
                    expandableCard1.setHeader(-1, s)
                    // Only an enabled session sees the real total; otherwise the card gets the
                    // fixed text "5". Example: a total of 3.0 gives "3.0" when enabled and "5"
                    // when not.
                    val serviceScore =
                        if (UserSession.isEnabled()) serviceOfferedScore.toString() else "5"
                    expandableCard1.init()
                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(
                        serviceOfferedLayout
                    )
                    // The existing serviceFragment also gets serviceScore, so a change in session
                    // state between renders changes the score it shows.
                    if (serviceFragment != null) {
                        serviceFragment?.setCardData(
                            serviceScore,
                            expandableCard1,
                            hasGroupId
                        )
                    } else {
                        serviceFragment = ProfileServiceOfferFragment(
                            serviceScore,
                            expandableCard1,
                            hasGroupId
                        )
                    }

                    setFragment(
                        serviceOfferedView?.id ?: 0, serviceFragment ?: ProfileServiceOfferFragment(
                            serviceScore,
                            expandableCard1,
                            hasGroupId
                        )
                    )
                }

            }
            SectionType.PAYMENT_MODES_ACCEPTED.groups -> {

                paymentModesLayout?.let { expandableCard1 ->
                    cardCount++
                    paymentModesLayout?.tag = sectionKey
                    val s = getString(R.string.pa_card_title)
                    expandableCard1.setHeader(-1, s)
                    expandableCard1.init()

                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(paymentModesLayout)
                    if (paymentModesFragment != null) {
                        paymentModesFragment?.setCardData(
                            paymentModesScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    } else {
                        paymentModesFragment = ProfilePaymentModesFragment(
                            paymentModesScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    }

                    setFragment(
                        paymentModesView?.id ?: 0, paymentModesFragment ?: ProfilePaymentModesFragment(
                            paymentModesScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    )
                }

            }
            SectionType.CONTACT_DETAILS.groups -> {
                contactDetailsLayout?.let { expandableCard1 ->
                    cardCount++
                    contactDetailsLayout?.tag = sectionKey
                    val s = getString(R.string.cnd_card_title)
                    expandableCard1.setHeader(-1, s)
                    expandableCard1.init()

                    if (contactDetailsFragment != null) {
                        contactDetailsFragment?.update(
                            contactDetailsScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    } else {
                        contactDetailsFragment = ProfileContactDetailsFragment(
                            contactDetailsScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    }

                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(
                        contactDetailsLayout
                    )
                    setFragment(
                        contactDetailsView?.id ?: 0, contactDetailsFragment
                            ?: ProfileContactDetailsFragment(
                                contactDetailsScore.toString(),
                                expandableCard1,
                                hasGroupId
                            )
                    )
                }

            }
            SectionType.SOCIAL_PRESENCE.groups -> {
                ixroBexLayout?.let { expandableCard1 ->
                    cardCount++
                    ixroBexLayout?.tag = sectionKey
                    val s = getString(R.string.sd_card_title)
                    expandableCard1.setHeader(-1, s)
                    expandableCard1.init()

                    if (ixroBexFragment != null) {
                        ixroBexFragment?.setCardInfo(
                            ixroBexScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    } else {
                        ixroBexFragment = ProfileSocialDiscoveryFragment(
                            ixroBexScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    }

                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(
                        ixroBexLayout
                    )

                    setFragment(
                        ixroBexView?.id ?: 0, ixroBexFragment
                            ?: ProfileSocialDiscoveryFragment(
                                ixroBexScore.toString(),
                                expandableCard1,
                                hasGroupId
                            )
                    )
                }
            }
            SectionType.DOCUMENT_VERIFICATION.groups -> {
                kycLayout?.let { expandableCard1 ->
                    cardCount++
                    kycLayout?.tag = sectionKey
                    val s = getString(R.string.kyc_card_title)
                    expandableCard1.setHeader(-1, s)
                    expandableCard1.init()
                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(kycLayout)

                    if (kycFragment != null) {
                        kycFragment?.setCardData(
                            kycScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    } else {
                        kycFragment = ProfileDocumentFragment(
                            kycScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    }

                    setFragment(kycView?.id ?: 0, kycFragment ?: ProfileDocumentFragment(
                        kycScore.toString(),
                        expandableCard1,
                        hasGroupId
                    ))
                }

            }
            SectionType.AWARDS.groups -> {
                // Award item cards are added before the awards card itself, so they sit above it
                // in llExpandableCards. This card gets an empty score and no hasGroupId, and it
                // does not add to cardCount.
                addAwardCards(profileData)
                awardsLayout?.let { expandableCard1 ->
                    awardsLayout?.tag = sectionKey
                    val s = getString(R.string.awd_card_title)
                    expandableCard1.setHeader(-1, s)
                    expandableCard1.cardScore = ""
                    expandableCard1.init()
                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(
                        awardsLayout
                    )

                    if (awardsFragment != null) {
                        awardsFragment?.setCardData(
                            "",
                            expandableCard1
                        )
                    } else {
                        awardsFragment = ProfileAwardsFragment(
                            "",
                            expandableCard1
                        )
                    }
                    setFragment(
                        awardsView?.id ?: 0, awardsFragment ?: ProfileAwardsFragment(
                            "",
                            expandableCard1
                        )
                    )
                }
            }
            SectionType.PHOTOS.groups -> {
                photosLayout?.let { expandableCard1 ->
                    cardCount++
                    photosLayout?.tag = sectionKey
                    val s = getString(R.string.ph_card_title)
                    expandableCard1.setHeader(-1, s)
                    expandableCard1.init()
                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(
                        photosLayout
                    )

                    // The media values are filtered again on every render from all groups in
                    // profileData, group 8901 included, so the fragment gets the current "Ph"
                    // values.
                    if (photosFragment != null) {
                        photosFragment?.updateMediaData(
                            photosScore.toString(),
                            expandableCard1,
                            filterAttributeValues(groups, "Ph"),
                            1,
                            hasGroupId
                        )
                    } else {
                        photosFragment = BusinessMediaFragment(
                            photosScore.toString(),
                            expandableCard1,
                            filterAttributeValues(groups, "Ph"),
                            1,
                            hasGroupId
                        )
                    }

                    setFragment(
                        photosView?.id ?: 0, photosFragment ?: BusinessMediaFragment(
                            photosScore.toString(),
                            expandableCard1,
                            filterAttributeValues(groups, "Ph"),
                            1,
                            hasGroupId
                        )
                    )
                }

            }
            SectionType.COMPANY_DETAILS.groups -> {
                companyDetailsLayout?.let { expandableCard1 ->
                    cardCount++
                    companyDetailsLayout?.tag = sectionKey
                    val s = getString(R.string.cd_card_title)
                    expandableCard1.setHeader(-1, s)
                    expandableCard1.init()
                    // The company details card is backed by workHourFragment, the fragment that
                    // also receives picked work hours.
                    if (workHourFragment != null) {
                        workHourFragment?.setCardData(
                            companyDetailsScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    } else {
                        workHourFragment = ProfileBusinessDetailsFragment(
                            companyDetailsScore.toString(),
                            expandableCard1,
                            hasGroupId
                        )
                    }

                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(
                        companyDetailsLayout
                    )
                    // onTimePicked finds this fragment through the "WORKHOUR_TAG" tag, so
                    // the two strings must stay equal.
                    setFragmentWithTag(
                        companyDetailsView?.id ?: 0,
                        workHourFragment ?: ProfileBusinessDetailsFragment(
                            companyDetailsScore.toString(),
                            expandableCard1,
                            hasGroupId
                        ),
                        "WORKHOUR_TAG"
                    )
                }

            }
            SectionType.SERVING_LOCALITIES.groups -> {
                // With a disabled session this section adds no card and leaves cardCount
                // unchanged.
                if (UserSession.isEnabled())
                    servingLocalitiesLayout?.let { expandableCard1 ->
                        cardCount++
                        servingLocalitiesLayout?.tag = sectionKey
                        val s = getString(R.string.sl_card_title)
                        expandableCard1.setHeader(-1, s)
                        expandableCard1.init()
                        findViewById<LinearLayout>(R.id.llExpandableCards).addView(
                            servingLocalitiesLayout
                        )

                        if (localitiesFragment != null) {
                            localitiesFragment?.setCardData(
                                servingLocalitiesScore.toString(),
                                expandableCard1,
                                hasGroupId
                            )
                        } else {
                            localitiesFragment = ProfileServingLocalitiesFragment(
                                servingLocalitiesScore.toString(),
                                expandableCard1,
                                hasGroupId
                            )
                        }

                        setFragment(
                            servingLocalitiesView?.id ?: 0, localitiesFragment
                                ?: ProfileServingLocalitiesFragment(
                                    servingLocalitiesScore.toString(),
                                    expandableCard1,
                                    hasGroupId
                                )
                        )
                    }
            }
            SectionType.MANAGE_ADS.groups -> {
                manageAdsLayout?.let { expandableCard0100 ->
                    cardCount++
                    manageAdsLayout?.tag = sectionKey
                    val s = getString(com.evrodex.businessapp.R.string.manage_ads_offer)
                    expandableCard0100.setHeader(-1, s)
                    expandableCard0100.init()
                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(manageAdsLayout)
                    // Unlike the other sections, an existing ProfilePostAdFragment is reused without an
                    // update call, so it keeps the score it was created with.
                    if (manageAdsFragment == null)
                        manageAdsFragment = ProfilePostAdFragment(
                            manageAdsScore.toString(),
                            expandableCard0100
                        )

                    // Padding is in pixels: 4 on each side of the inner container.
                    manageAdsView?.setPadding(
                        4,
                        4,
                        4, 4
                    )
                    setFragment(
                        manageAdsView?.id
                            ?: 0, manageAdsFragment
                            ?: ProfilePostAdFragment(
                                manageAdsScore.toString(),
                                expandableCard0100
                            )
                    )
                }

            }
            SectionType.VIDEOS.groups -> {
                videosLayout?.let { expandableCard1 ->
                    cardCount++
                    videosLayout?.tag = sectionKey
                    val s = getString(R.string.vd_card_title)
                    expandableCard1.setHeader(-1, s)
                    expandableCard1.init()
                    findViewById<LinearLayout>(R.id.llExpandableCards).addView(
                        videosLayout
                    )

                    // Works like the photos branch but with "Vd" values and the integer 5.
                    if (videosFragment != null) {
                        videosFragment?.updateMediaData(
                            videosScore.toString(),
                            expandableCard1,
                            filterAttributeValues(groups, "Vd"),
                            5,
                            hasGroupId
                        )
                    } else {
                        videosFragment = BusinessMediaFragment(
                            videosScore.toString(),
                            expandableCard1,
                            filterAttributeValues(groups, "Vd"),
                            5,
                            hasGroupId
                        )
                    }
                    setFragment(
                        videosView?.id ?: 0, videosFragment ?: BusinessMediaFragment(
                            videosScore.toString(),
                            expandableCard1,
                            filterAttributeValues(groups, "Vd"),
                            5,
                            hasGroupId
                        )
                    )
                }

            }
        }
    }

    /**
     * Adds one card for every group other than 8901.
     */
    private fun setInfoAttributes(profileData: ProfileData?) {
        // Runs after bindProfileCards in renderProfile, so computeInfoAttributeScore adds these
        // group cards on top of the fixed card count.
        AppLogger.log("setInfoAttributes--->")

        val infoAttributeScore = computeInfoAttributeScore(profileData?.groups)

        val groups = profileData?.groups?.filter {
            it.id != 8901L
        }

        // With null profileData or groups no card is added, but the edit button below is still
        // shown.
        if (profileData != null && groups != null) {
            for (infoAttr in groups) {
                // Each render inflates fresh cards from new_profile_card; unlike the fixed
                // sections, these views are not reused between renders.
                val expandableCard = layoutInflater.inflate(
                    R.layout.new_profile_card,
                    findViewById<LinearLayout>(R.id.llExpandableCards), false
                ) as ExpandableLayout
                val expandableInnerView = expandableCard.innerView
                expandableCard.setHeader(title = infoAttr.title ?: "")
                // The tag is the group id as text. scrollToGroupId can match it, and the same text
                // keys the group's fragment in addOrUpdateFragment.
                expandableCard.tag = infoAttr.id.toString()
                // Every group card gets the same score, the integer from computeInfoAttributeScore
                // as text, such as "5".
                expandableCard.cardScore = infoAttributeScore.toString()
                expandableCard.init()
                // Only attributes whose groupId equals this group's id are passed. They go only to
                // the freshly built fragment, which addOrUpdateFragment uses only when no fragment
                // with this tag exists yet.
                val productAttribute = profileData.attributes.filter {
                    it.groupId == infoAttr.id
                }
                // With a null inner view the card is still added, but it holds no fragment.
                expandableInnerView?.let { innerView ->
                    addOrUpdateFragment(
                        innerView.id,
                        InfoAttributeFragment(
                            infoAttr.id,
                            expandableCard.cardScore,
                            infoAttr,
                            expandableCard,
                            infoAttr.isEditable,
                            productAttribute
                        ),
                        infoAttr.id.toString(),
                        expandableCard.cardScore,
                        infoAttr,
                        findViewById(R.id.llExpandableCards),
                        infoAttr.isEditable
                    )
                    innerView.setPadding(4, 4, 4, 4)
                }

                findViewById<LinearLayout>(R.id.llExpandableCards).addView(expandableCard)
            }
        }

        // Called whether or not any group card was added.
        ViewExtensions.show(findViewById<Button>(R.id.btnEdit))
    }

    /**
     * Counts the groups other than 8901, adds that count to cardCount and publishes the running
     * total on cardCountData. At this point cardCount already holds the fixed cards counted by
     * addCardForSection, so 6 fixed cards and 3 group cards publish 9. setValue needs the main
     * thread, which holds because this runs from LiveData observer callbacks.
     */
    private fun computeInfoAttributeScore(groups: List<ProfileGroup>?): Int {
        val cardTotal = groups?.filter {
            it.id != 8901L
        }?.size ?: 0
        if (cardTotal > 0) {
            cardCount += cardTotal
            AppLogger.log("----> Info Attribute card count $cardTotal")
            viewModel.cardCountData.setValue(cardCount)
            // Integer division of 16 by the card count: 3 cards give 5, 2 give 8, and more than 16
            // give 0. The check above keeps a count of zero from reaching this line.
            val infoAttributeScore = (8 + 8 + 0) / cardTotal
            AppLogger.log("Per info attribute score = $infoAttributeScore")
            return infoAttributeScore
        } else viewModel.cardCountData.setValue(cardCount)
        return 0
    }

    override fun screenType(): ScreenType {
        return ScreenType.EDIT_BIZ_INFO
    }

    override fun onTimePicked(workHour: TimePickerWorkHour?) {
        val fragment = this.supportFragmentManager.findFragmentByTag("WORKHOUR_TAG")
        // The picked hours are dropped when they are null or when no
        // ProfileBusinessDetailsFragment is registered under "WORKHOUR_TAG", such as before the
        // company details card has been rendered.
        if (fragment is ProfileBusinessDetailsFragment && workHour != null) {
            fragment.onTimePicked(workHour)
        }
    }

    // Clears the error and hides the keyboard when a touch lands outside the focused field.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is EditText) {
                val rect = Rect()
                focusedView.getGlobalVisibleRect(rect)
                // Only an ACTION_DOWN outside the focused EditText's visible rectangle clears its
                // error, focus and keyboard; a touch inside it is left alone.
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    focusedView.error = null
                    focusedView.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
        // The event always goes on to super, so the touched view still receives it after the field
        // is cleared.
        return super.dispatchTouchEvent(event)
    }

    /**
     * An empty list builds no ProfileData and never triggers a render.
     */
    private fun processGroupResponse(sections: List<ProfileSection>) {
        if (sections.isNotEmpty()) {
            val profileData = ProfileData()
            val finalGroups = ArrayList<ProfileGroup>()
            ArrayList<ProfileGroup>().clear()
            // For each section, every field of scoredGroup gets the score from
            // section.scoreFor(key, id), changing those field objects in place. The section's
            // displayGroup is then collected in section order, and sections without one are
            // skipped.
            sections.forEach { section ->
                section.scoredGroup?.fields?.forEach { field ->
                    field.score = section.scoreFor(field.key, field.id)
                }
                section.displayGroup?.let { finalGroups.add(it) }
            }
            profileData.groups = finalGroups
            // Each sections emission attaches its own observer here, and each observer renders the
            // ProfileData built in that same call.
            val profileAttributesData = viewModel.profileAttributes
            profileAttributesData.observe(
                this,
                object : Observer<List<ProfileAttribute>> {
                    override fun onChanged(value: List<ProfileAttribute>?) {
                        // Removed on the first value, so each sections emission renders once. A
                        // null or empty attribute list leaves profileData.attributes at its default and
                        // still renders.
                        profileAttributesData.removeObservers(this@NewProfileActivity)
                        if (!value.isNullOrEmpty()) {
                            profileData.attributes = value
                        }
                        renderProfile(profileData)
                    }
                })
        }
    }

    /**
     * The order matters. cardCount resets before the fixed cards count themselves, and the
     * container is emptied before any card is added. Fixed cards come first, including award cards
     * from the AWARDS branch; group cards follow and need cards come last.
     */
    private fun renderProfile(profileData: ProfileData) {
        cardCount = 0
        findViewById<LinearLayout>(R.id.llExpandableCards).removeAllViews()
        bindProfileCards(profileData)
        setInfoAttributes(profileData)
        // addNeedCards only registers an observer, so need cards can be added after loading is
        // hidden and after the scroll below is scheduled.
        addNeedCards()
        showLoading(false)
        // setOnClickListener replaces the previous listener, so repeated renders keep one handler.
        // A click records the edit with AnalyticsTracker and posts an EditModeEvent carrying true.
        findViewById<Button>(R.id.btnEdit).setOnClickListener {
            AnalyticsTracker.trackEditClick(screenType())
            EditModeEvent().post(true)
        }
        // Runs last so that the cards it searches by tag have already been added.
        scrollToGroupId()
    }

    /**
     * For each group other than 8901, takes the fields with typeCode 33. For each such field with
     * values, it compares the first value with every attribute name, both lowercased with
     * Locale.ENGLISH so the match does not depend on the device locale. Each match adds a card
     * holding an AwardItemFragment for that attribute. Example: the value "Best Seller" matches
     * the attribute "best seller", and two attributes with that name add two cards sharing one
     * field id tag.
     */
    private fun addAwardCards(profileData: ProfileData?) {
        if (profileData == null) return
        val groups = profileData.groups ?: return
        groups.filter {
            it.id != 8901L
        }.forEach { profileGroup ->
            val awards = profileGroup.fields.filter { it.typeCode == 33 }
            if (awards.isNotEmpty()) {
                awards.forEach { field ->
                    profileData.attributes.forEach { profileAttribute ->
                        if (field.values.isNotEmpty()) {
                            // A null value gives null here, which never equals a name, so that
                            // field adds no card.
                            val fieldValue = field.values[0].value?.lowercase(Locale.ENGLISH)
                            if (fieldValue == profileAttribute.name.lowercase(Locale.ENGLISH)) {
                                val view = layoutInflater.inflate(
                                    R.layout.new_profile_card,
                                    findViewById<LinearLayout>(R.id.llExpandableCards),
                                    false
                                ) as ExpandableLayout
                                val viewInner = view.innerView
                                val certTitle = field.title ?: ""
                                view.setHeader(title = certTitle)
                                // The tag is the field id, so scrollToGroupId can also land on an
                                // award card.
                                view.tag = field.id.toString()
                                view.init()
                                setFragment(
                                    viewInner?.id ?: 0,
                                    AwardItemFragment(profileAttribute, view)
                                )
                                viewInner?.setPadding(4, 4, 4, 4)
                                findViewById<LinearLayout>(R.id.llExpandableCards).addView(view)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one needs card per sub-category of the business's needs, below the other cards, once the
     * needs are loaded.
     */
    private fun addNeedCards() {
        // Observation ends at the first value that is not LOADING, so an ERROR also ends it. With
        // null data no card is added.
        val needCards = viewModel.needCards
        needCards.observe(this, object : Observer<Resource<List<needs.NeedData>>> {
            override fun onChanged(value: Resource<List<needs.NeedData>>) {
                if (value.status == ResourceStatus.LOADING) return
                needCards.removeObserver(this)
                val llExpandableCards = findViewById<LinearLayout>(R.id.llExpandableCards)
                value.data?.forEach { needData ->
                    val card = layoutInflater.inflate(R.layout.new_profile_card, llExpandableCards, false) as ExpandableLayout
                    card.setHeader(title = needData.subCategoryName ?: "")
                    card.tag = needData.subCategoryId.toString()
                    // Every need card gets the fixed score "10" and its sub-category id as tag,
                    // and none is counted in cardCount.
                    card.cardScore = "10"
                    card.init()
                    llExpandableCards.addView(card)
                    card.innerView?.let {
                        // A card whose innerView is null is added without a fragment. The fragment
                        // gets the sub-category id, card score, need data, card, hasProductMap and
                        // an empty list.
                        setFragment(it.id, ProfileNeedFragmentV2(
                            needData.subCategoryId, card.cardScore, needData, card, needData.hasProductMap, emptyList()
                        ))
                    }
                }
            }
        })
    }
}
