/*
 * Lets the business owner replace the profile logo and cover banner, and shows a
 * profile-completeness score. A tap on a card stores which card is being edited in sourceType,
 * checks storage, and offers camera or gallery through permission-checked launchers. The picked
 * image comes back through onImageResult to showUploadedImage, which previews it and enqueues an
 * AzureUploadPhotoWorker job tagged with that card. When the work succeeds, its output URL goes to
 * the shared view model as a logo or cover upload, chosen by the tag, and the result is saved as a
 * FileItem. Separately, card counts observed from the view model drive the percentage text, its
 * colour and the progress-bar animation.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import camera.CameraLauncher
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.asProfileLink
import com.evrodex.businessapp.base.feature.common.extensions.getErrorText
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.ShareHelper
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ProfileImageCardBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.worker.AzureUploadPhotoWorker
import model.ImageItem
import com.evrodex.photoView.ui.ImageCameraActivity
import app.config.AppConfig
import counters.UploadCounter
import dialogs.ImageSourceDialog
import app.util2.createMultiSelectIntent
import jp.wasabeef.picasso.transformations.CropCircleTransformation as CircleTransformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import media.FileItem
import permissiondispatch.launchImageCameraWithPermissionCheck
import permissiondispatch.launchImagePickerWithPermissionCheck
import permissiondispatch.onRequestPermissionsResult
import permissions.dispatcher.PermissionRequest
import app.enums.MediaType
import app.enums.Rating as ScoreLevel
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.entity.photo.MediaUploadResponse as UploadResponse
import session.UserSession
import timber.log.Timber
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import ui.ViewUtils
import java.util.Objects
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * One onClick serves every button registered in initViews. The camera, picker and permission
 * callbacks further down are public and carry the names used by the permissiondispatch launchers.
 */
class BusinessProfileLogoEditFragment :
    BaseProfileFragmentV2<ProfileImageCardBinding>(), View.OnClickListener {
    /**
     * Divisor of the score formula; set from cardCountData and changed only by positive values.
     */
    private var renderedCardCount = 0
    /**
     * Size of viewModel.completedSections, taken each time completionUpdates emits true.
     */
    private var completedCardCount = 0

    // 1 = logo, 2 = cover banner
    private var sourceType = 0

    /**
     * Set in onAttach and first read when the lazy viewModel is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Last non-null path passed to showUploadedImage; it is the value uploaded for both the logo
     * and the banner.
     */
    private var logoUrl: String? = null
    /**
     * Percentage shown on the completeness card, computed as maxScore / renderedCardCount *
     * completedCardCount.
     */
    private var profileScore = 0.0
    private var maxScore = 100.0
    private val scoreThreshold = 70f
    @Inject
    lateinit var picasso: Picasso
    /**
     * This is scoped to the activity, so the same ELearningViewModel instance is shared by every
     * fragment of that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ELearningViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.profile_image_card

    override fun bindView(inflatedView: View) = ProfileImageCardBinding.bind(inflatedView)

    /**
     * Injection runs before super.onAttach, so viewModelFactory and picasso are already set when
     * the view model or image loads are first used.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * initViews runs after super.onViewCreated, because it relies on the binding and on
     * viewLifecycleOwner being available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


    /**
     * The result goes to the permissiondispatch helper as well, so a pending permission-checked
     * camera or picker launch can go on once the user answers.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The empty and filled forms of each card map to the same action. Ids not listed here, and a
     * null view, do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_edit_logo, R.id.add_logo -> {
                // sourceType is read again when the picked image comes back and when the upload
                // is enqueued, so the last tapped card decides where the result is saved.
                sourceType = 1
                AnalyticsTracker.trackEditLogoClick(screenName)
                checkStorageAndPickImage()
            }
            R.id.iv_edit_banner_empty, R.id.iv_edit_banner -> {
                sourceType = 2
                AnalyticsTracker.trackEditBannerClick(screenName)
                checkStorageAndPickImage()
            }
            R.id.tv_how_to_improve -> {
                AnalyticsTracker.trackHowToImproveClick(screenName)
                openHelpPage()
            }

            // The shared link is AppConfig.webBaseUrl followed by the session's profile path. It
            // is shared only when a network is connected; otherwise an error message is shown.
            R.id.tvLiveProfilePage -> {
                AnalyticsTracker.trackLiveProfileClick(screenName)
                if (AppUtils.isNetworkConnected(requireContext())) {
                    val profilePath = UserSession.profilePath
                    val profileUrl = AppConfig.webBaseUrl + profilePath
                    ShareHelper.share(requireActivity(), profileUrl, "")
                } else {
                    showMessage(getString(R.string.internet_error_message))
                }
            }
        }
    }

    /**
     * Registers the click targets, draws any images the view model already holds, then asks it to
     * load both cards. The count observers are tied to viewLifecycleOwner, so they stop when the
     * view is destroyed.
     */
    private fun initViews() {
        binding?.let {
            it.editEmptyBannerImage.setOnClickListener(this)
            it.editLogoImage.setOnClickListener(this)
            it.profileCompletenessCard.howToImproveText.setOnClickListener(this)
            it.profileCompletenessCard.liveProfilePage.setOnClickListener(this)
            it.addLogoLayout.setOnClickListener(this)
            it.editBannerImage.setOnClickListener(this)
        }
        renderExistingImages()
        viewModel.loadLogoCard()
        viewModel.loadCoverCard()
        // The rendered count is the divisor used when a completion update arrives, but the two
        // LiveData streams emit independently of each other.
        viewModel.cardCountData.observe(viewLifecycleOwner, ::onRenderedCountChanged)
        viewModel.completionUpdates.observe(viewLifecycleOwner, ::onCompletedCountChanged)
    }

    /**
     * Reads the cached logo and cover items from the view model. A null URL leaves that card's
     * views as they are. An empty URL shows the empty state, for example an empty logo URL hides
     * logoImage and shows addLogoLayout.
     */
    private fun renderExistingImages() {
        val logoUrl = viewModel.logoItem?.url
        val coverUrl = viewModel.coverItem?.url
        binding?.let {
            Timber.d("Logo url%s", logoUrl)
            logoUrl?.let { url ->
                if (url.isNotEmpty()) {
                    ViewUtils.show(it.logoImage)
                    ViewUtils.hide(it.addLogoLayout)
                    ViewUtils.show(it.editLogoImage)
                    // Logo images are centre-cropped into a circle, with a placeholder shown while
                    // loading.
                    picasso.load(url)?.fit()?.centerCrop()
                        ?.transform(CircleTransformation())
                        ?.placeholder(R.drawable.no_image_placeholder)
                        ?.into(it.logoImage)
                } else {
                    ViewUtils.hide(it.logoImage)
                    ViewUtils.show(it.addLogoLayout)
                }
            }
            coverUrl?.let { url ->
                if (url.isNotEmpty()) {
                    ViewUtils.show(it.bannerImage)
                    ViewUtils.hide(it.editEmptyBannerImage)
                    ViewUtils.show(it.editBannerImage)
                    // The 3dp corner radius is converted to pixels with the display density, for
                    // example 3 × 2.0 = 6 px on a density-2.0 screen.
                    picasso.load(url)
                        .fit()
                        .centerCrop()
                        .transform(
                            RoundedCornersTransformation(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 3f,
                                    context?.resources?.displayMetrics
                                ).toInt(),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                        .placeholder(R.drawable.no_image_placeholder)
                        .into(it.bannerImage)
                } else {
                    ViewUtils.hide(it.bannerImage)
                }
            }
            // The link text is the session profile path formatted by asProfileLink.
            setLinkText(
                it.profileCompletenessCard.liveProfilePage,
                UserSession.profilePath.asProfileLink()
            )
        }
    }

    /**
     * Worked example: maxScore 100, renderedCardCount 4 and completedCount 3 give 100 / 4 * 3 =
     * 75.0, logged as 75 and shown as 75%. The view model maps the score to a level. Levels other
     * than BAD, AVERAGE and GOOD leave the card's style unchanged.
     */
    private fun updateProfileScore(completedCount: Int) {
        profileScore = maxScore / renderedCardCount * completedCount
        Timber.d("----> Total profile score ${profileScore.roundToInt()}%")
        when (viewModel.scoreLevel(profileScore.toFloat())) {
            ScoreLevel.BAD -> applyScoreStyle(R.color.scoreRedColor, R.drawable.progress_bar_bg_red, profileScore.toInt())
            ScoreLevel.AVERAGE -> applyScoreStyle(R.color.scoreOrangeColor, R.drawable.progress_bar_bg_yellow, profileScore.toInt())
            ScoreLevel.GOOD -> applyScoreStyle(R.color.scoreGreenColor, R.drawable.progress_bar_bg_green, profileScore.toInt())
            else -> {}
        }
    }

    /**
     * Sets the percentage colour and the progress-bar drawable, then animates the bar to the
     * score. The drawable is set to null if the fragment has no context.
     */
    private fun applyScoreStyle(color: Int, drawable: Int, score: Int) {
        binding?.let {
            it.profileCompletenessCard.profilePercentageText.setTextColor(UiHelper.getColor(color))
            it.profileCompletenessCard.progressBar.progressDrawable =
                context?.let { ctx -> ContextCompat.getDrawable(ctx, drawable) }

            animateProgress(
                it.profileCompletenessCard.progressBar,
                it.profileCompletenessCard.profilePercentageText,
                score
            )
        }
    }

    /**
     * Receives the local path of the chosen image. logoUrl changes only when url is non-null.
     * sourceType decides which card shows the preview, with 1 meaning the logo and any other value
     * the banner. Both branches then enqueue the upload.
     */
    private fun showUploadedImage(url: String?) {
        val imageUri = Uri.parse(url)
        url?.let { logoUrl = it }
        binding?.let {
            if (sourceType == 1) {
                ViewUtils.show(it.logoImage)
                ViewUtils.hide(it.addLogoLayout)
                ViewUtils.show(it.editLogoImage)
                picasso.load(imageUri)?.fit()?.centerCrop()
                    ?.transform(CircleTransformation())
                    ?.placeholder(R.drawable.no_image_placeholder)
                    ?.into(it.logoImage)
                // The upload is enqueued after the preview starts loading. It is tagged with the
                // current sourceType so the result can be routed later.
                startPhotoUpload(logoUrl)
            } else {
                ViewUtils.show(it.bannerImage)
                ViewUtils.show(it.editBannerImage)
                ViewUtils.hide(it.editEmptyBannerImage)
                picasso.load(imageUri)
                    .fit()
                    .centerCrop()
                    .transform(
                        RoundedCornersTransformation(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 3f,
                                context?.resources?.displayMetrics
                            ).toInt(),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                    .placeholder(R.drawable.no_image_placeholder)
                    .into(it.bannerImage)
                startPhotoUpload(logoUrl)
            }
        }
    }


    /**
     * The dialog opens only when external storage is mounted and at least 10 MB is free on
     * internal or external storage. Otherwise a toast explains which condition failed. Choosing
     * the camera checks mount state and space again before launching.
     */
    private fun checkStorageAndPickImage() {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            if (AppUtils.getInternalFreeSpaceMb() >= 10 || AppUtils.getExternalFreeSpaceMb() >= 10) {

                val image = getString(R.string.txt_select_source)
                ImageSourceDialog.show(requireContext(), image, {
                    AnalyticsTracker.trackCameraSelected(screenName)
                    if (AppUtils.isExternalStorageMounted()) {
                        if (AppUtils.getExternalFreeSpaceMb() >= 10 || AppUtils.getInternalFreeSpaceMb() >= 10) {
                            launchImageCameraWithPermissionCheck()
                        } else {
                            activity?.let {
                                val alertMessage =
                                    getString(R.string.alert_sd_card_space_not_available)
                                UiHelper.showAlert(it, alertMessage)
                            }
                        }
                    } else {
                        requireActivity().let {
                            val alertMessage = getString(R.string.alert_sd_card_not_available)
                            UiHelper.showAlert(it, alertMessage)
                        }
                    }
                }, {
                    // Choosing the gallery catches ActivityNotFoundException, which is raised when
                    // no activity can handle the picker intent. The exception is only logged.
                    try {
                        AnalyticsTracker.trackGallerySelected(screenName)
                        launchImagePickerWithPermissionCheck()
                    } catch (e: ActivityNotFoundException) {
                        Timber.d(e)
                    }
                })
            } else {
                Toast.makeText(
                    context, getString(R.string.memory_full),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(
                context, getString(R.string.insert_memory_card),
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * The text jumps straight to the final percentage. The bar animates its progress property from
     * the current value to the new one over 100 ms at constant speed.
     */
    @SuppressLint("SetTextI18n")
    private fun animateProgress(progressBar: ProgressBar, textView: TextView, progress: Int) {
        val current = progressBar.progress
        textView.text = "$progress%"
        val animator = ObjectAnimator.ofInt(progressBar, "progress", current, progress)
        animator.duration = 100
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * A null or empty path shows the upload-failed message instead. The work waits for a connected
     * network. Its input carries PHOTO_URL and a random id: Math.random() × 9000 gives 0 to
     * 8999.x, and toLong plus 1000 gives 1000 to 9999.
     */
    private fun startPhotoUpload(photoUrl: String?) {
        if (!photoUrl.isNullOrEmpty()) {
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val data = Data.Builder()
                .putString("PHOTO_URL", photoUrl)
                .putLong("autoGeneratePhotoId", (Math.random() * 9000).toLong() + 1000)
                .build()

            // Two tags are added: PHOTO_TAG, and SOURCE_TYPE_ followed by the card number, for
            // example SOURCE_TYPE_2 for the banner. onUploadWorkChanged reads the card tag back.
            val request = OneTimeWorkRequestBuilder<AzureUploadPhotoWorker>()
                .setInputData(data)
                .addTag("PHOTO_TAG")
                .addTag("SOURCE_TYPE_$sourceType")
                .setConstraints(constraints)
                .build()

            val workManager = WorkManager.getInstance(App.app)
            workManager.beginWith(request).enqueue()

            // Observed with the fragment itself as lifecycle owner, so updates follow the
            // fragment's lifecycle rather than its view's.
            workManager.getWorkInfoByIdLiveData(request.id).observe(this, ::onUploadWorkChanged)

        } else {
            showMessage(getString(R.string.upload_failed))
            Objects.toString(getErrorText(requireActivity()))
        }
    }

    /**
     * States that are not finished are ignored. On success the counter goes up and the worker's
     * UPLOADED_PHOTO_URL output is sent to the view model. If that output is missing, nothing more
     * happens. Failure shows a message, and a cancelled job does nothing.
     */
    private fun onUploadWorkChanged(workInfo: WorkInfo?) {
        workInfo?.let {
            if (it.state.isFinished) {
                if (it.state == WorkInfo.State.SUCCEEDED) {
                    UploadCounter.increment(1)
                    val uploadedPhotoUrl =
                        it.outputData.getString("UPLOADED_PHOTO_URL")
                    uploadedPhotoUrl?.let { url ->
                        if (it.tags.contains("SOURCE_TYPE_1")) {
                            // The card type is taken from the tag set at enqueue time, so a tap on
                            // the other card in between does not change where this result goes.
                            viewModel.uploadLogo(url).observe(this, ::onLogoUploadResult)

                        } else {
                            // The worker's URL is captured here because the cover result handler
                            // saves this URL instead of reading one from the response.
                            viewModel.uploadCover(url).observe(this) { resource ->
                                onCoverUploadResult(
                                    url,
                                    resource
                                )
                            }
                        }
                    }
                } else if (it.state == WorkInfo.State.FAILED) {
                    showMessage(getString(R.string.upload_failed))
                    Objects.toString(activity?.let { activity -> getErrorText(activity) })
                }
            }
        }
    }

    /**
     * LOADING shows the progress indicator and ERROR hides it. SUCCESS saves a LOGO FileItem for
     * the session's business, using the URL inside the upload response, or an empty string when
     * the response has none.
     */
    private fun onLogoUploadResult(resource: Resource<*>?) {
        when (resource?.status) {
            ResourceStatus.LOADING -> showProgress(
                getString(com.evrodex.businessapp.base.R.string.loading_please_wait),
                false
            )
            ResourceStatus.SUCCESS -> {
                AnalyticsTracker.trackPhotoUploaded(screenName)
                val item = FileItem(
                    itemId = UserSession.businessId,
                    cardType = MediaType.LOGO.key,
                    imgUrl = (resource?.data as UploadResponse?)?.data?.url ?: ""
                )
                viewModel.saveItem(item)
                hideProgress()
            }
            ResourceStatus.ERROR -> hideProgress()
            else -> {}
        }
    }


    /**
     * Same flow as the logo handler, except the saved COVER item uses the URL passed in from the
     * finished worker.
     */
    private fun onCoverUploadResult(url: String, resource: Resource<*>?) {
        when (resource?.status) {
            ResourceStatus.LOADING -> showProgress(
                getString(com.evrodex.businessapp.base.R.string.loading_please_wait),
                false
            )
            ResourceStatus.SUCCESS -> {
                val item = FileItem(
                    itemId = UserSession.businessId,
                    cardType = MediaType.COVER.key,
                    imgUrl = url
                )
                viewModel.saveItem(item)
                AnalyticsTracker.trackPhotoUploaded(screenName)
                hideProgress()
            }
            ResourceStatus.ERROR -> hideProgress()
            else -> {}
        }
    }

    /**
     * The intent is limited to this app's package, so the score help link opens inside the app.
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity instead of
     * stacking a new one.
     */
    private fun openHelpPage() {
        val uri: Uri = ScoreUrlBuilder().buildUrl()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(App.app.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Null, zero and negative counts are ignored, so the last positive count stays the divisor.
     */
    private fun onRenderedCountChanged(renderedCount: Int?) {
        renderedCount?.takeIf { it > 0 }?.let {
            Timber.d("----> Total rendered card count ${it}")
            renderedCardCount = it
        }
    }
    /**
     * Only a true flag recomputes the score. The completed count is the size of
     * viewModel.completedSections, or 0 when that is null.
     */
    private fun onCompletedCountChanged(completedFlag: Boolean?) {
        if (completedFlag == true) {
            Timber.d("----> Total completed card count ${viewModel.completedSections}")
            completedCardCount = viewModel.completedSections?.size ?: 0
            Timber.d("----> Total completed card count $completedCardCount")
            updateProfileScore(completedCardCount)
        }
    }


    /**
     * Called when the camera permission was denied with never-ask-again.
     */
    fun onCameraPermissionNeverAskAgain() {
        showMessage(getString(R.string.permission_camera_never_ask_again))
    }

    /**
     * Both launchers in this class pass request code 101, so the empty check on the union only
     * applies to code 102. On OK, the shared image store list is replaced by the returned items
     * and the first item's path is previewed and uploaded. On cancel, for codes other than 102,
     * the store's current list is overwritten with the image list.
     */
    fun onImageResult(requestCode: Int, resultCode: Int?, data: Intent?) {
        val images = CameraLauncher.getImageStore().getImageList()
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.let {
                    val incoming = it.extras?.getParcelableArrayList<ImageItem>(
                        "extra_image_items"
                    ) as ArrayList<ImageItem>
                    val intersection = images.toSet().union(incoming.toSet())
                    if (requestCode == 102 && intersection.isEmpty()) return@let

                    images.clear(); images.addAll(incoming)
                    if (!images.isEmpty()) {
                        val imgUrl = images[0].path.orEmpty()
                        showUploadedImage(imgUrl)
                    }
                }
            }

            Activity.RESULT_CANCELED -> {
              if (requestCode != 102) {
                  val backup = CameraLauncher.getImageStore().getCurrentList()
                  backup.clear(); backup.addAll(images)
                  Timber.d("Cancel Image url %s ", images)
              }
            }
        }
    }

    /**
     * Opens the in-app camera screen. Its result is routed to onImageResult with request code 101.
     */
    fun launchImageCamera() {
        // The launcher's selection is cleared before the camera is launched.
        CameraLauncher.clearList()
        val intent = Intent(requireActivity(), ImageCameraActivity::class.java)
        startForResult(intent) { result ->
            onImageResult(101, result?.resultCode, result?.data)
        }
    }

    /**
     * Opens the multi-select picker built by createMultiSelectIntent. Its result is handled the
     * same way as the camera's.
     */
    fun launchImagePicker() {
        val context = requireContext()
        startForResult(context.createMultiSelectIntent(1)) { result ->
            onImageResult(101, result?.resultCode, result?.data)
        }
    }

    /**
     * Called when the camera permission request was denied.
     */
    fun onCameraPermissionDenied() {
        showMessage(getString(R.string.permission_camera_denied))

    }

    /**
     * The rationale dialog is given the PermissionRequest, so the user's choice can continue or
     * cancel the pending request.
     */
    fun requestCameraPermission(request: PermissionRequest) {
        showPermissionDialog(R.string.permission_camera_rationale, request)
    }

    /** Shows the profile page's address as the card's link. */
    private fun setLinkText(view: TextView, link: String) {
        view.text = link
    }
}
