/*
 * Loads the additional-information attributes for one sub-category and need, builds a form of
 * check boxes, radio buttons, text fields, an upload entry and photo and video tiles from them,
 * and posts the user's choices back. The data flow starts in onViewCreated, which injects the view
 * model factory, reads the ids and begins observing the fetch. A successful fetch goes through
 * handleInfoResponse to renderInfo. renderInfo tags each group and value view with its server id,
 * so that saveInfo can later rebuild the selections by walking the views. The completion score is
 * written to the enclosing ExpandableLayout card, when one is known.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.internal.FlowLayout
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.bottomsheet.FileChooserBottomSheet
import com.evrodex.businessapp.base.feature.common.extensions.isNotNullOrEmpty
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentInfoAttrAddInfoBinding
import com.evrodex.businessapp.profile.ui.photos.displayphoto.BusinessPhotoActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.VideoDetailActivity
import com.evrodex.businessapp.profile.utils.ViewStyler
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import response.ApiResponse
import com.evrodex.businessapp.profile.di.ProfileComponent
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import analytics.AnalyticsEvent
import attributes.InfoAttributes as InfoResponse
import attributes.SelectedAttribute
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import viewmodel.BusinessInfoViewModel
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The no-argument constructor is the one the framework uses when it recreates the fragment. The
 * ids then come only from the arguments read in onViewCreated.
 */
class ProfileAttributeValueInfoFragment() :
    BaseProfileFragmentV2<FragmentInfoAttrAddInfoBinding>() {

    /**
     * Sent with every fetch and post, and copied into each SelectedAttribute and into the extras
     * of every photo and video screen.
     */
    private var subCategoryId: Long = 0
    private var needId: Long = 0
    /**
     * Receives the completion score. When it is null and no ExpandableLayout ancestor is found,
     * the score is not shown anywhere.
     */
    private var expandableLayout: ExpandableLayout? = null

    /**
     * Holds the most recently built upload group, which is the one created after the attribute
     * loop. onActivityResult adds file-path fields to it, so it must have been assigned by
     * renderInfo before a result arrives.
     */
    private lateinit var uploadGroup: LinearLayout
    private lateinit var editFieldGroup: LinearLayout
    /**
     * Like checkBoxGroup and editFieldGroup, this is reassigned for every matching attribute and
     * keeps only the last group built. saveInfo finds groups through infoContainer, not through
     * these fields.
     */
    private lateinit var radioGroup: LinearLayout
    private lateinit var checkBoxGroup: LinearLayout
    private lateinit var folderGroup : FlowLayout
    private var videoFlowLayout: FlowLayout? = null

    /**
     * needId is kept only when subCategoryId is non-null. Otherwise both stay 0, and 0 is what
     * gets fetched and posted. Both go into the arguments, so a recreated fragment keeps them; its
     * card is then found around its view.
     */
    constructor(subCategoryId: Long?, needId: Long?, expandableLayout: ExpandableLayout?) : this() {
        if (subCategoryId != null) {
            this.subCategoryId = subCategoryId
            if (needId != null) {
                this.needId = needId
            }
        }
        this.expandableLayout = expandableLayout
        // Only the two ids go into the arguments; expandableLayout is not saved there.
        arguments = bundleOf("subCategoryId" to this.subCategoryId, "needId" to this.needId)
    }


    /**
     * Set by appComponent().inject in onViewCreated. The view model is created lazily from it, so
     * nothing may touch viewModel before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Filled by addSelected during one saveInfo pass and cleared at the start of the next pass, so
     * saves never accumulate.
     */
    private val attributeValues = ArrayList<SelectedAttribute>()


    /**
     * Lazy, so the provider is built on first use after injection, and the same instance is reused
     * afterwards.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory)[BusinessInfoViewModel::class.java] }
    private val viewModel: BusinessInfoViewModel get() = viewModelLazy.value

    /**
     * Appends one view group per recognised attribute to infoContainer, then the upload entry and
     * the photo and video tiles, and finally computes the score. The groups are added and never
     * removed, so each call adds to the views already present.
     */
    @SuppressLint("RestrictedApi", "SetTextI18n")

    private fun renderInfo(info: InfoResponse?) {
        val b = binding ?: return
        if (info == null) return

        val attributes = info.attributes ?: return
        // The 1-based index of the current check-box, radio or text attribute. A selected item
        // records this index rather than its own id, so several checked items under one attribute
        // count once.
        var count = 0
        val selectedAttributes = ArrayList<Int>()

        // Only attributes with controlType 1 and selectionType 1 or 2, controlType 7 or
        // controlType 8 get views. Any other attribute still counts in attributes.size, which is
        // passed to updateCompletion.
        attributes.forEach { cur ->
            when {
                // Selection type 2: check boxes
                cur.controlType == 1 && cur.selectionType == 2 -> {
                    // The count and the empty titled group are added before the null check on
                    // items. An attribute with null items still takes an index and shows its
                    // title, but it can never count as filled.
                    count++
                    checkBoxGroup = LinearLayout(requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                    }
                    b.infoContainer.addView(checkBoxGroup)
                    val title = TextView(requireContext())
                    title.text = cur.name
                    ViewStyler.styleTitle(title)
                    // saveInfo reads this id back as the attribute id. A null id becomes 0, and a
                    // Long id is narrowed to Int here.
                    checkBoxGroup.id = (cur.id ?: 0L).toInt()
                    checkBoxGroup.addView(title)
                    val items = cur.items ?: return@forEach
                    for (item in items) {
                        val cb = CheckBox(activity)
                        val checked = item.checked ?: false
                        cb.text = item.name
                        cb.isChecked = checked
                        ViewStyler.styleCheckBox(cb)
                        item.id?.let { cb.id = it.toInt() }

                        // Only records analytics. Setting the state the box already has does not
                        // fire the listener again, and saveInfo reads isChecked directly.
                        cb.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                AnalyticsTracker.trackCheckboxChecked(AnalyticsEvent.BUSINESS_PROFILE)
                                cb.isChecked = true
                                item.id?.let { cb.id = it.toInt() }
                            } else {
                                AnalyticsTracker.trackCheckboxUnchecked(AnalyticsEvent.BUSINESS_PROFILE)
                                cb.isChecked = false
                            }
                        }

                        checkBoxGroup.addView(cb)
                        // Adds the group index once per checked item; updateCompletion removes the
                        // duplicates.
                        if (checked) selectedAttributes.add(count)
                    }
                }

                // Selection type 1: radio buttons
                cur.controlType == 1 && cur.selectionType == 1 -> {
                    count++
                    radioGroup = LinearLayout(requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                        id = (cur.id ?: 0L).toInt()
                    }
                    b.infoContainer.addView(radioGroup)
                    val title = TextView(activity)
                    title.text = cur.name
                    ViewStyler.styleTitle(title)
                    radioGroup.addView(title)
                    // The buttons sit inside a RadioGroup, which keeps at most one of them
                    // checked. The RadioGroup itself is a child of the titled LinearLayout, and
                    // saveInfo expects it there.
                    val rg = RadioGroup(requireContext()).apply {
                        orientation = RadioGroup.VERTICAL
                    }
                    val items = cur.items ?: return@forEach
                    items.forEach { item ->
                        val rb = RadioButton(requireContext())
                        val checked = item.checked ?: false
                        rb.text = item.name
                        rb.isChecked = item.checked ?: false
                        ViewStyler.styleRadioButton(rb)
                        // If the item has no id, RadioGroup generates one when the button is
                        // added, so the value id posted for that button comes from the platform
                        // and not from the server.
                        item.id?.let { rb.id = it.toInt() }

                        rb.setOnClickListener {
                            AnalyticsTracker.trackRadioClick(AnalyticsEvent.BUSINESS_PROFILE)
                            item.id?.let { rb.id = it.toInt() }
                        }
                        rg.addView(rb)
                        // Uses the item's checked flag from the response, not any later click.
                        if (checked) selectedAttributes.add(count)
                    }
                    radioGroup.addView(rg)
                }

                // Text fields
                cur.controlType == 7 -> {
                    // Each item gets a label and a CustomEditText. Only the edit text carries the
                    // item id, and saveInfo posts its text as the value.
                    count++
                    editFieldGroup = LinearLayout(requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                        id = (cur.id ?: 0L).toInt()
                    }
                    b.infoContainer.addView(editFieldGroup)
                    val title = TextView(requireContext())
                    title.text = cur.name
                    ViewStyler.styleTitle(title)
                    editFieldGroup.addView(title)
                    val items = cur.items ?: return@forEach
                    items.forEach { item ->
                        val label = TextView(requireContext())
                        val editText = CustomEditText(requireContext()).apply {
                            hint = getString(R.string.str_edt_hint) + item.name
                        }
                        label.text = item.name
                        ViewStyler.styleTitle(label)
                        item.id?.let { editText.id = it.toInt() }
                        val value = item.value ?: ""
                        editText.setText(value)
                        editFieldGroup.addView(label)
                        editFieldGroup.addView(editText)

                        editText.onFocusChangeListener =
                            View.OnFocusChangeListener { _, hasFocus ->
                                if (hasFocus) AnalyticsTracker.trackEditFocus(AnalyticsEvent.BUSINESS_PROFILE)
                            }

                        // A text attribute counts as filled when any of its items arrived with a
                        // non-empty value. Text typed later does not change the score until the
                        // data is rendered again.
                        if (item.value.isNotNullOrEmpty()) selectedAttributes.add(count)
                    }
                }

                // File upload
                cur.controlType == 8 -> {
                    // The group's id is 0, so file-path fields added here are posted with
                    // attribute id 0.
                    uploadGroup = LinearLayout(requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                        id = 0
                    }
                    b.infoContainer.addView(uploadGroup)
                    val txt = TextView(requireContext())
                    txt.text = "Upload File"
                    ViewStyler.styleTitle(txt)
                    txt.setTextColor(UiHelper.getColor(2131099927))
                    uploadGroup.addView(txt)
                    // Request code 1 ties the bottom sheet's result to onActivityResult. The
                    // isAdded check keeps show from running once the fragment is detached.
                    txt.setOnClickListener {
                        val fileChooserBottomSheet = FileChooserBottomSheet()
                        fileChooserBottomSheet.setTargetFragment(this, 1)
                        if (isAdded) {
                            fileChooserBottomSheet.show(
                                parentFragmentManager,
                                fileChooserBottomSheet.getTag()
                            )
                        }
                    }
                }
            }
        }
        // Built once per render, whatever the attributes are. Being the last one assigned, this
        // group is where onActivityResult places selected file paths.
        uploadGroup = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            id = 0
        }
        b.infoContainer.addView(uploadGroup)
        val txt = TextView(requireContext())
        txt.text = "Upload File"
        ViewStyler.styleTitle(txt)
        txt.setTextColor(UiHelper.getColor(2131099927))
        uploadGroup.addView(txt)

        txt.setOnClickListener {
            val fileChooserBottomSheet = FileChooserBottomSheet()
            fileChooserBottomSheet.setTargetFragment(this, 1)
            if (isAdded) {
                fileChooserBottomSheet.show(
                    parentFragmentManager,
                    fileChooserBottomSheet.getTag()
                )
            }
        }
        // FlowLayout is not a LinearLayout, so saveInfo skips these tiles entirely.
        folderGroup = FlowLayout(requireContext())
        b.infoContainer.addView(folderGroup)

        // 0..6 is inclusive and gives seven identical "Photos" tiles. Each one opens the same
        // screen with the same extras.
        for (i in 0..6) {
            val folderView = layoutInflater.inflate(
                R.layout.item_grid_photos,
                b.infoContainer,
                false
            )

            val folderNameTextView = folderView.findViewById<TextView>(R.id.tv_grid_title)
            folderNameTextView.text = "Photos"

            folderView.setOnClickListener {
                val bundle = Bundle()
                AnalyticsTracker.trackEvent(AnalyticsEvent.PHOTO_UPLOAD)
                // The ids are passed as strings, and AttributeId is the fixed "1" whichever tile
                // is tapped.
                bundle.putInt("RequestCode", 1103)
                bundle.putString("SubCategoryId", subCategoryId.toString())
                bundle.putString("NeedId", needId.toString())
                bundle.putString("AttributeId", "1")
                // activity!! throws if the fragment is detached when the click is handled.
                val hostActivity = activity!!
                val intent = Intent(hostActivity, BusinessPhotoActivity::class.java)
                intent.putExtras(bundle)
                hostActivity.startActivity(intent)
            }

            folderGroup.addView(folderView)
        }

        // Videos FlowLayout
        videoFlowLayout = FlowLayout(requireContext())
        b.infoContainer.addView(videoFlowLayout)

        // 0..2 gives three "Videos" tiles that open VideoDetailActivity with the same extras as
        // the photo tiles, minus the analytics event.
        for (i in 0..2) {
            val folderView = layoutInflater.inflate(
                R.layout.item_grid_photos,
                b.infoContainer,
                false
            )

            val folderNameTextView = folderView.findViewById<TextView>(R.id.tv_grid_title)
            folderNameTextView.text = "Videos"

            folderView.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("RequestCode", 1103)
                bundle.putString("SubCategoryId", subCategoryId.toString())
                bundle.putString("NeedId", needId.toString())
                bundle.putString("AttributeId", "1")
                val hostActivity = activity!!
                val intent = Intent(hostActivity, VideoDetailActivity::class.java)
                intent.putExtras(bundle)
                hostActivity.startActivity(intent)
            }

            videoFlowLayout?.addView(folderView)
        }
        // The total includes every attribute in the response, including upload and unrecognised
        // types.
        updateCompletion(attributes.size, selectedAttributes)
    }

    /**
     * Turns the filled-attribute indexes into a percentage. Example: with total 7 and indexes [1,
     * 1, 3, 4], the set leaves 3 entries, 20.0 / 7 * 3 = 8.57 rounds to 9, and 9 * 100 / 20 = 45,
     * giving "45%". A total of 0 gives "0%".
     */
    private fun updateCompletion(total: Int, attrs: ArrayList<Int>) {
        // Removes duplicates in place, so the caller's list holds only distinct indexes
        // afterwards, in no set order.
        val uniqueIds = HashSet<Int>().apply { addAll(attrs) }
        attrs.clear()
        attrs.addAll(uniqueIds)
        // Share of filled attributes, rounded to steps of 5%
        val score = if (total == 0) 0 else (20.0 / total * attrs.size).roundToInt()
        val percent = (score * 100) / 20
        expandableLayout?.setCardScore("$percent%")
    }

    /**
     * Each call starts a new fetch with the current ids. The observer is tied to the view
     * lifecycle, so updates stop when the view is destroyed.
     */
    private fun observeInfo() {
        viewModel.fetchInfo(subCategoryId, needId).observe(viewLifecycleOwner) {
            handleInfoResponse(it)
        }
    }

    /**
     * A null response has a null status and falls to the else branch, so nothing happens. The
     * progress bar is hidden on both ERROR and SUCCESS.
     */
    private fun handleInfoResponse(response: Resource<*>?) {
        val b = binding ?: return
        when (response?.status) {
            ResourceStatus.LOADING -> {
                b.infoProgressBar.visibility = View.VISIBLE
                Timber.d("Loading additional information")

            }

            ResourceStatus.ERROR -> {
                b.infoProgressBar.visibility = View.GONE
                Timber.d(response?.message)
                UiHelper.showToast(requireContext(), getString(R.string.str_info_error))
            }

            ResourceStatus.SUCCESS -> {
                b.infoProgressBar.visibility = View.GONE
                Timber.d("Info success")
                // Assumes data is an InfoResponse or null; any other type makes this cast throw.
                val r = response?.data as InfoResponse?

                if (r?.attributes != null) {
                    renderInfo(r)

                } else {
                    // Shown when the data or its attribute list is null. An empty list still goes
                    // to renderInfo and yields a 0% score.
                    b.noContentText.visibility = View.VISIBLE
                }
            }

            else -> {}
        }
    }

    /**
     * Must run after the binding exists; with a null binding it returns without wiring anything.
     */
    fun setupClickListeners() {
        val b = binding ?: return
        b.infoCancelButton.setOnClickListener { onCancelClicked(it) }
        b.saveButton.setOnClickListener { onSaveClicked(it) }
        b.fileUploadText.setOnClickListener { onUploadClicked(it) }
    }

    private fun onSaveClicked(view: View) {
        saveInfo()
    }

    /**
     * Rebuilds the selections from the views, not from the response. Every LinearLayout child of
     * infoContainer is treated as one attribute, with its id as the attribute id. Inside it,
     * checked check boxes, the checked radio button in a nested RadioGroup and non-blank edit
     * texts each give one entry.
     */
    private fun saveInfo() {
        val b = binding ?: return

        val childCount = b.infoContainer.childCount
        // An empty container, for example before the fetch succeeds, posts nothing and shows the
        // no-info toast.
        if (childCount > 0) {
            attributeValues.clear()
            if (childCount > 0) {
                (0 until childCount).forEach { i ->
                    val view: View = b.infoContainer.getChildAt(i)
                    // The photo and video FlowLayouts and any other non-LinearLayout children are
                    // skipped. Titles and labels are plain TextViews and match none of the
                    // branches below.
                    if (view is LinearLayout) {
                        val linearLayout: LinearLayout = view
                        val childCountLayout: Int = view.childCount
                        if (childCountLayout > 0) {
                            (0 until childCountLayout).forEach { j ->
                                val child = linearLayout.getChildAt(j)
                                // Check and radio entries carry an empty text; only edit texts
                                // send text.
                                if (child is CheckBox) {
                                    if (child.isChecked) {
                                        addSelected(
                                            linearLayout.id.toLong(),
                                            child.id.toLong(),
                                            ""
                                        )
                                    }
                                } else if (child is RadioGroup) {
                                    // Only RadioButtons directly inside the RadioGroup are read.
                                    val radioGroup: RadioGroup = child
                                    val radioCount = radioGroup.childCount
                                    if (radioCount > 0) {
                                        (0 until radioCount).forEach { k ->
                                            val radioButton = radioGroup.getChildAt(k)
                                            if (radioButton is RadioButton) {
                                                if (radioButton.isChecked) {
                                                    addSelected(
                                                        linearLayout.id.toLong(),
                                                        radioButton.id.toLong(),
                                                        ""
                                                    )
                                                }
                                            }
                                        }
                                    }
                                } else if (child is CustomEditText) {
                                    // File-path fields from onActivityResult are CustomEditTexts
                                    // in the upload group, so they are posted here with attribute
                                    // id 0 and the path as text.
                                    if (!child.text.isNullOrBlank()) {
                                        addSelected(
                                            linearLayout.id.toLong(),
                                            child.id.toLong(),
                                            child.text.toString()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Posts the selections collected in attributeValues during this walk.
            postInfo(ArrayList(attributeValues))
        } else {
            UiHelper.showToast(requireContext(), getString(R.string.str_no_info))
        }
    }

    /**
     * A copy of the list is passed, so clearing attributeValues on a later save does not change a
     * list already handed to the view model. Each save adds another observer on the view
     * lifecycle.
     */
    private fun postInfo(list: ArrayList<SelectedAttribute>) {
        viewModel.postInfo(subCategoryId, needId, list).observe(viewLifecycleOwner) {
            handlePostResponse(it)
        }

    }

    /**
     * As in handleInfoResponse, a null response does nothing. A SUCCESS with null data only hides
     * the progress bar and shows no toast.
     */
    private fun handlePostResponse(response: Resource<*>?) {
        val b = binding ?: return
        when (response?.status) {
            ResourceStatus.LOADING -> {
                b.infoProgressBar.visibility = View.VISIBLE
                Timber.d("Post additional information")

            }

            ResourceStatus.ERROR -> {
                b.infoProgressBar.visibility = View.GONE
                Timber.d(response?.message)
                UiHelper.showToast(requireContext(), getString(R.string.str_info_error))
            }

            ResourceStatus.SUCCESS -> {
                b.infoProgressBar.visibility = View.GONE
                Timber.d("Post Info success")
                // Assumes the post result's data is an ApiResponse or null.
                val r = response?.data as ApiResponse?
                if (r != null) {
                    if (r.isSuccess) {
                        AnalyticsTracker.trackSaveSuccess(AnalyticsEvent.BUSINESS_PROFILE)
                        UiHelper.showToast(requireContext(), getString(R.string.str_info_success))
                    } else {
                        UiHelper.showToast(requireContext(), getString(R.string.str_info_error))
                    }

                }

            }

            else -> {}
        }

    }

    /**
     * Every entry carries the current user id and the fragment's two ids, so they must already be
     * read from the arguments.
     */
    private fun addSelected(attributeId: Long, valueId: Long, text: String) {
        val sa = SelectedAttribute()
        sa.userId = UserSession.userId()
        sa.subCategoryId = subCategoryId
        sa.needId = needId
        sa.attributeId = attributeId
        sa.valueId = valueId
        sa.text = text
        attributeValues.add(sa)

    }


    /**
     * Unlike the upload entries built in renderInfo, this shows the sheet without an isAdded
     * check. The result comes back through the same request code 1.
     */
    private fun onUploadClicked(view: View) {
        val fileChooserBottomSheet = FileChooserBottomSheet()
        fileChooserBottomSheet.setTargetFragment(this, 1)
        fileChooserBottomSheet.show(parentFragmentManager, fileChooserBottomSheet.getTag())

    }

    private fun onCancelClicked(view: View) {}

    /**
     * Only request code 1 with RESULT_OK and non-null data is handled; cancelled or empty results
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data ?: Uri.EMPTY
            val filePath = uri.path
            val editText = CustomEditText(requireContext()).apply {
                hint = "Selected file path"
            }
            // Adds a new field on every accepted result, so repeated picks show several paths, and
            // saveInfo posts each non-blank one.
            uploadGroup.addView(editText)
            editText.setText(filePath)
        }
    }

    /**
     * The order matters. Injection comes first so the lazy view model can be built. The ids are
     * read next so the fetch uses them. Observing follows, and the click listeners are wired last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent().inject(this)
        // getLong returns 0 for a missing key, matching the constructor's defaults.
        arguments?.let { subCategoryId = it.getLong("subCategoryId"); needId = it.getLong("needId") }
        // Walks up the view's parents until the first ExpandableLayout or the root; if none is
        // found, the score is simply not shown.
        if (expandableLayout == null) expandableLayout = generateSequence(view.parent) { it.parent }.filterIsInstance<ExpandableLayout>().firstOrNull()
        observeInfo()
        setupClickListeners()

    }

    /**
     * Builds a new component on every call from the host activity, so it may only be called while
     * the fragment is attached.
     */
    fun appComponent(): ProfileComponent {
        return DaggerProfileComponent.builder()
            .activity(requireActivity())
            .baseComponent(App.baseComponent())
            .build()
    }


    /**
     * The layout the base class inflates; bindView must bind the same layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_info_attr_add_info
    }

    override fun bindView(inflatedView: View): FragmentInfoAttrAddInfoBinding =
        FragmentInfoAttrAddInfoBinding.bind(inflatedView)


}
