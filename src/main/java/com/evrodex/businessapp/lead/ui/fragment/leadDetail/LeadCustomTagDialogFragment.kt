/*
 * Shows one lead's tags in a borderless dialog that closes on an outside touch or with its close
 * button. onAttach injects the factory through a new Dagger component. onCreateView inflates the
 * layout, sets its width and configures the window. onViewCreated binds the views and then starts
 * a background query on the activity-scoped AlarmViewModel. The query's result goes to
 * showTagsOrEmpty, which either fills the adapter or shows the empty label.
 */
package com.evrodex.businessapp.lead.ui.fragment.leadDetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapter.LeadDetailTagAdapter

import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import com.evrodex.businessapp.base.feature.common.util.TaskRunner
import com.evrodex.businessapp.lead.databinding.LeadDetailTagsBinding

import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent

import model.Tag as LeadTag

import viewmodel.AlarmViewModel

import leadinfo.LeadInfo

import javax.inject.Inject

class LeadCustomTagDialogFragment() :  BaseDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other fragments in it share this instance; it must not be read
     * before onAttach has injected viewModelFactory.
     */
    private val viewModel: AlarmViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AlarmViewModel::class.java)
    }
    private lateinit var binding: LeadDetailTagsBinding
    private lateinit var tagRecyclerView: RecyclerView
    private lateinit var leadDetailTagAdapter: LeadDetailTagAdapter
    private lateinit var emptyText: TextView
    private var lead: LeadInfo? = null
    /**
     * Copied straight into the root layout's width in onCreateView, so it is in pixels.
     */
    private var dialogWidth = 0
    @SuppressLint("ValidFragment")
    constructor(
        lead: LeadInfo?,
        dialogWidth: Int
    ) : this() {
        this.lead = lead
        this.dialogWidth = dialogWidth
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view work so that viewModelFactory is set before the lazy viewModel is
        // first used.
        createComponent().inject(this)
    }
    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding =
            LeadDetailTagsBinding.inflate(inflater, container, false)
        (binding.tagPopupLayout.layoutParams).width = dialogWidth
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Must precede loadTags, because the task's callback writes to emptyText, tagRecyclerView
        // and the adapter, which bindViews initialises.
        bindViews(binding)
        loadTags()
    }
    // Loads the lead's tags in the background when a valid lead id is set.
    private fun loadTags() {
        lead?.let {
            // A lead id of 0 or below starts no query, so the views keep their layout defaults.
            if (it.leadId>0) {
                TaskRunner<List<LeadTag>>({
                    viewModel.getTagsForLead(lead?.leadId!!)
                }, { list ->
                    showTagsOrEmpty(list)
                }).execute()
            }
        }
    }
    /**
     * For an empty list only the label is shown, and the recycler keeps its layout visibility. For
     * two tags the label is hidden and the adapter gets both.
     */
    private fun showTagsOrEmpty(list: List<LeadTag>) {
        val hasTags = list.isNotEmpty()

        if (hasTags) {
            emptyText.visibility = View.GONE
            tagRecyclerView.visibility = View.VISIBLE
            updateAdapter(list)
        } else {
            emptyText.visibility = View.VISIBLE
        }
    }
    private fun bindViews(binding: LeadDetailTagsBinding) {
        emptyText = binding.emptyTagLabel

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }

        tagRecyclerView = binding.tagRecyclerView
        tagRecyclerView.layoutManager = LinearLayoutManager(activity)
        leadDetailTagAdapter = LeadDetailTagAdapter()
        tagRecyclerView.adapter = leadDetailTagAdapter
    }
    /**
     * Builds a fresh component from the application-wide App.appComponent on each call.
     */
    fun createComponent(): LeadComponent = DaggerLeadComponent.builder()
        .appComponent(App.appComponent)
        .build()
    private fun updateAdapter(list: List<LeadTag>?) {
        if (!list.isNullOrEmpty()) {
            leadDetailTagAdapter.setTags(list)
        }
    }
}
