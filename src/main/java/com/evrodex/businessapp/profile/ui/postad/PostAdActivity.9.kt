package com.evrodex.businessapp.profile.ui.postad

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.base.feature.common.util.extension.beGone
import com.evrodex.businessapp.base.feature.common.util.extension.beVisible
import com.evrodex.businessapp.base.feature.core.session.UserSession
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.adapter.SpinnerAdapter
import com.evrodex.businessapp.profile.ui.postad.helper.PhotoPostAd
import com.evrodex.businessapp.profile.ui.postad.helper.TermsConditionPostAd
import com.evrodex.businessapp.profile.ui.postad.model.AdType
import com.evrodex.businessapp.profile.ui.postad.model.LocalityPostAd
import com.evrodex.businessapp.profile.ui.postad.model.ViewStyler
import java.util.ArrayList
import javax.inject.Inject
import core.common.app.base.model.attachment.AttachmentInfo
import core.common.app.base.model.image.ImageAdapterItem
import core.common.app.base.model.need.MediaPermissions
import core.common.app.base.model.need.NeedDefinition
import core.common.app.base.model.need.WorkHourFragment
import core.common.app.base.ui.activity.BaseActivity
import core.common.app.base.viewmodel.AddressViewModel
import kotlinx.android.synthetic.main.activity_post_ad.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.v0
import p.a.a_2

class PostAdActivity : BaseActivity() {
    private var dataLoaded: Boolean = false

    @Inject
    lateinit var photoPostAd: PhotoPostAd

    @Inject
    lateinit var adRequestFactory: TermsConditionPostAd

    private var photoPaths: ArrayList<String> = arrayListOf()
    private val imageAdapterItems: ArrayList<ImageAdapterItem> = arrayListOf()
    private var categories: ArrayList<WorkHourFragment> = arrayListOf()
    private var imageUri: Uri? = null
    private var isEdit: Boolean = false
    private var endTime: Long = 0
    private var isLoading: Boolean = false
    private var savedId:Long = 0
    private lateinit var nextButton: Button
    private var addImageButton: Button? = null
    private lateinit var offerRadio: RadioButton
    private var adTypeLayout: LinearLayout? = null
    private var cityLabel: TextView? = null
    private var areaLabel: TextView? = null
    private var descriptionText: TextView? = null
    /**
     * Created on first access and scoped to this activity.
     */
    private val viewModel: AddressViewModel by lazy {
        ViewModelProvider(this).get(AddressViewModel::class.java)
    }

    fun setUpSpinner(
        needDefinition: NeedDefinition?,
        spinner: Spinner?,
        afterCallAttrValues: List<MediaPermissions>,
        attributeNames: ArrayList<String>?,
        needDefinitionAttributes: List<NeedDefinition>, index: Int
    ) {
        // Copies the values so that inserting the title entry leaves the caller's list unchanged.
        val afterCallAttrValuesResult = java.util.ArrayList<MediaPermissions>()
        afterCallAttrValuesResult.clear()
        afterCallAttrValuesResult.addAll(afterCallAttrValues)
        // Shifts the names down by one to match the adapter list, which gets a title entry at
        // index 0. Each spinner position then maps to the same index here.
        attributeNames?.add(0, "")
        val attrTitle = MediaPermissions(null, "${getString(R.string.select_with_space)}${needDefinition?.name}")
        afterCallAttrValuesResult.add(0, attrTitle)
        val adapter = SpinnerAdapter(this, R.layout.spinner_textview, R.id.title, afterCallAttrValuesResult)
        var isEdit = false
        // A spinner tagged as being edited gets neither the adapter nor the listener, so any
        // adapter it already has stays in place.
        spinner?.getTag(R.bool.IS_EDIT)?.let { isEdit = it as Boolean }
        if (!isEdit) {
            spinner?.setAdapter(adapter)
            spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Position 0 is the "Select ..." title entry, so picking it runs no validation
                    // and does not update the completion percentage.
                    if (position > 0) {
                        val attrResult = java.util.ArrayList<MediaPermissions>()
                        for (attr in afterCallAttrValues) {
                            // Values are matched by name, so only the first value with that name
                            // supplies the category id.
                            if (attr.name == (attributeNames?.get(position) ?: "")) {
                                attrResult.add(attr)
                            }
                        }
                        if (attrResult.isNotEmpty()) {
                            val attrValue = attrResult[0]
                            val catId = attrValue.categoryId
                            val count = llDynamicParent.childCount
                            runDynamicValidation(count, catId, needDefinitionAttributes, index)
                        }
                        updateCompletionPercentage()
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {
                }
            }
        }
    }

    fun showCameraRationale(request: o.a.b) {
        showRationale(R.string.permission_camera_rationale, request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cleared on every result, so each picker result rebuilds the list from scratch and images
        // from earlier results are not carried over.
        categories.clear()
        if (resultCode == RESULT_OK && requestCode == 988) {
            addImageButton.beVisible()
        }

        if (resultCode == RESULT_OK && requestCode == 987) {
            val localityPostAd = data?.getParcelableExtra<LocalityPostAd>("LOCALITY_POST_AD")
            viewModel.setLocality(localityPostAd)
            // A null locality counts as city id 0, and the city id and ad-type layout are only
            // updated for positive ids. The labels below are set either way.
            if ((localityPostAd?.cityId ?: 0L) > 0L) {
                viewModel.setCityId(localityPostAd?.cityId ?: 0L)

                if (viewModel.adType == AdType.AD.value) {
                    adTypeLayout.beGone()
                } else {
                    adTypeLayout.beVisible()
                }

            }
            cityLabel?.text = "${getString(R.string.city_space)}${localityPostAd?.cityName}"
            areaLabel?.text = "${getString(R.string.area_space)}${localityPostAd?.areaName}"
            descriptionText?.text = "${getString(R.string.locality_space)}${localityPostAd?.localityName}"
            selectSubLocalityType()
        }

        // Request 1 returns a list of picked paths, and that list replaces the previous one. If
        // the "List" extra is missing, the list ends up empty.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.extras != null) {
            val bundle = data.extras
            val attributeId = bundle?.getInt("AttributeId", 0) ?: 0
            photoPaths.clear()
            if (bundle != null) {
                val list = bundle.getStringArrayList("List")
                if (list != null) {
                    photoPaths.addAll(list)
                }
            }
            val size = photoPaths.size
            for (i in 0 until size) {
                // Locally added images get negative random ids
                val firstRandomId = (Math.random() * 9000).toLong() + 1000
                val secondRandomId = (Math.random() * 9000).toLong() + 1000
                val userId = UserSession.ExperimentFlags.getUserId()
                val path = photoPaths[i]
                categories.add(WorkHourFragment(-firstRandomId, -secondRandomId, userId, path))
            }
            refreshImageList(categories, attributeId)
        }

        if (requestCode == 0 && resultCode == RESULT_OK) {
            // For request 0, the image is taken from imageUri rather than from the result intent.
            // If imageUri is null, nothing is added, but the list is still refreshed.
            if (imageUri != null) {
                val firstRandomId = (Math.random() * 9000).toLong() + 1000
                val secondRandomId = (Math.random() * 9000).toLong() + 1000
                val userId = UserSession.ExperimentFlags.getUserId()
                categories.add(WorkHourFragment(-firstRandomId, -secondRandomId, userId, imageUri.toString()))
            }
            val attributeId = data?.extras?.getInt("AttributeId", 0) ?: 0
            refreshImageList(categories, attributeId)
        }
    }

    override fun onBackPressed() {
        ActivityUtils.keyBoardHide(this)
        // Until data has loaded, leaving the screen needs confirmation, and only the "yes" action
        // finishes the activity.
        if (!dataLoaded) {
            val materialDialog = k.a.a.f.d(this)
            materialDialog.j(getString(R.string.you_lose_data))
            materialDialog.H(DeviceUtils.getMediumTypeface(this), DeviceUtils.getRegularTypeface(this))
            materialDialog.z(R.string.yes)
            materialDialog.u(R.string.no)
            materialDialog.y { dialog, _ ->
                super.onBackPressed()
                dialog.dismiss()
            }
            // The "no" action does nothing, so the user stays on the screen.
            materialDialog.x { _, _ -> }
            materialDialog.D()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before anything reads photoPostAd or adRequestFactory.
        daggerComponent.inject(this)
        viewModel.selectedIdData.observe(this, Observer<Long> {
            viewModel.updateSelectedId(it)
        })
        viewModel.timestampData.observe(this, Observer<Long> { startTime ->
            if (startTime != null) {
                setSavedTimestamp(startTime)
            }
        })
        imageAdapterItems.clear()
        viewModel.attachments.observe(this, Observer<List<AttachmentInfo>> { Images ->
            imageAdapterItems.clear()
            if (Images != null) {
                // The comparison with true also drops attachments whose isImage is null.
                val filteredList = java.util.ArrayList(Images.filter {
                    true == it.isImage
                })
                for (image in filteredList) {
                    a_2.a("AlexIn ==$image")
                    imageAdapterItems.add(ImageAdapterItem(image.url, image.attachmentId))
                }
            }
        })
        viewModel.fileName.observe(this, Observer<String> { data ->
            if (data != null && !data.isBlank()) {
                viewModel.setFilePath("/${data}")
            }
        })
        if (intent != null && intent.hasExtra("subcatid")) {
            viewModel.setNeedId(intent.getLongExtra("NEED_ID", 0))
            viewModel.setSubCategoryId(intent.getLongExtra("subcatid", 0))
            viewModel.setCampaignId(intent.getLongExtra("campaignid", 0))
            viewModel.setSubCategoryName(intent?.getStringExtra("SUBCAT_NAME") ?: "")
            viewModel.setNeedName(intent?.getStringExtra("NEED_NAME") ?: "")
            isEdit = intent.getBooleanExtra("IS_EDIT_AD", false)
            isLoading = intent.getBooleanExtra("IS_FROM_TEMPLATE", false)
            savedId = intent.getLongExtra("AD_ID", 0)
            viewModel.setCityId(intent.getLongExtra("CITY_ID", 0))
            viewModel.setSelectedCity(intent.getStringExtra("SELECTED_CITY") ?: "")
            setUpListeners()
        }

        // This is checked independently of the extras branch above, so a link carrying subcatid
        // overrides the ids that were taken from the extras.
        if (intent != null) {
            val data = intent.data
            if (data != null && (data.getQueryParameter("subcatid") != null)) {
                if (intent != null) {
                    val data1 = intent.data
                    if (data1 != null) {
                        // A missing parameter becomes 0, but a value that is not numeric makes
                        // toLong() throw NumberFormatException.
                        viewModel.setNeedId(data1.getQueryParameter("needid")?.toLong() ?: 0)
                        viewModel.setSubCategoryId(data1.getQueryParameter("subcatid")?.toLong() ?: 0)
                        viewModel.setCampaignId(data1.getQueryParameter("campaignid")?.toLong() ?: 0)
                        viewModel.setCityId(data1.getQueryParameter("cityid")?.toLong() ?: 0)
                        val adCampaignFlavour = ViewStyler.from(viewModel.campaignType)
                        viewModel.updateAdType(adCampaignFlavour.value)
                        // Offer ads skip the progress indicator; every other ad type shows it
                        // before the listeners are set up.
                        if (viewModel.adType != AdType.OFFER.value) {
                            showProgress()
                        }
                        GlobalScope.launch(v0.c()) {
                            setUpListeners()
                        }
                    }
                }
            }
        }
        observeLocalities()
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper receives the grant results after the base class has handled them.
        PostAdHelper.onRequestPermissionsResult(this@PostAdActivity, requestCode, grantResults)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_post_ad
    }


}
