package com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment

import android.os.Bundle
import android.view.View
import app.shared.lib.core.ui.prompt.FeedbackPrompt
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentPlatformIdBinding
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment

/**
 * The platform-id step of the lead feedback: the business's and the provider's details for the customer. Saving asks
 * the host ([FeedbackPrompt.Listener]) to send the feedback; cancelling goes on to the lead status
 * ([Listener.onStatusSelected]). The picture is offered only [withCamera].
 */
class MediaPermissions() : BaseLeadFragment<FragmentPlatformIdBinding>() {

    /** The host that shows the lead status after this step. */
    interface Listener {
        fun onStatusSelected()
    }

    private var lead: LeadParcel? = null
    private var withCamera = false
    private var sharePlatformId = false

    constructor(lead: LeadParcel?, withCamera: Boolean, sharePlatformId: Boolean) : this() {
        this.lead = lead
        this.withCamera = withCamera
        this.sharePlatformId = sharePlatformId
    }

    override fun getLayoutResId() = R.layout.fragment_platform_id

    override fun bindView(inflatedView: View) = FragmentPlatformIdBinding.bind(inflatedView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.documentsLayout?.visibility = if (withCamera) View.VISIBLE else View.GONE
        binding?.saveButton?.setOnClickListener { (activity as? FeedbackPrompt.Listener)?.onFeedbackRequested() }
        binding?.cancelButton?.setOnClickListener { (activity as? Listener)?.onStatusSelected() }
    }
}
