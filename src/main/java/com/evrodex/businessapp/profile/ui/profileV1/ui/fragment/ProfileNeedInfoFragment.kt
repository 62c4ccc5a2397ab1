/*
 * Lists a profile's service needs as nested cards. On view creation it injects dependencies, reads
 * profileId from the arguments and observes fetchNeeds. On success each ServiceNeed becomes an
 * inflated ExpandableLayout that hosts a child ProfileAttributeValueInfoFragment for its
 * attributes. On error a message is shown only when the network is unavailable.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentServiceInformationBinding
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.di.ProfileComponent
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import com.evrodex.businessapp.profile.viewmodel.NeedViewModel as NeedsViewModel
import timber.log.Timber
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import javax.inject.Inject

class ProfileNeedInfoFragment() : BaseProfileFragmentV2<FragmentServiceInformationBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: NeedsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NeedsViewModel::class.java]
    }
    private var profileId: Long = 0
    private var cardLayout: ExpandableLayout? = null
    private var score: String = "0"

    /**
     * The id also goes into the arguments, so a fragment recreated through the no-arg constructor
     * reads it back in onViewCreated.
     */
    constructor(profileId: Long) : this() {
        this.profileId = profileId
        arguments = bundleOf("profileId" to profileId)
    }

    override fun bindView(view: View): FragmentServiceInformationBinding {
        return FragmentServiceInformationBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_information
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, after super, so viewModelFactory must not be used earlier;
        // viewModel is lazy for that reason. A missing profileId key reads as 0.
        profileComponent.inject(this)
        arguments?.let { profileId = it.getLong("profileId") }
        loadNeeds()
    }

    private fun loadNeeds() {
        fetchNeeds(profileId)
    }

    private fun fetchNeeds(profileId: Long) {
        // Each call adds a new observer tied to the view lifecycle; every emission, including
        // LOADING, goes through handleNeedsState.
        viewModel.fetchNeeds(profileId).observe(viewLifecycleOwner) { res ->
            handleNeedsState(res)
        }
    }

    private fun handleNeedsState(res: Resource<*>?) {
        when (res?.status) {
            ResourceStatus.SUCCESS -> {
                Timber.d("Needs success")
                // data is taken to be a list of ServiceNeed; null data renders nothing.
                @Suppress("UNCHECKED_CAST")
                (res.data as List<ServiceNeed>?)?.let {
                    renderNeeds(it)
                }
            }
            ResourceStatus.LOADING -> {
                Timber.d("Loading needs..")
            }
            ResourceStatus.ERROR -> {
                if (!AppUtils.isNetworkAvailable(requireContext())) {
                    showMessage(getString(2131886508))
                }
                Timber.d(res.error)
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun renderNeeds(needInfo: List<ServiceNeed>) {
        getBinding()?.run {
            var frag: Fragment
            // Cards are appended to the container; children already in it are not removed first.
            // An empty list adds nothing.
            if (needInfo.isNotEmpty()) {
                for (index in needInfo.indices) {
                    // Inflated without attaching so its setup can finish before addView places it
                    // in the container.
                    val layout = layoutInflater.inflate(R.layout.new_profile_card, needsContainer, false) as ExpandableLayout
                    needInfo[index].title?.let {
                        layout.setCardTitle(title = it)
                    }
                    val cardLayout = layout.getInnerView()
                    // Each need card gets a recoloured title and no background, then updateView
                    // refreshes it.
                    layout.findViewById<TextView>(R.id.card_title).setTextColor(UiHelper.getColor(2131099709))
                    layout.findViewById<LinearLayout>(R.id.card_layout).background = null
                    layout.updateView()
                    // The child fragment is placed by the inner view's id and receives the card
                    // layout itself. If there is no inner view, the card is added empty.
                    cardLayout?.let { ll ->
                        val profileAttributes = ProfileAttributeValueInfoFragment(getProfileId(), needInfo[index].attributes, layout)
                        frag = profileAttributes
                        frag.let {
                            addChildFragment(ll.id, it, "")
                        }
                    }
                    needsContainer.addView(layout)
                }
            }
        }
    }

    /**
     * A getter, so every read builds a new component; it needs an attached activity.
     */
    val profileComponent: ProfileComponent
        get() = DaggerProfileComponent.builder()
            .activity(requireActivity())
            .baseComponent(App.baseComponent())
            .build()

    fun getProfileId(): Long {
        return profileId
    }
}

/** The layout's root holds the needs' cards. */
private val FragmentServiceInformationBinding.needsContainer get() = root
