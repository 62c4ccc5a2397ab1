/*
 * Shows a fully expanded bottom sheet that loads attribute groups for one subcategory and need
 * through the activity-scoped BusinessInfoViewModel. It renders each group as a checkbox, radio or
 * text-field section in infoContainer, and on save walks those views to post the answers. Server
 * ids are written into view ids while rendering and read back by collectAnswers, so a section
 * layout's id is its group id and each input's id is its attribute id. A separate path picks a
 * file through FileChooserBottomSheet with request code 1 and queues the returned uri as
 * WorkManager upload work whose outcome is logged.
 */
package com.evrodex.businessapp.profile.ui.amenities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.bottomsheet.FileChooserBottomSheet
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.base.feature.fcm.worker.FileUploadWorker
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentInfoAttrAddInfoBinding
import com.evrodex.businessapp.profile.utils.ViewStyler
import analytics.AnalyticsEvent
import session.UserSession
import javax.inject.Inject
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import resource.Resource
import resource.ResourceStatus
import delegate.ViewBindingProperty
import com.evrodex.businessapp.profile.di.ProfileComponent
import com.evrodex.businessapp.profile.di.profileComponent
import viewmodel.BusinessInfoViewModel
import timber.log.Timber
import attributes.InfoAttributeItem
import attributes.InfoAttributes
import attributes.SelectedAttribute
import response.ApiResponse

class InfoAttributeBottomSheetDialogFragment :
    BottomSheetDialogFragment() {

    private val binding: FragmentInfoAttrAddInfoBinding by ViewBindingProperty(
        FragmentInfoAttrAddInfoBinding::class.java
    )

    /**
     * Both ids are filled from arguments in onCreate. They then go unchanged to fetchInfo,
     * postInfo and every SelectedAttribute built in addAnswer.
     */
    private var subCatId: Long = 0
    private var needId: Long = 0

    /**
     * Each of these is reassigned for every group of the matching kind while renderAttributes
     * runs, so it only points at the most recently built section. Nothing outside renderAttributes
     * reads them.
     */
    private lateinit var llCheckBox: LinearLayout
    private lateinit var llRadioGroup: LinearLayout
    private lateinit var llEditField: LinearLayout
    /**
     * Holds the answers gathered by the latest save. collectAnswers clears and refills it, and
     * submitInfo is handed this same list object, not a copy.
     */
    private var infoAttributes: ArrayList<SelectedAttribute> = arrayListOf()

    /**
     * Filled by component.inject in onAttach, so viewModel must not be touched before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the instance outlives this sheet and is shared with anything else
     * in the activity that asks for BusinessInfoViewModel.
     */
    private val viewModel: BusinessInfoViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BusinessInfoViewModel::class.java)
    }

    val component: ProfileComponent
        get() = requireActivity().profileComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    companion object Factory {
        /**
         * needId is put in the bundle only when it is non-null. onCreate then reads a missing
         * NEED_ID as 0.
         */
        fun newInstance(subCatId: Long, needId: Long?): InfoAttributeBottomSheetDialogFragment {
            val fragment = InfoAttributeBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.apply {
                putLong("SUB_CAT_ID", subCatId)
                needId?.let { putLong("NEED_ID", it) }
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subCatId = it.getLong("SUB_CAT_ID")
            // Bundle.getLong returns 0 for an absent key, so a null needId passed to newInstance
            // becomes 0 here.
            needId = it.getLong("NEED_ID")
        }
    }

    /**
     * The root view comes from the binding delegate; the passed inflater and container are not
     * used here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Loading starts here because loadInfo observes with viewLifecycleOwner, which is only
     * available once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInfo()
        setupClickListeners()
    }

    /**
     * The sheet's frame is looked up by the Material bottom-sheet id and forced to STATE_EXPANDED,
     * so the dynamically built and possibly tall form opens at full height rather than at peek
     * height. This runs on every onStart, so the sheet is expanded again whenever the fragment
     * restarts.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * A null or unrecognised status falls to the empty else branch. A non-null but empty groups
     * list still goes to renderAttributes and builds nothing, while a null groups list shows
     * noContentText. On ERROR the failure is only logged, with no message shown to the user.
     */
    private fun handleInfoResult(res: Resource<InfoAttributes>?) {
        when (res?.status) {
            ResourceStatus.SUCCESS -> {
                binding.infoProgressBar.visibility = View.GONE
                Timber.i("Info success")
                val info = res.data
                if (info?.groups != null) {
                    renderAttributes(info)
                } else {
                    binding.noContentText.visibility = View.VISIBLE
                }
            }
            ResourceStatus.LOADING -> {
                binding.infoProgressBar.visibility = View.VISIBLE
                Timber.i("Loading additional information")
            }
            ResourceStatus.ERROR -> {
                binding.infoProgressBar.visibility = View.GONE
                Timber.e(res.error)
            }
            else -> {}
        }
    }

    /**
     * Treats each direct LinearLayout child of infoContainer as a group. Inside a group it
     * collects checked CheckBoxes, the checked RadioButton of each RadioGroup, and non-blank
     * CustomEditTexts; title TextViews match no branch and are skipped. Example: a group layout
     * with id 5 holding checkbox 11 (checked) and checkbox 12 (unchecked) yields one answer with
     * group 5, attribute 11 and an empty value.
     */
    private fun collectAnswers() {
        val itemCount = binding.infoContainer.childCount
        // With no children in infoContainer, no request is sent and only the str_no_info toast
        // appears.
        if (itemCount > 0) {
            infoAttributes.clear()
            for (index in 0 until itemCount) { //for each group
                val view = binding.infoContainer.getChildAt(index)
                if (view is LinearLayout) {
                    // Group ids are the view ids set in renderAttributes, widened back from Int to
                    // Long.
                    val groupId = view.id
                    val groupCount = view.childCount
                    for (position in 0 until groupCount) { //for each item in group
                        val itemView = view.getChildAt(position)
                        when (itemView) {
                            is CheckBox -> {
                                if (itemView.isChecked) {
                                    addAnswer(
                                        groupId = groupId.toLong(),
                                        attributeId = itemView.id.toLong(),
                                        value = ""
                                    )
                                }
                            }
                            is RadioGroup -> {
                                for (radioPosition in 0 until itemView.childCount) {
                                    val subView = itemView.getChildAt(radioPosition)
                                    if (subView is RadioButton) {
                                        if (subView.isChecked) {
                                            addAnswer(
                                                groupId = groupId.toLong(),
                                                attributeId = subView.id.toLong(),
                                                value = ""
                                            )
                                        }
                                    }
                                }
                            }
                            is CustomEditText -> {
                                // Blank text is skipped. Otherwise the text is sent untrimmed, and
                                // a value that was only prefilled from item.value is submitted
                                // again just like typed input.
                                if (!itemView.text.isNullOrBlank()) {
                                    addAnswer(
                                        groupId = groupId.toLong(),
                                        attributeId = itemView.id.toLong(),
                                        value = itemView.text.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // This runs even when nothing was selected, in which case the list sent is empty.
            submitInfo(infoAttributes)
        } else {
            UiHelper.showToast(
                requireContext(),
                getString(R.string.str_no_info)
            )
        }
    }

    /**
     * Records the back tap and closes the sheet without saving; answers are gathered only on save.
     */
    private fun onBackClicked(view: View) {
        AnalyticsTracker.trackBackClick(AnalyticsEvent.BUSINESS_PROFILE)
        dismiss()
    }

    private fun onSaveClicked(view: View) {
        AnalyticsTracker.trackSaveClick(AnalyticsEvent.BUSINESS_PROFILE)
        collectAnswers()
    }

    /**
     * Request code 1 is the value that onActivityResult checks for. The chooser is shown from
     * parentFragmentManager, the manager holding this fragment, because a target fragment must
     * share its FragmentManager.
     */
    private fun onAddFileClicked(view: View) {
        val fileBottomSheet = FileChooserBottomSheet()
        fileBottomSheet.setTargetFragment(this, 1)
        fileBottomSheet.show(parentFragmentManager, fileBottomSheet.tag)
    }

    /**
     * Every save calls postInfo again and observes the result with viewLifecycleOwner, so results
     * stop arriving once the sheet's view is destroyed.
     */
    private fun submitInfo(selectedItems: ArrayList<SelectedAttribute>) {
        viewModel.postInfo(subCatId, needId, selectedItems).observe(viewLifecycleOwner) {
            handlePostResult(it)
        }
    }

    /**
     * The sheet closes only when the status is SUCCESS and isSuccess is true. If isSuccess is
     * false, or the status is ERROR, the sheet stays open with the str_info_error toast so the
     * user can save again. SUCCESS with null data only hides the progress bar.
     */
    private fun handlePostResult(res: Resource<ApiResponse>?) {
        when (res?.status) {
            ResourceStatus.SUCCESS -> {
                binding.infoProgressBar.visibility = View.GONE
                Timber.i("Post Info success")
                res.data?.let {
                    if (it.isSuccess) {
                        AnalyticsTracker.trackSaveSuccess(AnalyticsEvent.BUSINESS_PROFILE)
                        UiHelper.showToast(
                            requireContext(),
                            getString(R.string.str_info_success)
                        )
                        dismiss()
                    } else {
                        UiHelper.showToast(
                            requireContext(),
                            getString(R.string.str_info_error)
                        )
                    }
                }
            }
            ResourceStatus.LOADING -> {
                binding.infoProgressBar.visibility = View.VISIBLE
                Timber.i("Post additional information")
            }
            ResourceStatus.ERROR -> {
                binding.infoProgressBar.visibility = View.GONE
                Timber.e(res.error)
                UiHelper.showToast(
                    requireContext(),
                    getString(R.string.str_info_error)
                )
            }
            else -> {}
        }
    }

    /**
     * Each answer carries the current session time plus the sheet's subCatId and needId, and
     * needId is 0 when none was given. Checkbox and radio answers use an empty value; only text
     * fields carry text.
     */
    private fun addAnswer(groupId: Long, attributeId: Long, value: String) {
        val selectedAttribute = SelectedAttribute()
        selectedAttribute.timestamp = UserSession.currentTime()
        selectedAttribute.subCatId = subCatId
        selectedAttribute.needId = needId
        selectedAttribute.attributeGroupId = groupId
        selectedAttribute.attributeId = attributeId
        selectedAttribute.value = value
        infoAttributes.add(selectedAttribute)
    }

    /**
     * Queues a one-time FileUploadWorker under the unique name "File upload". The worker only runs
     * once a network connection is available. With ExistingWorkPolicy.APPEND_OR_REPLACE, a new
     * request waits for earlier work under that name to finish and then runs.
     */
    private fun uploadFile(fileUrl: String) {
        // create constraints
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // autoGenerateId lies in 1000..9999: Math.random()*9000 falls in [0, 9000), truncates to
        // 0..8999, and then 1000 is added.
        val workData = Data.Builder()
            .putString("FILE_URL", fileUrl)
            .putLong("autoGenerateId", (Math.random() * 9000).toLong() + 1000)
            .build()

        // create upload request
        val uploadRequest = OneTimeWorkRequest.Builder(FileUploadWorker::class.java)
            .setConstraints(constraints)
            .setInputData(workData)
            .build()

        // enqueue
        WorkManager.getInstance(App.instance.appContext())
            .beginUniqueWork("File upload", ExistingWorkPolicy.APPEND_OR_REPLACE, uploadRequest)
            .enqueue()

        // Observed with the fragment itself rather than viewLifecycleOwner, so updates keep
        // arriving until the fragment is destroyed. The work itself keeps running in WorkManager
        // after that.
        WorkManager.getInstance(App.instance.appContext())
            .getWorkInfoByIdLiveData(uploadRequest.id)
            .observe(this@InfoAttributeBottomSheetDialogFragment) {
                handleUploadResult(it)
            }
    }

    /**
     * Only finished states are acted on. SUCCEEDED logs the FILE_UPLOADED_URL output, FAILED logs
     * an error, and CANCELLED falls to the empty else. ENQUEUED, RUNNING and BLOCKED updates are
     * ignored.
     */
    private fun handleUploadResult(info: WorkInfo?) {
        if (info != null) {
            if (info.state.isFinished) {
                when (info.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        Timber.i("File url is %s", info.outputData.getString("FILE_UPLOADED_URL"))
                        info.outputData.getString("FILE_UPLOADED_URL")
                    }

                    WorkInfo.State.FAILED -> {
                        Timber.e("File upload failed")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Groups are matched on controlType and subType. A 1/2 pair becomes a multi-select checkbox
     * section, 1/1 becomes a single-choice radio section, and controlType 7 becomes a text-field
     * section; any other combination is skipped without a view. Every section is a vertical
     * LinearLayout added to infoContainer, with the group id as its id (0 when the group has none)
     * and a title TextView as its first child; collectAnswers depends on this shape. Ids are Longs
     * narrowed with toInt, so only values that fit in an Int come back unchanged as answers.
     */
    private fun renderAttributes(infoAttributes: InfoAttributes?) {
        infoAttributes?.groups?.let { attrGroupList ->
            attrGroupList.forEach {
                //Multi select checkbox
                if (it.controlType == 1 && it.subType == 2) {
                    llCheckBox = LinearLayout(requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                    }
                    binding.infoContainer.addView(llCheckBox)
                    //Add title to the checkbox layout
                    TextView(requireContext()).apply {
                        text = it.title
                        //style text
                        ViewStyler.styleText(this)

                        //set layout id and add title
                        llCheckBox.id = it.id?.toInt() ?: 0
                        llCheckBox.addView(this)
                    }
                    it.items?.forEach { item ->
                        CheckBox(activity).apply {
                            text = item.label
                            // The checked state is applied before the listener is attached, so
                            // prefilled selections do not fire checkbox analytics.
                            isChecked = item.checked == true
                            // styleCheckBox
                            ViewStyler.styleCheckBox(this)

                            //add IDs
                            item.id?.let { id -> this.id = id.toInt() }
                            //add on check change listener
                            setOnCheckedChangeListener { buttonView, isChecked ->
                                onCheckBoxChanged(this, item, buttonView, isChecked)
                            }
                            //add checkbox view to container
                            llCheckBox.addView(this)
                        }
                    }
                }
                // Single selection radio button
                else if (it.controlType == 1 && it.subType == 1) {
                    // The buttons are later wrapped in a RadioGroup inside this layout, because
                    // collectAnswers looks for a RadioGroup rather than loose RadioButtons.
                    llRadioGroup = LinearLayout(requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                    }.also { layout ->
                        layout.id = it.id?.toInt() ?: 0
                        binding.infoContainer.addView(layout)
                    }

                    // add title and style it
                    TextView(activity).apply {
                        this.text = it.title
                        ViewStyler.styleText(this)
                        llRadioGroup.addView(this)
                    }

                    val radioGroup = RadioGroup(requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                    }

                    // If several items arrive checked, RadioGroup keeps only the last checked
                    // button added, because adding a checked button unchecks the earlier one.
                    // Without items, no RadioGroup is added and the section holds only its title.
                    it.items?.let { items ->
                        items.forEach { item ->
                            RadioButton(requireContext()).apply {
                                this.text = item.label
                                this.isChecked = item.checked == true // select item when needed
                                ViewStyler.styleRadio(this) // style button
                                item.id?.let { id -> this.id = id.toInt() } // add id
                                // Inside this listener `it` is the clicked view, not the group.
                                // The handler runs on every click, including a click on a button
                                // that is already selected.
                                setOnClickListener {
                                    onRadioChanged(
                                        item,
                                        this,
                                        it
                                    )
                                } // add on click listener
                                radioGroup.addView(this) // add to the radio group
                            }
                        }
                        llRadioGroup.addView(radioGroup)
                    }
                }
                //Edit text
                else if (it.controlType == 7) {
                    llEditField = LinearLayout(requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                    }.also { layout ->
                        layout.id = it.id?.toInt() ?: 0
                        binding.infoContainer.addView(layout)
                    }

                    //Add title to the layout
                    TextView(requireContext()).also { title ->
                        title.text = it.title
                        //style text
                        ViewStyler.styleText(title)
                        llEditField.addView(title)
                    }

                    // Each item gets its own label TextView followed by its edit field, so an edit
                    // section's children run title, label, field, label, field.
                    it.items?.forEach { item ->
                        //Add title to the edit textfield
                        val label = TextView(requireContext())
                        CustomEditText(requireContext()).apply {
                            //set hint for edit field
                            hint = getString(R.string.str_edt_hint) + item.label
                            label.text = item.label
                            //style text
                            ViewStyler.styleText(label)
                            //add ID
                            item.id?.let { id -> this.id = id.toInt() }
                            //add value
                            setText(item.value ?: "")

                            llEditField.addView(label)
                            llEditField.addView(this)
                            // Focus changes only feed analytics; the text is read only when
                            // collectAnswers runs.
                            setOnFocusChangeListener { v, hasFocus ->
                                onEditFocusChanged(v, hasFocus)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Runs after the checkbox already holds its new state. Assigning the same isChecked value is
     * therefore a no-op for CompoundButton and does not re-enter this listener. What remains is
     * the analytics event and re-applying the item id that renderAttributes already set.
     */
    private fun onCheckBoxChanged(
        checkBox: CheckBox,
        item: InfoAttributeItem,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        //set checked
        if (isChecked) {
            AnalyticsTracker.trackCheckboxChecked(AnalyticsEvent.BUSINESS_PROFILE)
            checkBox.isChecked = true
            item.id?.let { checkBox.id = it.toInt() }
        }
        // set unchecked
        else {
            AnalyticsTracker.trackCheckboxUnchecked(AnalyticsEvent.BUSINESS_PROFILE)
            checkBox.isChecked = false
        }
    }

    /**
     * Only tracks the click and re-applies the item id. The RadioGroup itself unchecks the other
     * buttons.
     */
    private fun onRadioChanged(infoAttributeItem: InfoAttributeItem, radio: RadioButton, v: View) {
        AnalyticsTracker.trackRadioClick(AnalyticsEvent.BUSINESS_PROFILE)
        infoAttributeItem.id?.let { radio.id = it.toInt() }
    }

    private fun onEditFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            AnalyticsTracker.trackEditFocus(AnalyticsEvent.BUSINESS_PROFILE)
        }
    }

    /**
     * Observed with viewLifecycleOwner, so this must run after the view exists. handleInfoResult
     * renders the groups once SUCCESS arrives.
     */
    private fun loadInfo() {
        viewModel.fetchInfo(subCatId, needId).observe(viewLifecycleOwner) {
            handleInfoResult(it)
        }
    }

    /**
     * Cancel dismisses without saving, save collects and posts the answers, and the upload text
     * opens the file chooser.
     */
    fun setupClickListeners() {
        binding.run {
            infoCancelButton.setOnClickListener { onBackClicked(it) }
            saveButton.setOnClickListener { onSaveClicked(it) }
            fileUploadText.setOnClickListener { onAddFileClicked(it) }
        }
    }

    /**
     * Only request code 1 with RESULT_OK is handled. A missing intent or uri does nothing;
     * otherwise the uri's string form is handed to uploadFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data?.data?.toString()?.let { uploadFile(it) }
        }
    }
}
