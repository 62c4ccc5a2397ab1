/*
 * Fills the awards folder of a profile card: it counts distinct award images, shows the last one
 * as a rounded thumbnail, and opens AwardsAndCertificatesActivity from the add icon. Awards come
 * from an AwardsViewModel scoped to the host activity, so other fragments of that activity share
 * the same list. refreshAwards runs from onViewCreated and again on each onResume. A card score
 * and layout can be handed over through the secondary constructor or setCardData.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentAwardsSectionBinding
import com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.activity.AwardsAndCertificatesActivity
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import analytics.AnalyticsTracker2
import viewmodel.AwardsViewModel
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import javax.inject.Inject
import timber.log.Timber

class ProfileAwardsFragment() : BaseProfileFragmentV2<FragmentAwardsSectionBinding>(),
    View.OnClickListener {

    /**
     * Stays "0" unless a non-blank score is passed, and a blank score also leaves expandableLayout
     * unchanged.
     */
    private var cardScore:String = "0"

    private var expandableLayout: ExpandableLayout?=null


    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        // Scoped to requireActivity(), so it must not be read before the fragment is attached.
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AwardsViewModel::class.java)
    }

    /**
     * On recreation the system calls the no-argument constructor, so a recreated instance starts
     * with score "0" and no card.
     */
    constructor(cardScore:String, expLayout: ExpandableLayout) : this() {
        if (!cardScore.isBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
    }

    override fun bindView(inflatedView: View) =
        FragmentAwardsSectionBinding.bind(inflatedView)

    override fun getLayoutId() = R.layout.fragment_awards_section

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so picasso and viewModelFactory are set before any
        // later lifecycle call uses them.
        this.buildComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        refreshAwards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshAwards()
    }

    private fun refreshAwards() {
        val scale = activity?.resources?.displayMetrics
        // 3 dp converted to pixels with the activity's display metrics, used below as the
        // thumbnail's corner radius.
        val mSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3F, scale
        ).toInt()

        val totalData = viewModel.getAwards()
        // Each file path is counted once
        val filteredAwardItems =
            totalData.distinctBy { it.imagePath }
        // For example, four awards that share two paths give a count of 2.
        val listSize = filteredAwardItems.size
        getBinding()?.apply {
            tvBadgeCountFirst.text = listSize.toString()
            if (listSize > 0) {
                val roundedCorners = RoundedCornersTransformation(mSpace, 0)
                // The last distinct path becomes the thumbnail; a failure is caught here and
                // logged below instead of being thrown.
                val filePathResult: Result<String?> = kotlin.runCatching {
                    filteredAwardItems[listSize - 1].imagePath
                }
                if(filePathResult.isSuccess){
                    val filePath = filePathResult.getOrNull()
                    picasso.load(filePath).fit()
                        .centerCrop().transform(roundedCorners)
                        .placeholder(R.drawable.empty_box_illustration)
                        .into(ivGalleryFirst)
                }
                filePathResult.exceptionOrNull()?.let {
                    Timber.e("Unable to load image on picasso ${it.message}")
                }
            }

            // The labels are set on every refresh, whatever the count.
            tvDescriptionHeader.text = getString(R.string.folder_awards)
            tvFirstFolder.text = getString(R.string.awards)
            // The fragment is the click listener, and onClick dispatches by view id.
            ivAddInFirst.setOnClickListener(this@ProfileAwardsFragment)
        }
    }

    private fun openAwardsActivity(isAwards: Boolean) {
        AnalyticsTracker2.trackClick(screenName)
        val bundle = Bundle()
        bundle.putBoolean("is_awards", isAwards)
        val intent =
            Intent(requireActivity(), AwardsAndCertificatesActivity::class.java)
        intent.putExtras(bundle)
        requireActivity().startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the add icon is handled; true opens the activity with is_awards set.
            R.id.iv_add_in_first -> {
                openAwardsActivity(true)
            }
        }
    }

    /**
     * Applies the same non-blank rule as the secondary constructor, for an instance that already
     * exists.
     */
    fun setCardData(cardScore: String, expandableLayout: ExpandableLayout) {
        if (!cardScore.isBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expandableLayout
        }
    }

}
