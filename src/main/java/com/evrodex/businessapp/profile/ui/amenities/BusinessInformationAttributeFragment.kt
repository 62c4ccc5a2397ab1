/*
 * Shows a business's attribute groups in a RecyclerView, lets the user edit them, and sends the
 * chosen values through BusinessInfoViewModel when Done is tapped. Data arrives two ways: a
 * one-off coroutine read of attributeSections() when the view is created, and the observed
 * attributeState() stream. Both paths go through showAttributes, which refills the attributes list
 * the adapter was built with. dataLoaded blocks submitting until the stream reports SUCCESS or
 * ERROR, and shouldApplyData makes stream results ignored after a successful save.
 */
package com.evrodex.businessapp.profile.ui.amenities

import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import attribute.AttributeType
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentBusinessInformationAttributeBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AttributeGroup
import model.AttributeItem
import model.AttributeSection
import resource.Resource
import resource.ResourceStatus
import timber.log.Timber
import viewmodel.BusinessInfoViewModel

class BusinessInformationAttributeFragment :
    BaseProfileFragmentV2<FragmentBusinessInformationAttributeBinding>() {
    private var adapter: AttributeAdapter? = null
    /**
     * Handed to AttributeAdapter in onViewCreated; showAttributes clears and refills this same
     * instance before calling notifyDataSetChanged.
     */
    private val attributes = ArrayList<AttributeGroup>()

    /**
     * Cleared after a successful save, so any later SUCCESS state no longer redraws the list while
     * the activity finishes.
     */
    private var shouldApplyData = true
    /**
     * Only handleDataState sets this, on SUCCESS or ERROR; the coroutine fetch in onViewCreated
     * never does, so Done stays blocked until the observed state arrives.
     */
    private var dataLoaded = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[BusinessInfoViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_business_information_attribute

    override fun bindView(inflatedView: View): FragmentBusinessInformationAttributeBinding {
        return FragmentBusinessInformationAttributeBinding.bind(inflatedView)
    }

    /**
     * Flattens the items of the first attributes.size adapter groups, including the user's current
     * edits; returns an empty list while the adapter is null.
     */
    private fun getAllAttributes(): List<AttributeItem> {
        val attributeItemList = mutableListOf<AttributeItem>()
        for (i in attributes.indices) {
            adapter?.groups?.get(i)?.items?.let {
                attributeItemList.addAll(it)
            }
        }
        return attributeItemList
    }

    /**
     * Builds a fresh AttributeItem per item, with group id, group name and item id. Text types
     * also copy the value. Radio and checkbox items are dropped only when selected is exactly
     * false, so a null selection is still sent. Example: a checkbox group whose items are selected
     * true, false, true yields two entries.
     */
    private fun getSelectedAttributes(): List<AttributeItem> {
        val attributeItemList = mutableListOf<AttributeItem>()
        for (i in attributes.indices) {
            adapter?.groups?.get(i)?.items?.let {
                for (j in it.indices) {
                    val attributeItem = AttributeItem(0)
                    attributeItem.groupId = attributes[i].id
                    attributeItem.groupName = attributes[i].name
                    attributeItem.itemId = it[j].id
                    when (val inputType = attributes[i].type) {
                        AttributeType.EDIT_TEXT.code -> {
                            attributeItem.value = it[j].value
                        }

                        AttributeType.TEXT_AREA.code -> {
                            attributeItem.value = it[j].value
                        }

                        else -> {
                            // Unselected radio button and checkbox options are not submitted
                            if (inputType == AttributeType.RADIO_BUTTON.code && it[j].selected == false ||
                                inputType == AttributeType.CHECKBOX.code && it[j].selected == false
                            ) {
                                // Skips adding only this item; the loop goes on with the next item
                                // of the same group.
                                continue
                            }
                        }
                    }
                    attributeItemList.add(attributeItem)
                }
            }
        }
        return attributeItemList
    }

    private fun observeViewModel() {
        viewModel.attributeState().observe(viewLifecycleOwner) {
            handleDataState(it)
        }
    }

    /**
     * Returns early once the view binding is gone. dataLoaded is set before the shouldApplyData
     * check, so Done is unblocked even when the data is ignored.
     */
    private fun handleDataState(dataState: Resource<List<AttributeSection>>?) {
        val binding = binding ?: return
        when (dataState?.status) {
            ResourceStatus.SUCCESS -> {
                showLoading(false)
                dataLoaded = true
                if (!shouldApplyData) return
                val data = dataState.data ?: return
                // An empty success reuses the loading container as a message area, with the
                // spinner hidden.
                if (data.isEmpty()) {
                    binding.contentLayout.visibility = View.GONE
                    binding.loadingContainer.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.messageText.setText(R.string.empty_business_info)
                } else {
                    showAttributes(data as ArrayList<AttributeSection>)
                }
            }

            // The list on screen is left as it was; the error only ends loading and unblocks Done.
            ResourceStatus.ERROR -> {
                showLoading(false)
                dataLoaded = true
            }

            ResourceStatus.LOADING -> {
                showLoading(true)
            }

            else -> {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showAttributes(data: List<AttributeSection>?) {
        val binding = binding ?: return
        if (data == null) return
        if (!data.isNullOrEmpty()) {
            attributes.clear()
            for (i in data.indices) {
                data[i].group?.let {
                    attributes.add(it)
                    it.name = data[i].name
                }
            }
            adapter?.notifyDataSetChanged()
            binding.contentLayout.visibility = View.VISIBLE
            binding.loadingContainer.visibility = View.GONE
        } else {
            if (!isNetworkAvailable) {
                binding.contentLayout.visibility = View.GONE
                binding.loadingContainer.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.messageText.setText(R.string.check_data)
            }
        }
    }

    /**
     * getSelectedAttributes is built twice, once for the emptiness check and once for the payload.
     * The save result is observed with the fragment as owner.
     */
    private fun submitAttributes() {
        if (isNetworkAvailable) {
            if (getSelectedAttributes().isNotEmpty()) {
                viewModel.saveAttributes(getSelectedAttributes()).observe(this) {
                    handleSubmitState(it)
                }

            } else {
                showMessage(getString(R.string.no_amenities_fount))
            }
        } else {
            showMessage(getString(R.string.check_data))
        }
    }


    /**
     * On SUCCESS, the full item list, edits included, is pushed to updateAttributes before the
     * activity is closed. ERROR keeps the screen open so the user can retry.
     */
    private fun handleSubmitState(resource: Resource<*>?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                shouldApplyData = false
                viewModel.updateAttributes(getAllAttributes())
                showMessage(getString(R.string.updated_successfully))
                hideProgress()
                activity?.finish()
            }

            ResourceStatus.ERROR -> {
                showMessage(getString(R.string.failed_to_update))
                hideProgress()
            }

            ResourceStatus.LOADING -> {
                showProgress(getString(com.evrodex.businessapp.base.R.string.loading), false)
            }

            else -> {

            }
        }
    }

    /**
     * Injection runs before super.onCreate so viewModelFactory is set before the lazy viewModel is
     * first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        buildComponent().inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items already in the menu so only the Done menu is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_done_profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                // Done needs both a network connection and a finished load; otherwise only a
                // message is shown.
                if (isNetworkAvailable && dataLoaded) {
                    AnalyticsTracker.trackDone(screenName)
                    submitAttributes()
                } else {
                    showMessage("Please wait data is not fetched")
                }
                return true
            }

            else -> {
                Timber.w(getString(R.string.menu_option_default_error_msg))
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        adapter = AttributeAdapter(groups = attributes)
        binding?.also {
            it.recyclerView.setHasFixedSize(true)
            it.recyclerView.layoutManager = layoutManager
            it.recyclerView.adapter = adapter
        }
        // Reads sections on the IO dispatcher and applies them on the main thread. This runs
        // alongside observeViewModel, so whichever result arrives last fills the list; this path
        // ignores shouldApplyData.
        lifecycleScope.launch(Dispatchers.Main) {
            showAttributes(withContext(Dispatchers.IO) {
                viewModel.attributeSections()
            })
        }
        observeViewModel()
    }

    companion object Factory {
        /**
         * Gives the fragment an empty arguments bundle.
         */
        fun newInstance() = BusinessInformationAttributeFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
