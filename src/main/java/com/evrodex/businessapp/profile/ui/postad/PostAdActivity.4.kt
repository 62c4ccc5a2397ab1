package com.evrodex.businessapp.profile.ui.postad

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.account.session.UserSession
import com.evrodex.businessapp.base.feature.common.util.FileHelper
import com.evrodex.businessapp.base.feature.common.util.extension.hide
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.core.base.BaseActivity
import com.evrodex.businessapp.profile.entity.media.MediaItem
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.entity.postAd.Photo
import com.evrodex.businessapp.profile.entity.postAd.SelectedImage
import com.evrodex.businessapp.profile.ui.postad.fields.CheckBoxPostAd
import com.evrodex.businessapp.profile.ui.postad.fields.PhotoPostAd
import com.evrodex.businessapp.profile.ui.postad.fields.ProjectSpinnerPostAd
import com.evrodex.businessapp.profile.ui.postad.fields.SpinnerPostAd
import com.evrodex.businessapp.profile.ui.postad.fields.TermsConditionPostAd
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdImageAdapter
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostAdActivity : BaseActivity() {
    private var savedId: Long = 0L

    private var detailsLayout: LinearLayout? = null

    private var addImageButton: Button? = null

    private var imageUri: Uri? = null

    @Inject
    lateinit var radioButtonPostAd: PhotoPostAd

    @Inject
    lateinit var spinnerPostAd: SpinnerPostAd

    @Inject
    lateinit var termsAndConditionPostAd: TermsConditionPostAd

    @Inject
    lateinit var projectSpinnerPostAd: ProjectSpinnerPostAd

    @Inject
    lateinit var adTextPostAd: CheckBoxPostAd

    private var areaLabel: TextView? = null
    private var descriptionText: TextView? = null
    private var nextButton: Button? = null
    private var isEdit: Boolean = false
    private var categories: ArrayList<SelectedImage> = ArrayList()
    private val imageAdapterItems: ArrayList<MediaItem> = arrayListOf()
    /**
     * Lazy, so ViewModelProvider is only queried on first access, by which time the activity
     * exists.
     */
    private val postAdViewModel: AddressViewModel by lazy {
        ViewModelProvider(this).get(AddressViewModel::class.java)
    }


    /**
     * to add project spinner
     * */
    private fun addProjectSpinner(
        needDefinitionAttributesItem: NeedDefinitionAttributesItem,
        linearLayout: LinearLayout,
        imagePermissions: ArrayList<MediaPermissions>
    ) {
        // Inflated with no parent. projectSpinnerPostAd receives both the view and linearLayout.
        val view: View = layoutInflater.inflate(R.layout.item_spinner_post_ads, null, false)
        projectSpinnerPostAd.addProjectSpinner(
            view,
            needDefinitionAttributesItem,
            imagePermissions,
            linearLayout,
            postAdViewModel,
            this,
            isEdit,
            postAdViewModel.getCityName()
        )
    }

    /**
     * to add radio button
     * */
    private fun addRadioButtonField(
        needDefinitionAttributesItem: NeedDefinitionAttributesItem,
        linearLayout: LinearLayout,
        attributeList: List<MediaPermissions>,
        attributes: List<NeedDefinitionAttributesItem>
    ) {
        val view: View = layoutInflater.inflate(R.layout.post_ad_radio_button, null, false)
        // Captures the current value of the field and passes that value to addRadioButton.
        val isEdit = isEdit
        // The root dynamic form container is passed separately from linearLayout, the parent this
        // field goes into.
        val formContainer: LinearLayout = findViewById(R.id.llDynamicParent)
        radioButtonPostAd.addRadioButton(
            view,
            needDefinitionAttributesItem,
            linearLayout,
            attributeList,
            attributes,
            isEdit,
            this,
            formContainer,
            postAdViewModel.getSelectedValues(),
            { i: Int, attributeId: Int?, list: List<NeedDefinitionAttributesItem>, selectedId: Int? ->
                dynamicValidation(i, attributeId, list, selectedId)
            },
            {
                // Recomputes the completion score after the radio field reports a change.
                setAdCompletionScore()
            },
            postAdViewModel
        )
    }

    private fun addSpinnerField(
        needDefinitionAttributesItem: NeedDefinitionAttributesItem,
        linearLayout: LinearLayout,
        attributeList: List<MediaPermissions>,
        attributes: List<NeedDefinitionAttributesItem>
    ) {
        val view: View = layoutInflater.inflate(R.layout.item_spinner_post_ads, null, false)
        spinnerPostAd.addSpinner(
            needDefinitionAttributesItem,
            linearLayout,
            attributeList,
            attributes,
            view,
            this,
            { it, spinner, list, selectedValueIds, selectedData, attributeId ->
                setSpinnerAdapter(
                    it,
                    spinner,
                    list,
                    selectedValueIds,
                    selectedData,
                    attributeId
                )
            },
            isEdit
        )
    }

    /**
     * Finds the image section of the form and uploads each picked image into its list.
     * */
    private fun refreshImageList(images: List<SelectedImage>?, permissionId: Int) {
        var updatedRecyclerView: RecyclerView? = null
        var addTextButton: Button? = null
        // Walks two levels of LinearLayouts under the dynamic form. If several matching
        // RecyclerViews or Buttons exist, the last one found is kept.
        findViewById<LinearLayout>(R.id.llDynamicParent).children.forEach {
            if (it is LinearLayout) {
                it.children.forEach { childLayout ->
                    if (childLayout is LinearLayout && childLayout.tag != null && childLayout.tag as Int == postAdViewModel.getImageAttributeId()) {
                        childLayout.children.forEach { layout ->
                            if (layout is RecyclerView) {
                                updatedRecyclerView = layout
                            }
                            if (layout is Button) {
                                addTextButton = layout
                            }
                        }
                    }
                }
            }
        }

        // A null or empty list launches nothing and leaves the loading state unchanged.
        if (!images.isNullOrEmpty()) {
            // Each image gets its own coroutine. The I/O parts run concurrently, so photos may
            // reach the adapter in a different order than they appear in images.
            images.forEach { permission ->
                GlobalScope.launch(Dispatchers.Main) {
                    setLoading(true)
                    val uri = Uri.parse(permission.getUri())
                    // Math.random() is in [0, 1), so after truncation randomNumber is always in
                    // 1000..9999, four digits, before any file I/O starts.
                    val randomNumber = (Math.random() * 9000).toLong() + 1000
                    if (uri == null) return@launch
                    var imageUrl: String? = null
                    // Opening, reading and writing the file happen on the IO dispatcher. The
                    // adapter is only touched back on Main.
                    withContext(Dispatchers.IO) {
                        val inputStream =
                            App.instance().contentResolver.openInputStream(uri)
                        inputStream?.let {
                            val fileSize = inputStream.available()
                            // The expression is built left to right, so the millis and the random
                            // number are joined as text, not added. With millis 123456789 and
                            // random 4821 the name is "<userId>-add-1234567894821.jpeg".
                            val fileName =
                                UserSession.ExperimentFlags.userId()
                                    .toString() + "-" + "add" + "-" +
                                        System.currentTimeMillis() + randomNumber + "." + "jpeg"
                            FileHelper.writeStream(
                                inputStream,
                                fileSize,
                                fileName,
                                postAdViewModel.getUploadDirectory()
                            )
                            // Closed only after writeStream has consumed the stream.
                            inputStream.close()
                            imageUrl = FileHelper.getFileUrl(fileName)
                        }
                    }
                    // When openInputStream returns null, imageUrl stays null and this whole block
                    // is skipped for that image.
                    imageUrl?.let {
                        setLoading(false)
                        updatedRecyclerView?.let { recyclerView ->
                            (recyclerView.adapter as PostAdImageAdapter).addImage(
                                Photo(
                                    it,
                                    permission.getUri(),
                                    permissionId,
                                    ""
                                )
                            )
                            recyclerView.j1((recyclerView.adapter as PostAdImageAdapter).itemCount - 1)
                            setAdCompletionScore()
                            // Once the adapter holds its maximum number of images, the add button
                            // is hidden so no more can be picked.
                            if ((recyclerView.adapter as PostAdImageAdapter).itemCount >= (recyclerView.adapter as PostAdImageAdapter).getMaxImageCount()) {
                                addTextButton?.hide()
                            }
                        }
                    }
                }

            }
        }
    }

    private fun addTermsCondition(
        needDefinitionAttributesItem: NeedDefinitionAttributesItem,
        linearLayout: LinearLayout,
        imagePermissions: ArrayList<MediaPermissions>
    ) {
        val view: View = layoutInflater.inflate(R.layout.post_ad_terms_condition, null, false)
        termsAndConditionPostAd.addTermsCondition(
            view,
            needDefinitionAttributesItem,
            imagePermissions,
            linearLayout,
            this
        )
    }

}
