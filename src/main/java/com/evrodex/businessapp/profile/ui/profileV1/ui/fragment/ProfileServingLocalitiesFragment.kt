/*
 * Shows a business's serving localities inside a profile card and keeps that card's completion
 * score up to date. The locality mapping comes from a fragment-scoped view model and is drawn
 * either as one "all localities" chip or as up to three locality chips; with polygons enabled, a
 * polygon map cover image is shown instead. Completion results go to the card's ExpandableLayout
 * and to an activity-scoped view model whose set of completed sections and change flag are shared
 * across the activity. Card data must be supplied through the secondary constructor or
 * setCardData, and dependencies must be injected in onAttach before any view model is used.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault as toDoubleOr
import com.evrodex.businessapp.base.feature.common.extensions.toIntOrDefault as toIntOr
import com.evrodex.businessapp.base.feature.common.util.AppConfig as FeatureUtil
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentProfileServingLocalitiesBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.localityMapping.addLocalityV2.AddLocalityActivity
import com.evrodex.businessapp.profile.ui.polygon.CustomPolygonActivity
import com.evrodex.businessapp.profile.ui.polygon.PolygonActivity
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import analytics.AnalyticsTracker2
import enums.PolygonType
import com.evrodex.businessapp.profile.entity.businessLocality.BusinessLocality as Locality
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityResponse as ServingLocalityResponse
import resource.ResourceStatus as Status
import session.UserSession
import timber.log.Timber
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation as RoundedImageTransformation
import ui.ViewUtils.hide
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.evrodex.businessapp.profile.viewmodel.LocalityViewModel as ServingLocalitiesViewModel
import com.evrodex.businessapp.profile.viewmodel.PolygonViewModel
import ui.ViewUtils.show
import javax.inject.Inject
import kotlin.math.roundToInt

class ProfileServingLocalitiesFragment() : BaseProfileFragmentV2<FragmentProfileServingLocalitiesBinding>() {
    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Kept as text and parsed when the score is computed; the default "0" means no progress is
     * drawn until a non-blank score is supplied.
     */
    private var cardScore: String = "0"
    private var allLocalitiesFlag: Boolean? = false
    private var servingAllLocalities: Boolean? = false
    /**
     * Stays null until card data with a non-blank score arrives, and every score update is skipped
     * while it is null.
     */
    private var expandableLayout: ExpandableLayout? = null
    private var isEditable: Boolean = false
    /**
     * Lazy, so the first access must come after onAttach has injected viewModelFactory, or the
     * lateinit read throws.
     */
    private val localitiesViewModel: ServingLocalitiesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ServingLocalitiesViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every fragment of that activity shares the same
     * completed-sections set and change flag.
     */
    private val polygonViewModel: ELearningViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ELearningViewModel::class.java)
    }


    /**
     * The layout is stored only together with a non-blank score, while isEditable is always taken.
     */
    constructor(cardScore: String, expLayout: ExpandableLayout, isEditable: Boolean) : this() {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
        this.isEditable = isEditable
    }

    /**
     * Both flags are copied from the mapping before drawing, so onResume and launchLocalityScreen
     * later read the last loaded value.
     */
    @SuppressLint("SetTextI18n")
    private fun bindLocalityData(localityData: ServingLocalityResponse) {
        allLocalitiesFlag = localityData.mapping?.allLocalitiesSelected
        servingAllLocalities = localityData.mapping?.allLocalitiesSelected
        val binding = getBinding()
        binding?.let {
            // A true mapping flag replaces any existing chips with a single non-locality chip and
            // counts the section as filled.
            if (localityData.mapping?.allLocalitiesSelected == true) {
                binding.chipGroup.removeAllViews()
                binding.chipGroup.addView((layoutInflater.inflate(R.layout.chip_layout, binding.chipGroup, false) as Chip).apply {
                    text = getString(R.string.all_locality)
                })
                show(binding.chipGroup)
                hide(binding.servingLocalitiesText)
                binding.subTitleText.text = "Localities in ${localityData.mapping?.cityName}"
                updateCompletionScore(true)
            } else {
                binding.subTitleText.text = "Localities in ${localityData.mapping?.cityName}"
                var localities = localityData.mapping?.localities
                var list = emptyList<Locality>()

                // With polygons disabled, a null locality list leaves an empty list, so the chip
                // group is cleared yet the score is still updated; a size of exactly 3 shows the
                // view-all text.
                if (!FeatureUtil.isPolygonEnabled()) {
                    if (localities != null) {
                        // At most three localities are shown as chips
                        if (localities.size < 3) {
                            hide(binding.servingLocalitiesText)
                        } else {
                            show(binding.servingLocalitiesText)
                            localities = localities.subList(0, 3)
                        }
                        list = localities
                    }
                    show(binding.chipGroup)
                    updateCompletionScore(true)
                    showLocalityChips(list)
                } else {
                    // Under polygons no chips are drawn and the completion score is not touched.
                    hide(binding.chipGroup)
                }
            }
        }
    }

    /**
     * Builds a list holding at most one entry, so the formula below gets either 0 or 1 as its
     * count; every call in this fragment passes true.
     */
    private fun updateCompletionScore(isAdded: Boolean) {
        val score = ArrayList<String>()
        if (isAdded) {
            score.add("LocalityAdded")
        }
        // A score that does not parse above zero, with 0.0 as the fallback, leaves the card
        // unchanged.
        if (cardScore.toDoubleOr(0.0) > 0) {
            if (score.size > 0) {
                // Evaluated left to right, as round(score / 1 * count) * 100 / score. For "50":
                // round(50.0) = 50, 50 * 100 = 5000, 5000 / 50.0 = 100.0. For "12.4": 1200 / 12.4
                // ≈ 96.8, shown as 97%.
                val completionScore: Double =
                    (cardScore.toDouble() / 1 * score.size).roundToInt() * 100 / cardScore.toDouble()
                expandableLayout?.let {
                    it.setCardScore("${completionScore.roundToInt()}%")
                    it.setCardStatus(completionScore.roundToInt())
                    CardProgressHelper.updateProgress(completionScore, it, isEditable)
                    // Only a rounded 100 adds the card title to the shared completed set; any
                    // other value removes it. The change flag is set either way so observers
                    // recount.
                    if (completionScore.roundToInt() == 100) {
                        Timber.d("----> Completed Serving localities")
                        polygonViewModel.getCompletedSections()?.add(it.title)
                        polygonViewModel.getCompletionChanged().setValue(true)
                    } else {
                        polygonViewModel.getCompletedSections()?.remove(it.title)
                        polygonViewModel.getCompletionChanged().setValue(true)
                    }
                }
            } else {
                expandableLayout?.let {
                    it.setCardScore("0%")
                    it.setCardStatus(0)
                    CardProgressHelper.updateProgress(0.0, it, isEditable)
                }
            }
        }
    }

    /**
     * Fetches the mapping for the logged-in server id and stops the spinner on success or error.
     * Binding happens only when the response carries a non-null mapping.
     */
    private fun observeLocalities() {
        val localitiesProfileData = localitiesViewModel.getServedLocalities(UserSession.getLoggedInServerId())
        localitiesProfileData.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    val localities = it.data
                    localities?.let { localitiesData ->
                        showLoading(false)
                        (localitiesData.mapping != null).let { isAvailable ->
                            localitiesProfileData.removeObservers(this@ProfileServingLocalitiesFragment)
                            if (isAvailable) {
                                bindLocalityData(localityData = localitiesData)
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.ERROR -> {
                    Timber.d(it.message)
                    showLoading(false)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun observePolygons(isRefresh: Boolean) {
        val polygonUrl = ViewModelProvider(requireActivity(), viewModelFactory)[PolygonViewModel::class.java].fetchPolygons(isRefresh)
        polygonUrl.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // The observer is dropped after the first success, so later emissions from the
                    // same source do not reload the image.
                    polygonUrl.removeObservers(viewLifecycleOwner)
                    showLoading(false)
                    loadCoverImage(it.data)
                }
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.ERROR -> {
                    Timber.d(it.message)
                    showLoading(false)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Starts the locality fetch before wiring the clicks. The edit icon and the view-all text lead
     * to the same screen with the same tracking call.
     */
    private fun initListeners() {
        observeLocalities()
        val binding = getBinding()
        binding?.let {
            binding.servingLocEditIcon.setOnClickListener {
                AnalyticsTracker2.trackClick(screenName)
                launchLocalityScreen()
            }
            binding.servingLocalitiesText.setOnClickListener {
                AnalyticsTracker2.trackClick(screenName)
                launchLocalityScreen()
            }
        }
    }

    private fun launchLocalityScreen() {
        if (FeatureUtil.isPolygonEnabled()) {
            // The custom polygon screen needs both the session's polygon type and the custom
            // feature flag; failing either falls back to the standard polygon screen.
            val target = if (UserSession.getPolygonType() == PolygonType.CustomPolygon.value && FeatureUtil.isCustomPolygonEnabled()) {
                CustomPolygonActivity::class.java
            } else {
                PolygonActivity::class.java
            }
            val intent = Intent(requireActivity(), target)
            intent.putExtra("isServingAllLocalities", servingAllLocalities)
            requireActivity().startActivity(intent)
        } else {
            startActivity(Intent(requireActivity(), AddLocalityActivity::class.java))
        }
    }

    /**
     * Clears the group first, so repeated loads replace the chips instead of appending to them.
     * Each chip is created non-checkable.
     */
    private fun showLocalityChips(list: List<Locality>) {
        val binding = getBinding()
        binding?.let {
            it.chipGroup.removeAllViews()
            list.forEach {
                (layoutInflater.inflate(R.layout.chip_layout, binding.chipGroup, false) as Chip).apply {
                    text = it.name
                    isCheckable = false
                    binding.chipGroup.addView(this)
                }
            }
        }
    }

    private fun loadCoverImage(polygonLiveResponse: com.evrodex.businessapp.profile.entity.polygon.LocalityResponse?) {
        var coverImage: String? = null
        getBinding()?.let {
            if (FeatureUtil.isPolygonEnabled()) {
                // The build's polygon answer carries no map image and no hidden flag, so the
                // fallback image is shown.
                run {
                    show(it.polygonMapView)
                    // Converts 3dp to pixels for the corner radius, for example about 6 at a
                    // density of 2.0. It becomes 0 when no activity or metrics are available.
                    val borderRadius = activity?.resources?.displayMetrics?.let { metrics ->
                        TypedValue.applyDimension(COMPLEX_UNIT_DIP, 3f, metrics).toIntOr(0)
                    } ?: 0

                    val transformation = RoundedImageTransformation(borderRadius, 0)
                    if (coverImage.isNullOrEmpty()) {
                        coverImage = "https://images.example/location-live/10890449-15877016382310.jpeg"
                    }
                    picasso.load(coverImage)
                        .fit().centerCrop()
                        .transform(transformation)
                        .placeholder(R.drawable.no_pic_chat)
                        .into(it.polygonMapView)
                }
            }
        }
    }

    override fun bindView(inflatedView: View): FragmentProfileServingLocalitiesBinding {
        return FragmentProfileServingLocalitiesBinding.bind(inflatedView)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_serving_localities
    }

    /**
     * Follows the same rules as the secondary constructor, for fragments created through the empty
     * constructor.
     */
    fun setCardData(cardScore: String, expLayout: ExpandableLayout, isEditable: Boolean) {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
        this.isEditable = isEditable
    }

    /**
     * Injection runs before super.onAttach, so the lateinit fields are set before any later
     * lifecycle step reads them.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        getBinding()?.let {
            // The view-all text follows the last loaded mapping here only when polygons are
            // disabled; the polygon path has no chips to expand.
            if (!FeatureUtil.isPolygonEnabled()) {
                if (servingAllLocalities == true) {
                    hide(it.servingLocalitiesText)
                } else {
                    show(it.servingLocalitiesText)
                }
            }
        }
        // Each resume fetches the localities again and requests polygons without a forced refresh.
        observeLocalities()
        observePolygons(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the first locality fetch are set up only while the fragment is attached to
        // its host.
        if (isAdded) {
            initListeners()
        }
    }
}
