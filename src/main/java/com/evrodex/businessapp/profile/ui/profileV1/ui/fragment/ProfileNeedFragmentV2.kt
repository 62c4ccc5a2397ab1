package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import analytics.AnalyticsTracker2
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import attributes.SelectedAttribute
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.bottomsheet.FileChooserBottomSheet
import com.evrodex.businessapp.base.feature.common.extensions.hasValue
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.LayoutDynamicAttributesNewBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.BrandMappingActivity
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.utils.ViewStyler
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import app.enums.MediaType
import needs.AdDefDetailsEntity
import needs.AttributeValue
import needs.NeedData
import needs.NeedQuestion
import needs.SavedAttributeValue
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import ui.ViewUtils
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The public no-argument constructor is the one the fragment framework uses when it instantiates a
 * fragment itself; data then come from the secondary constructor or from setNeedData.
 */
class ProfileNeedFragmentV2() : BaseProfileFragmentV2<LayoutDynamicAttributesNewBinding>() {

    /**
     * Stores the card data straight into fields rather than into arguments; a null subCategoryId
     * becomes 0, and isFirstLoad is set so the first LOADING emission with cached data is rendered
     * once.
     */
    constructor(
        subCategoryId: Long?,
        cardScore: String,
        needData: NeedData?,
        expLayout: ExpandableLayout,
        showEmptyView: Boolean?,
        adPostList: List<AdDefDetailsEntity>
    ) : this() {
        this.subCategoryId = subCategoryId ?: 0
        this.cardScore = cardScore
        this.expandableLayout = expLayout
        this.needData = needData
        this.showEmptyView = showEmptyView
        this.adPostList = adPostList
        isFirstLoad = true
    }

    /**
     * Wraps the root view inflated from getLayoutId in its generated binding, which every render
     * method reads through binding and abandons when it is null.
     */
    override fun bindView(inflatedView: View): LayoutDynamicAttributesNewBinding {
        return LayoutDynamicAttributesNewBinding.bind(inflatedView)
    }

    override fun getLayoutId(): Int = R.layout.layout_dynamic_attributes_new

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var picasso : Picasso

    /**
     * Lazy because viewModelFactory is only injected in onAttach; scoping to requireActivity gives
     * every fragment of the same activity one shared ELearningViewModel, so uploadedFiles,
     * completedSections and completionUpdates are seen by sibling cards.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ELearningViewModel::class.java)
    }

    private var cardScore: String = "0"

    private var subCategoryId: Long = 0
    /**
     * These three ids record the folder whose file chooser was opened last; openFileChooser and
     * openFileChooserForPdf overwrite them on every tap.
     */
    private var needId: Long = 0
    private var attributeId: Long = 0
    private var attributeValueId: Long = 0
    /**
     * Filled by collectAnswers and passed whole to saveNeedAttributes; it is cleared in
     * handleSaveResult and on the offline path, so each save must start from an empty list or
     * earlier answers would be sent again.
     */
    private var answers: ArrayList<SelectedAttribute> = ArrayList()
    private var showEmptyView: Boolean? = false
    /**
     * Denominator of the completion percentage; renderQuestions sets it to the number of filtered
     * questions minus those with inputType 7 and displayType 33.
     */
    private var questionCount : Int = 0
    /**
     * True between an edit tap and save or cancel; renderNeeds reads it to keep the empty hint
     * hidden while the edit container is showing.
     */
    private var editing : Boolean = false
    /**
     * Pixel paddings computed once in onViewCreated; they stay 0 if a render runs before the view
     * is created.
     */
    private var largePadding = 0
    private var chipPadding = 0
    private var itemPadding = 0
    private var childPadding = 0
    /**
     * Gates handleAttributeResult so only one LOADING emission with cached data reaches
     * renderAttributes; later LOADING emissions are ignored until the flag is set again.
     */
    private var isFirstLoad : Boolean = true
    /**
     * Holds the file list filtered by the most recent folder callback; all folder observers share
     * it, so it describes whichever folder was processed last.
     */
    private var brochureFiles : List<BusinessMediaList> = arrayListOf()
    private var adPostList : List<AdDefDetailsEntity> = arrayListOf()
    /**
     * Attribute ids of questions answered through checkboxes, radio buttons or text fields;
     * duplicates are allowed and collapsed by mergeSelectedIds, and renderAttributes clears and
     * refills it from saved values.
     */
    private var selectedIds: ArrayList<Long> = arrayListOf()
    /**
     * Attribute ids of folder questions whose last delivered file list is non-empty; merged with
     * selectedIds only while scoring.
     */
    private var pendingIds: ArrayList<Long> = arrayListOf()
    /**
     * The card that shows the score; it stays null when the fragment is built with the no-argument
     * constructor, and updateScore then skips the percentage update.
     */
    private  var expandableLayout: ExpandableLayout? = null
    private var needData: NeedData? = null
    /**
     * Injection runs before super.onAttach so viewModelFactory and picasso are set before any
     * lifecycle code touches the lazy viewModel.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment that is detached or has no activity would fail in requireContext and
        // requireActivity during rendering, so setup stops here.
        if (!isAdded || activity == null) return

        // Paddings must be in pixels before renderQuestions and renderNeeds read them; dpToPx
        // converts 16, 12, 8 and 4 dp for the current screen density.
        largePadding = UiHelper.dpToPx(16f); chipPadding = UiHelper.dpToPx(12f)
        childPadding = UiHelper.dpToPx(8f); itemPadding = UiHelper.dpToPx(4f)

        // Builds the edit tree first, then the display tree, then subscribes to saved values so
        // renderAttributes has both trees to fill when data arrive.
        renderQuestions()
        renderNeeds()
        observeAttributeValues()

        // The card starts in display mode; the edit container is only shown by onEditClicked.
        binding?.let { b ->
            ViewUtils.show(b.llDisplayInfoContainer)
            ViewUtils.hide(b.llInfoContainer)
            b.ivEdit.setOnClickListener { onEditClicked(b, it) }
            b.btnSave.setOnClickListener { onSaveClicked(it) }
            b.btnCancel.setOnClickListener { onCancelClicked(b, it) }
        }
    }

    /**
     * Restores saved answers into both trees by reading each widget's TAG_ATTRIBUTE_VALUE_ID and
     * taking the first saved value with the same attributeValueId. selectedIds is cleared and
     * rebuilt from every match, so the score reflects what was stored rather than earlier taps. An
     * empty list changes no view and does not re-score, though selectedIds is already empty
     * afterwards.
     */
    private fun renderAttributes(res: List<SavedAttributeValue>) {
        val b = binding ?: return
        selectedIds.clear()
        val cc = b.llInfoContainer.childCount
        val hc = b.llDisplayInfoContainer.childCount
        if (res.isNotEmpty()) {
            if (hc > 0) {
                for (i in 0 until hc) {
                    // Only LinearLayout children are question galleries; the empty-view item added
                    // by renderNeeds is a TextView and is skipped.
                    if (b.llDisplayInfoContainer.getChildAt(i) is LinearLayout) {
                        val c = (b.llDisplayInfoContainer.getChildAt(i) as LinearLayout).childCount
                        val insideLayout = b.llDisplayInfoContainer.getChildAt(i) as LinearLayout
                        if (c > 0) {
                            for (j in 0 until c) {
                                when (val child = insideLayout.getChildAt(j)) {
                                    is ChipGroup -> {
                                        val chipCount = child.childCount
                                        var hiddenCount = 0
                                        if (chipCount > 0) {
                                            for (k in 0 until chipCount) {
                                                val ch = child.getChildAt(k) as Chip?
                                                if (ch != null) {
                                                    // addChipGroup always sets this tag, so the cast to
                                                    // Long holds for chips built there.
                                                    val attributeValueId = ch.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                    val filterData = res.filter { it.attributeValueId == attributeValueId }
                                                    if (filterData.isNotEmpty()) {
                                                        if (filterData[0].selected == true) {
                                                            // Any selected saved value means the card has
                                                            // content, so the empty hint goes away.
                                                            ViewUtils.hide(b.emptyView)
                                                            (child.getChildAt(k) as Chip).run {
                                                                ViewUtils.show(this)
                                                            }
                                                            ViewUtils.show(insideLayout)
                                                            // The chip label takes the saved valueName, which
                                                            // can differ from the name it was built with.
                                                            ch.text = filterData[0].valueName
                                                            // A saved value without an attributeId is counted
                                                            // under id 0.
                                                            selectedIds.add(filterData[0].attributeId ?: 0L)
                                                        } else {
                                                            (child.getChildAt(k) as Chip).run {
                                                                ViewUtils.hide(this)
                                                            }
                                                            hiddenCount++
                                                        }
                                                    } else {
                                                        (child.getChildAt(k) as Chip).run {
                                                            // The gallery hidden here can be shown again by a
                                                            // later chip of the same group or by the hiddenCount
                                                            // check below, since chipGroupParent is the same
                                                            // gallery.
                                                            ViewUtils.hide(this)
                                                            ViewUtils.hide(insideLayout)
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Chips with no saved value do not raise hiddenCount, so
                                        // the gallery is hidden only when every chip has a saved
                                        // unselected value; for example 3 chips with 3 unselected
                                        // values gives 3 == 3 and hides it, while 2 unselected
                                        // values plus 1 missing gives 2 != 3 and shows it.
                                        val chipGroupParent = child.parent as LinearLayout
                                        Timber.e("hc - ".plus(hiddenCount).plus(" ; cc - ").plus(chipCount))
                                        if (hiddenCount == chipCount)
                                            ViewUtils.hide(chipGroupParent)
                                        else ViewUtils.show(chipGroupParent)
                                    }
                                    is TextView -> {
                                        // Question titles carry TAG_ATTRIBUTE_ID; the title stays
                                        // visible only if some saved value of that attribute is
                                        // selected or holds a value, and untagged TextViews keep
                                        // their state.
                                        val prevId = child.getTag(R.id.TAG_ATTRIBUTE_ID)
                                        if (prevId != null) {
                                            val mFilter = res.filter { it.attributeId == prevId && (it.selected == true || it.value.hasValue()) }
                                            if (mFilter.isNotEmpty()) {
                                                ViewUtils.hide(b.emptyView)
                                            } else {
                                                ViewUtils.hide(child)
                                            }
                                        }
                                    }
                                    is LinearLayout -> {
                                        // Display text rows from addEditTextFields; a row is shown
                                        // and filled only when its saved value is present and not
                                        // blank.
                                        val enc = child.childCount
                                        val field = insideLayout.getChildAt(j) as LinearLayout
                                        if (enc > 0) {
                                            for (k in 0 until enc) {
                                                if (field.getChildAt(k) is EditText) {
                                                    val attributeValueId = (field.getChildAt(k) as EditText).getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                    val filterData = res.filter { it.attributeValueId == attributeValueId }
                                                    if (filterData.isNotEmpty()) {
                                                        // The double-bang is reached only after hasValue
                                                        // succeeded on the same value, and isBlank then
                                                        // rejects whitespace-only text.
                                                        if (filterData[0].value.hasValue() && !filterData[0].value!!.isBlank()) {
                                                            ViewUtils.hide(b.emptyView)
                                                            (field.getChildAt(k) as EditText).run { ViewUtils.show(this) }
                                                            ViewUtils.show(field)
                                                            (field.getChildAt(k) as EditText).setText(filterData[0].value)
                                                            selectedIds.add(filterData[0].attributeId ?: 0L)
                                                        } else {
                                                            (field.getChildAt(k) as EditText).run { ViewUtils.hide(this) }
                                                        }
                                                    } else {
                                                        (field.getChildAt(k) as EditText).run { ViewUtils.hide(this) }
                                                        ViewUtils.hide(field)
                                                        b.llDisplayInfoContainer.removeView(field)
                                                    }
                                                }
                                                // EditText is a TextView subclass, so the input
                                                // handled above passes this check too, along with
                                                // the label; a saved value that fails hasValue hides
                                                // the whole row.
                                                if (field.getChildAt(k) is TextView) {
                                                    // An untagged TextView reads as id 0 and so matches
                                                    // only a saved value whose attributeValueId is 0.
                                                    val attributeValueId = (field.getChildAt(k) as TextView).getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long? ?: 0L
                                                    val filterData = res.filter { it.attributeValueId == attributeValueId }
                                                    if (filterData.isNotEmpty()) {
                                                        if (filterData[0].value.hasValue()) {
                                                            (field.getChildAt(k) as TextView).run { ViewUtils.show(this) }
                                                        } else {
                                                            (field.getChildAt(k) as TextView).run { ViewUtils.hide(this) }
                                                            ViewUtils.hide(field)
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
            }

            // Edit pass: the same matching restores checkbox, radio and text input state so the
            // editor opens with the stored answers.
            if (cc > 0) {

                for (i in 0 until cc) {
                    when (val child = b.llInfoContainer.getChildAt(i)) {
                        is LinearLayout -> {
                            val enc = child.childCount
                            val field = b.llInfoContainer.getChildAt(i) as LinearLayout
                            if (enc > 0) {
                                for (k in 0 until enc) {
                                    when (val subChild = field.getChildAt(k)) {
                                        is CheckBox -> {
                                            val attributeValueId = subChild.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                            val mFilter = res.filter { it.attributeValueId == attributeValueId }
                                            if (mFilter.isNotEmpty()) {
                                                if (mFilter[0].selected == true) {
                                                    subChild.isChecked = true
                                                    selectedIds.add(mFilter[0].attributeId ?: 0L)
                                                } else { subChild.isChecked = false }
                                            }
                                        }
                                        is RadioGroup -> {
                                            val count = subChild.childCount
                                            if (count > 0) {
                                                for (i2 in 0 until count) {
                                                    // Buttons are only ever checked here, never
                                                    // unchecked; checking one button inside its group
                                                    // unchecks the previously checked one.
                                                    val radio = subChild.getChildAt(i2) as RadioButton? ?: continue
                                                    val attributeValueId = radio.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                    val mFilter = res.filter { it.attributeValueId == attributeValueId }
                                                    if (mFilter.isNotEmpty()) {
                                                        if (mFilter[0].selected == true) {
                                                            radio.isChecked = true
                                                            selectedIds.add(mFilter[0].attributeId ?: 0L)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        is LinearLayout -> {
                                            val subCount = subChild.childCount
                                            val innerField = field.getChildAt(k) as LinearLayout
                                            if (subCount > 0) {
                                                for (k1 in 0 until subCount) {
                                                    if (innerField.getChildAt(k1) is EditText) {
                                                        val attributeValueId = (innerField.getChildAt(k1) as EditText).getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                        val filterData = res.filter { it.attributeValueId == attributeValueId }
                                                        if (filterData.isNotEmpty() && filterData[0].value.hasValue()) {
                                                            if (!filterData[0].value!!.isBlank()) {
                                                                (innerField.getChildAt(k1) as EditText).setText(filterData[0].value)
                                                                (innerField.getChildAt(k1) as EditText).clearFocus()
                                                                selectedIds.add(filterData[0].attributeId ?: 0L)
                                                            }
                                                        }
                                                    }
                                                    if (innerField.getChildAt(k1) is TextView) {
                                                        val attributeValueId = (innerField.getChildAt(k1) as TextView).getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long? ?: 0L
                                                        val filterData = res.filter { it.attributeValueId == attributeValueId }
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
            // Re-scores once after both trees are restored, using the rebuilt selectedIds.
            updateScore()
        }
    }

    /**
     * Switches to edit mode; editing must be true before renderNeeds runs so the empty hint stays
     * hidden, and the full rebuild discards any half-entered state from an earlier edit.
     */
    private fun onEditClicked(b: LayoutDynamicAttributesNewBinding, view: View) {
        AnalyticsTracker2.trackEditNeedsClicked(getScreenName())
        b.run {
            ViewUtils.show(saveLayout)
            ViewUtils.hide(ivEdit)
            ViewUtils.hide(emptyView)
            editing = true
            ViewUtils.hide(llDisplayInfoContainer)
            ViewUtils.show(llInfoContainer)
            renderQuestions()
            renderNeeds()
            observeAttributeValues()
        }
    }

    /**
     * Only collects and posts the answers; the switch back to display mode happens in
     * handleSaveResult once the save finishes, and not at all when nothing was collected or the
     * device is offline.
     */
    private fun onSaveClicked( view: View) {
        AnalyticsTracker2.trackSaveNeedsClicked(getScreenName())
        editing = false
       collectAnswers()
    }

    /**
     * Discards unsaved input by rebuilding both trees from needData and reloading saved values;
     * isFirstLoad is not reset, so only a SUCCESS emission restores the answers and, until then,
     * selectedIds can still hold ids from the abandoned edit.
     */
    private fun onCancelClicked(b: LayoutDynamicAttributesNewBinding, view: View) {
        AnalyticsTracker2.trackCancelNeedsClicked(getScreenName())
        editing = false
        b.run {
            ViewUtils.hide(saveLayout)
            ViewUtils.show(llDisplayInfoContainer)
            ViewUtils.hide(llInfoContainer)
            ViewUtils.show(ivEdit)
            renderQuestions()
            renderNeeds()
            observeAttributeValues()
        }
    }

    /**
     * Rebuilds the read-only tree. Questions titled with the photos or video strings, or owned by
     * another business id, are skipped. Input type 1 with display type 1 or 2 becomes a hidden
     * chip gallery that renderAttributes reveals, 7/33 adds nothing, display type 15 adds
     * read-only folders, and any other input type 7 adds disabled text rows; the 7/33 test comes
     * before the other type 7 tests so such questions never get text rows.
     */
    private fun renderNeeds() {
        val b = binding ?: return
        b.llDisplayInfoContainer.removeAllViews()

        // Shown by default and hidden again by renderAttributes as soon as any saved answer
        // matches.
        if (!editing)
        ViewUtils.show(b.emptyView)

        needData?.questions?.filter {
            val questionBusinessId = it.businessId
            val currentBusinessId = UserSession.businessId()
            !(it.attributeName == getString(R.string.photos)) && !(it.attributeName == getString(R.string.video)) && (questionBusinessId == currentBusinessId)
        }?.forEach {
            if ((it.inputType == 1 && it.displayType == 2) || (it.inputType == 1 && it.displayType == 1)) {

                LinearLayout(requireContext()).also { gallery ->
                    ViewUtils.hide(gallery)
                    gallery.orientation = LinearLayout.VERTICAL
                    gallery.setPadding(largePadding, 0, largePadding, 0)
                    gallery.setTag(R.id.TAG_SUBCATEGORY_ID, it.subCategoryId)
                    gallery.setTag(R.id.TAG_ATTRIBUTE_ID, it.attributeId)
                    gallery.setTag(R.id.TAG_NEED_ID, it.needId)
                    // The view id is attributeId converted with toInt, which keeps only the low 32
                    // bits of the Long.
                    gallery.id = it.attributeId.toInt()

                    b.llDisplayInfoContainer.addView(gallery)

                    // The container's own tags are overwritten by each question, so after the loop
                    // they hold the ids of the last chip question.
                    b.llDisplayInfoContainer.setTag(R.id.TAG_SUBCATEGORY_ID, it.subCategoryId)
                    b.llDisplayInfoContainer.setTag(R.id.TAG_ATTRIBUTE_ID, it.attributeId)
                    b.llDisplayInfoContainer.setTag(R.id.TAG_NEED_ID, it.needId)

                    TextView(requireContext()).also { textView ->
                        textView.text = it.attributeName
                        textView.setTag(R.id.TAG_ATTRIBUTE_ID, it.attributeId)
                        textView.setPadding(0, largePadding, 0, 0)
                        textView.setIncludeFontPadding(false)
                        ViewStyler.styleTitle(textView)
                        gallery.addView(textView)
                    }

                    addChipGroup(it, gallery)
                }
            } else if (it.inputType == 7 && it.displayType == 33) {
                // Questions of this kind produce no display view; renderQuestions takes them out
                // of questionCount.
                Timber.i(it.inputType.toString())
            } else if (it.displayType == 15){
                LinearLayout(requireContext()).also { gallery ->
                    gallery.orientation = LinearLayout.VERTICAL
                    gallery.id = it.attributeId.toInt()
                    gallery.removeAllViews()
                    ViewUtils.hide(gallery)
                    b.llDisplayInfoContainer.addView(gallery)
                    TextView(requireContext()).also { textView ->
                        textView.text = it.attributeName
                        ViewStyler.styleTitle(textView)
                        // pendingIds is emptied before this folder's observers are registered, so
                        // pending ids come from the file lists delivered afterwards.
                        pendingIds.clear()
                        // isEditable false makes the folder icons inert and lets
                        // onFolderFilesLoaded remove folders that have no files.
                        addFolderViews(it, gallery, textView, false, textView)
                    }
                }
            } else if (it.inputType == 7){
                // addEditTextFields with isQuestion false builds hidden, disabled rows that
                // renderAttributes shows only when a saved value exists.
                LinearLayout(requireContext()).also { gallery ->
                    gallery.orientation = LinearLayout.VERTICAL
                    gallery.id = it.attributeId.toInt()
                    gallery.setPadding(largePadding, 0, largePadding, 0)
                    b.llDisplayInfoContainer.addView(gallery)
                    addEditTextFields(it, gallery,false)
                }
            }
        }

        // When requested, appends a tappable hint that opens BrandMappingActivity with the
        // subcategory id under the "subcatid" extra.
        if (showEmptyView == true) {

            val inflatedView = layoutInflater.inflate(
                R.layout.item_empty_view,
                null,
                false
            )

            val emptyView = inflatedView.findViewById<TextView>(R.id.empty_view)
            b.llDisplayInfoContainer.addView(emptyView)

            emptyView.setOnClickListener {
                val intent = Intent(requireActivity(), BrandMappingActivity::class.java)
                intent.putExtra("subcatid", subCategoryId)
                startActivity(intent)
            }
        }
    }

    /**
     * Rebuilds the editable tree and sets questionCount, using the same filter as renderNeeds.
     * Input type 1 with display type 2 becomes checkboxes (many choices), 1 with display type 1 a
     * radio group (one choice), 7/33 only lowers the count, display type 15 editable folders, and
     * other type 7 questions editable text rows. A null needData leaves the tree empty and
     * questionCount 0.
     */
    private fun renderQuestions() {
        val b = binding ?: return
        // For example, 6 questions of which 1 is titled with the photos string and 1 belongs to
        // another business give a count of 4 before the 7/33 adjustment below.
        questionCount = needData?.questions?.filter {
            val questionBusinessId = it.businessId
            val currentBusinessId = UserSession.businessId()
            !(it.attributeName == getString(R.string.photos)) && !(it.attributeName == getString(R.string.video)) && (questionBusinessId == currentBusinessId)
        }?.count() ?: 0

        Timber.d("---> Total question count ".plus(questionCount))
        b.llInfoContainer.removeAllViews()
        // Folder observers from the previous render are dropped; both containers register theirs
        // again while rendering.
        viewModel.uploadedFiles.removeObservers(viewLifecycleOwner)

        needData?.questions?.filter {
            val questionBusinessId = it.businessId
            val currentBusinessId = UserSession.businessId()
            !(it.attributeName == getString(R.string.photos)) && !(it.attributeName == getString(R.string.video)) && (questionBusinessId == currentBusinessId)
        }?.forEach {
            // Both choice types carry the subcategory, attribute and need ids on the gallery and
            // on the container so the ids can be read from the view tree later.
            if (it.inputType == 1 && it.displayType == 2) {
                LinearLayout(requireContext()).also { gallery ->
                    gallery.orientation = LinearLayout.VERTICAL
                    gallery.setPadding(largePadding, 0, largePadding, 0)
                    gallery.setTag(R.id.TAG_SUBCATEGORY_ID, it.subCategoryId)
                    gallery.setTag(R.id.TAG_ATTRIBUTE_ID, it.attributeId)
                    gallery.setTag(R.id.TAG_NEED_ID, it.needId)
                    gallery.id = it.attributeId.toInt()

                    b.llInfoContainer.addView(gallery)

                    b.llInfoContainer.setTag(R.id.TAG_SUBCATEGORY_ID, it.subCategoryId)
                    b.llInfoContainer.setTag(R.id.TAG_ATTRIBUTE_ID, it.attributeId)
                    b.llInfoContainer.setTag(R.id.TAG_NEED_ID, it.needId)

                    TextView(requireContext()).also { textView ->
                        textView.text = it.attributeName
                        textView.setTag(R.id.TAG_ATTRIBUTE_ID, it.attributeId)
                        textView.setPadding(0, largePadding, 0, 0)
                        textView.setIncludeFontPadding(false)
                        ViewStyler.styleTitle(textView)
                        gallery.addView(textView)
                    }
                    addCheckBoxes(it, gallery)
                }
            }
             else if (it.inputType == 1 && it.displayType == 1) {
                LinearLayout(requireContext()).also { gallery ->
                    gallery.orientation = LinearLayout.VERTICAL
                    gallery.id = it.attributeId.toInt()
                    gallery.setPadding(largePadding, 0, largePadding, 0)
                    gallery.setTag(R.id.TAG_SUBCATEGORY_ID, it.subCategoryId)
                    gallery.setTag(R.id.TAG_ATTRIBUTE_ID, it.attributeId)
                    gallery.setTag(R.id.TAG_NEED_ID, it.needId)

                    b.llInfoContainer.addView(gallery)

                    b.llInfoContainer.setTag(R.id.TAG_SUBCATEGORY_ID, it.subCategoryId)
                    b.llInfoContainer.setTag(R.id.TAG_ATTRIBUTE_ID, it.attributeId)
                    b.llInfoContainer.setTag(R.id.TAG_NEED_ID, it.needId)

                    TextView(activity).also { textView ->
                        textView.text = it.attributeName
                        textView.setTag(R.id.TAG_ATTRIBUTE_ID, it.attributeId)
                        textView.setPadding(0, largePadding, 0, 0)
                        ViewStyler.styleTitle(textView)
                        gallery.addView(textView)
                    }
                    addRadioGroup(it, gallery)
                }
            } else if (it.inputType == 7 && it.displayType == 33) {
                // Each 7/33 question was counted by the filter but renders nothing, so it comes
                // off the denominator; 5 counted questions with one such question leave 4.
                val prevCount = questionCount -1
                questionCount = prevCount
            } else if (it.displayType == 15){
                // Same folder views as in renderNeeds, but with working icons and folders kept
                // even when empty.
                LinearLayout(requireContext()).also { gallery ->
                    gallery.orientation = LinearLayout.VERTICAL
                    gallery.id = it.attributeId.toInt()
                    gallery.removeAllViews()

                    b.llInfoContainer.addView(gallery)
                    TextView(requireContext()).also { textView ->
                        textView.text = it.attributeName
                        ViewStyler.styleTitle(textView)
                        pendingIds.clear()
                        addFolderViews(it, gallery, textView, true, textView)
                    }
                }
            } else if (it.inputType == 7){
                // Editable text rows get a title carrying TAG_ATTRIBUTE_ID, then one row per
                // attribute value from addEditTextFields.
                LinearLayout(requireContext()).also { gallery->
                    gallery.orientation = LinearLayout.VERTICAL
                    gallery.id = it.attributeId.toInt()
                    gallery.setPadding(largePadding, 0, largePadding, 0)
                    TextView(requireContext()).also { textView ->
                        textView.text = it.attributeName
                        textView.setTag(R.id.TAG_ATTRIBUTE_ID, it.attributeId)
                        ViewStyler.styleTitle(textView)
                        textView.setPadding(0, largePadding, 0, 0)
                        b.llInfoContainer.addView(gallery)
                        gallery.addView(textView)
                        addEditTextFields(it, gallery,true)
                    }
                }
            }
        }

        if (showEmptyView == true) {

            val inflatedView = layoutInflater.inflate(
                R.layout.item_empty_view,
                null,
                false
            )

            val emptyView = inflatedView.findViewById<TextView>(R.id.empty_view)
            b.llInfoContainer.addView(emptyView)

            emptyView.setOnClickListener {
                val intent = Intent(requireActivity(), BrandMappingActivity::class.java)
                intent.putExtra("subcatid", subCategoryId)
                startActivity(intent)
            }
        }
    }

    /**
     * For each attribute value of a folder question, inflates one folder view and registers an
     * observer on the shared uploadedFiles LiveData. The folder is not attached here:
     * onFolderFilesLoaded appends it to the gallery when a non-null file list arrives, so a folder
     * stays absent until the first delivery. A question with N values adds N observers, and each
     * emission runs all of them.
     */
    private fun addFolderViews(question: NeedQuestion, gallery: LinearLayout, textView: TextView, isEditable: Boolean, folderText: TextView) {
        question.attributeValues.forEachIndexed { j, attributeValues ->
            val folderLayout = layoutInflater.inflate(
                R.layout.layout_folder,
                null,
                false
            )
            val badgeCount = folderLayout.findViewById<TextView>(R.id.tv_badge_count)
            val mediaIv = folderLayout.findViewById<ImageView>(R.id.ivMedia)
            val pdfIv = folderLayout.findViewById<ImageView>(R.id.ivPdf)
            val plusIv = folderLayout.findViewById<ImageView>(R.id.ivPlus)
            val folderLl = folderLayout.findViewById<LinearLayout>(R.id.llFolder)
            // The observer captures this folder's views and index j; j lets only the first folder
            // move the title.
            viewModel.uploadedFiles.observe(viewLifecycleOwner, Observer { files -> this.onFolderFilesLoaded(badgeCount, isEditable, mediaIv, pdfIv, j, gallery, textView, folderLl, attributeValues, plusIv, folderText, files) })
           val folderTv =  folderLayout.findViewById<TextView>(R.id.tv_first_folder)
            val name = question.attributeName
            // The first-folder label from the layout is never shown here.
            ViewUtils.hide(folderTv)
            // Both icons hand the attribute value and question name to a FileChooserBottomSheet;
            // the media icon's listener stays set in read-only mode but the view is disabled by
            // onFolderFilesLoaded.
            mediaIv.setOnClickListener { openFileChooser(attributeValues, name) }
            pdfIv.setOnClickListener { openFileChooserForPdf(attributeValues, name) }
        }

    }
    /**
     * Updates one folder view from a delivered file list: keeps brochure files for this attribute
     * value, shows their count in the badge, and chooses a PDF icon, an image thumbnail or the
     * plus icon from the last matching file. Files mark the question as answered through
     * pendingIds, and an empty result in read-only mode removes the folder.
     */
    private fun onFolderFilesLoaded(badgeCount: TextView,
                                    isEditable: Boolean,
                                    mediaIv: ImageView,
                                    pdfIv: ImageView,
                                    j: Int,
                                    gallery:LinearLayout,
                                    textView: TextView,
                                    folderLl: LinearLayout,
                                    attributeValues: AttributeValue,
                                    plusIv: ImageView,
                                    folderText: TextView,
                                    files: List<BusinessMediaList>?) {
        // A null list leaves the folder unattached and the score unchanged.
        if (files == null) return
       // A file belongs to this folder only when it is a brochure and its subcategory (null read
       // as 0), attribute value id and need id all match.
       val folderFiles = files.filter { file ->
            (file.fileType == MediaType.BROCHURE.key
                    && (file.subCatId ?: 0L) == attributeValues.subCategoryId
                    && (file.attributeValueId == attributeValues.attributeValueId && file.needId == attributeValues.needId))
        }
        brochureFiles = folderFiles
        badgeCount.text = folderFiles.size.toString()
        if (!isEditable) {
            mediaIv.isClickable = false
            mediaIv.isEnabled = false
            mediaIv.isFocusable = false
            pdfIv.isClickable = false
            pdfIv.isEnabled = false
            pdfIv.isFocusable = false
        }
        // Removing before adding moves an already attached view to the end instead of letting
        // addView throw for a view that has a parent; doing it for the title only when j is 0
        // keeps it ahead of that first folder.
        if (j == 0) {
            gallery.removeView(textView)
            gallery.addView(textView)
            textView.setPadding(largePadding, 0, largePadding,0)
        }
        // The same move puts each folder after the views added before it, in the order the
        // callbacks run.
        gallery.removeView(folderLl)
        gallery.addView(folderLl)
        folderLl.setPadding(childPadding, 0, 0,0)

        if (brochureFiles.isNotEmpty()) {
            // Only the last matching file decides the icon; the URL test is case-sensitive, so a
            // URL containing "pdf" picks the PDF icon, one containing "jpeg" gets a thumbnail, and
            // one with neither, such as a ".jpg" name, changes no icon and adds no pending id.
            val fileUrl: String? = brochureFiles[brochureFiles.size - 1].photoUrl

            val pdfCheck = fileUrl?.contains("pdf", ignoreCase = false) ?: false
            val imageCheck = fileUrl?.contains("jpeg", ignoreCase = false) ?: false

            if (pdfCheck) {
                // A folder with a PDF counts its question as answered; repeated emissions add
                // copies that mergeSelectedIds collapses.
                addPendingId(attributeValues.attributeId)
                ViewUtils.show(pdfIv)
                ViewUtils.hide(plusIv)
                ViewUtils.hide(mediaIv)
                ViewUtils.show(gallery)

            } else if (imageCheck) {
                addPendingId(attributeValues.attributeId)
                ViewUtils.hide(pdfIv)
                ViewUtils.show(mediaIv)
                val screenDensity = activity?.resources?.displayMetrics
                // Converts 3 dp to pixels for the corner radius passed to
                // RoundedCornersTransformation, with a margin of 0.
                val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, screenDensity).toInt()
                val roundedCorners = RoundedCornersTransformation(margin, 0)
                // Picasso resizes the image to the view with fit and centerCrop, rounds the
                // corners and shows the placeholder until the download completes.
                picasso.load(brochureFiles[brochureFiles.size - 1].photoUrl).fit().centerCrop().transform(roundedCorners).placeholder(
                    R.drawable.svg_placeholder_5
                ).into(mediaIv)
                ViewUtils.show(gallery)
            }
        } else {
            // With no files the question stops counting through this folder and the plus icon
            // returns; in read-only mode the folder and its title are hidden and the folder is
            // detached from the gallery.
            removePendingId(attributeValues.attributeId)
            ViewUtils.hide(pdfIv)
            ViewUtils.show(plusIv)
            mediaIv.setImageDrawable(null)
            if (!isEditable) {
                ViewUtils.hide(folderLl)
                ViewUtils.hide(folderText)
                gallery.removeView(folderLl)
            }
        }
    }

    /**
     * Each add triggers a full re-score; duplicates are allowed here.
     */
    private fun addPendingId(attributeId: Long) {
        pendingIds.add(attributeId)
        updateScore()
    }

    /**
     * Drops every copy of the id, so one empty delivery undoes any number of earlier adds.
     */
    private fun removePendingId(attributeId: Long) {
        pendingIds.removeAll { it == attributeId }
        updateScore()
    }
    /**
     * Records the folder's ids in fields and passes them to a new FileChooserBottomSheet as
     * arguments; a null needId is stored as 0 in the field and left out of the bundle. The sheet
     * gets this fragment as its target with request code 1 and is shown only when an activity is
     * attached.
     */
    private fun openFileChooser(
        attributeValues: AttributeValue,
        name: String?
    ) {
        val dialog = FileChooserBottomSheet()
        val bundle = Bundle()
        needId = attributeValues.needId ?: 0L
        attributeId = attributeValues.attributeId
        attributeValueId = attributeValues.attributeValueId
        bundle.putLong("SUBCAT_ID", attributeValues.subCategoryId)
        attributeValues.needId?.let { bundle.putLong("needId", it) }
        bundle.putLong("ATTRIBUTE_ID", attributeValues.attributeId)
        bundle.putLong("ATTRIBUTE_VALUE_ID", attributeValues.attributeValueId)
        bundle.putString("FOLDER_NAME", name)
        dialog.arguments = bundle
        dialog.setTargetFragment(this, 1)
        activity?.supportFragmentManager?.let {
            dialog.show(it, dialog.tag)
        }
    }

    /**
     * Builds exactly the same arguments as openFileChooser; nothing in the bundle marks the
     * request as a PDF choice.
     */
    private fun openFileChooserForPdf(
        attributeValues: AttributeValue,
        name: String?
    ) {
        val dialog = FileChooserBottomSheet()
        val bundle = Bundle()
        needId = attributeValues.needId ?: 0L
        attributeId = attributeValues.attributeId
        attributeValueId = attributeValues.attributeValueId
        bundle.putLong("SUBCAT_ID", attributeValues.subCategoryId)
        attributeValues.needId?.let { bundle.putLong("needId", it) }
        bundle.putLong("ATTRIBUTE_ID", attributeValues.attributeId)
        bundle.putLong("ATTRIBUTE_VALUE_ID", attributeValues.attributeValueId)
        bundle.putString("FOLDER_NAME", name)
        dialog.arguments = bundle
        dialog.setTargetFragment(this, 1)
        activity?.supportFragmentManager?.let {
            dialog.show(it, dialog.tag)
        }
    }

    /**
     * Each call adds another observer, bound to the view lifecycle, on the LiveData returned by
     * getNeedAttributes for the current subcategory; it needs the fragment's view to exist because
     * it uses viewLifecycleOwner.
     */
    private fun observeAttributeValues() {
        viewModel.getNeedAttributes(subCategoryId).observe(
            viewLifecycleOwner, Observer { result -> handleAttributeResult(result) }
        )
    }


    /**
     * The data are cast unchecked to a list of SavedAttributeValue. LOADING with data renders only
     * while isFirstLoad is set, SUCCESS renders every time, and ERROR, other states or a null
     * resource change nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleAttributeResult(res: Resource<*>?) {
        when (res?.status) {
            ResourceStatus.LOADING -> {
                (res?.data as List<SavedAttributeValue>?)?.let {
                    if (isFirstLoad) {
                        isFirstLoad = false
                        renderAttributes(it)
                    }
                }
            }

            ResourceStatus.SUCCESS -> {
                (res?.data as List<SavedAttributeValue>?)?.let {
                    renderAttributes(it)
                }
            }

            else -> {}
        }
    }

    /**
     * Walks the editable tree and turns every checked checkbox, checked radio button and non-blank
     * text input into a SelectedAttribute with the current business id and the four ids read from
     * the widget's tags; those casts rely on addCheckBoxes, addRadioGroup and addEditTextFields
     * having set every tag. Folder files are not collected. With answers and a network the save is
     * posted; otherwise a toast is shown and no save is posted.
     */
    private fun collectAnswers() {
        val b = binding
        if (b != null) {
            val cc = b.llInfoContainer.childCount
            if (cc > 0) {
                for (i in 0 until cc) {
                    if (b.llInfoContainer.getChildAt(i) is LinearLayout) {
                        val c = (b.llInfoContainer.getChildAt(i) as LinearLayout).childCount
                        val field = b.llInfoContainer.getChildAt(i) as LinearLayout
                        when {
                            c > 0 -> {
                                for (j in 0 until c) {
                                    // CheckBox and RadioGroup must be tested before LinearLayout,
                                    // because RadioGroup is itself a LinearLayout.
                                    when (val child = field.getChildAt(j)) {
                                        is CheckBox -> {
                                            if (child.isChecked) {
                                                val cAttributeValueId = child.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                val cSubCategoryId = child.getTag(R.id.TAG_SUBCATEGORY_ID) as Long
                                                val cNeedId = child.getTag(R.id.TAG_NEED_ID) as Long
                                                val cAttributeId = child.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                                                answers.add(
                                                    SelectedAttribute(
                                                        UserSession.businessId(), cSubCategoryId, cNeedId,
                                                        cAttributeId, cAttributeValueId
                                                    )
                                                )
                                            }
                                        }
                                        is RadioGroup -> {
                                            val ccc = child.childCount
                                            if (ccc > 0) {
                                                for (k in 0 until ccc) {
                                                    val radio = child.getChildAt(k) as RadioButton? ?: continue
                                                    if (radio.isChecked) {
                                                        val rAttributeValueId = radio.getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                        val rSubCategoryId = radio.getTag(R.id.TAG_SUBCATEGORY_ID) as Long
                                                        val rNeedId = radio.getTag(R.id.TAG_NEED_ID) as Long
                                                        val rAttributeId = radio.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                                                        answers.add(
                                                            SelectedAttribute(
                                                                UserSession.businessId(), rSubCategoryId, rNeedId,
                                                                rAttributeId, rAttributeValueId
                                                            )
                                                        )
                                                    }

                                                }
                                            }
                                        }

                                        is LinearLayout -> {
                                            val enc = child.childCount
                                            val innerField = field.getChildAt(j) as LinearLayout
                                            if (enc > 0) {
                                                for (k in 0 until enc) {
                                                    // Only the input of each text row is read; its label
                                                    // TextView carries the same tags but is ignored.
                                                    if (innerField.getChildAt(k) is EditText) {
                                                        if (!(innerField.getChildAt(k) as EditText).text.toString().isBlank()) {
                                                            val eAttributeValueId = (innerField.getChildAt(k) as EditText).getTag(R.id.TAG_ATTRIBUTE_VALUE_ID) as Long
                                                            val eSubCategoryId = (innerField.getChildAt(k) as EditText).getTag(R.id.TAG_SUBCATEGORY_ID) as Long
                                                            val eNeedId = (innerField.getChildAt(k) as EditText).getTag(R.id.TAG_NEED_ID) as Long
                                                            val eAttributeId = (innerField.getChildAt(k) as EditText).getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                                                            val eValue = (innerField.getChildAt(k) as EditText).text.toString()
                                                            answers.add(
                                                                SelectedAttribute(
                                                                    UserSession.businessId(), eSubCategoryId, eNeedId,
                                                                    eAttributeId, eAttributeValueId, eValue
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
                }
            }

            // The business id of the first answer is used for the whole batch; all answers take it
            // from UserSession at collection time.
            if (answers.isNotEmpty()) {
                if (isNetworkAvailable) {
                    // Every save registers a new observer on the LiveData returned by
                    // saveNeedAttributes; handleSaveResult reacts to its states.
                    viewModel.saveNeedAttributes(subCategoryId, answers[0].businessId, answers).observe(
                        viewLifecycleOwner,
                        Observer { this.handleSaveResult(b, it) }
                    )
                } else {
                    // Offline, the collected answers are dropped at once so the next attempt does
                    // not send them twice.
                    showToast(getString(R.string.check_data))
                    answers.clear()
                }
            } else {
                showToast("Select at least one attribute")
            }
        }
    }

    /**
     * LOADING shows a loader. SUCCESS and ERROR both hide it, clear answers, rebuild both trees in
     * the usual order, reload saved values and return to display mode; only SUCCESS shows a
     * confirmation toast, and other states do nothing.
     */
    private fun handleSaveResult(b: LayoutDynamicAttributesNewBinding, res: Resource<*>?) {
        when (res?.status) {
            ResourceStatus.LOADING -> {
                showLoading("Loading...")
            }

            ResourceStatus.SUCCESS -> {
                showToast("Updated Successfully")
                hideLoading()
                b.run {
                    ViewUtils.hide(saveLayout)
                    ViewUtils.show(ivEdit)
                    answers.clear()
                    renderQuestions()
                    renderNeeds()
                    observeAttributeValues()
                    ViewUtils.show(llDisplayInfoContainer)
                    ViewUtils.hide(llInfoContainer)
                }
            }

            ResourceStatus.ERROR -> {
                hideLoading()
                b.run {
                    ViewUtils.hide(saveLayout)
                    ViewUtils.show(ivEdit)
                    answers.clear()
                    renderQuestions()
                    renderNeeds()
                    observeAttributeValues()
                    ViewUtils.show(llDisplayInfoContainer)
                    ViewUtils.hide(llInfoContainer)
                }
            }

            else -> {}
        }
    }

    /**
     * Duplicates are kept; each call re-scores straight away.
     */
    private fun addSelectedId(attributeId: Long) {
        selectedIds.add(attributeId)
        updateScore()
    }

    private fun removeSelectedId(attributeId: Long) {
        // Every copy of the id is dropped, so the question stops counting at once.
        selectedIds.removeAll { it == attributeId }
        updateScore()
    }

    /**
     * Reports whether any other input of the same question still counts: a checked checkbox among
     * the gallery's direct children, or a child containing an etInput with non-blank text. It runs
     * after the widget changed, so the widget that triggered it is already unchecked or blank; for
     * example unchecking one of two checked boxes finds the other and keeps the id.
     */
    private fun hasOtherAnswer(gallery: LinearLayout): Boolean {
        for (i in 0 until gallery.childCount) {
            val child = gallery.getChildAt(i)
            if (child is CheckBox && child.isChecked) return true
            val input = child.findViewById<EditText>(R.id.etInput)
            if (input != null && !input.text.isBlank()) return true
        }
        return false
    }

    /**
     * Scores the card from the distinct answered questions: the card score is split evenly over
     * questionCount, multiplied by the answered count, rounded, then turned into a percentage of
     * the card score. With cardScore 20, 4 questions and 3 answers: 20/4*3 = 15, 15*100/20.0 = 75,
     * shown as "75%". With 10, 3 and 1: 3.33 rounds to 3, 300/10.0 = 30, so rounding happens
     * before the percentage.
     */
    private fun updateScore() {
        val mergedList = mergeSelectedIds(ArrayList(selectedIds))
        if (mergedList.size > 0 && cardScore.toInt() > 0) {
            val customScore =
                (cardScore.toDouble() / questionCount * mergedList.size).roundToInt() * 100 / cardScore.toDouble()

                expandableLayout?.let {
                    it.setCardScore("${customScore.roundToInt()}%")
                    it.setCardStatus(customScore.roundToInt())
                    CardProgressHelper.updateProgress(customScore, it, false)

                    // Reaching exactly 100 adds the card title to the shared completedSections
                    // set, any other value removes it, and completionUpdates is set to true in
                    // both cases so observers re-check completion.
                    if (customScore.roundToInt() == 100){
                        viewModel.completedSections?.add(it.title)
                        viewModel.completionUpdates.setValue(true)
                        Timber.d("----> Completed ".plus(it.title))

                    }else {
                        viewModel.completedSections?.remove(it.title)
                        viewModel.completionUpdates.setValue(true)
                    }
                }

        } else {
            // No distinct answers or a card score of 0 or less clears the progress display.
            CardProgressHelper.resetProgress(expandableLayout, false)
        }
    }

    /**
     * Returns the distinct ids from the copy of selectedIds plus pendingIds; for example selected
     * [5, 5, 7] with pending [9, 7] gives 5, 7 and 9, a size of 3 for updateScore.
     */
    private fun mergeSelectedIds(selectedIds: ArrayList<Long>) : ArrayList<Long> {
        if (pendingIds.isNotEmpty()) {
            // Pending folder ids are appended into the list passed in, which is a copy of the
            // selectedIds field, so they do not remain in the field after this call.
            selectedIds.addAll(pendingIds)
        }
        // The set collapses duplicates, so a question answered through several checkboxes,
        // repeated typing in a field, or a folder with files counts once. The order of the
        // returned list is not defined.
        val hashSet = HashSet<Long>()
        val outList = ArrayList<Long>()
        hashSet.addAll(selectedIds)
        outList.clear()
        outList.addAll(hashSet)
        return outList
    }

    /**
     * Adds one checkbox per attribute value, tagged with the four ids that collectAnswers and
     * renderAttributes read back. A click listener is used rather than a checked-change listener,
     * so setChecked calls in renderAttributes do not touch selectedIds and that method adds the
     * ids itself.
     */
    private fun addCheckBoxes(questions: NeedQuestion, gallery: LinearLayout) {
        questions.attributeValues.forEach { attributeValue ->
            CheckBox(activity).also { checkBox ->
                checkBox.text = attributeValue.valueName ?: ""
               ViewStyler.styleCheckBox(checkBox)

                checkBox.setTag(R.id.TAG_SUBCATEGORY_ID, questions.subCategoryId)
                checkBox.setTag(R.id.TAG_ATTRIBUTE_ID, questions.attributeId)
                checkBox.setTag(R.id.TAG_NEED_ID, questions.needId)
                checkBox.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValue.attributeValueId)

                gallery.addView(checkBox)

                checkBox.setPadding(0, itemPadding, 0, 0)
                checkBox.setIncludeFontPadding(false)

                // Checking always counts the question; unchecking removes the id only when no
                // other checkbox of the same question is still checked.
                checkBox.setOnClickListener {
                    if (checkBox.isChecked) {
                        val attributeId = checkBox.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                        addSelectedId(attributeId)
                    } else {
                        val attributeId = checkBox.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                        if (!hasOtherAnswer(gallery)) removeSelectedId(attributeId)
                    }
                }
            }
        }
    }


    /**
     * Adds one text row per attribute value. With isQuestion true the row is editable; with false
     * it is hidden and disabled for display, and renderAttributes shows it when a saved value
     * exists. Inputs and labels carry the same four tags, and listeners keep selectedIds in step
     * with typing.
     */
    private fun addEditTextFields(questions: NeedQuestion, gallery: LinearLayout, isQuestion: Boolean) {
        questions.attributeValues.forEach { attributeValue ->

            val editInfo = layoutInflater.inflate(R.layout.layout_edittext_info, null, false)

            val linearLayout = editInfo.findViewById<LinearLayout>(R.id.llEditField)
            val labelView = editInfo.findViewById<TextView>(R.id.tvTitle)
            val textView = editInfo.findViewById<EditText>(R.id.etInput)
            when {
                isQuestion -> {

                }
                else -> {
                    ViewUtils.hide(linearLayout)
                    textView.isClickable = false
                    textView.isEnabled = false
                    textView.isFocusable = false
                    textView.isFocusableInTouchMode = false

                    labelView.setPadding(0, largePadding, 0, 0)
                    labelView.setIncludeFontPadding(false)
                    ViewStyler.styleTitle(labelView)
                }
            }

            textView.setTag(R.id.TAG_SUBCATEGORY_ID, questions.subCategoryId)
            textView.setTag(R.id.TAG_ATTRIBUTE_ID, questions.attributeId)
            textView.setTag(R.id.TAG_NEED_ID, questions.needId)
            textView.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValue.attributeValueId)

            // A valueName already containing "Enter" is used as the hint as it is; otherwise the
            // str_edt_hint string is prefixed, and a null valueName is appended as the text
            // "null".
            val hintValue = if(attributeValue.valueName?.contains("Enter") == true){
                attributeValue.valueName
            }
            else {
                getString(R.string.str_edt_hint).plus(attributeValue.valueName)

            }
            textView.hint = hintValue

            // The initial value is set before the TextWatcher is attached, so pre-filled text does
            // not add the attribute id; only renderAttributes and later edits do.
            textView.setText(attributeValue.value ?: "")

            // Focusing a field counts its question as answered only when the field holds text.
            textView.setOnFocusChangeListener { _, isFocused ->
                if (isFocused) {
                    if (!textView.text.toString().isBlank()) {
                        val attributeId = textView.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                        addSelectedId(attributeId)
                    }
                }
            }

            textView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence, start: Int,
                                               count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence, start: Int,
                                           before: Int, count: Int) {
                    // a cleared field no longer counts as answered
                    if (text.isBlank()) {
                        val attributeId = textView.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                        // All occurrences are removed unless another field of the question holds
                        // text.
                        if (!hasOtherAnswer(gallery)) removeSelectedId(attributeId)
                    } else {
                        // Every non-blank change adds another copy of the id, one per keystroke,
                        // which the merge collapses.
                        val attributeId = textView.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                        addSelectedId(attributeId)
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                }
            })

            labelView.text = attributeValue.valueName
            labelView.setTag(R.id.TAG_SUBCATEGORY_ID, questions.subCategoryId)
            labelView.setTag(R.id.TAG_ATTRIBUTE_ID, questions.attributeId)
            labelView.setTag(R.id.TAG_NEED_ID, questions.needId)
            labelView.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValue.attributeValueId)

            // Only the llEditField row is added, which is the inner LinearLayout that
            // renderAttributes and collectAnswers look for inside the gallery.
            gallery.addView(linearLayout)

            linearLayout.setPadding(0, childPadding, 0, 0)

        }
    }

    /**
     * Puts one radio button per attribute value in a vertical RadioGroup, which keeps a single
     * choice checked. All buttons share the question's attribute id, so switching options keeps
     * the question counted under the same id.
     */
    private fun addRadioGroup(questions: NeedQuestion, gallery: LinearLayout) {

        val rg = RadioGroup(requireContext())
        rg.orientation = LinearLayout.VERTICAL

        questions.attributeValues.forEach { attributeValue ->
            RadioButton(activity).also { radioButton ->
                radioButton.text = attributeValue.valueName ?: ""
                ViewStyler.styleRadioButton(radioButton)

                radioButton.setTag(R.id.TAG_SUBCATEGORY_ID, questions.subCategoryId)
                radioButton.setTag(R.id.TAG_ATTRIBUTE_ID, questions.attributeId)
                radioButton.setTag(R.id.TAG_NEED_ID, questions.needId)
                radioButton.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValue.attributeValueId)

                rg.addView(radioButton)

                radioButton.setOnClickListener {
                    if (radioButton.isChecked) {
                        val attributeId = radioButton.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                        addSelectedId(attributeId)
                    } else {
                        val attributeId = radioButton.getTag(R.id.TAG_ATTRIBUTE_ID) as Long
                        removeSelectedId(attributeId)
                    }
                }
            }
        }

        gallery.addView(rg)

        rg.setPadding(0, itemPadding, 0, 0)
    }


    /**
     * Builds display-only chips, one per attribute value, each tagged like the inputs so
     * renderAttributes can show, hide or relabel them. Inflating each chip with chipGroup as
     * parent but not attached gives it the group's layout parameters before it is added
     * explicitly; the chips are not checkable.
     */
    private fun addChipGroup(question: NeedQuestion, gallery: LinearLayout) {
        val inflatedView = layoutInflater.inflate(
            R.layout.item_chip_group,
            null,
            false
        )

        val chipGroup = inflatedView.findViewById<ChipGroup>(R.id.chipGroup)

        question.attributeValues.forEach { attributeValue ->

            (layoutInflater.inflate(
                R.layout.chip_layout,
                chipGroup,
                false
            ) as Chip).also { chip ->
                chip.text = attributeValue.valueName
                chip.isCheckable = false

                chip.setTag(R.id.TAG_SUBCATEGORY_ID, question.subCategoryId)
                chip.setTag(R.id.TAG_ATTRIBUTE_ID, question.attributeId)
                chip.setTag(R.id.TAG_NEED_ID, question.needId)
                chip.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attributeValue.attributeValueId)

                chipGroup.addView(chip)

                chipGroup.setPadding(0, childPadding, 0, 0)
            }
        }

        gallery.addView(chipGroup)
    }

    /**
     * Replaces the card data and rebuilds both trees in the usual order, keeping the current
     * expandableLayout; it needs the fragment's view to exist because observeAttributeValues uses
     * viewLifecycleOwner. isFirstLoad is set only after the new observer is registered, so a
     * LOADING emission with cached data delivered afterwards is rendered once.
     */
    fun setNeedData(subCategoryId: Long?, cardScore: String, needData: NeedData?, showEmptyView: Boolean?) {
        this.subCategoryId = subCategoryId ?: 0
        this.cardScore = cardScore
        this.needData = needData
        this.showEmptyView = showEmptyView

        renderQuestions()
        renderNeeds()
        observeAttributeValues()
        isFirstLoad = true

    }
}
