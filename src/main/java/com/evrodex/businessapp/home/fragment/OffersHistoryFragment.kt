/*
 * Shows the user's offer history by observing the offers LiveData of an activity-scoped
 * FeedbackViewModel. The Dagger component is built on demand from the host activity and the
 * application component. Injection must happen before the lazy viewModel is first read in
 * onViewCreated. Each emitted Resource drives the progress indicator and then fills a vertical
 * list, shows an empty-state layout or shows a retry message.
 */
package com.evrodex.businessapp.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.home.adapter.OffersAdapter
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentOffersHistoryBinding
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import di.DaggerHomeComponent
import di.HomeComponent
import com.evrodex.businessapp.home.entity.Offer
import com.evrodex.businessapp.home.entity.OffersResponse
import timber.log.Timber
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import com.evrodex.businessapp.home.R

class OffersHistoryFragment : BaseHomeFragmentV2<FragmentOffersHistoryBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained from the activity's ViewModelProvider, so fragments of the same activity that
     * request FeedbackViewModel with this factory get the same instance.
     */
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackViewModel::class.java]
    }

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: OffersAdapter? = null

    override fun getLayoutResId(): Int = R.layout.fragment_offers_history

    companion object {
        fun newInstance(): OffersHistoryFragment {
            return OffersHistoryFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun createViewBinding(view: View): FragmentOffersHistoryBinding {
        return FragmentOffersHistoryBinding.bind(view)
    }

    override fun onAttach(context: Context) {
        injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOffers()
    }

    /**
     * Each read builds a new component from requireActivity(), so it can only be used while the
     * fragment is attached.
     */
    val injector: HomeComponent
        get() = DaggerHomeComponent
            .builder()
            .activity(requireActivity())
            .appComponent(App.ComponentHolder.get())
            .build()

    @SuppressLint("BinaryOperationInTimber")
    private fun observeOffers() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and the observer
        // is added again for a new view.
        viewModel.getOffersHistory().observe(viewLifecycleOwner, ::handleState)
    }

    /**
     * A null resource or an unlisted status falls to the empty else branch and changes nothing. On
     * SUCCESS with null data, the progress indicator keeps its current visibility.
     */
    private fun handleState(resource: Resource<OffersResponse>?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                Timber.d("Offers Success----")
                resource?.data?.let {
                    getViewBinding()?.offersProgress?.visibility = View.GONE
                    showOffers(it.offers())
                }
            }
            ResourceStatus.LOADING -> {
                Timber.d("Offers Loading----")
                getViewBinding()?.offersProgress?.visibility = View.VISIBLE
            }
            ResourceStatus.ERROR -> {
                getViewBinding()?.offersProgress?.visibility = View.GONE
                Timber.e("Offers error----" + resource?.message)
                showMessage(getString(R.string.generic_message_please_try_again))
            }
            else -> {

            }
        }
    }

    /**
     * Null and empty lists both show the no-offers layout. Otherwise a new layout manager and
     * adapter are created on every success, replacing any previous ones.
     */
    private fun showOffers(offers: List<Offer>?) {
        getViewBinding()?.run {
            if (offers == null || offers.isEmpty()) {
                rvOffersHistory.visibility = View.GONE
                llNoOffers.visibility = View.VISIBLE
                return
            }
            rvOffersHistory.visibility = View.VISIBLE
            llNoOffers.visibility = View.GONE
            layoutManager = LinearLayoutManager(requireContext())
            layoutManager?.setOrientation(LinearLayoutManager.VERTICAL)
            // Tells RecyclerView that adapter changes do not alter the list view's own size, so it
            // can skip a full re-layout on item updates.
            rvOffersHistory.setHasFixedSize(true)
            rvOffersHistory.layoutManager = layoutManager
            adapter = OffersAdapter(offers)
            rvOffersHistory.adapter = adapter
        }
    }
}
