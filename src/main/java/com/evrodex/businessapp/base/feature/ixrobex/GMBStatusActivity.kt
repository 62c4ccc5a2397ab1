/*
 * Shows a status screen in the claim activity flow: getContentLayoutRes and inflateContentBinding
 * give the base class its layout and binding, and onCreate then starts the status animation and
 * makes the close button finish the activity.
 */
package com.evrodex.businessapp.base.feature.ixrobex

import android.os.Bundle
import android.view.View
import app.analytics.ScreenName
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityGmbStatusBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import androidx.viewbinding.ViewBinding

class GMBStatusActivity : BaseClaimActivityV2<ActivityGmbStatusBinding,
        ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    override fun getScreenName(): ScreenName =
        ScreenName.GMB_SUCCESS
    override fun getContentLayoutRes(): Int =
        R.layout.activity_gmb_status

    override fun inflateContentBinding(inflatedView: View): ActivityGmbStatusBinding {
        return ActivityGmbStatusBinding.bind(inflatedView)    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
    }

    private fun setupView() {
        with(contentBinding) {
            // contentBinding is nullable; when it is null the animation never plays and the close
            // button gets no listener.
            this?.let {
                statusView.playAnimation()
                closeButton.setOnClickListener {
                    finish()
                }
            }
        }
    }
}
