package com.evrodex.businessapp.base.feature.ixrobex

import android.os.Bundle
import android.view.View
import app.analytics.ScreenName
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityGmbStatusBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import inflater.ContentInflater

class GMBStatusActivity : BaseClaimActivityV2<ActivityGmbStatusBinding,
        ContentInflater, ContentInflater, ContentInflater, ContentInflater>() {

    override val screenName: ScreenName
        get() = ScreenName.GMB_SUCCESS
    override val contentLayoutRes: Int
        get() =  R.layout.activity_gmb_status

    override fun inflateContentBinding(inflatedView: View): ActivityGmbStatusBinding {
        return ActivityGmbStatusBinding.bind(inflatedView)    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
    }

    private fun setupView() {
        with(contentBinding) {
            this?.let {
                statusView.l()
                closeButton.setOnClickListener {
                    finish()
                }
            }
        }
    }
}
