/*
 * Builds an editable questionnaire card from the questions in needData and keeps its score in step
 * with the answers. renderQuestions turns each question owned by the current business into a group
 * of views: checkboxes, radio buttons, text fields or folder tiles in edit mode, and read-only
 * chips or fields in view mode. Every input carries its subcategory, need, attribute and value ids
 * as view tags. bindSavedValues, submitAttributes and the click handlers read those tags back, so
 * observeAttributes must run after renderQuestions has built the views, and the editable flag must
 * be set before rendering. Answered attribute ids are gathered in selectedIds and pendingIds, and
 * updateScore turns them into a percentage shown on the expandable card. Saving walks the view
 * tree, builds SelectedAttribute entries, sends them through the activity-scoped
 * ELearningViewModel, and on success re-renders the card in view mode.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.bottomsheet.FileChooserBottomSheet
import com.evrodex.businessapp.base.feature.common.extensions.hasValue as isNotNullOrBlank
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.LayoutDynamicAttributesBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.BrandMappingActivity
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.utils.ViewStyler
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList
import cities.CityItem
import session.UserSession
import app.enums.MediaType
import needs.AdDefDetailsEntity
import needs.AttributeValue
import needs.SavedAttributeValue as NeedAnswer
import needs.NeedData
import analytics.AnalyticsTracker2
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import ui.ViewUtils
import attributes.SelectedAttribute
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Has a no-argument primary constructor and a secondary constructor that only copies its arguments
 * into fields; an instance made with the primary one keeps subcatId 0, an empty score, no needData
 * and no card to update.
 */
class ProfileNeedFragment(): BaseProfileFragmentV2<LayoutDynamicAttributesBinding>() {

    /**
     * Filled by buildComponent().inject in onAttach; used only to load the newest image into a
     * folder tile.
     */
    @Inject
    lateinit var picasso: Picasso

    /**
     * Factory for the activity-scoped view model; it must be injected before the lazy viewModel is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Card that shows the score; updateScore and CardProgressHelper reach it through safe calls or
     * a nullable argument, so a null card just means no score is drawn.
     */
    private var expandableLayout: ExpandableLayout? = null
    /**
     * Subcategory whose saved answers are loaded and saved, and which is passed to
     * BrandMappingActivity; a null subcategory from the constructor becomes 0.
     */
    private var subcatId = 0L
    /**
     * Keeps the last non-empty city list emitted by viewModel.items; a null or empty emission
     * leaves the old list in place.
     */
    var items: List<CityItem> = arrayListOf()

    /**
     * Source of every rendered question; when it is null nothing is rendered and questionCount
     * becomes 0.
     */
    private var needData: NeedData? = null
    /**
     * Denominator of the score, reset on each render to the number of questions that are not named
     * Photos or Videos, whatever their businessId, and lowered by one for each input type 7,
     * display type 33 question.
     */
    private var questionCount = 0

    /**
     * These three record the folder last opened in a file chooser, set in openFileChooser and
     * openPdfChooser from the tapped folder's AttributeValue.
     */
    private var folderNeedId = 0L
    private var attributeId = 0L
    private var attributeValueId = 0L

    /**
     * True while the card is in edit mode; it picks the kind of view renderQuestions builds and
     * decides whether empty answers are hidden when saved values are bound.
     */
    private var editable = false

    private var totalCountText = "0"
    /**
     * Filled by submitAttributes from the current inputs and cleared after every submit result,
     * success or error.
     */
    private var selectedAttributes: ArrayList<SelectedAttribute> = arrayListOf()
    /**
     * Pixel paddings converted from 16, 4, 8 and 12 dp in onViewCreated; they stay 0 until then.
     */
    private var sidePadding: Int = 0
    private var smallPadding: Int = 0
    private var mediumPadding: Int = 0
    private var tinyPadding: Int = 0
    /**
     * Only an explicit true adds the tappable empty row at the end of the question list; false and
     * null both leave it out.
     */
    private var showEmptyView: Boolean? = false

    /**
     * Holds the files of whichever folder observer ran last; all folder tiles write to this single
     * field, so it reflects only the most recent folder's filtered list.
     */
    private var selectedFiles: List<BusinessMediaList> = arrayListOf()
    private var attributeList: List<AdDefDetailsEntity> = arrayListOf()

    /**
     * Copies the card's context into fields; none of it goes into the fragment arguments bundle.
     */
    constructor(
        subCategoryId: Long?,
        cardScore: String,
        needData: NeedData?,
        expLayout: ExpandableLayout,
        showEmptyView: Boolean?
    ) : this() {
        this.subcatId = subCategoryId ?: 0
        this.totalCountText = cardScore
        this.needData = needData
        this.expandableLayout = expLayout
        this.showEmptyView = showEmptyView
    }

    /**
     * Scoped to the hosting activity, so every fragment in that activity that uses the same
     * factory shares this ELearningViewModel; lazy creation postpones the lookup until after
     * injection in onAttach.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ELearningViewModel::class.java]
    }
    /**
     * Attribute ids counted as answered through checkboxes, radios, text fields or saved answers;
     * the same id can appear more than once because ids are added per value or per event.
     */
    private var selectedIds = ArrayList<Long>()
    /**
     * Attribute ids of folder questions that currently show a PDF or image; merged with
     * selectedIds when the score is computed.
     */
    private var pendingIds = ArrayList<Long>()
    /**
     * Observers attached to viewModel.uploadedFiles for the folder tiles now on screen, kept so
     * the next render can detach them before their views are dropped.
     */
    private val folderObservers = arrayListOf<Observer<List<BusinessMediaList>>>()

    override fun getLayoutId() = R.layout.layout_dynamic_attributes

    override fun bindView(inflatedView: View): LayoutDynamicAttributesBinding {
        return LayoutDynamicAttributesBinding.bind(inflatedView)
    }

    /**
     * Injection runs before super.onAttach so picasso and the factory are set before any lifecycle
     * code can touch them.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * Sets up paddings, observers and buttons once the view exists; the order below matters
     * because rendering reads the paddings and binding reads the rendered views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paddings must be computed before renderQuestions, which applies them to every view it
        // creates.
        sidePadding = UiHelper.dpToPx(16f)
        mediumPadding = UiHelper.dpToPx(12f)
        smallPadding = UiHelper.dpToPx(8f)
        tinyPadding = UiHelper.dpToPx(4f)

        // Only feeds the items field; the question views do not depend on it.
        viewModel.items.observe(viewLifecycleOwner, Observer { response ->
            handleItemsResult(response)
        })

        // Builds the views first so that the saved answers delivered through observeAttributes
        // have checkboxes, radios and fields to land on.
        renderQuestions()

        observeAttributes()


        // Edit shows the save row, save submits the answers, and cancel returns to view mode; all
        // three work on the same binding.
        binding?.apply {
            ivEdit.setOnClickListener {
                onEditClick(this, it)
            }

            btnSave.setOnClickListener {
                onSaveClick(it)
            }

            btnCancel.setOnClickListener {
                onCancelClick(this, it)
            }
        }
    }

    /**
     * Registers a new observer on whatever LiveData getNeedAttributes returns for subcatId, bound
     * to the view lifecycle; it is called again after every re-render so saved answers are bound
     * to the fresh views.
     */
    private fun observeAttributes() = viewModel.getNeedAttributes(subcatId).observe(viewLifecycleOwner, Observer { response ->
        handleAttributesResult(response)
    })

    /**
     * Binds saved answers on LOADING when the resource already carries data, so cached values
     * appear before the load finishes, and again on SUCCESS; errors and a null response change
     * nothing.
     */
    private fun handleAttributesResult(response: Resource<List<NeedAnswer>>?) {
        when(response?.status) {
            ResourceStatus.LOADING -> {
                response.data?.let { needDataList ->
                    bindSavedValues(needDataList)
                }
            }

            ResourceStatus.SUCCESS -> {
                response.data?.let { needDataList ->
                    bindSavedValues(needDataList)
                }
            }

            else -> {}
        }
    }

    /**
     * Uses the number of distinct answered attribute ids from mergeIds; for example,
     * totalCountText "10", questionCount 3 and one answered id give (10 / 3 * 1) rounded to 3,
     * times 100 is 300, divided by 10.0 is 30.0, shown as "30%", while "60", 4 and 3 give 45, 4500
     * / 60.0 = 75.0, shown as "75%".
     */
    private fun updateScore() {
        val mergedIds = mergeIds(selectedIds)
        // With no answered ids, or a total of zero or less, the card's progress is reset instead
        // of a percentage being shown.
        if (mergedIds.size > 0 && totalCountText.toInt() > 0) {
            val calculatedPercent = (totalCountText.toDouble() / questionCount
                    * mergedIds.size).roundToInt() * 100 / totalCountText.toDouble()
            expandableLayout?.apply {
                // The text, the status and the progress all come from the same rounded percentage,
                // so they always agree.
                setCardScore(calculatedPercent.roundToInt().toString() + "%")
                setCardStatus(calculatedPercent.roundToInt())
                CardProgressHelper.updateProgress(calculatedPercent, this, false)
            }
        } else {
            CardProgressHelper.resetProgress(expandableLayout, false)
        }
    }


    /**
     * Each add or remove of an id recomputes the score straight away, so the card follows every
     * tap.
     */
    private fun addPendingId(attributeId: Long) {
        pendingIds.add(attributeId)
        updateScore()
    }

    /**
     * ArrayList.remove takes out only the first matching entry, so an id added twice still counts
     * until it is removed twice.
     */
    private fun removePendingId(attributeId: Long) {
        pendingIds.remove(attributeId)
        updateScore()
    }

    /**
     * Called for each checked checkbox or radio and for each focused blank text field, so one
     * attribute can be added several times.
     */
    private fun addSelectedId(attributeId: Long) {
        selectedIds.add(attributeId)
        updateScore()
    }

    /**
     * Removes one occurrence; a duplicated attribute id stays in the list and keeps the attribute
     * counted.
     */
    private fun removeSelectedId(attributeId: Long) {
        selectedIds.remove(attributeId)
        updateScore()
    }

   /**
    * Returns the union of the given ids and pendingIds with duplicates dropped through a HashSet,
    * so the order is not kept; only its size is used, and an attribute present in both lists
    * counts once.
    */
   private fun mergeIds(selectedIds: ArrayList<Long>) : ArrayList<Long> {
        val allIds = ArrayList(selectedIds)
        if(pendingIds.isNotEmpty()) allIds.addAll(pendingIds)
        val uniqueList = arrayListOf<Long>()
        val set = hashSetOf<Long>()

        // adding elements to HashSet
        set.addAll(allIds)

        // clearing ArrayList
        uniqueList.clear()

        // adding elements to ArrayList
        uniqueList.addAll(set)

       return uniqueList
    }

    /**
     * Walks every question layout in llInfoContainer and matches each input's
     * TAG_ATTRIBUTE_VALUE_ID (or a title's TAG_ATTRIBUTE_ID) against the saved answers, setting
     * checks, texts and visibility and rebuilding selectedIds from the answers marked selected or
     * holding a value.
     */
    private fun bindSavedValues(needDataList: List<NeedAnswer>) {
        // Get the root layout for the answers.
        binding?.apply {
            // selectedIds is cleared before the empty-list check, so an empty answer list leaves
            // it empty without recomputing the score.
            selectedIds.clear()
            val childCount = llInfoContainer.childCount
            if(needDataList.isNotEmpty()) {
                if (childCount > 0) {
                    for (a in 0 until childCount) {


                        // Only LinearLayout children are question layouts; the empty-view TextView
                        // that renderQuestions appends at the end is skipped.
                        if (llInfoContainer.getChildAt(a) is LinearLayout) {

                            // get linear layout
                            val llChildCount =
                                (llInfoContainer.getChildAt(a) as LinearLayout).childCount
                            val layout = llInfoContainer.getChildAt(a) as LinearLayout

                            for (l in 0 until llChildCount) {

                                // CheckBox is tested before TextView because CheckBox is a
                                // TextView subclass and would otherwise fall into the title
                                // branch.
                                if (layout.getChildAt(l) is CheckBox) {

                                    val checkBox = (layout.getChildAt(l) as CheckBox)
                                    val attributedValueId: Long =
                                        checkBox.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long

                                    // When several saved answers share a value id, only the first
                                    // one decides the check state.
                                    val matchingAnswers = needDataList.filter {
                                        it.attributeValueId == attributedValueId
                                    }

                                    if (matchingAnswers.isNotEmpty()) {
                                        when {
                                            matchingAnswers[0].selected == true -> {

                                                checkBox.isChecked = true
                                                // An answer without an attribute id is counted under
                                                // id 0.
                                                selectedIds.add(matchingAnswers[0].attributeId ?: 0L)

                                            }
                                            else -> {
                                                checkBox.isChecked = false
                                            }
                                        }
                                    }


                                } else if (layout.getChildAt(l) is TextView) {

                                    val textView = (layout.getChildAt(l) as TextView)
                                    val attributeId = textView.getTag(R.id.TAG_ATTRIBUTE_ID)
                                    if (attributeId != null) {
                                        val sTextViewAttribute =
                                            needDataList.filter {
                                                // Compares the Long from the answer with the tag
                                                // object through equals, so the ids must be the same
                                                // boxed type to match.
                                                it.attributeId == attributeId && (it.selected == true || it.value.isNotNullOrBlank())
                                            }

                                        // In view mode an unanswered question's title is hidden,
                                        // and any answered one hides the card-level empty view; in
                                        // edit mode every title stays visible and the empty view
                                        // is always hidden.
                                        when (editable) {

                                            false -> {
                                                when {
                                                    sTextViewAttribute.isNotEmpty() -> {
                                                        ViewUtils.hide(emptyView)
                                                        ViewUtils.show(textView)
                                                    }
                                                    else -> {
                                                        ViewUtils.hide(textView)
                                                    }
                                                }
                                            }
                                            true -> {
                                                ViewUtils.hide(emptyView)
                                            }
                                        }
                                    }

                                } else if (layout.getChildAt(l) is RadioGroup) {

                                    // Radios are only ever switched on here; a radio whose answer
                                    // is not selected keeps whatever state it had after rendering.
                                    val radioGroup = (layout.getChildAt(l) as RadioGroup)
                                    val radioGroupCount = radioGroup.childCount
                                    if (radioGroupCount > 0) {

                                        for (r in 0 until radioGroupCount) {
                                            val radio = (radioGroup.getChildAt(r) as RadioButton?)
                                            if (radio != null) {
                                                val attributedValueId: Long =
                                                    radio.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                val matchingAnswers = needDataList.filter {
                                                    it.attributeValueId == attributedValueId
                                                }

                                                if (matchingAnswers.isNotEmpty()) {
                                                    when {
                                                        matchingAnswers[0].selected == true -> {
                                                            radio.isChecked = true
                                                            selectedIds.add(matchingAnswers[0].attributeId ?: 0L)
                                                        }
                                                    }
                                                }

                                            }
                                        }

                                    }

                                } else if (layout.getChildAt(l) is ChipGroup) {

                                    // Display-only chips: a chip is shown, and renamed to the
                                    // saved value name, when its answer is selected, and hidden
                                    // when its answer exists but is not selected.
                                    val chipGroup =
                                        layout.getChildAt(l) as ChipGroup
                                    val chipGroupCount = chipGroup.childCount
                                    // Counts only chips hidden because of an unselected answer;
                                    // chips with no matching answer are neither shown nor counted.
                                    var hideCount = 0

                                    if (chipGroupCount > 0) {

                                        for (c in 0 until chipGroupCount) {
                                            val chip = (chipGroup.getChildAt(c) as Chip?)
                                            if (chip != null) {
                                                val attributedValueId: Long =
                                                    chip.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                val matchingAnswers = needDataList.filter {
                                                    it.attributeValueId == attributedValueId
                                                }
                                                if (matchingAnswers.isNotEmpty()) {
                                                    when {
                                                        matchingAnswers[0].selected == true -> {
                                                            ViewUtils.show(chipGroup.getChildAt(c) as Chip)
                                                            chip.text = matchingAnswers[0].valueName
                                                            selectedIds.add(matchingAnswers[0].attributeId  ?: 0L)
                                                        }
                                                        else -> {
                                                            ViewUtils.hide(chipGroup.getChildAt(c) as Chip)
                                                            hideCount++
                                                        }
                                                    }
                                                }

                                            }
                                        }

                                    }

                                    // The ChipGroup is a direct child of the question layout, so
                                    // its parent is that layout.
                                    val questionLayout = chipGroup.parent as LinearLayout

                                    Timber.e("hc - $hideCount ; cc - $chipGroupCount")

                                    // The whole question is hidden only when every chip was
                                    // hidden, for example 3 chips with 3 unselected answers; with
                                    // 2 unselected answers and a chip that has none, 2 is not 3
                                    // and the question stays visible.
                                    if (hideCount == chipGroupCount) {
                                        ViewUtils.hide(questionLayout)
                                    } else {
                                        ViewUtils.show(questionLayout)
                                    }

                                } else if (layout.getChildAt(l) is LinearLayout) {

                                    // get linear layout
                                    var llChildCounts =
                                        (layout.getChildAt(l) as LinearLayout).childCount

                                    // Nested layout holding a text field row for input type 7, or
                                    // a folder tile for display type 15.
                                    val ll = layout.getChildAt(l) as LinearLayout

                                    for (i in 0 until llChildCounts) {

                                        // In view mode a field with a saved value is shown and
                                        // filled in, and one with a blank saved value is hidden;
                                        // in edit mode only the text is set.
                                        if (ll.getChildAt(i) is EditText) {
                                            val editText = (ll.getChildAt(i) as EditText)
                                            val attributedValueId: Long =
                                                editText.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                            val matchingAnswers = needDataList.filter {
                                                it.attributeValueId == attributedValueId
                                            }

                                            if (matchingAnswers.isNotEmpty()) {
                                                when {
                                                    matchingAnswers[0].value.isNotNullOrBlank() -> {
                                                        if (!editable) {
                                                            ViewUtils.show(ll.getChildAt(i) as EditText)
                                                        }
                                                        (ll.getChildAt(i) as EditText).setText(
                                                            matchingAnswers[0].value
                                                        )
                                                        // A saved text value counts its attribute as
                                                        // answered.
                                                        selectedIds.add(matchingAnswers[0].attributeId  ?: 0L)
                                                    }
                                                    else -> {
                                                        if (!editable) {
                                                            ViewUtils.hide(ll.getChildAt(i) as EditText)
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                        // EditText is a TextView subclass, so the field handled
                                        // just above also passes this check; in view mode a blank
                                        // saved value then hides both the field and its whole row.
                                        if (ll.getChildAt(i) is TextView) {
                                            val textView = ll.getChildAt(i) as TextView
                                            // Views without a value id tag fall back to 0 and so
                                            // only match answers whose value id is 0.
                                            val attributedValueId: Long =
                                                (textView.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long?)
                                                    ?: 0L
                                            val matchingAnswers = needDataList.filter {
                                                it.attributeValueId == attributedValueId
                                            }

                                            if (matchingAnswers.isNotEmpty()) {
                                                when {
                                                    matchingAnswers[0].value.isNotNullOrBlank() -> {
                                                        if (!editable) {
                                                            ViewUtils.show(textView)
                                                        }
                                                    }
                                                    else -> {
                                                        if (!editable) {
                                                            ViewUtils.hide(textView)
                                                            ViewUtils.hide(ll)
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                    }

                                }
                            }

                        }

                    }
                }

                // The score is recomputed once, after every saved answer has been bound.
                updateScore()
            }
        }
    }

    /**
     * Null and empty lists are ignored, so items only ever changes to a non-empty list.
     */
    private fun handleItemsResult(response: List<CityItem>?) {
        if (response != null) {
            if (response.isNotEmpty()) {
                this.items = response
            }
        }
    }

    /**
     * Sets editable before re-rendering so the questions come back as checkboxes, radios and
     * enabled fields, then re-observes so the saved answers are applied to them.
     */
    private fun onEditClick(binding: LayoutDynamicAttributesBinding, v: View) {
        AnalyticsTracker2.trackEditNeedsClicked(getScreenName())
        ViewUtils.show(binding.saveLayout)
        ViewUtils.hide(binding.ivEdit)
        editable = true
        renderQuestions()
        observeAttributes()
    }

    /**
     * Sends the current state of the edit views; the mode only changes once the save result
     * arrives.
     */
    private fun onSaveClick(v: View) {
        AnalyticsTracker2.trackSaveNeedsClicked(getScreenName())
        submitAttributes()
    }

    /**
     * Rebuilds the views from needData in view mode and reloads the saved answers, so unsaved
     * edits in the old views are thrown away.
     */
    private fun onCancelClick(binding: LayoutDynamicAttributesBinding, v: View) {
        AnalyticsTracker2.trackCancelNeedsClicked(getScreenName())
        ViewUtils.hide(binding.saveLayout)
        ViewUtils.show(binding.ivEdit)
        editable = false
        renderQuestions()
        observeAttributes()
    }

    /**
     * Rebuilds llInfoContainer from the questions in needData that belong to
     * UserSession.businessId() and are not Photos or Videos, choosing the widgets from inputType,
     * displayType and editable.
     */
    @SuppressLint("SetTextI18n")
    private fun renderQuestions() {
        // Get the root layout for the answers.
        binding?.apply {
            // The empty view is shown by default; bindSavedValues and the folder observers hide it
            // once something is answered.
            ViewUtils.show(emptyView)
            llInfoContainer.removeAllViews()
            // Folder observers from the previous render are detached; otherwise they would keep
            // updating tiles that are no longer on screen and adding pending ids for them.
            folderObservers.forEach { viewModel.uploadedFiles.removeObserver(it) }
            folderObservers.clear()
            // The count covers questions of every business, while only the current business's
            // questions are rendered below.
            questionCount = needData?.questions?.filterNot {
                it.attributeName == "Photos" || it.attributeName == "Videos"
            }?.size ?: 0
            Timber.d("---> Total question count $questionCount")
            val ownQuestions = needData?.questions?.filter {
                it.attributeName != "Photos" && it.attributeName != "Videos" && it.businessId == UserSession.businessId()
            }
            ownQuestions?.let {
                for (i in it) {
                    // Input type 1 with display type 2 is a multiple choice: one checkbox per
                    // value in edit mode, or a chip group in view mode.
                    if (i.inputType == 1 && i.displayType == 2) {
                        val layout = LinearLayout(requireContext())
                        layout.orientation = LinearLayout.VERTICAL

                        // The question layout is added to the container first and then filled; its
                        // tags give the ids of the whole question.
                        llInfoContainer.addView(layout)
                        layout.setPadding(sidePadding, 0, sidePadding, 0)

                        layout.setTag(R.id.TAG_SUBCATEGORY_ID, i.subCategoryId)
                        layout.setTag(R.id.TAG_ATTRIBUTE_ID, i.attributeId)
                        layout.setTag(R.id.TAG_NEED_ID, i.needId)
                        // These container tags are overwritten by each choice question, so they
                        // end up holding the ids of the last one rendered.
                        llInfoContainer.setTag(R.id.TAG_SUBCATEGORY_ID, i.subCategoryId)
                        llInfoContainer.setTag(R.id.TAG_ATTRIBUTE_ID, i.attributeId)
                        llInfoContainer.setTag(R.id.TAG_NEED_ID, i.needId)

                        val textView = TextView(requireContext())
                        textView.text = i.attributeName
                        textView.setTag(R.id.TAG_ATTRIBUTE_ID, i.attributeId)
                        ViewStyler.applyTextStyle(
                            textView
                        )
                        // The attribute id is narrowed with toInt to serve as the view id, so only
                        // its low 32 bits are kept.
                        layout.id = i.attributeId.toInt()
                        layout.addView(textView)
                        textView.setPadding(0, sidePadding, 0, 0)
                        textView.includeFontPadding = false

                        // Each input carries four tags, subcategory, attribute, need and value id,
                        // which the click handlers, bindSavedValues and submitAttributes read back
                        // with casts to Long.
                        if (editable) {
                            for (v in i.attributeValues) {
                                val checkBox = CheckBox(activity)

                                checkBox.text = v.valueName
                                ViewStyler.applyCheckBoxStyle(checkBox)

                                checkBox.setTag(
                                    R.id.TAG_SUBCATEGORY_ID, i.subCategoryId
                                )
                                checkBox.setTag(
                                    R.id.TAG_ATTRIBUTE_ID, i.attributeId
                                )
                                checkBox.setTag(
                                    R.id.TAG_NEED_ID, i.needId
                                )
                                checkBox.setTag(
                                    R.id.TAG_ATTRIBUTE_VALUE_ID, v.attributeValueId
                                )

                                layout.addView(checkBox)
                                checkBox.setPadding(0, tinyPadding, 0, 0)
                                checkBox.includeFontPadding = false

                                //Set listener
                                checkBox.setOnClickListener {
                                    onCheckBoxClick(checkBox, it)
                                }
                            }
                        } else {
                            // View mode builds a ChipGroup from item_chip_group; its chips start
                            // with no visibility decided until bindSavedValues compares them with
                            // the saved answers.
                            val inflaterRoot = layoutInflater.inflate(R.layout.item_chip_group, null, false)
                            val chipGroup = inflaterRoot.findViewById<ChipGroup>(R.id.chipGroup)
                            for (v in i.attributeValues) {
                                val chip =
                                    layoutInflater.inflate(R.layout.chip_layout, chipGroup, false) as Chip
                                chip.text = v.valueName
                                // Chips are not checkable, so in view mode they only display
                                // values.
                                chip.isCheckable = false
                                chip.setTag(
                                    R.id.TAG_SUBCATEGORY_ID, i.subCategoryId
                                )
                                chip.setTag(
                                    R.id.TAG_ATTRIBUTE_ID, i.attributeId
                                )
                                chip.setTag(
                                    R.id.TAG_NEED_ID, i.needId
                                )
                                chip.setTag(
                                    R.id.TAG_ATTRIBUTE_VALUE_ID, v.attributeValueId
                                )

                                chipGroup.addView(chip)
                                chipGroup.setPadding(0, smallPadding, 0, 0)
                            }
                            layout.addView(chipGroup)
                        }

                    } else if (i.inputType == 1 && i.displayType == 1) {
                        val layout = LinearLayout(requireContext())
                        layout.orientation = LinearLayout.VERTICAL

                        layout.id = i.attributeId.toInt()

                        llInfoContainer.addView(layout)
                        layout.setPadding(sidePadding, 0, sidePadding, 0)

                        layout.setTag(R.id.TAG_SUBCATEGORY_ID, i.subCategoryId)
                        layout.setTag(R.id.TAG_ATTRIBUTE_ID, i.attributeId)
                        layout.setTag(R.id.TAG_NEED_ID, i.needId)

                        llInfoContainer.setTag(R.id.TAG_SUBCATEGORY_ID, i.subCategoryId)
                        llInfoContainer.setTag(R.id.TAG_ATTRIBUTE_ID, i.attributeId)
                        llInfoContainer.setTag(R.id.TAG_NEED_ID, i.needId)

                        val textView = TextView(activity)
                        textView.text = i.attributeName
                        textView.setTag(R.id.TAG_ATTRIBUTE_ID, i.attributeId)
                        ViewStyler.applyTextStyle(
                            textView
                        )
                        layout.addView(textView)
                        textView.setPadding(0, sidePadding, 0, 0)
                        // Every radio is tagged the same way as the checkboxes and gets its own
                        // click listener.
                        if (editable) {

                            val radioGroup = RadioGroup(requireContext())
                            radioGroup.orientation = LinearLayout.VERTICAL
                            for (v in i.attributeValues) {
                                val radio = RadioButton(activity)
                                radio.text = v.valueName
                                ViewStyler.applyRadioStyle(radio)
                                radio.setTag(
                                    R.id.TAG_SUBCATEGORY_ID, i.subCategoryId
                                )
                                radio.setTag(
                                    R.id.TAG_ATTRIBUTE_ID, i.attributeId
                                )
                                radio.setTag(
                                    R.id.TAG_NEED_ID, i.needId
                                )
                                radio.setTag(
                                    R.id.TAG_ATTRIBUTE_VALUE_ID, v.attributeValueId
                                )

                                radioGroup.addView(radio)

                                //Set listener
                                radio.setOnClickListener {
                                    onRadioClick(radio, it)
                                }
                            }
                            layout.addView(radioGroup)
                            radioGroup.setPadding(0, tinyPadding, 0, 0)
                        } else {

                            // Unlike the multiple-choice branch, this ChipGroup is created
                            // directly instead of inflated.
                            val chipGroup = ChipGroup(activity)
                            for (v in i.attributeValues) {

                                val chip =
                                    layoutInflater.inflate(R.layout.chip_layout, chipGroup, false) as Chip
                                chip.text = v.valueName
                                chip.isCheckable = false
                                chip.setTag(
                                    R.id.TAG_SUBCATEGORY_ID, i.subCategoryId
                                )
                                chip.setTag(
                                    R.id.TAG_ATTRIBUTE_ID, i.attributeId
                                )
                                chip.setTag(
                                    R.id.TAG_NEED_ID, i.needId
                                )
                                chip.setTag(
                                    R.id.TAG_ATTRIBUTE_VALUE_ID, v.attributeValueId
                                )
                                chipGroup.addView(chip)
                            }
                            layout.addView(chipGroup)
                            chipGroup.setPadding(0, tinyPadding, 0, 0)
                        }
                    } else if (i.displayType == 15) {

                        val linearLayout = LinearLayout(requireContext())
                        linearLayout.orientation = LinearLayout.VERTICAL

                        linearLayout.id = i.attributeId.toInt()
                        // The layout is fresh here, so removing its views changes nothing.
                        linearLayout.removeAllViews()
                        llInfoContainer.addView(linearLayout)

                        // The title is not added here; updateFolderView attaches it above the
                        // first tile once that tile has something to show or the card is in edit
                        // mode.
                        val textView = TextView(requireContext())
                        textView.text = i.attributeName
                        ViewStyler.applyTextStyle(textView)

                        // Pending ids are dropped at each folder question and rebuilt by the
                        // folder observers as they report files.
                        pendingIds.clear()

                        // Each attribute value becomes one folder tile whose views are captured in
                        // its own observer together with its index; index 0 decides who adds the
                        // title.
                        i.attributeValues.forEachIndexed { index, attributeValue ->

                            val linearLayoutMain =
                                layoutInflater.inflate(R.layout.layout_folder, null, false)
                            val tvBadgeCount =
                                linearLayoutMain.findViewById<TextView>(R.id.tv_badge_count)
                            val ivMedia =
                                linearLayoutMain.findViewById<ImageView>(R.id.ivMedia)
                            val ivPdf =
                                linearLayoutMain.findViewById<ImageView>(R.id.ivPdf)
                            val ivPlus =
                                linearLayoutMain.findViewById<ImageView>(R.id.ivPlus)
                            val llFolder =
                                linearLayoutMain.findViewById<LinearLayout>(R.id.llFolder)

                            // LiveData delivers its current value to a new observer once the owner
                            // is at least started, so tiles fill from files already uploaded
                            // without waiting for a new emission.
                            val fileList: LiveData<List<BusinessMediaList>> = viewModel.uploadedFiles
                            val folderObserver = Observer<List<BusinessMediaList>> { list -> 
                                    updateFolderView(
                                        tvBadgeCount,
                                        ivMedia,
                                        ivPdf,
                                        index,
                                        linearLayout,
                                        textView,
                                        llFolder,
                                        this,
                                        attributeValue,
                                        ivPlus,
                                        list
                                    )
                                }
                            // Kept so the next renderQuestions can remove this observer.
                            folderObservers.add(folderObserver)
                            fileList.observe(viewLifecycleOwner, folderObserver)

                            val firstFolderText =
                                linearLayoutMain.findViewById<TextView>(R.id.tv_first_folder)
                            firstFolderText.text = i.attributeName

                            // Both icons open the same chooser with the same arguments for this
                            // folder; updateFolderView disables them in view mode.
                            ivMedia.setOnClickListener {
                                openFileChooser(attributeValue, i.attributeName, it)
                            }

                            ivPdf.setOnClickListener {
                                openPdfChooser(attributeValue, i.attributeName, it)
                            }
                        }

                    } else if (i.inputType == 7 && i.displayType == 33) {
                        // This question is not rendered, so it does not count towards the total.
                        questionCount--
                    } else if (i.inputType == 7) {
                        val layout = LinearLayout(requireContext())
                        layout.orientation = LinearLayout.VERTICAL

                        layout.id = i.attributeId.toInt()
                        llInfoContainer.addView(layout)
                        layout.setPadding(sidePadding, 0, sidePadding, 0)

                        val textView = TextView(requireContext())
                        textView.text = i.attributeName
                        textView.setTag(R.id.TAG_ATTRIBUTE_ID, i.attributeId)

                        ViewStyler.applyTextStyle(textView)

                        layout.addView(textView)
                        textView.setPadding(0, sidePadding, 0, 0)

                        for (v in i.attributeValues) {
                            val editTextView =
                                layoutInflater.inflate(R.layout.layout_edittext_info, null, false)
                            val llEditField = editTextView.findViewById<LinearLayout>(R.id.llEditField)
                            val textHeader = editTextView.findViewById<TextView>(R.id.tvTitle)
                            val etInput = editTextView.findViewById<EditText>(R.id.etInput)

                            etInput.setTag(
                                R.id.TAG_SUBCATEGORY_ID, i.subCategoryId
                            )
                            etInput.setTag(
                                R.id.TAG_ATTRIBUTE_ID, i.attributeId
                            )
                            etInput.setTag(
                                R.id.TAG_NEED_ID, i.needId
                            )
                            etInput.setTag(
                                R.id.TAG_ATTRIBUTE_VALUE_ID, v.attributeValueId
                            )

                            // In view mode the field cannot be clicked, focused or typed into, so
                            // it only shows the saved text.
                            etInput.isClickable = editable
                            etInput.isEnabled = editable
                            etInput.isFocusable = editable
                            etInput.isFocusableInTouchMode = editable

                            // A value name that already contains "Enter" is used as the hint as it
                            // is; any other name gets the str_edt_hint string put in front of it.
                            if (v.valueName?.contains("Enter") == true) {
                                etInput.hint = v.valueName
                            } else {
                                etInput.hint = getString(R.string.str_edt_hint) + v.valueName
                            }

                            textHeader.text = v.valueName
                            textHeader.setTag(
                                R.id.TAG_SUBCATEGORY_ID, i.subCategoryId
                            )
                            textHeader.setTag(
                                R.id.TAG_ATTRIBUTE_ID, i.attributeId
                            )
                            textHeader.setTag(
                                R.id.TAG_NEED_ID, i.needId
                            )
                            textHeader.setTag(
                                R.id.TAG_ATTRIBUTE_VALUE_ID, v.attributeValueId
                            )
                            // The initial text is set before the listeners are attached, so
                            // filling it does not touch selectedIds.
                            etInput.setText(v.value ?: "")
                            layout.addView(llEditField)
                            llEditField.setPadding(0, smallPadding, 0, 0)

                            // Focusing a blank field counts its attribute as answered even before
                            // anything is typed.
                            etInput.setOnFocusChangeListener { view, b ->
                                onEditFocusChanged(etInput, view, b)
                            }

                            etInput.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // Clearing the text removes one occurrence of the attribute
                                    // id; typing non-blank text adds nothing, so the count comes
                                    // from the focus event or the saved answers.
                                    if (s.isBlank()) {
                                        val attributeId: Long = etInput.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                                        removeSelectedId(attributeId)
                                    }
                                }

                                override fun afterTextChanged(s: Editable) {

                                }

                            })
                        }
                    }
                }
            }

            // Appended after all questions as a TextView, so the layout walkers skip it; tapping
            // it opens brand mapping for this subcategory.
            if (showEmptyView == true) {
                val view = layoutInflater.inflate(R.layout.item_empty_view, null, false)
                val emptlyView = view.findViewById<TextView>(R.id.empty_view)
                llInfoContainer.addView(emptlyView)
                emptlyView.setOnClickListener {
                    openBrandMapping(it)
                }
            }
        }
    }

    /**
     * A CheckBox has already toggled when its click listener runs, so isChecked is the new state:
     * checking adds the attribute id and unchecking removes one occurrence.
     */
    private fun onCheckBoxClick(checkBox: CheckBox, v: View) {
        if (checkBox.isChecked) {
            val attributeId: Long = checkBox.getTag(R.id.TAG_ATTRIBUTE_ID)  as Long
            addSelectedId(attributeId)
        } else {
            val attributeId: Long = checkBox.getTag(R.id.TAG_ATTRIBUTE_ID)  as Long
            removeSelectedId(attributeId)
        }
    }

    /**
     * Tapping a RadioButton never unchecks it, so this in effect always adds the id, and choosing
     * another option in the same group adds the same attribute id again.
     */
    private fun onRadioClick(radioButton: RadioButton, v: View) {
        if (radioButton.isChecked) {
            val attributeId: Long = radioButton.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
            addSelectedId(attributeId)
        } else {
            val attributeId: Long = radioButton.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
            removeSelectedId(attributeId)
        }
    }

    /**
     * Runs each time uploadedFiles changes, once for each folder tile; it keeps the files whose
     * type is the brochure key and whose subcategory, value id and need id match this folder, a
     * missing subcategory counting as 0, then updates the badge, the tile placement, the preview
     * and the pending id.
     */
    private fun updateFolderView(
        tvBadgeCount: TextView,
        ivMedia: ImageView,
        ivPdf: ImageView,
        index: Int,
        llEditField: LinearLayout,
        textHeader: TextView,
        llFolder: LinearLayout,
        binding: LayoutDynamicAttributesBinding,
        attributeValue: AttributeValue,
        ivPlus: ImageView,
        list: List<BusinessMediaList>?
    ) {
        val mediaFiles = list ?: return
        val files = mutableListOf<BusinessMediaList>()
        mediaFiles.forEach { file ->
            if (file.fileType == MediaType.BROCHURE.key  && file.subCatId ?: 0L == attributeValue.subCategoryId
                && file.attributeValueId  == attributeValue.attributeValueId
                && file.needId == attributeValue.needId
            ) {
                files.add(file)
            }
        }
        // Overwrites the shared selectedFiles field, so after several tiles update it holds the
        // list of the last one processed.
        selectedFiles = files
        tvBadgeCount.text = selectedFiles.size.toString()

        // The tile's icons respond only in edit mode.
        ivMedia.isClickable = editable
        ivMedia.isEnabled = editable
        ivMedia.isFocusable = editable

        ivPdf.isClickable = editable
        ivPdf.isEnabled = editable
        ivPdf.isFocusable = editable

        // A view can have only one parent, so each placement removes the view before adding it
        // again; that keeps repeated observer calls from adding a second copy, and it moves the
        // tile to the end of the layout.
        when {
            editable -> {
                when (index) {
                    // Only the first tile places the shared title, keeping it above the tiles.
                    0 -> {
                        llEditField.removeView(textHeader)
                        llEditField.addView(textHeader)
                        textHeader.setPadding(sidePadding, 0, sidePadding, 0)
                    }
                }
                llEditField.removeView(llFolder)
                llEditField.addView(llFolder)
                llFolder.setPadding(smallPadding, 0, 0, 0)
            }

            // In view mode a tile appears only once its folder has files, which also hides the
            // card-level empty view; a folder with no files never shows a tile there.
            selectedFiles.isNotEmpty() -> {
                when (index) {
                    0 -> {
                        llEditField.removeView(textHeader)
                        llEditField.addView(textHeader)
                        textHeader.setPadding(sidePadding, 0, sidePadding, 0)
                    }
                }

                ViewUtils.hide(binding.emptyView)
                llEditField.removeView(llFolder)
                llEditField.addView(llFolder)
                llFolder.setPadding(smallPadding, 0, 0, 0)
            }
        }
        // File Available
        when {
            selectedFiles.isNotEmpty() -> {
                // Only the newest file decides the preview: a URL containing "pdf" shows the PDF
                // icon, one containing "jpeg" shows the image, and any other URL changes only the
                // badge and adds no pending id.
                val isFileFound = selectedFiles.last().photoUrl?.contains("pdf") ?: false
                val isImageFound = selectedFiles.last().photoUrl?.contains("jpeg") ?: false

                when {
                    isFileFound -> {
                        addPendingId(attributeValue.attributeId)
                        ViewUtils.show(ivPdf)
                        ViewUtils.hide(ivPlus)
                        ViewUtils.hide(ivMedia)
                        // Returns early, so the image branch and the empty branch do not run for a
                        // PDF.
                        return
                    }
                    isImageFound -> {
                        addPendingId(attributeValue.attributeId)
                        ViewUtils.hide(ivPdf)
                        ViewUtils.show(ivMedia)
                        val metrics = activity?.resources?.displayMetrics
                        // 3 dp converted to pixels with the activity's display metrics gives the
                        // corner radius of the preview.
                        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics).toInt()
                        val roundedCorners = RoundedCornersTransformation(margin, 0)
                        // Fit and centerCrop scale the newest image to fill ivMedia before the
                        // rounded corners are applied.
                        picasso.load(selectedFiles.last().photoUrl).fit().centerCrop()
                            .transform(roundedCorners)
                            .placeholder(2131231093)
                            .into(ivMedia)
                    }
                }
            }
            else -> {
                // An empty folder takes its attribute out of the pending ids and shows the plus
                // icon with no preview.
                removePendingId(attributeValue.attributeId)
                ViewUtils.hide(ivPdf)
                ViewUtils.show(ivPlus)
                ivMedia.setImageDrawable( null )
            }
        }
    }

    // Opens the file chooser for this folder.
    private fun openFileChooser(attributeValue: AttributeValue, folderName: String?, anchor: View) {
        // Passes the folder's subcategory, attribute and value ids and its name to
        // FileChooserBottomSheet, and records them in the fragment fields.
        val dialogFragment = FileChooserBottomSheet()
        val args = Bundle()
        args.putLong("SUBCAT_ID", attributeValue.subCategoryId)
        folderNeedId = attributeValue.needId ?: 0
        // The need id is put into the arguments only when it exists; the recorded field falls back
        // to 0.
        attributeValue.needId?.let { args.putLong("needId", it) }
        attributeId = attributeValue.attributeId
        args.putLong("ATTRIBUTE_ID", attributeValue.attributeId)
        attributeValueId = attributeValue.attributeValueId
        args.putLong("ATTRIBUTE_VALUE_ID", attributeValue.attributeValueId)
        args.putString("FOLDER_NAME", folderName)
        dialogFragment.arguments = args
        // Makes this fragment the sheet's target with request code 1.
        dialogFragment.setTargetFragment(this, 1)
        // Nothing is shown when the fragment is not attached to an activity.
        activity?.supportFragmentManager?.let {
            dialogFragment.show(it, dialogFragment.tag)
        }
    }


    // Opens the file chooser for this folder's PDF slot.
    private fun openPdfChooser(attributeValue: AttributeValue, folderName: String?, anchor: View) {
        // Builds the same arguments and target as openFileChooser, so both icons open the same
        // sheet.
        val dialogFragment = FileChooserBottomSheet()
        val args = Bundle()
        args.putLong("SUBCAT_ID", attributeValue.subCategoryId)
        folderNeedId = attributeValue.needId ?: 0
        attributeValue.needId?.let { args.putLong("needId", it) }
        attributeId = attributeValue.attributeId
        args.putLong("ATTRIBUTE_ID", attributeValue.attributeId)
        attributeValueId = attributeValue.attributeValueId
        args.putLong("ATTRIBUTE_VALUE_ID", attributeValue.attributeValueId)
        args.putString("FOLDER_NAME", folderName)
        dialogFragment.arguments = args
        dialogFragment.setTargetFragment(this, 1)
        activity?.supportFragmentManager?.let {
            dialogFragment.show(it, dialogFragment.tag)
        }
    }

    /**
     * Only focus gained on a blank field adds the attribute id; losing focus or focusing a filled
     * field changes nothing.
     */
    private fun onEditFocusChanged(editText: EditText, v: View, hasFocus: Boolean) {
        if (hasFocus && editText.text.toString().isBlank()) {
            val attributeId = editText.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
            addSelectedId(attributeId)
        }
    }


    /**
     * Walks the same view tree as bindSavedValues and turns each checked checkbox, checked radio,
     * non-blank text field and every chip into a SelectedAttribute for the current business, then
     * saves them for subcatId.
     */
    private fun submitAttributes() {
        // Get the root layout for the answers.
        binding?.apply {
            selectedAttributes.clear()

            val childCount = llInfoContainer.childCount
            if (childCount > 0) {
                for (a in 0 until childCount) {
                    // Only question layouts are visited; the empty-view TextView and folder title
                    // views add nothing.
                    if (llInfoContainer.getChildAt(a) is LinearLayout) {

                        val llChildCount = (llInfoContainer.getChildAt(a) as LinearLayout).childCount
                        val layout = llInfoContainer.getChildAt(a) as LinearLayout

                        if (llChildCount > 0) {
                            for (l in 0 until llChildCount) {
                                val input = layout.getChildAt(l)

                                when {
                                    // Every tag is cast to Long without a null check, so an input
                                    // missing any of its four tags throws here.
                                    input is CheckBox -> {
                                        val checkBox = (input)
                                        if (checkBox.isChecked) {

                                            val attributedValueId: Long =
                                                checkBox.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                            val subcatId: Long =
                                                checkBox.getTag(R.id.TAG_SUBCATEGORY_ID) as Long
                                            val needId: Long =
                                                checkBox.getTag(R.id.TAG_NEED_ID) as Long
                                            val attributeId: Long =
                                                checkBox.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                                            selectedAttributes.add(
                                                SelectedAttribute(
                                                    businessId = UserSession.businessId(),
                                                    subCategoryId = subcatId,
                                                    needId = needId,
                                                    attributeId = attributeId,
                                                    attributeValueId = attributedValueId
                                                )
                                            )
                                        }
                                    }

                                    // A RadioGroup contributes at most its one checked radio.
                                    input is RadioGroup -> {

                                        val radioGroup = (input)
                                        val radioGroupCount = radioGroup.childCount
                                        if (radioGroupCount > 0) {

                                            for (r in 0 until radioGroupCount) {
                                                val radio = (radioGroup.getChildAt(r) as RadioButton?)
                                                if (radio != null) {
                                                    if (radio.isChecked) {
                                                        val attributedValueId: Long =
                                                            radio.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                        val subcatId: Long =
                                                            radio.getTag(R.id.TAG_SUBCATEGORY_ID) as Long
                                                        val needId: Long =
                                                            radio.getTag(R.id.TAG_NEED_ID) as Long
                                                        val attributeId: Long =
                                                            radio.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                                                        selectedAttributes.add(
                                                            SelectedAttribute(
                                                                businessId = UserSession.businessId(),
                                                                subCategoryId = subcatId,
                                                                needId = needId,
                                                                attributeId = attributeId,
                                                                attributeValueId = attributedValueId
                                                            )
                                                        )
                                                    }
                                                }

                                            }
                                        }
                                    }
                                    // Text fields sit inside the nested row layout; only non-blank
                                    // ones are sent, with their text as value, and folder tiles
                                    // inside such rows contain no EditText and add nothing.
                                    input is LinearLayout -> {

                                        // get linear layout
                                        val llChildCounts = (input).childCount

                                        val ll = layout.getChildAt(l) as LinearLayout

                                        for (i in 0 until llChildCounts) {

                                            if (ll.getChildAt(i) is EditText) {

                                                val editText = (ll.getChildAt(i) as EditText)
                                                if (editText.text.toString().isNotBlank()) {
                                                    val attributedValueId: Long =
                                                        editText.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                    val subcatId: Long =
                                                        editText.getTag(R.id.TAG_SUBCATEGORY_ID) as Long
                                                    val needId: Long =
                                                        editText.getTag(R.id.TAG_NEED_ID) as Long
                                                    val attributeId: Long =
                                                        editText.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                                                    selectedAttributes.add(
                                                        SelectedAttribute(
                                                            businessId = UserSession.businessId(),
                                                            subCategoryId = subcatId,
                                                            needId = needId,
                                                            attributeId = attributeId,
                                                            attributeValueId = attributedValueId,
                                                            value = editText.text.toString()
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // Chips are added whatever their visibility; chip groups are
                                    // only built in view mode.
                                    input is ChipGroup -> {

                                        val chipGroup = input
                                        val chipGroupCount = chipGroup.childCount

                                        if (chipGroupCount > 0) {

                                            for (c in 0 until chipGroupCount) {
                                                val chip = (chipGroup.getChildAt(c) as Chip?)
                                                if (chip != null) {
                                                    val attributedValueId: Long =
                                                        chip.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                    val subcatId: Long =
                                                        chip.getTag(R.id.TAG_SUBCATEGORY_ID) as Long
                                                    val needId: Long =
                                                        chip.getTag(R.id.TAG_NEED_ID) as Long
                                                    val attributeId: Long =
                                                        chip.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                                                    selectedAttributes.add(
                                                        SelectedAttribute(
                                                            businessId = UserSession.businessId(),
                                                            subCategoryId = subcatId,
                                                            needId = needId,
                                                            attributeId = attributeId,
                                                            attributeValueId = attributedValueId
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // An empty selection is never sent, so an edit that clears every answer shows the
            // toast instead of saving.
            if (selectedAttributes.isNotEmpty()) {
                val needId = selectedAttributes[0].needId
                when (isNetworkAvailable) {
                    true -> {
                        // Each submit observes a new LiveData from saveNeedAttributes, and its
                        // result drives the loading state and the mode change.
                        viewModel.saveNeedAttributes(subcatId, UserSession.businessId(), selectedAttributes)
                            .observe(viewLifecycleOwner, Observer { addAnswerResponse ->
                                handleSubmitResult(this, addAnswerResponse)
                            })
                    }

                    false -> showToast(getString(R.string.check_data))
                }
            } else {
                showToast("Select at least one attribute")
            }
        }

    }
    /**
     * LOADING shows a progress indicator; SUCCESS leaves edit mode, re-renders and reloads saved
     * answers; ERROR only clears the gathered attributes, so the card stays in edit mode for a
     * retry.
     */
    private fun handleSubmitResult(binding: LayoutDynamicAttributesBinding, response: Resource<*>?) {
        when(response?.status) {
            ResourceStatus.LOADING -> {
                showLoading("Loading...")
            }
            ResourceStatus.SUCCESS -> {
                showToast("Updated Successfully")
                hideLoading()
                ViewUtils.hide(binding.saveLayout)
                ViewUtils.show(binding.ivEdit)
                // The flag must be false before renderQuestions so the views are rebuilt in view
                // mode.
                editable = false
                selectedAttributes.clear()
                renderQuestions()
                observeAttributes()
            }
            ResourceStatus.ERROR -> {
                hideLoading()
                showToast("Update failed, please try again")
                selectedAttributes.clear()
            }
            else -> {}
        }

    }

    /**
     * Opens BrandMappingActivity with this card's subcategory under the "subcatid" extra.
     */
    private fun openBrandMapping(v: View) {
        val intent = Intent(requireActivity(), BrandMappingActivity::class.java)
        intent.putExtra("subcatid", subcatId)
        startActivity(intent)
    }
}
