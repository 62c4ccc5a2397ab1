package com.evrodex.businessapp.profile.ui.postad

import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.core.network.Resource
import com.evrodex.businessapp.base.feature.core.network.ResourceStatus
import com.evrodex.businessapp.base.feature.core.prefs.local.ExperimentFlags
import com.evrodex.businessapp.base.feature.core.extension.parseInt
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.extension.hide
import com.evrodex.businessapp.base.feature.common.util.extension.show
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.adapter.PostPhotoAdapter
import com.evrodex.businessapp.profile.ui.postad.util.AdType
import com.evrodex.businessapp.profile.ui.postad.util.ViewStyler
import com.evrodex.businessapp.profile.ui.postad.util.LocationLinkHelper
import com.evrodex.businessapp.profile.ui.postad.helper.PhotoPostAd
import com.evrodex.businessapp.profile.ui.postad.helper.TermsConditionPostAd
import app.shared.base.core.analytics.AdTracker
import app.shared.base.core.data.model.AdAttribute
import app.shared.base.core.data.model.AdPhoto
import app.shared.base.core.data.model.AdRequest
import app.shared.base.core.data.model.AdResponse
import app.shared.base.core.data.model.AttributeValue
import app.shared.base.core.data.model.MobileNumber
import app.shared.base.core.media.ImageCaptureHelper
import app.shared.base.core.ui.base.BaseActivity
import app.logging.AppLogger
import javax.inject.Inject

class PostAdActivity : BaseActivity() {

    private lateinit var descriptionText: TextView

    @Inject
    lateinit var photoPostAd: PhotoPostAd

    private lateinit var categoryTitleHeader: TextView

    private var imageUri: Uri? = null

    private lateinit var cityView: TextView

    private var isEdit: Boolean = false

    @Inject
    lateinit var adRequestFactory: TermsConditionPostAd

    @Inject
    lateinit var picasso: Picasso

    private lateinit var nextButton: Button

    private fun updateFormForAdType(adType: Int) {
        if (adType == AdType.OFFER.value) {
            findViewById<LinearLayout>(R.id.llMessage).hide()
            findViewById<View>(R.id.viewMessageBorder).hide()
            setUpOfferFields()
            findViewById<TextView>(R.id.tvSpinnerTitle).hide()
            findViewById<Toolbar>(R.id.toolbarPostad).hide()
            findViewById<Spinner>(R.id.spinnerResponseMobile).hide()
            if (isEdit) {
                findViewById<Button>(R.id.btnProceedPostAD).text = getString(R.string.update_offer)
                setTitleText(getString(R.string.edit_an_offer))
            } else {
                setTitleText(getString(R.string.post_an_offer))
                findViewById<Button>(R.id.btnProceedPostAD).text = getString(R.string.post_offer)
            }
        } else {
            // Only the toolbar is shown again here. Views hidden by the offer branch stay hidden.
            findViewById<Toolbar>(R.id.toolbarPostad).show()
            if (isEdit) {
                findViewById<Button>(R.id.btnProceedPostAD).text = getString(R.string.update_ad)
            } else {
                findViewById<Button>(R.id.btnProceedPostAD).text = getString(R.string.post_ad_button)
            }
            setUpAdFields()
            val mobileNumbersLiveData = addressViewModel().mobileNumbers
            mobileNumbersLiveData.observe(
                this,
                object : Observer<Resource<List<MobileNumber>>> {
                    override fun onChanged(t: Resource<List<MobileNumber>>) {
                        if (t.status == ResourceStatus.SUCCESS) {
                            t.data?.let {
                                // The observer detaches itself after the first successful emission
                                // that carries data, so the spinner is built once. Loading and
                                // error emissions, or a success with null data, leave it attached.
                                mobileNumbersLiveData.removeObserver(this)
                                val items = addressViewModel()
                                                .buildSpinnerItems(it)
                                // The placeholder goes in at index 0 before the list is stored, so
                                // stored items and spinner positions line up and position 0 is the
                                // prompt.
                                items?.add(0, getString(R.string.select_mobile_number))
                                addressViewModel()
                                    .setSpinnerItems(items)

                                val adapter = items?.let { list ->
                                    ArrayAdapter(
                                        this@PostAdActivity,
                                        R.layout.spinner_textview,
                                        R.id.title,
                                        list
                                    )
                                }
                                val spinner: Spinner = findViewById(R.id.spinnerResponseMobile)
                                spinner.adapter = adapter
                                LocationLinkHelper
                                    .linkify(
                                        findViewById<TextView>(R.id.tvSpinnerTitle),
                                        this@PostAdActivity,
                                        getString(R.string.response_mobile)
                                    )
                            }
                        }
                    }
                }
            )
        }
    }

    private fun addImageAttributeView(
        adAttribute: AdAttribute?,
        llExtraFields: LinearLayout,
        attributeValues: List<AttributeValue>?,
        isBigForm: Boolean
    ) {
        // With a null parent, the root's layout_* attributes are not applied. addView later gives
        // the view default params.
        val imgLayout = layoutInflater.inflate(R.layout.post_ad_image, null, false)
        var btnPostPhoto: Button? = null
        if (imgLayout != null) {
            btnPostPhoto = imgLayout.findViewById(R.id.imgBtnPostAd)
        }
        val linearLayout = imgLayout.findViewById<LinearLayout>(R.id.llImage)
        val titleTextView = imgLayout.findViewById<TextView>(R.id.tvImageTitle)
        val photoRecyclerView =
            imgLayout.findViewById<RecyclerView>(R.id.recyclerViewPostAdImage)
        // The same attribute metadata goes on the button, the photo list and the container, so any
        // of them can be read back later. setTag keys must be app resource ids, which is why
        // string and bool ids also work as keys. IS_EDITABLE defaults to the string "False", not a
        // Boolean.
        btnPostPhoto?.let {
            it.tag = adAttribute?.id
            it.setTag(R.id.TAG_ATTRIBUTE_ID, adAttribute?.id)
            it.setTag(R.string.ATTRIBUTE_NAME, adAttribute?.name)
            it.setTag(R.string.ATTRIBUTE_LABEL, adAttribute?.label ?: "")
            it.setTag(R.string.ATTRIBUTE_VALUE_LABEL, adAttribute?.valueLabel)
            // A non-null attributeValues must hold at least one entry, because get(0) throws on an
            // empty list.
            it.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValues?.get(0)?.id)
            it.setTag(R.bool.IS_MANDATORY, adAttribute?.isMandatory ?: false)
            it.setTag(R.bool.IS_DISTRIBUTABLE, adAttribute?.isDistributable ?: false)
            it.setTag(R.string.IS_EDITABLE, adAttribute?.isEditable ?: "False")
            it.setTag(R.string.ATTRIBUTE_VALUE_NAME, adAttribute?.name ?: "")
        }
        photoRecyclerView?.let {
            it.tag = adAttribute?.id
            it.setTag(R.id.TAG_ATTRIBUTE_ID, adAttribute?.id)
            it.setTag(R.string.ATTRIBUTE_NAME, adAttribute?.name)
            it.setTag(R.string.ATTRIBUTE_LABEL, adAttribute?.label ?: "")
            it.setTag(R.string.ATTRIBUTE_VALUE_LABEL, adAttribute?.valueLabel)
            it.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValues?.get(0)?.id)
            it.setTag(R.bool.IS_MANDATORY, adAttribute?.isMandatory ?: false)
            it.setTag(R.bool.IS_DISTRIBUTABLE, adAttribute?.isDistributable ?: false)
            it.setTag(R.string.IS_EDITABLE, adAttribute?.isEditable ?: "False")
            it.setTag(R.string.ATTRIBUTE_VALUE_NAME, adAttribute?.name ?: "")
        }
        var adapter: PostPhotoAdapter? = null
        // Value segments are separated by "||": [1] is the photo count, [2] the comma separated captions
        val validSplit: List<String>? = attributeValues?.get(0)?.value?.split("||")
        if (validSplit?.isNotEmpty() == true && validSplit.size >= 2) {
            val adPhotos: MutableList<AdPhoto> = ArrayList()
            val countPhotos = (validSplit[1]).parseInt(0)
            // The count is tagged on the button only when the value has a count segment.
            btnPostPhoto?.setTag(R.id.TAG_PHOTO_COUNT, countPhotos)
            val captions: MutableList<String> = ArrayList()
            captions.clear()
            var isCaptionRequired = false
            if (validSplit.size >= 3 && (validSplit[2]).isNotBlank()) {
                val photo = validSplit[2]
                captions.addAll(
                    photo.split(",")
                )
                isCaptionRequired = true
            }
            adapter = PostPhotoAdapter(
                captions,
                adPhotos,
                picasso,
                addressViewModel(),
                this,
                countPhotos,
                isCaptionRequired,
                btnPostPhoto,
                photoRecyclerView
            )
            photoRecyclerView.setHasFixedSize(true)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            photoRecyclerView.layoutManager = layoutManager
            photoRecyclerView.adapter = adapter
        }
        btnPostPhoto?.setOnClickListener(
            PickImageClickListener(
                this@PostAdActivity,
                photoRecyclerView,
                isBigForm,
                adapter
            )
        )
        linearLayout?.let {
            it.tag = adAttribute?.id
            it.setTag(R.id.TAG_ATTRIBUTE_ID, adAttribute?.id)
            it.setTag(R.string.ATTRIBUTE_NAME, adAttribute?.name)
            it.setTag(R.string.ATTRIBUTE_LABEL, adAttribute?.label ?: "")
            // Only the container turns a null valueLabel into "". The button and the list keep
            // null.
            it.setTag(R.string.ATTRIBUTE_VALUE_LABEL, adAttribute?.valueLabel ?: "")
            it.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValues?.get(0)?.id)
            it.setTag(R.bool.IS_MANDATORY, adAttribute?.isMandatory ?: false)
            it.setTag(R.bool.IS_DISTRIBUTABLE, adAttribute?.isDistributable ?: false)
            it.setTag(R.string.IS_EDITABLE, adAttribute?.isEditable ?: "False")
            it.setTag(R.string.ATTRIBUTE_VALUE_NAME, adAttribute?.name ?: "")
        }
        ViewStyler
            .applyStyle(llExtraFields, this@PostAdActivity)
        // Mandatory labels go through LocationLinkHelper.linkify, and optional ones are set as
        // plain text.
        if (adAttribute?.isMandatory == true) {
            LocationLinkHelper
                .linkify(
                    titleTextView,
                    this@PostAdActivity,
                    adAttribute.valueLabel ?: ""
                )
        } else {
            titleTextView.text = adAttribute?.valueLabel ?: ""
        }

        if (adAttribute != null) {
            // The match is case-sensitive, so "Hide" does not match. Only the inner container is
            // hidden, and imgLayout is still added with its tags.
            if (adAttribute.visibility?.contains(
                    "hide", false
                ) == true
            ) {
                linearLayout.hide()
            }
        }
        llExtraFields.addView(imgLayout)
    }

    private fun setUpListeners() {
        // Category, form layout and properties are set up here only for a positive adId.
        if (addressViewModel().adId > 0) {
            addressViewModel()
                .setAdCategory(
                    ViewStyler.styleFor(
                        addressViewModel().adId
                    ).category
                )
            updateFormForAdType(addressViewModel().adType)
            loadProperties(addressViewModel().adId)
        }

        val submitButton = findViewById<Button>(R.id.btnProceedPostAD)
        submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The screen is tracked on every tap, before validation and whether or not it
                // passes.
                AdTracker.trackScreen(screenType)
                validateForm(false)
            }
        })

        val backButton = findViewById<ImageView>(R.id.backArrow)
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        var adId = addressViewModel().adId
        var cityId = addressViewModel().cityId
        // The area id comes from ExperimentFlags.cityId(), not from the view model. AdRequest
        // takes its arguments in the order area, locality, city, ad.
        var areaId = ExperimentFlags.cityId()
        var localityId = addressViewModel().localityId
        val adRequest = AdRequest(areaId, localityId, cityId, adId)
        // This observer is never removed, so every success re-applies the response mobile, and
        // loading emissions are ignored.
        addressViewModel().fetchAdDetails(adRequest).observe(
            this,
            object : Observer<Resource<AdResponse>> {
                override fun onChanged(t: Resource<AdResponse>) {
                    if (t.status == ResourceStatus.SUCCESS) {
                        val data = t.data
                        data?.let {
                            it.adId?.let { adId ->
                                addressViewModel()
                                    .setResponseMobile(adId.parseInt(0))
                            }
                        }
                    } else if (t.status == ResourceStatus.ERROR) {
                        AppLogger.logError(t.message)
                    }
                }
            }
        )
    }

    private fun launchImageCapture(adType: Int) {
        if (NetworkUtils.isSdCardMounted()) {
            // The ad type is stored before the space check, so it is set even when capture is
            // refused.
            addressViewModel().setAdType(adType)
            val externalSpace = NetworkUtils.availableExternalSpace()
            val available = 10f
            // Capture is refused only when both external and internal space are below the
            // threshold. The negated form also treats a NaN reading as too little space.
            if (!(externalSpace >= available) && !(NetworkUtils.availableInternalSpace() >= available)) {
                ActivityUtils.showMessage(
                    this,
                    getString(R.string.alert_sd_card_space_not_available)
                )
            } else {
                val cameraIntentPair = ImageCaptureHelper.buildCameraIntent(this, adType)
                val imageUriPair = cameraIntentPair.second
                // The capture target Uri is kept on the activity because the camera result with
                // request code 0 arrives later.
                imageUri = imageUriPair
                val cameraIntent = cameraIntentPair.first
                this@PostAdActivity.startActivityForResult(cameraIntent, 0)
            }
        } else {
            Toast.makeText(this, R.string.alert_sd_card_not_available, Toast.LENGTH_LONG)
                .show()
        }
    }
}
