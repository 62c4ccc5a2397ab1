/*
 * Shows how many services are mapped, using the first service of a ScoreCard read from the
 * "SERVICE_MAPPED" argument, with a label supplied by the activity-scoped FeedbackViewModel. The
 * add-more button logs an analytics event and then opens the profile screen through a VIEW intent
 * confined to this app's package. It does this only when UserSession grants profile access, and
 * otherwise shows a toast. The argument is read and dependencies are injected in onCreate, before
 * onViewCreated uses them.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentServiceMappingNewBinding
import android.os.Bundle
import javax.inject.Inject
import com.evrodex.businessapp.home.model.score.ScoreCard
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import session.UserSession
import timber.log.Timber

class ServiceMappingFragment : BaseHomeFragmentV2<FragmentServiceMappingNewBinding>() {
    private var serviceData: ScoreCard? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModelLazy: Lazy<FeedbackViewModel> = lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackViewModel::class.java]
    }

    private val viewModel: FeedbackViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before showMappedCount reads viewModel in onViewCreated.
        homeComponent.inject(this)
        serviceData = arguments?.getParcelable("SERVICE_MAPPED")
    }

    override fun getLayoutResId(): Int = R.layout.fragment_service_mapping_new

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument, the mapped-count text and button label stay as laid out.
        if (serviceData != null) {
            showMappedCount()
        }
        binding?.run {
            addMore.setOnClickListener {
                onActionClick(it)
            }
        }
    }

    override fun createViewBinding(inflatedView: View): FragmentServiceMappingNewBinding {
        return FragmentServiceMappingNewBinding.bind(inflatedView)
    }

    private fun openProfile() {
        // The event is logged before the access check, so denied taps are tracked too.
        AnalyticsEvents.trackProfileClick(
            screenName
        )
        Timber.d("GET SCREEN NAME %s", screenName)
        if (UserSession.hasProfileAccess()) {
            val profileUrl = ScoreUrlBuilder().profileUri()
            val intent = Intent(Intent.ACTION_VIEW, profileUrl)
            // Setting the package makes the browsable VIEW intent resolve inside this app rather
            // than in a browser.
            intent.setPackage(activity!!.packageName)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        } else {
            "You don't have profile access!".showToast(requireContext())
        }
    }

    private fun showMappedCount() {
        val count = serviceData?.services?.size!!
        if (count > 0) {
            // Only the first service's mapped count is shown, even when the list holds more.
            val serviceMapped = serviceData?.services?.get(0)?.mappedCount!!
            // Zero mapped services switches the button text to "add now".
            if (serviceMapped < 1) {
                binding?.addMore?.text = getString(R.string.add_now)
            }

            binding?.run {
                val serviceLabel = viewModel.serviceLabel(serviceMapped)
                // For example, 3 mapped gives "3 " followed by the label that serviceLabel returns
                // for 3.
                servicesMapped.text = java.lang.String.format("%s %s", serviceMapped, serviceLabel)
            }
        }
    }

    private fun onActionClick(view: View?) {
        // The clicked view is ignored; every click goes to openProfile.
        openProfile()
    }

    companion object
}
