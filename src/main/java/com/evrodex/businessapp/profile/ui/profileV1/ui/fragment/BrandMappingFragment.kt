/*
 * Shows an editable set of info attributes for one category and saves the ones the user picks.
 * When the view is created, the fragment observes the activity-scoped ELearningViewModel, which
 * loads the attributes. On success it builds one vertical LinearLayout per info group inside
 * llInfoContainer, with a header and one CheckBox per item. The group id is stored as the layout
 * id and the item id as the checkbox id. On save it walks that view tree back into
 * InfoAttributeMapping objects, posts them through the same view model, and finishes the activity
 * if the server reports success.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import analytics.AnalyticsTracker2
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentBrandMappingBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.utils.ViewStyler
import model.InfoAttributeMapping
import model.InfoAttributesItem
import resource.Resource
import resource.ResourceStatus
import response.ApiResponse
import timber.log.Timber
import util.DateTimeUtil
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import javax.inject.Inject

/**
 * The no-arg constructor leaves categoryId at 0, and the secondary constructor overrides it. Every
 * load and save call uses categoryId as the reference id.
 */
class BrandMappingFragment() : BaseProfileFragmentV2<FragmentBrandMappingBinding>() {

    /**
     * Replaced for each group while the views are built, so afterwards it points at the last
     * group's layout.
     */
    private lateinit var llCheckBox: LinearLayout

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Cleared and refilled from the checked views on every save, so it never carries picks over
     * from an earlier click.
     */
    private val selectedItems = ArrayList<InfoAttributeMapping>()

    /**
     * Holds the last loaded list, so addSelectedItem can look up each group's infoId when saving.
     */
    private var infoAttributes = ArrayList<InfoAttributesItem>()

    /**
     * Scoped to the activity rather than the fragment, so the same view model instance serves
     * every fragment of that activity built with this factory.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ELearningViewModel::class.java]
    }

    private var categoryId: Long = 0

    /**
     * A null id keeps the default 0 rather than failing.
     */
    constructor(categoryId: Long?) : this() {
        categoryId?.let {
            this.categoryId = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_brand_mapping
    }

    override fun bindView(view: View) = FragmentBrandMappingBinding.bind(view)

    fun setupListeners() {
        binding?.apply {
            btnSave.setOnClickListener { onSubmitClicked(it) }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and picasso are set before the
        // base class or the lazy viewModel can use them.
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildComponent().inject(this)
        setToolbarTitle(getString(R.string.product_brand))
        observeData()
        setupListeners()
    }

    // Builds one titled block of checkboxes per info group
    @SuppressLint("RestrictedApi")
    private fun showGroupedItems(groupedItems: List<InfoAttributesItem>?) {
        binding?.let { binding ->
            groupedItems?.let {
                val listIds = ArrayList<Int>()
                // The cast requires the runtime list to be an ArrayList.
                infoAttributes = groupedItems as ArrayList<InfoAttributesItem>
                // groupBy keeps groups in order of first appearance. For example, items with group
                // ids 5, 7, 5 give two entries: 5 with two items, then 7 with one.
                val structuredArrayList = groupedItems.groupBy { it.infoGroupId }
                structuredArrayList.entries
                    .forEachIndexed { index,
                        entry ->
                        llCheckBox = LinearLayout(requireContext()).apply {
                            orientation = LinearLayout.VERTICAL
                        }
                        binding.llInfoContainer.addView(llCheckBox)
                        val categoryText = TextView(requireContext())
                        val itemArrayList = ArrayList<InfoAttributesItem>()
                        // Every item in entry.value already has entry.key as its group id, so this
                        // copies the whole group.
                        entry.value.forEach {
                            if (it.infoGroupId == entry.key) {
                                itemArrayList.add(it)
                            }
                        }
                        val groupTitle = itemArrayList.map {
                            it.infoGroupName
                        }
                        // groupBy never makes an empty group, so index 0 always exists; the title
                        // comes from the group's first item.
                        categoryText.text = groupTitle[0]
                        ViewStyler.styleHeader(categoryText)
                        // The save path reads this id back as the group id, and a null group id
                        // becomes 0.
                        llCheckBox.id = entry.key?.toInt() ?: 0
                        llCheckBox.addView(categoryText)
                        entry.value.forEach { item ->
                            val isSelected = item.isSelected ?: false
                            val checkbox = CheckBox(activity).apply {
                                text = item.infoItemName
                                isChecked = isSelected
                                ViewStyler.styleCheckBox(this)
                                if (item.infoItemId != null) {
                                    // The save path reads this id back as infoItemId. Without an
                                    // infoItemId, the checkbox keeps its default id.
                                    id = item.infoItemId?.toInt() ?: 0
                                }
                                setOnCheckedChangeListener { _, checked ->
                                    if (checked) {
                                        isChecked = true // Check the new checkbox
                                        if (item.infoItemId != null) {
                                            id = item.infoItemId?.toInt() ?: 0
                                        }
                                    } else {
                                        isChecked = false // Uncheck the new checkbox
                                    }
                                }
                            }
                            llCheckBox.addView(checkbox)
                            if (isSelected) {
                                listIds.add(index + 1)
                            }
                        }
                    }
            }
        }
    }

    private fun observeData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never touch
        // a dead binding.
        viewModel.getInfoAttributes(categoryId).observe(viewLifecycleOwner) { res ->
            handleAttributesState(res)
        }
    }

    private fun handleAttributesState(res: Resource<List<InfoAttributesItem>?>?) {
        binding?.let { binding ->
            when (res?.status) {
                ResourceStatus.LOADING -> {
                    binding.infoProgress.visibility = View.VISIBLE
                }
                ResourceStatus.ERROR -> {
                    binding.infoProgress.visibility = View.GONE
                    UiHelper.showToast(requireContext(), getString(R.string.str_info_error))
                    Timber.d(res?.error)
                }

                ResourceStatus.SUCCESS -> {
                    binding.infoProgress.visibility = View.GONE

                    // A null payload shows the no-content text. An empty list instead goes to
                    // showGroupedItems, builds no groups and leaves that text hidden.
                    res?.data?.let {
                        showGroupedItems(it)
                    } ?: run {
                        binding.txtNoContent.visibility = View.VISIBLE
                    }
                }

                else -> {}
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        // The click is tracked before the views are read, so it is recorded even when nothing is
        // sent.
        AnalyticsTracker2.trackSaveClicked(getScreenName())
        collectSelectedItems()
    }
    private fun collectSelectedItems() {
        selectedItems.clear()
        binding?.apply {
            // With no group layouts, for example before a load succeeded, the user gets a toast
            // and nothing is submitted.
            if (llInfoContainer.childCount > 0) {
                for (i in 0 until llInfoContainer.childCount) {
                    // Only LinearLayout children are group blocks. Inside them the header TextView
                    // matches no branch below and is skipped.
                    val linearLayout = llInfoContainer.getChildAt(i) as? LinearLayout
                    linearLayout?.let { layout ->
                        for (j in 0 until layout.childCount) {
                            when (val childView = layout.getChildAt(j)) {
                                is CheckBox -> {
                                    if (childView.isChecked) {
                                        // Checkbox and radio picks carry no free text, so their
                                        // content is empty.
                                        addSelectedItem(layout.id.toLong(), childView.id.toLong(), "")
                                    }
                                }
                                is RadioGroup -> {
                                    for (k in 0 until childView.childCount) {
                                        val radioButton = childView.getChildAt(k) as? RadioButton
                                        if (radioButton?.isChecked == true) {
                                            addSelectedItem(layout.id.toLong(), radioButton.id.toLong(), "")
                                        }
                                    }
                                }
                                is CustomEditText -> {
                                    val text = childView.text
                                    // A blank field is left out instead of being saved as an empty
                                    // value.
                                    if(!text.isNullOrBlank()) {
                                        addSelectedItem(
                                            layout.id.toLong(),
                                            childView.id.toLong(),
                                            "${childView.text}"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // This runs whenever groups exist, even if no box is checked, so an empty list can
                // be sent.
                submitSelections(selectedItems)
            } else {
                UiHelper.showToast(requireContext(), getString(R.string.str_no_info))
            }
        }
    }

    private fun submitSelections(selectedItems: ArrayList<InfoAttributeMapping>) {
        // Each save call gets its own LiveData and observer, bound to the view lifecycle like the
        // load.
        viewModel.saveInfoAttributes(categoryId, selectedItems).observe(viewLifecycleOwner) { command ->
            handleSubmitResult(command)
        }
    }

    private fun handleSubmitResult(res: Resource<ApiResponse?>?) {
        binding?.let { binding ->
            when (res?.status) {
                ResourceStatus.LOADING -> {
                    binding.infoProgress.visibility = View.VISIBLE
                }
                ResourceStatus.ERROR -> {
                    binding.infoProgress.visibility = View.GONE
                    UiHelper.showToast(requireContext(), getString(R.string.str_info_error))
                    Timber.d(res?.error)
                }
                ResourceStatus.SUCCESS -> {
                    binding.infoProgress.visibility = View.GONE
                    // Only a successful response closes the activity. A failed one leaves the
                    // screen open with the user's picks still on screen.
                    res?.data?.let {
                        if(it.isSuccess) {
                            UiHelper.showToast(requireContext(), getString(R.string.str_info_success))
                            activity?.finish()
                        } else {
                            UiHelper.showToast(requireContext(), getString(R.string.str_info_error))
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds one mapping stamped with the current time and this category, then appends it to
     * selectedItems.
     */
    private fun addSelectedItem(groupId: Long, itemId: Long, content: String) {
        val selectedItem = InfoAttributeMapping().apply {
            setPostedOn(DateTimeUtil.getCurrentTime())
            setRefId(categoryId)
            setInfoGroupId(groupId)
            // Group ids are compared after narrowing to Int and widening back to Long, which
            // matches how layout ids were set from infoGroupId.
            val listc = infoAttributes.filter { itm ->
                (itm.infoGroupId?.toInt() ?: 0).toLong() == groupId
            }
            // The first item of the matching group supplies infoId, and a null infoId becomes 0.
            setInfoId(listc[0].infoId ?: 0L)
            setInfoItemId(itemId)
            setIs_active(true)
        }
        selectedItems.add(selectedItem)
    }
}
