/*
 * Shows a lead-feedback screen in one of two modes fixed at creation: a list of complaint radio
 * buttons, or a free-text comment with cancel and done buttons. newInstance copies the complaints
 * and mode from FeedbackData onto the fragment, and onViewCreated builds the views from them. Each
 * complaint becomes an inflated RadioButton tagged with its Complaint. A complaint click or the
 * done button reports to the host activity through Callback, which onAttach takes from the
 * context, so the host must implement it before any click.
 */
package com.evrodex.businessapp.lead.ui.fragment.feedback

import analytics.AnalyticsTracker2
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.evrodex.businessapp.base.feature.common.util.ValueDelegate
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentLeadFeedbackBinding
import com.evrodex.businessapp.lead.entity.feedback.Complaint
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import mapper.ComplaintMapper
import model.FeedbackData
import textinput.onTextChanged
import timber.log.Timber

class LeadFeedbackAutomationFragment : BaseLeadFragment<FragmentLeadFeedbackBinding>() {

    private var mComplaints by ValueDelegate<List<Complaint>>()
    private var isComment by ValueDelegate<Boolean>()
    private var position = 0

    private lateinit var mCallback: Callback
    private var comment = ""

    private fun setupViews() {
        binding?.run {
            // The two calls take opposite flags, so the complaint scroll view and the comment
            // group toggle as a pair on isComment.
            setViewVisibility(feedbackScrollView, !isComment)
            setViewVisibility(customFeedbackGroup, isComment)

            cancelButton.setOnClickListener(::onCloseClicked)
            // Keeps the latest text in comment so the submit handler reads it without touching the
            // view.
            commentEditText.onTextChanged {
                comment = it
            }
            doneButton.setOnClickListener(::onSubmitClicked)
        }
        if (!isComment) {
            renderComplaints()
        }
    }

    private fun onCloseClicked(view: View) {
        activity?.finish()
    }

    private fun onSubmitClicked(view: View) {
        // Submit reports no complaint and isComment true; comment stays empty if nothing was
        // typed.
        mCallback.onFeedbackChosen(null, comment, isComment = true)
        AnalyticsTracker2.trackFeedbackSubmitted(screenName)
    }

    @SuppressLint("InflateParams")
    private fun renderComplaints() {
        // An empty list returns before clearing, so the radio group keeps whatever children it
        // already has.
        if (mComplaints.isEmpty()) return
        // Clears earlier buttons so a repeated call does not add duplicates.
        binding?.feedbackRadioGroup?.also { it.removeAllViews() }
        mComplaints.forEach {
            // Inflated with a null parent, which is why the lint warning is suppressed; layout
            // params are supplied when the button is added below.
            val button = LayoutInflater.from(context).inflate(
                R.layout.item_lead_feedbacktype, null, false,
            ) as RadioButton

            val stringResId = ComplaintMapper.toStringResId(it.type)
            // Falls back to the complaint's own name when the mapper returns no string resource
            // for its type.
            button.text = if (stringResId != null) getString(stringResId) else it.name
            // The tag carries the Complaint back to onComplaintSelected, and the complaint id
            // becomes the view id the RadioGroup uses to track the checked button.
            button.tag = it
            button.id = it.id
            button.setOnClickListener { view -> onComplaintSelected(button, view) }
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT,
            )
            binding?.feedbackRadioGroup?.addView(button, params)
        }
    }

    private fun onComplaintSelected(button: RadioButton, view: View) {
        // A complaint click reports at once, with isComment false and whatever comment text is
        // held.
        mCallback.onFeedbackChosen(button.tag as Complaint, comment, isComment = false)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_lead_feedback

    override fun bindView(inflatedView: View): FragmentLeadFeedbackBinding =
        FragmentLeadFeedbackBinding.bind(inflatedView)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a Callback is only logged, leaving mCallback unset.
            mCallback = context as Callback
        } catch (e: ClassCastException) {
            Timber.d(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    interface Callback {
        fun onFeedbackChosen(complaint: Complaint?, comment: String, isComment: Boolean)
    }

    companion object {
        fun newInstance(
            data: FeedbackData?,
            isComment: Boolean,
            position: Int,
        ): LeadFeedbackAutomationFragment {
            val fragment = LeadFeedbackAutomationFragment()
            // With null data, mComplaints is not assigned here.
            if (data != null) {
                fragment.mComplaints = data.complaints
            }
            fragment.isComment = isComment
            fragment.position = position
            return fragment
        }
    }
}
