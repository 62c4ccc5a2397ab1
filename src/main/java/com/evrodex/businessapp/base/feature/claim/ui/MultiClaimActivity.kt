/*
 * Hosts the claim flow and switches between the claim form and the claim status fragment in one
 * container. The shared ClaimViewModel's tab trigger picks the fragment: 1 shows
 * MultiClaimFragment and 2 shows ClaimStatusFragment. Any other value is ignored.
 */
package com.evrodex.businessapp.base.feature.claim.ui

import app.analytics.ScreenName
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityMulticlaimBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import javax.inject.Inject
import app.claim.viewmodel.ClaimViewModel

@SuppressLint("Registered")
class MultiClaimActivity : BaseClaimActivityV2<ActivityMulticlaimBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val claimViewModel: ClaimViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ClaimViewModel::class.java
        )
    }

    override fun inflateContentBinding(inflatedView: View): ActivityMulticlaimBinding {
        return ActivityMulticlaimBinding.bind(inflatedView)
    }


    override fun getContentLayoutRes(): Int {
        return R.layout.activity_multiclaim
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.CLAIM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the factory is set before any later code can
        // reach the lazy view model.
        createComponent().inject(this)
        super.onCreate(savedInstanceState)

        title = getString(R.string.activity_claim_business)

        // Every emission swaps the container's fragment. For example, setSelectedTab(2) elsewhere,
        // if it feeds this trigger, would show the status screen.
        claimViewModel.tabTrigger().observe(this, { trigger ->
            when (trigger) {
                1 -> setFragment(R.id.container, MultiClaimFragment())
                2 -> setFragment(R.id.container, ClaimStatusFragment())
            }
        })

        // Tab 1 is set only on a first launch. After recreation the view model and restored
        // fragments keep the current screen.
        if (savedInstanceState == null) {
            claimViewModel.setSelectedTab(1)
        }
    }
}
