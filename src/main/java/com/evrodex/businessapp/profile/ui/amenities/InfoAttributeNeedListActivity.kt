/*
 * Lists the needs of one subcategory and opens a bottom-sheet dialog for a chosen need. The
 * subcategory id comes from an intent extra or from deep-link query parameters, both read in
 * onCreate. Each onResume asks NeedViewModel for that subcategory's needs and sets the progress
 * bar, the list and the error message from the returned resource status. The dialog is added under
 * a fixed tag, so only one copy is present at a time.
 */
package com.evrodex.businessapp.profile.ui.amenities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.NeedViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.core.recyclerview.setItems
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import kotlinx.android.synthetic.main.activity_info_attr_add_info_need_list.*
import kotlinx.android.synthetic.main.item_info_needs.view.*
import app.logging.AppLogger
import javax.inject.Inject

class InfoAttributeNeedListActivity : BaseActivity() {

    /**
     * Stays 0 unless the intent extra or a positive deep-link value sets it, and both the fetch
     * and the dialog use it.
     */
    private var subCategoryId: Long = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var dialogTag: String ="dialogInfo"
    /**
     * Built on first use, so viewModelFactory must already be injected when it is first read.
     */
    private val viewModel: NeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NeedViewModel::class.java)
    }

    override fun getScreenName() = ScreenType.BUSINESS_PROFILE_INFO_ATTR_NEED_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the factory is set before any later step can
        // read viewModel.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_aditional_info)
        readIntentExtras()
    }

    override fun getLayoutId() = com.evrodex.businessapp.profile.R.layout.activity_info_attr_add_info_need_list

    override fun onResume() {
        super.onResume()
        observeNeeds()
    }

    private fun observeNeeds() {
        viewModel.fetchNeeds(subCategoryId).observe(this, Observer { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> {
                    needProgress.visibility = View.VISIBLE
                    AppLogger.info("Loading needs..")
                }
                ResourceStatus.SUCCESS -> {
                    needProgress.visibility = View.GONE
                    AppLogger.info("Needs success")
                    resource.data?.let { populateNeedList(it) }
                }
                ResourceStatus.ERROR -> {
                    needProgress.visibility = View.GONE
                    // The no-internet message appears only when the device is offline; any other
                    // error is only logged.
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        showMessage(getString(R.string.no_internet))
                    }
                    AppLogger.error(resource.message)
                }
                else -> {}
            }

        })
    }

    private fun showNeedDialog(needId: Long?) {
        AnalyticsTracker.trackDialog(getScreenName())
        // The tag check stops a second dialog from being added while one is still present, for
        // example after a repeated tap.
        if (supportFragmentManager.findFragmentByTag(dialogTag) == null) {
            val fragment = InfoAttributeBottomSheetDialogFragment.newInstance(subCategoryId, needId)
            supportFragmentManager.beginTransaction().apply {
                add(fragment, dialogTag)
                commit()
            }
        }
    }

    private fun readIntentExtras() {
        // from Bundle
        if (intent != null && intent.hasExtra("SubCatId")) {
            subCategoryId = intent.getLongExtra("SubCatId", 0)
        }
        // from Deeplink
        intent?.data
            ?.getQueryParameter("SubCatId")?.toLongOrNull()?.let {
                // A non-numeric value is ignored.
                if (it > 0) {
                    subCategoryId = it
                    val needId = intent?.data?.getQueryParameter("needId")?.toLongOrNull() ?: 0
                    if (needId > 0) {
                        showNeedDialog(needId)
                    }
                }
            }
    }

    private fun populateNeedList(needs: List<ServiceNeed>) {
        rv_need_list.setItems(
            items = needs.toMutableList(),
            layoutRes = com.evrodex.businessapp.profile.R.layout.item_info_needs,
            bind = { needName.text = it.name },
            onClick = {
                showNeedDialog(needId)
            }
        )
    }
}
