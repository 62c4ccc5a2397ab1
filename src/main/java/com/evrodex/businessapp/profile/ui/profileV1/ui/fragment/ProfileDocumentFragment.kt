/*
 * Shows a profile card's three document folders (bank, business and ID proofs), each with a badge
 * count and the first proof's thumbnail, and turns the number of those types holding at least one
 * verified proof into the card's percentage score. Each onResume fetches the proofs of types 30,
 * 31 and 32 on the IO dispatcher, then on Main updates that type's folder and calls
 * addVerifiedDocsFrom. That method rewrites the type's entries in verifiedDocIds and calls
 * updateScore, which writes the score into expandableLayout. cardScore, expandableLayout,
 * isEditMode and isHighlighted come from the constructor or setCardData, and onViewCreated
 * restores them from the arguments before any onResume. Clicking a folder opens KycActivity for
 * that folder's category.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentDocUploadBinding
import com.evrodex.businessapp.profile.ui.kyc.KycActivity
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentStatus
import analytics.AnalyticsTracker2
import resource.ResourceStatus
import com.evrodex.businessapp.profile.ui.kyc.model.ProofItem as ProofEntry
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import ui.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
class ProfileDocumentFragment() : BaseProfileFragmentV2<FragmentDocUploadBinding>(),
    View.OnClickListener {
    /**
     * Filled by buildComponent().inject in onCreate, so neither view model may be read before
     * then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Scoped to the activity, so its completedSections and completionUpdates are shared with other
     * fragments of the same activity, unlike kycViewModel.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ELearningViewModel::class.java]
    }

    /** The user's KYC documents, by category. */
    private val kycViewModel: KycViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[KycViewModel::class.java]
    }
    /**
     * Total the card can reach; updateScore divides it by 3 and only acts when it reads as above
     * zero.
     */
    private var cardScore: String = "0"
    /**
     * Card whose score, status and progress updateScore rewrites; while null, score updates change
     * nothing visible.
     */
    private var expandableLayout: ExpandableLayout? = null
    private var isEditMode = false
    private var isHighlighted = false
    /**
     * Each fetch replaces the ids of its own type. A type with several verified proofs appears
     * more than once, so it is only read through dedupeIds.
     */
    private val verifiedDocIds = arrayListOf<Long>()

    /**
     * A blank cardScore keeps the defaults "0" and a null layout, so later score updates have
     * nothing to write to. The values also go into the arguments, so a fragment recreated through
     * the no-arg constructor keeps them; its card is then found around its view.
     */
    constructor(cardScore: String, expLayout: ExpandableLayout?, isEditMode: Boolean, isHighlighted: Boolean = false) : this() {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
        this.isEditMode = isEditMode
        this.isHighlighted = isHighlighted
        arguments = bundleOf("cardScore" to cardScore, "isEditMode" to isEditMode, "isHighlighted" to isHighlighted)
    }

    /**
     * Keeps the constructor's rule: a blank cardScore leaves the previous score and layout in
     * place. isHighlighted is not touched here.
     */
    fun setCardData(cardScore: String, expLayout: ExpandableLayout, isEditMode: Boolean) {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
        this.isEditMode = isEditMode
        // Writes the field rather than the parameter, so a blank input keeps the previous score in
        // the arguments. Nothing is written when the fragment has no arguments.
        arguments?.apply { putString("cardScore", this@ProfileDocumentFragment.cardScore); putBoolean("isEditMode", isEditMode) }
    }


    override fun bindView(view: View): FragmentDocUploadBinding {
        return FragmentDocUploadBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_doc_upload
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything
        // during creation can touch the lazy view models.
        buildComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the folders and score are refetched each time the screen
        // returns. The three coroutines finish in any order, and each one rescores from whatever
        // types have landed so far, so the score can rise in steps until all three are in.
        val bankDetails = 30L
        loadBusinessDocs(bankDetails)
        val businessDetails = 31L
        loadBusinessDocs(businessDetails)
        val idDetails = 32L
        loadBusinessDocs(idDetails)
    }

    private fun loadBusinessDocs(docId: Long) {
        // 3dp is converted to whole pixels for the thumbnail's corner radius; toInt truncates the
        // fraction.
        val imageBorder = 3f
        val radiusBorder = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            imageBorder,
            this.activity?.resources?.displayMetrics
        ).toInt()
        // Tied to the fragment's lifecycle, not the view's, so getBinding()?.run below skips the
        // UI work when the view is gone by the time the fetch returns.
        lifecycleScope.launch(Dispatchers.Main) {
            var proofList: List<ProofEntry>? = arrayListOf()
            proofList = withContext(Dispatchers.IO) {
                kycViewModel.getProofsByCategory(docId)
            }
            getBinding()?.run {
                proofList?.apply {
                    if (docId in 30L..32L) {
                        // Type 30 fills the first (bank) folder, 31 the second (business) and 32
                        // the third (ID), matching the labels set in setupViews.
                        if (docId == 30L) {
                            tvBadgeCountFirst.text =
                                proofList?.size.toString()
                            // When proofs exist, the add icon is hidden and the first proof's
                            // image is loaded with all four corners rounded.
                            if (proofList?.size != 0) {
                                addVerifiedDocsFrom(proofList, docId)
                                ViewUtils.hide(ivAddInFirst)
                                proofList?.get(0)?.let {
                                    picasso.load(it.imageUrl).placeholder(2131231093)
                                        .transform(RoundedCornersTransformation(radiusBorder, 0, RoundedCornersTransformation.CornerType.ALL)).into(ivGalleryFirst)
                                }
                            } else {
                                // An empty type still goes through addVerifiedDocsFrom, so
                                // verified entries left over from an earlier fetch are removed and
                                // the score drops.
                                ViewUtils.show(ivAddInFirst)
                                ivGalleryFirst.setImageResource(2131231093)
                                addVerifiedDocsFrom(proofList, docId)
                            }
                        }
                        if (docId == 31L) {
                            tvBadgeCountSecond.text =
                                proofList?.size.toString()
                            if (proofList?.size != 0) {
                                addVerifiedDocsFrom(proofList, docId)
                                ViewUtils.hide(ivAddInSecond)
                                proofList?.get(0)?.let {
                                    picasso.load(it.imageUrl).placeholder(2131231093)
                                        .transform(RoundedCornersTransformation(radiusBorder, 0, RoundedCornersTransformation.CornerType.ALL)).into(ivGallerySecond)
                                }
                            } else {
                                ViewUtils.show(ivAddInSecond)
                                ivGallerySecond.setImageResource(2131231093)
                                addVerifiedDocsFrom(proofList, docId)
                            }
                        }
                        if (docId == 32L) {
                            tvBadgeCountThird.text = proofList?.size.toString()
                            if (proofList?.size != 0) {
                                addVerifiedDocsFrom(proofList, docId)
                                ViewUtils.hide(ivAddInThird)
                                proofList?.get(0)?.let {
                                    picasso.load(it.imageUrl).placeholder(2131231093)
                                        .transform(RoundedCornersTransformation(radiusBorder, 0, RoundedCornersTransformation.CornerType.ALL)).into(ivGalleryThird)
                                }
                            } else {
                                ViewUtils.show(ivAddInThird)
                                ivGalleryThird.setImageResource(2131231093)
                                addVerifiedDocsFrom(proofList, docId)
                            }
                        }
                    } else {
                        // A result for any other type resets the whole card's progress.
                        CardProgressHelper.resetProgress(expandableLayout, isEditMode)
                    }
                }
            }
        }
    }

    private fun setupViews() {
        getBinding()?.run {
            ViewUtils.show(llSecondFolder)
            ViewUtils.show(llThirdFolder)
            // All six folder rows and add icons share this fragment as click listener; onClick
            // tells them apart by view id.
            tvDescriptionHeader.text = getString(R.string.add_and_manage_docs)
            tvFirstFolder.text = getString(R.string.bank_details)
            tvSecondFolder.text = getString(R.string.business_details_proofs)
            tvThirdFolder.text = getString(R.string.id_details_proofs)
            ivAddInFirst.setOnClickListener(this@ProfileDocumentFragment)
            ivAddInSecond.setOnClickListener(this@ProfileDocumentFragment)
            ivAddInThird.setOnClickListener(this@ProfileDocumentFragment)
            llFirstFolder.setOnClickListener(this@ProfileDocumentFragment)
            llSecondFolder.setOnClickListener(this@ProfileDocumentFragment)
            llThirdFolder.setOnClickListener(this@ProfileDocumentFragment)
        }

        getBinding()?.run {
            // The container background is chosen from isHighlighted, which onViewCreated restores
            // just before this runs.
            if (isHighlighted) {
                container.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131100563))
            } else {
                container.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131100562))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores state for a fragment rebuilt through the no-arg constructor. With a non-blank
        // score and no card held, the nearest ExpandableLayout ancestor of the view becomes the
        // card. Missing boolean keys read as false.
        arguments?.let { args ->
            if (args.getString("cardScore").orEmpty().isNotBlank()) {
                cardScore = args.getString("cardScore").orEmpty()
                if (expandableLayout == null) expandableLayout = generateSequence(view.parent) { it.parent }.filterIsInstance<ExpandableLayout>().firstOrNull()
            }
            isEditMode = args.getBoolean("isEditMode")
            isHighlighted = args.getBoolean("isHighlighted")
        }
        setupViews()
        observeState()
    }

    override fun onClick(v: View?) {

        // The folder row and its add icon open the same category, so either tap is equivalent.
        when (v?.id) {
            R.id.ll_first_folder -> openKyc("Bank")
            R.id.iv_add_in_first -> openKyc("Bank")

            R.id.ll_second_folder -> openKyc("Business")
            R.id.iv_add_in_second -> openKyc("Business")
            R.id.ll_third_folder -> openKyc("Id")
            R.id.iv_add_in_third -> openKyc("Id")
        }
    }

    /**
     * The category string travels to KycActivity under "IS_FROM_KYC_EDIT". Nothing starts if the
     * fragment is detached from its activity.
     */
    private fun openKyc(isKycEdit: String) {
        val bundle = Bundle()
        AnalyticsTracker2.trackClick(getScreenName())
        bundle.putString("IS_FROM_KYC_EDIT", isKycEdit)
        activity?.apply {
            val intent = Intent(this, KycActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun addVerifiedDocsFrom(
        proofList: List<ProofEntry>?,
        docId: Long
    ) {
        // Clearing this type first means repeated fetches replace its entries instead of piling
        // up. Then one entry is added for each proof whose status equals the verified value, e.g.
        // two verified bank proofs add 30 twice.
        verifiedDocIds.removeAll { it == docId }
        if (proofList?.isNotEmpty() == true) {
            Timber.d("--->Proof document types $proofList")
            proofList.map {
                if (docId == 30L) {
                    if (it.status == DocumentStatus.VERIFIED.value) {
                        verifiedDocIds.add(30L)
                    }
                }
                if (docId == 31L) {
                    if (it.status == DocumentStatus.VERIFIED.value) {
                        verifiedDocIds.add(31L)
                    }
                }
                if (docId == 32L) {
                    if (it.status == DocumentStatus.VERIFIED.value) {
                        verifiedDocIds.add(32L)
                    }
                }
            }
        }
        Timber.d("--->Proof document count $verifiedDocIds")
        updateScore()
    }

    /**
     * The set drops repeats, so each type counts once whatever its number of verified proofs. Only
     * the three types are ever added, so the size is 0 to 3. The order of the result is not kept,
     * and only its size is used.
     */
    private fun dedupeIds(verifiedDocs: ArrayList<Long>): ArrayList<Long> {
        val list = HashSet<Long>()
        val unique = arrayListOf<Long>()
        list.addAll(verifiedDocs)
        unique.clear()
        unique.addAll(list)
        return unique
    }

    private fun updateScore() {
        // With no verified type at all, the else branch shows 0%. A cardScore that does not read
        // as above zero leaves the card unchanged here.
        if (verifiedDocIds.size > 0) {
            if (cardScore.toDoubleOrDefault(0.0) > 0) {
                try {
                    // Allocated only 3 for this card
                    val dedupe = dedupeIds(verifiedDocIds)
                    // The card's share per verified type is rounded to a whole number, then scaled
                    // back to a percentage. With cardScore 60 and two types: 60/3*2 = 40, 4000/60
                    // = 66.67, shown as 67%. With cardScore 10 and one type: 3.33 rounds to 3, so
                    // 300/10 = 30%, not 33%.
                    val newScore = ((cardScore.toDouble().div(3)).times(dedupe.size).roundToInt() * 100) / cardScore.toDouble()
                    expandableLayout?.apply {
                        this.setCardScore("${newScore.roundToInt()}%")
                        // Assign the status based on the score
                        this.setCardStatus(newScore.roundToInt())

                        // Update the card health status
                        CardProgressHelper.updateProgress(
                            newScore,
                            this,
                            isEditMode
                        )

                        // Only a full 100 marks the section done. The card's title is added when
                        // completedSections is non-null, and completionUpdates is told true on the
                        // main thread this coroutine runs on.
                        if (newScore.roundToInt() == 100) {
                            Timber.d("----> Completed Document verification")
                            viewModel.completedSections?.add(this.title)
                            viewModel.completionUpdates.setValue(true)
                        }
                    }
                } catch (e: ArithmeticException) {
                    Timber.d(e)
                    expandableLayout?.setCardScore("0%")
                }
            }
        } else {
            // No verified document of any type: the card's score, status and progress all go to
            // zero.
            expandableLayout?.apply {
                this.setCardScore("0%")
                // Assign the status based on the score
                this.setCardStatus(0)

                // Update the card health status
                CardProgressHelper.updateProgress(
                    0.0,
                    this,
                    isEditMode
                )
            }
        }
    }

    /**
     * Only hides the loading indicator on ERROR or SUCCESS; other statuses leave it as it is. The
     * observer is bound to the view's lifecycle.
     */
    private fun observeState() {
        viewModel.profileState
            .observe(viewLifecycleOwner) { res ->
                when {
                    res?.status == ResourceStatus.ERROR -> {
                        hideLoading()
                    }
                    res?.status == ResourceStatus.SUCCESS -> {
                        hideLoading()
                    }
                }
            }
    }
}
