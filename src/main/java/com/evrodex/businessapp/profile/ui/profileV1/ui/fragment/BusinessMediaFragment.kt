/*
 * Builds a grid of folder tiles for one media type of a business profile and turns what those
 * folders hold into a completion percentage for a profile card. The host passes the folders, media
 * type and card through a constructor or updateMediaData. onViewCreated then observes the
 * activity-scoped AwardsViewModel, and each media list it emits is split into photoList and
 * subCatMedia before implementUI rebuilds the tiles. While tiles are built, addFolderWiseScore and
 * addFolderWiseVideoScore add to totalScore, which updateCardScore turns into the card's
 * percentage and reports to ELearningViewModel. Tapping a tile's image hands off to onItemClicked,
 * which opens an activity or a bottom sheet depending on mediaType.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import attributes.AttributeValue
import camera.CameraLauncher
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.bottomsheet.FileChooserBottomSheet
import com.evrodex.businessapp.base.feature.common.util.StorageUtil
import com.evrodex.businessapp.base.feature.common.util.YoutubeUtil
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentMediaBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.photos.displayphoto.BusinessPhotoActivity
import com.evrodex.businessapp.profile.ui.videos.VideoChooserBottomSheet
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import extensions.guideMe
import extensions.stopGuide
import java.io.File
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.FileItem
import app.enums.MediaType
import session.UserSession
import timber.log.Timber
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import viewmodel.AwardsViewModel
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel

class BusinessMediaFragment : BaseProfileFragmentV2<FragmentMediaBinding> {

    /**
     * Selects which branch implementUI takes and which handler onItemClicked uses. It is compared
     * against MediaType keys in implementUI and against the literals 1, 5, 6 and 22 elsewhere.
     */
    private var mediaType: Int = 0
    private var cardScore: String = "0"
    /**
     * Folders to draw, one tile each unless the value is in implementUI's excluded list.
     */
    private var folderList: MutableList<AttributeValue?>? = null
    private var expandableLayout: ExpandableLayout? = null
    /**
     * Running sum of folder scores, in the same units as cardScore. implementUI resets it to 0.0
     * before each rebuild, so repeated emissions do not add up.
     */
    private var totalScore = 0.0
    /**
     * When true, updateCardScore does nothing, and tiles with media drive the guide on nextButton
     * instead.
     */
    private var editable = false
    /**
     * Only ever set to true in this code. Once any folder has shown media while editing,
     * setUserVisibleHint keeps the guide on.
     */
    private var isEdited = false
    private var nextButton: Button? = null
    /**
     * Photo scoring steps: one item earns photoLimit steps and two or more earn limitTwo. limitTwo
     * is also the number of steps a share is split into.
     */
    private var photoLimit = 1
    private var limitTwo = 2
    /**
     * Split used for video folders. With 1, any video in a folder earns its full share.
     */
    private var divisor = 1
    /**
     * Passed to CardProgressHelper so the card keeps its expanded or collapsed look when progress
     * is reset or updated.
     */
    private var expandedState=false

    /**
     * The framework re-creates fragments through this no-argument constructor, in which case every
     * field above keeps its default.
     */
    constructor() : super()

    /**
     * Editing setup. No card or score is given, so updateCardScore returns early and the tiles
     * only toggle the guide on btnNext.
     */
    constructor(
        lis: MutableList<AttributeValue?>?,
        currentItem: Int,
        editable: Boolean,
        btnNext: Button
    ) : this() {
        folderList = lis
        mediaType = currentItem
        this.editable = editable
        nextButton = btnNext
    }

    constructor(
        cardScore: String,
        expLayout: ExpandableLayout,
        lis: MutableList<AttributeValue?>?,
        currentItem: Int,
        expanded: Boolean) : this() {
        // A blank cardScore leaves the layout, folders and media type unchanged, while
        // expandedState is always taken.
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
            folderList = lis
            mediaType = currentItem
        }
        expandedState = expanded
    }

    constructor (lis: MutableList<AttributeValue?>?, currentItem: Int) : this() {
        folderList = lis
        mediaType = currentItem
    }

    /**
     * Same as the card constructor, but for a fragment that already exists. It only stores the
     * values, so the tiles change on the next emission of mediaFileItems.
     */
    fun updateMediaData(
        cardScore: String,
        expandableLayout: ExpandableLayout,
        lis: MutableList<AttributeValue?>?,
        currentItem: Int,
        expanded: Boolean
    ) {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expandableLayout
            folderList = lis
            mediaType = currentItem
        }
        expandedState = expanded
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Scoped to the activity, so its mediaFileItems list is shared with other fragments of the
     * same activity that request this view model.
     */
    private val awardsViewModel: AwardsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AwardsViewModel::class.java]
    }

    /**
     * Also activity-scoped. updateCardScore writes the card's completion into its
     * completedSections and completionUpdates.
     */
    private val profileViewModel: ELearningViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ELearningViewModel::class.java]
    }

    /**
     * Items of the current media type with no sub-category (null or 0). Only the "Add photos" tile
     * uses it.
     */
    private var photoList: List<FileItem> = ArrayList()
    private var allMedia: List<FileItem> = ArrayList()
    /**
     * Items with a positive sub-category id, of any type. The per-folder photo branch filters it
     * further.
     */
    private var subCatMedia: List<FileItem> = ArrayList()

    /**
     * Bound to the view's lifecycle, so the observer is dropped with the view and only receives
     * data while the view is started. A null list is ignored and the old tiles stay.
     */
    private fun observeFolders() {
        awardsViewModel.mediaFileItems.observe(viewLifecycleOwner) { files ->
            files?.let {
                allMedia = it
                // Example: an item of the current type with a null sub-category counts here, while
                // the same item with sub-category 7 goes to subCatMedia instead.
                photoList = ArrayList(allMedia.filter { file -> file.getType() == mediaType && (file.getSubCategoryId() ?: 0L) == 0L })
                subCatMedia = ArrayList(allMedia.filter { file ->  (file.getSubCategoryId() ?: 0L) > 0L })
                implementUI()
            }
        }
    }

    /**
     * Rebuilds every tile from scratch and recomputes totalScore, then pushes the result to the
     * card. Returns without doing anything when the view binding is gone.
     */
    private fun implementUI() {
        val binding = binding ?: return
        val metrics = activity?.resources?.displayMetrics
        // 3dp converted to pixels for the corner radius. At density 2.0 that gives 6 px.
        val fpx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            metrics
        ).toInt()
        val roundedCorners = RoundedCornersTransformation(fpx, 0)
        // Clearing first keeps tiles from piling up when the observer fires again.
        binding.dynamicLayout.removeAllViews()
        totalScore = 0.0
        // Folders whose lowercased value equals one of these strings get no tile and no share of
        // the score. The resource strings are compared as stored, not lowercased.
        val excludedValues = listOf(
            getString(R.string.txt_yes),
            getString(R.string.txt_no),
            getString(R.string.txt_tamil),
            getString(R.string.txt_english),
            getString(R.string.txt_telugu),
            getString(R.string.txt_malayalam),
            getString(R.string.txt_kannada),
            getString(R.string.txt_hindi),
            getString(R.string.txt_bengali),
            getString(R.string.txt_marathi),
            getString(R.string.txt_gujarati),
            getString(R.string.txt_urdu),
            getString(R.string.txt_oriya)
        )
        // Each folder gets an equal share of cardScore. The divisor counts only folders that get
        // a tile. Example: cardScore "100" with 4 folders gives 25.0
        // each.
        val score = perFolderScore(folderList?.count { f -> f?.value?.lowercase() !in excludedValues } ?: 0)

        Timber.d("--->Implementing photos and videos")
        folderList?.forEach {
            // The lowercased value is the receiver of this block, while it still refers to the
            // folder itself.
            with(it?.value?.lowercase()){
            if (this !in excludedValues) {
                val view = layoutInflater.inflate(R.layout.layout_folder_media, null, false)
                val folderCount: TextView = view.findViewById(R.id.tv_badge_count)
                val ivMedia: ImageView = view.findViewById(R.id.ivMedia)
                val tvFolder: TextView = view.findViewById(R.id.tv_first_folder)
                val img: ImageView?
                tvFolder.text = it?.value
                // Brochure tiles show the count of all brochure items regardless of folder and add
                // nothing to totalScore. A card with only brochure tiles therefore ends with its
                // progress reset.
                if (mediaType == MediaType.BROCHURE.key) {
                    val brochureList = allMedia.filter { element -> element.getType() == MediaType.BROCHURE.key }
                    folderCount.text = "${brochureList.size}"
                    // Only items whose path contains "jpeg" can serve as the preview. The last one
                    // is used, and with none the image is cleared.
                    val brochure = brochureList.filter { element -> element.photoPath()
                        ?.contains("jpeg") ?: false
                    }
                    img = ivMedia
                    if (brochure.isNotEmpty()) {
                        picasso.load(brochure.last().photoPath())
                            .fit().centerCrop().transform(roundedCorners)
                            .placeholder(R.drawable.default_business_image).into(ivMedia)} else {
                        ivMedia.setImageDrawable(null)
                    }
                } else {
                    // Exact, case-sensitive match on the raw value. This tile draws from photoList
                    // rather than from items tied to the folder.
                    if (it?.value?.let { value -> value == "Add photos" }== true) {
                        img = if (photoList.isNotEmpty()) {
                            // photoList is non-empty here, so this yields 1 for one photo and 2
                            // for two or more. With a 25.0 share that scores 12.5
                            // or 25.
                            val total = if (photoList.size == photoLimit || photoList.size < limitTwo) {
                                if (photoList.size == photoLimit) photoLimit else 0
                            } else {
                                limitTwo
                            }
                            addFolderWiseScore(score, total)
                            folderCount.text = "${photoList.size}"
                            if (photoList.isNotEmpty()) {
                                if (editable) isEdited = true
                                if (editable) nextButton.guideMe()
                                // The last entry in list order supplies the preview. A null or
                                // empty path leaves the layout's default image.
                                photoList[photoList.size - 1].photoPath()?.let { path ->
                                    if (path.isNotEmpty())
                                        picasso.load(path)
                                            ?.fit()?.centerCrop()
                                            ?.transform(roundedCorners)
                                            ?.placeholder(R.drawable.default_business_image)
                                            ?.into(ivMedia)
                                }
                            }
                            ivMedia
                        } else {
                            ivMedia
                        }
                    } else {
                        // Video and YouTube folders: items must match the folder on sub-category,
                        // business, attribute, attribute value and need ids.
                        if (mediaType == MediaType.YOUTUBE.key || mediaType == MediaType.VIDEO.key) {
                            val mediaList = allMedia.filter { element ->
                                element.getSubCategoryId() == it?.id
                                        && element.getBusinessId() == UserSession.businessId
                                        && element.getAttributeId() == it?.attributeId
                                        && element.getAttributeValueId() == it?.attributeValueId
                                        && element.getNeedId() == it?.needId
                                        && (element.getType() == MediaType.YOUTUBE.key || element.getType() == MediaType.VIDEO.key)
                            }
                            // With photoLimit 1 this is 0 for an empty folder and 1 otherwise, so
                            // one video earns the full share: 25.0 / 1 * 1 = 25.0.
                            val total = if (mediaList.size < photoLimit) 0 else photoLimit
                            addFolderWiseVideoScore(score, total)

                            folderCount.text = "${mediaList.size}"
                            img = ivMedia
                            if (mediaList.isNotEmpty()) {
                               // Non-YouTube items need a frame pulled from the video file, while
                               // YouTube items get a thumbnail URL built from their path.
                               if(mediaList.last().getType() != MediaType.YOUTUBE.key) {
                                   var thumbnail: File? = null
                                   // Launched in the fragment's lifecycleScope, so the job is
                                   // cancelled when the fragment is destroyed. The Picasso call
                                   // after withContext runs back on the main thread.
                                   lifecycleScope.launch(Dispatchers.Main) {
                                       // Extract a frame of the video off the main thread and store it as a file for Picasso
                                       withContext(Dispatchers.IO) {
                                           val bitmap = mediaList[mediaList.size - 1].photoPath()?.let { url ->
                                               StorageUtil.getVideoBitmap(url)
                                           }
                                           // The frame is stored only when the fragment is still
                                           // added, or its activity is present and not finishing.
                                           // Otherwise thumbnail stays null and no image is
                                           // loaded.
                                           if (isAdded || activity != null && activity?.isFinishing?.not() == true) {
                                               thumbnail = if (bitmap != null) {
                                                   StorageUtil.storeImage(
                                                       bitmap, 0,
                                                       requireActivity()
                                                   )
                                               } else {
                                                   null
                                               }
                                           }
                                       }
                                       thumbnail?.let { file ->
                                           picasso.load(file)
                                               ?.fit()?.centerCrop()
                                               ?.transform(roundedCorners)
                                               ?.placeholder(R.drawable.default_business_image)
                                               ?.into(ivMedia)
                                       }
                                   }
                               }
                              else {
                                   picasso.load(mediaList.last().photoPath()?.let { path -> YoutubeUtil.youtubeThumbnailFromPath(path) })
                                       ?.fit()?.centerCrop()
                                       ?.transform(roundedCorners)
                                       ?.placeholder(R.drawable.default_business_image)
                                       ?.into(ivMedia)
                                }
                            }
                            // Any item in a video folder marks the fragment as edited while
                            // editing, which setUserVisibleHint uses later.
                            if (mediaList.isNotEmpty() && editable) {
                                isEdited = true
                                nextButton.guideMe()
                            }
                        } else {
                            // Other folders: photos tied to this folder by the same five ids,
                            // taken from subCatMedia.
                            val subCatGallery = subCatMedia.filter { element ->
                                element.getSubCategoryId() == it?.id
                                        && element.getBusinessId() == UserSession.businessId
                                        && element.getAttributeId() == it?.attributeId
                                        && element.getAttributeValueId() == it?.attributeValueId
                                        && element.getNeedId() == it?.needId
                                        && element.getType() == MediaType.PHOTO.key
                            }
                            // Same steps as the "Add photos" tile: 0 items give 0, 1 gives
                            // photoLimit, and 2 or more give limitTwo. For example, 3 photos with
                            // a 25.0 share add 25.0.
                            val total = when {
                                subCatGallery.size == photoLimit -> {
                                    photoLimit
                                }
                                subCatGallery.size < limitTwo -> {
                                    0
                                }
                                else -> {
                                    limitTwo
                                }
                            }
                            addFolderWiseScore(score, total)
                            folderCount.text = "${subCatGallery.size}"
                            if (subCatGallery.isNotEmpty()) {
                                if (editable) {
                                    isEdited = true
                                    nextButton.guideMe()
                                }
                                subCatGallery.last().photoPath()?.let { path ->
                                    if (path.isNotBlank())
                                        picasso.load(path)
                                            ?.fit()?.centerCrop()
                                            ?.transform(roundedCorners)
                                            ?.placeholder(R.drawable.default_business_image)?.into(ivMedia)
                                }
                            }
                        img = ivMedia
                        }
                    }
                }
                // Only the image reacts to taps, and it passes on the folder this tile was built
                // from.
                img?.setOnClickListener { view ->
                    onItemClicked(it,view)
                }
                binding.dynamicLayout.addView(view)
            }
            }

        }
        // Runs once after all tiles are built, so the card sees the final totalScore.
        updateCardScore()
    }

    /**
     * Chooses the action by the literal mediaType. 1 builds an intent to BusinessPhotoActivity, 5
     * and 22 show a bottom sheet and yield no intent, and any other value does nothing.
     */
    private fun onItemClicked(mediaItem: AttributeValue?,view: View) {
        val intent = when (mediaType) {
            1 -> {
                val i = Intent(requireContext(), BusinessPhotoActivity::class.java)
                CameraLauncher.prepare()
                i
            }
            5 -> {
                VideoChooserBottomSheet().apply {
                    arguments = Bundle().apply {
                        // Bottom sheet arguments: ids default to 0L when missing, while needId is
                        // left out of the bundle when null.
                        val needId = mediaItem?.needId
                        val attributeId = mediaItem?.attributeId ?: 0L
                        val attributeValueId = mediaItem?.attributeValueId ?: 0L
                        val selectedSubCatId = mediaItem?.id ?: 0L

                        putLong("SUBCAT_ID", selectedSubCatId )
                        needId?.let { putLong("needId", it) }
                        putLong("ATTRIBUTE_ID", attributeId)
                        putLong("ATTRIBUTE_VALUE_ID", attributeValueId)
                        putString("FOLDER_NAME", mediaItem?.value)
                    }
                    // Registers this fragment as the sheet's target with request code 1.
                    setTargetFragment(this@BusinessMediaFragment, 1)
                    // Shown on the activity's fragment manager. With no activity, the sheet is
                    // never shown.
                    this@BusinessMediaFragment.activity?.supportFragmentManager?.let { show(it, tag) }
                }
                null
            }
            22 -> {
                FileChooserBottomSheet().apply {
                    arguments = Bundle().apply {
                        val needId = mediaItem?.needId
                        val attributeId = mediaItem?.attributeId ?: 0L
                        val attributeValueId = mediaItem?.attributeValueId ?: 0L
                        val selectedSubCatId = mediaItem?.id ?: 0L

                        putLong("SUBCAT_ID", selectedSubCatId )
                        needId?.let { putLong("needId", it) }
                        putLong("ATTRIBUTE_ID", attributeId)
                        putLong("ATTRIBUTE_VALUE_ID", attributeValueId)
                        putString("FOLDER_NAME", mediaItem?.value)
                    }
                    setTargetFragment(this@BusinessMediaFragment, 1)
                    this@BusinessMediaFragment.activity?.supportFragmentManager?.let { show(it, tag) }
                }
                null
            }
            else -> null
        }

        // Only the mediaType 1 intent reaches here non-null. The "Add photos" folder opens it
        // without folder extras, while other folders pass the business id, the folder ids and
        // UploadType PHOTO.
        if (mediaType != 22 && mediaType != 5) {
            intent?.apply {
                if (mediaItem?.value != "Add photos") {
                    val businessId = UserSession.businessId
                    val needId = mediaItem?.needId
                    val attributeId = mediaItem?.attributeId
                    val attributeValueId = mediaItem?.attributeValueId
                    val selectedSubCatId = mediaItem?.id
                    val folderName = mediaItem?.value
                    putExtra("BusinessId", businessId )
                    putExtra("SUBCAT_ID", selectedSubCatId  )
                    putExtra("needId", needId)
                    putExtra("ATTRIBUTE_ID", attributeId)
                    putExtra("ATTRIBUTE_VALUE_ID", attributeValueId)
                    putExtra("UploadType", MediaType.PHOTO.key)
                    putExtra("FOLDER_NAME", folderName)
                }
            }
           intent?.let { startActivity(it) }
            }
    }

    /**
     * Sets the header text for the literal types 1, 22, 5 and 6. Any other type keeps the layout's
     * text.
     */
    private fun setAddButtonText() {
        binding?.apply {
                when (mediaType) {
                    1 -> descriptionHeader.text=resources.getString(R.string.add_and_manage_photo)
                    22 -> descriptionHeader.text=resources.getString(R.string.add_and_manage_brochures)
                    5 -> descriptionHeader.text=resources.getString(R.string.add_and_manage_video)
                    6 -> descriptionHeader.text=resources.getString(R.string.add_and_manage_certificate)
                    else -> {}
                }
            }
    }

    /**
     * perItemScore is a folder's share and score is a step count of 0, photoLimit or limitTwo, so
     * a folder adds none, half or all of its share.
     */
    private fun addFolderWiseScore(perItemScore: Double, score: Int) {
        try {
            // Score is half the share per step. Example: 25.0 / 2 * 1 = 12.5.
            val itemScore: Double = (perItemScore / limitTwo ) * score
            totalScore += itemScore
            Timber.d("--->folder wise score$totalScore")
        } catch (e: ArithmeticException) {
            Timber.d(e)
        }
    }

    /**
     * Used for video and YouTube folders, where score is 0 or photoLimit.
     */
    private fun addFolderWiseVideoScore(perItemScore: Double, score: Int) {
        try {
            // Like the photo score, this is not truncated. With divisor 1 a filled folder adds
            // the whole share.
            val itemScore: Double = (perItemScore / divisor ) * score
            totalScore += itemScore
            Timber.d("--->folder wise video score$totalScore")
        } catch (e: ArithmeticException) {
            Timber.d(e)
        }
    }

    /**
     * Does nothing while editing. A zero total resets the card; otherwise totalScore becomes a
     * percentage of cardScore. Example: cardScore "100" with four folders of 25.0, two full and
     * one holding a single photo, gives 62.5, shown as "63%".
     */
    private fun updateCardScore() {
        if (editable) return
        try {
            if (totalScore == 0.0) {
                CardProgressHelper.resetProgress(expandableLayout, expandedState)
            } else {
                val perItemScore: Double = if (mediaType == 1) {
                    cardScore.toDouble() / totalScore
                } else {
                    cardScore.toDouble() / totalScore
                }
                val percentage: Double = totalScore * 100 / cardScore.toDouble()
                Timber.d("--->perItemScore$perItemScore")
                Timber.d("--->perItemScore$percentage")
                // With no layout set, nothing is shown or reported, though the percentage is still
                // computed.
                expandableLayout?.let {
                    it.cardScore = "${percentage.roundToInt()}%"
                    it.cardStatus = percentage.roundToInt()
                    CardProgressHelper.updateProgress(
                        percentage,
                        it,
                        expandedState
                    )

                    // A rounded value of exactly 100 (so 99.5 counts) adds the card title to
                    // completedSections, and anything else removes it. Both paths set
                    // completionUpdates to true.
                    if(percentage.roundToInt() == 100){
                        Timber.d("----> Completed Business Medias")
                        profileViewModel.completedSections?.add(it.title)
                        profileViewModel.completionUpdates.setValue(true)
                    }else{
                        profileViewModel.completedSections?.remove(it.title)
                        profileViewModel.completionUpdates.setValue(true)
                    }
                }
            }
        } catch (e: ArithmeticException) {
            Timber.e("Photos score exception$e")
            CardProgressHelper.resetProgress(expandableLayout, expandedState)
        }
    }

    /**
     * Splits cardScore evenly over the given number of folders: 100 over 4 gives 25.0. One rebuild
     * passes this result to every addFolderWise call.
     */
    private fun perFolderScore(total: Int): Double {
        val perItemScore: Double = cardScore.toDouble() / total
        Timber.d("--->ech folder score $perItemScore")
        return perItemScore
    }

    override fun getLayoutId(): Int = R.layout.fragment_media

    override fun bindView(inflatedView: View): FragmentMediaBinding {
        return FragmentMediaBinding.bind(inflatedView)
    }

    /**
     * Injection happens before super.onAttach, so picasso and viewModelFactory are set before any
     * later lifecycle callback uses them.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * The observer registered here only delivers once the view is started, so the layout is
     * cleared before the first tiles are drawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFolders()
        setAddButtonText()
        binding?.dynamicLayout?.removeAllViews()
    }

    /**
     * Acts only when the fragment becomes visible while editing. The activity title depends on
     * whether mediaType is 1, and the guide on nextButton follows isEdited.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && editable) {
            activity?.title = getString(if (mediaType == 1) R.string.ph_card_title else R.string.vd_card_title)
            Timber.d("---> IS Medias edited $isEdited")
            if (isEdited) nextButton.guideMe()
            else nextButton.stopGuide()
        }
    }
}
