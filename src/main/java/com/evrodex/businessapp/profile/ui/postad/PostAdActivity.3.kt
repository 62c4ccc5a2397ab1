package com.evrodex.businessapp.profile.ui.postad

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.evrodex.businessapp.base.feature.analytics.event.ScreenType
import com.evrodex.businessapp.base.feature.common.util.extension.hide
import com.evrodex.businessapp.base.feature.common.util.extension.visible
import com.evrodex.businessapp.base.feature.data.remote.ResourceStatus
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.component.CheckBoxPostAd
import com.evrodex.businessapp.profile.ui.postad.component.EditTextPostAd
import com.evrodex.businessapp.profile.ui.postad.component.PhotoPostAd
import com.evrodex.businessapp.profile.ui.postad.component.TermsConditionPostAd
import com.evrodex.businessapp.profile.ui.postad.helper.AdType
import com.evrodex.businessapp.profile.ui.postad.helper.ViewStyler
import com.evrodex.businessapp.profile.ui.postad.postAdLocation.PostAdLocationActivity
import com.evrodex.businessapp.profile.ui.postad.postAdSuccess.PostAdSuccessActivity
import java.util.ArrayList
import javax.inject.Inject
import core.common.app.base.analytics.AdTracker
import core.common.app.base.analytics.AnalyticsTracker
import core.common.app.base.data.model.MediaPermissions
import core.common.app.base.data.model.PostAdAttribute
import core.common.app.base.data.postad.AdRequest
import core.common.app.base.ui.base.BaseActivity
import platform.logging.AppLogger

// This file holds one section of the PostAdActivity class: it builds the location
// and distance views, sets up the locality observer, and handles the ad submission result.
// Members used here but declared in other sections:
//   postAdViewModel, addressViewModel, imageContainer, isEditMode,
//   showMessage(message: String), getScreenType()
class PostAdActivity : BaseActivity() {

    private var adTypeLayout: LinearLayout? = null
    private var detailsLayout: LinearLayout? = null
    private var addImageButton: Button? = null
    private var leadLocalityButton: Button? = null
    private var radio3KmButton: RadioButton? = null
    private var radio5KmButton: RadioButton? = null
    private var leaseRadio: RadioButton? = null
    private var offerRadio: RadioButton? = null
    private var radioAllLocalityButton: RadioButton? = null
    private var adTypeGroup: RadioGroup? = null
    private var checkBoxDistance: CheckBox? = null
    private var agreeCheckBox: CheckBox? = null

    @Inject lateinit var editTextPostAd: EditTextPostAd
    @Inject lateinit var photoPostAd: PhotoPostAd
    @Inject lateinit var adRequestFactory: TermsConditionPostAd
    @Inject lateinit var adTextPostAd: CheckBoxPostAd

    private var cityLabel: TextView? = null
    private var areaLabel: TextView? = null
    private var descriptionText: TextView? = null
    private var locationLayout: LinearLayout? = null

    private var imageUri: Uri? = null

    private var nextButton: Button? = null

    private var savedId: Long = 0L

    /**
     * Inflates post_ad_map with no parent, binds its views, wires the listeners, then attaches
     * only llMapLayout to llAttributeLayout.
     */
    private fun setupLocationViews(preLoadedMap: PostAdAttribute?, llAttributeLayout: LinearLayout, previousLocationDetails: ArrayList<MediaPermissions>?) {
        val inflater = layoutInflater
        val locationView = inflater.inflate(R.layout.post_ad_map, null, false)
        nextButton = locationView.findViewById(R.id.btnMapLocation)
        locationLayout = locationView.findViewById(R.id.llMapLayout)
        adTypeLayout = locationView.findViewById(R.id.llLeadLocality)
        agreeCheckBox = locationView.findViewById(R.id.checkboxExactLocation)
        checkBoxDistance = locationView.findViewById(R.id.checkboxNearbyLocation)
        detailsLayout = locationView.findViewById(R.id.llLeadDistance)
        addImageButton = locationView.findViewById(R.id.btnViewLocality)
        radio3KmButton = locationView.findViewById(R.id.rdButton3Km)
        radio5KmButton = locationView.findViewById(R.id.rdButton5Km)
        leaseRadio = locationView.findViewById(R.id.rdButton7Km)
        offerRadio = locationView.findViewById(R.id.rdButton10Km)
        radioAllLocalityButton = locationView.findViewById(R.id.rdButtonAllLocality)
        adTypeGroup = locationView.findViewById(R.id.radioGroupLeadLocalities)

        // Opens the locality screen in view-only mode with just the city id, under the same
        // request code as the distance picker.
        addImageButton?.setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("CITY_ID", postAdViewModel.cityId)
            bundle.putBoolean("IS_VIEW_LOCALITY", true)
            this.startActivityForResult(
                Intent(
                    this,
                    PostAdLocalityActivity::class.java
                ).putExtras(bundle), CODE_CHOOSE_LEADLOCALITY
            )
        }

        // Each distance choice opens the locality picker only while the locality is not locked.
        // The lead distance and locality flag are set either way, so they change even if the
        // picker is cancelled.
        val radioGroupLeadLocalities: RadioGroup? = locationView.findViewById(R.id.radioGroupLeadLocalities)
        radioGroupLeadLocalities?.setOnCheckedChangeListener { _, id ->
            when (id) {
                // This button passes DISTANCE 15 to the picker but stores 10 as the lead distance.
                R.id.rdButton10Km -> {
                    if (!postAdViewModel.isLocalityLocked) {
                        val bundle = Bundle().apply {
                            putLong("CITY_ID", postAdViewModel.cityId)
                            putInt("DISTANCE", 15)
                            // With no chosen location the picker gets locality id 0.
                            putLong("LOCALITY_ID", postAdViewModel.location?.localityId ?: 0)
                        }

                        this.startActivityForResult(
                            Intent(
                                this,
                                PostAdLocalityActivity::class.java
                            ).putExtras(bundle), CODE_CHOOSE_LEADLOCALITY
                        )
                    }
                    postAdViewModel.setLeadDistance(10)
                    postAdViewModel.setLocalityFlag(false)
                }
                R.id.rdButton3Km -> {
                    if (!postAdViewModel.isLocalityLocked) {
                        val bundle = Bundle().apply {
                            putLong("CITY_ID", postAdViewModel.cityId)
                            putLong("LOCALITY_ID", postAdViewModel.location?.localityId ?: 0)
                            putInt("DISTANCE", 3)
                        }

                        this.startActivityForResult(
                            Intent(
                                this,
                                PostAdLocalityActivity::class.java
                            ).putExtras(bundle), CODE_CHOOSE_LEADLOCALITY
                        )
                    }
                    postAdViewModel.setLocalityFlag(false)
                    postAdViewModel.setLeadDistance(3)
                }
                R.id.rdButton5Km -> {
                    if (!postAdViewModel.isLocalityLocked) {
                        val bundle = Bundle().apply {
                            putLong("CITY_ID", postAdViewModel.cityId)
                            putInt("DISTANCE", 5)
                            putLong("LOCALITY_ID", postAdViewModel.location?.localityId ?: 0)
                        }

                        this.startActivityForResult(
                            Intent(
                                this,
                                PostAdLocalityActivity::class.java
                            ).putExtras(bundle), CODE_CHOOSE_LEADLOCALITY
                        )
                    }
                    postAdViewModel.setLeadDistance(5)
                    postAdViewModel.setLocalityFlag(false)
                }
                // leaseRadio is bound to this button, so its branch stores a lead distance of 7.
                R.id.rdButton7Km -> {
                    if (!postAdViewModel.isLocalityLocked) {
                        val bundle = Bundle().apply {
                            putLong("CITY_ID", postAdViewModel.cityId)
                            putInt("DISTANCE", 7)
                            putLong("LOCALITY_ID", postAdViewModel.location?.localityId ?: 0)
                        }

                        this.startActivityForResult(
                            Intent(
                                this,
                                PostAdLocalityActivity::class.java
                            ).putExtras(bundle), CODE_CHOOSE_LEADLOCALITY
                        )
                    }
                    postAdViewModel.setLeadDistance(7)
                    postAdViewModel.setLocalityFlag(false)
                }
                // All localities stores 1000 as the lead distance and opens no picker. It hides
                // the view-locality button, and no branch here shows it again.
                R.id.rdButtonAllLocality -> {
                    postAdViewModel.setLeadDistance(1000)
                    addImageButton?.let {
                        it.hide()
                    }
                    postAdViewModel.setLocalityFlag(false)
                }
            }
        }

        // imageContainer is shown only while the nearby-location box is checked.
        checkBoxDistance?.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> imageContainer.visible()
                else -> imageContainer.hide()
            }
        }

        ViewStyler.applyStyle(llAttributeLayout, this)

        // Attribute metadata kept as tags on the map layout
        locationLayout?.let {
            it.setTag(R.id.TAG_ATTRIBUTE_ID, preLoadedMap?.attributeId)
            it.setTag(R.string.ATTRIBUTE_VALUE_LABEL, preLoadedMap?.valueLabel ?: "")
            it.setTag(R.string.ATTRIBUTE_NAME, preLoadedMap?.name)
            it.setTag(R.string.ATTRIBUTE_LABEL, preLoadedMap?.label ?: "")
            it.setTag(R.string.ATTRIBUTE_VALUE_LABEL, preLoadedMap?.valueLabel)
            // Stores the value id of the first previous location detail. It is null when the list
            // is null.
            it.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, previousLocationDetails?.get(0)?.valueId)
            it.setTag(R.bool.IS_MANDATORY, preLoadedMap?.isMandatory ?: false)
            it.setTag(R.bool.IS_DISTRIBUTABLE, preLoadedMap?.isDistributable ?: false)
            it.setTag(R.string.IS_EDITABLE, preLoadedMap?.isEditable ?: "False")
        }

        cityLabel = locationView.findViewById(R.id.tvCity)
        areaLabel = locationView.findViewById(R.id.tvArea)
        descriptionText = locationView.findViewById(R.id.tvLocality)

        nextButton?.setOnClickListener {
            val intent = Intent(this, PostAdLocationActivity::class.java)
            intent.putExtra("IsFromPostAd", true)
            intent.putExtra("CITY_NAME", postAdViewModel.cityName)
            intent.putExtra("CITY_ID", postAdViewModel.cityId)
            // Coordinates go to the location picker only when latitude is above 0.0. A missing
            // location, or any latitude at or below zero, sends no LATITUDE or LONGITUDE extras.
            var latitude = 0.0
            postAdViewModel.location?.latitude?.let {
                latitude = it
            }
            if (latitude > 0.0) {
                intent.putExtra(
                    "LATITUDE",
                    postAdViewModel.location?.latitude
                )
                intent.putExtra(
                    "LONGITUDE",
                    postAdViewModel.location?.longitude
                )
            }

            startActivityForResult(intent, CODE_CHOOSE_LOCATION)
        }

        llAttributeLayout.addView(locationLayout)
    }

    /**
     * Every emission is appended to postAdViewModel.localities without clearing or de-duplicating,
     * so repeated emissions add repeated entries.
     */
    private fun observeLocalities() {
        addressViewModel.fetchLocalities().observe(this, { localities ->
            localities?.run {
                postAdViewModel.localities.addAll(this.map { it.value })
            }
        })
    }

    /**
     * Observes the post-ad result. START shows the loader; SUCCESS and ERROR both turn it off. A
     * null resource or status matches no branch, so the loader stays as it was.
     */
    private fun submitAd(adRequest: AdRequest) {
        addressViewModel.postAd(adRequest).observe(this, { resource ->
            when (resource?.status) {
                ResourceStatus.START -> {
                    setLoading(true)
                }
                ResourceStatus.SUCCESS -> {
                    setLoading(false)
                    resource.data?.run {
                        // The server message is shown on every success, including when the ad id
                        // is missing.
                        showMessage(message ?: "")
                        // Navigation happens only for a positive ad id. A null or zero id leaves
                        // the user on this form with the message shown.
                        if ((adId ?: 0L) > 0L) {
                            // New and edited ads carry the same extras. They differ in the
                            // analytics call and the FROM label, for example "AD OFFER" against
                            // "EDIT OFFER".
                            if (!isEditMode) {
                                AnalyticsTracker.open(ScreenType.BUSINESS_PROFILE)
                                val bundle = Bundle().apply {
                                    // Kotlin's toString on a null value yields the text "null", so
                                    // a missing date reaches the success screen as "null".
                                    putString("AD_ID", this@run.adId.toString())
                                    putString("START_DATE", this@run.startDate.toString())
                                    putString("EXPIRY_DATE", this@run.expiryDate.toString())
                                    putLong("NEED_ID", postAdViewModel.needId)
                                    putString("NEED_NAME", postAdViewModel.needName)
                                    putString("SUBCAT_NAME", postAdViewModel.subCategoryName)
                                    putString("SELECTED_CITY", postAdViewModel.cityName)
                                    putLong("subcatid", postAdViewModel.subCategoryId)
                                    putLong("campaignid", postAdViewModel.campaignId)
                                    putBoolean("IS_EDIT_AD", false)
                                    putLong("CITY_ID", postAdViewModel.cityId)
                                    putString("FROM", if(postAdViewModel.adType == AdType.OFFER.value) "AD OFFER" else "AD AD")
                                }
                                this@PostAdActivity.startActivity(
                                    Intent(
                                        this@PostAdActivity,
                                        PostAdSuccessActivity::class.java
                                    ).putExtras(bundle)
                                )
                                // Finishing removes the form from the back stack, so Back from the
                                // success screen does not return here.
                                finish()
                            } else {
                                if(postAdViewModel.adType == AdType.OFFER.value) {
                                    AdTracker.editOffer(getScreenType())
                                } else {
                                    AdTracker.saveSuccess(getScreenType())
                                }
                                val bundle = Bundle().apply {
                                    putString("AD_ID", this@run.adId.toString())
                                    putString("START_DATE", this@run.startDate.toString())
                                    putString("EXPIRY_DATE", this@run.expiryDate.toString())
                                    putLong("NEED_ID", postAdViewModel.needId)
                                    putString("NEED_NAME", postAdViewModel.needName)
                                    putString("SUBCAT_NAME", postAdViewModel.subCategoryName)
                                    putString("SELECTED_CITY", postAdViewModel.cityName)
                                    putLong("subcatid", postAdViewModel.subCategoryId)
                                    putLong("campaignid", postAdViewModel.campaignId)
                                    putBoolean("IS_EDIT_AD", false)
                                    putLong("CITY_ID", postAdViewModel.cityId)
                                    putString("FROM", if(postAdViewModel.adType == AdType.OFFER.value) "EDIT OFFER" else "EDIT AD")
                                }
                                this@PostAdActivity.startActivity(
                                    Intent(
                                        this@PostAdActivity,
                                        PostAdSuccessActivity::class.java
                                    ).putExtras(bundle)
                                )
                                finish()
                            }
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    // The detailed error only goes to the log; the user sees the generic
                    // check_data string.
                    AppLogger.d(resource.message)
                    showMessage(getString(R.string.check_data))
                    // Failure tracking is split by ad type, the same way as success tracking.
                    if(postAdViewModel.adType == AdType.OFFER.value) {
                        AdTracker.submitOfferFailure(getScreenType())
                    } else {
                        AdTracker.submitAppFailure(getScreenType())
                    }
                    setLoading(false)
                }
            }
        })
    }

    companion object {
        /**
         * Request codes for the two pickers started from this screen. They must stay distinct so
         * their results can be told apart.
         */
        const val CODE_CHOOSE_LOCATION = 987
        const val CODE_CHOOSE_LEADLOCALITY = 988
    }
}
