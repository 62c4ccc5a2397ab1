/*
 * Shows the reward history list for the Home feature. It reads a status-tagged resource from the
 * activity-scoped FeedbackViewModel. Once the view exists, observeViewModel forwards each emitted
 * resource to handleState. handleState shows the progress indicator while loading, shows a
 * connection error message on failure, and on success hides the progress indicator and passes the
 * items to showList. showList either shows the in-progress text for an empty list or fills the
 * RecyclerView.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.adapter.RewardsHistoryAdapter
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentRewardsHistoryBinding
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import di.DaggerHomeComponent
import di.HomeComponent
import com.evrodex.businessapp.home.entity.RewardsHistoryItem
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel

class RewardsHistoryFragment : BaseHomeFragmentV2<FragmentRewardsHistoryBinding>() {

    private var adapter: RewardsHistoryAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The ViewModel is keyed to the host activity, so fragments of that activity using the same
     * factory get the same instance. Being lazy, it is first built in onViewCreated, after
     * injection has set viewModelFactory.
     */
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackViewModel::class.java]
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        createComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        createComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Builds a fresh component from the host activity and the app-wide component on each call.
     * requireActivity throws if the fragment is not attached, so this must run at or after
     * onAttach.
     */
    fun createComponent(): HomeComponent {
        return DaggerHomeComponent.builder()
            .activity(requireActivity())
            .appComponent(App.ComponentHolder.get())
            .build()
    }

    override fun createViewBinding(inflatedView: View): FragmentRewardsHistoryBinding {
      return FragmentRewardsHistoryBinding.bind(inflatedView)
    }

    fun newInstance(): RewardsHistoryFragment {
        val fragment = RewardsHistoryFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    override fun getLayoutResId(): Int {
       return R.layout.fragment_rewards_history

    }

    companion object {

        /**
         * A null resource gives a null status and falls into the empty else branch, so nothing
         * changes. On SUCCESS with null data the progress indicator stays as it was and the list
         * is not touched.
         */
        private fun handleState(
            fragment: RewardsHistoryFragment, resource: Resource<List<RewardsHistoryItem>>?
        ) {
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    resource?.data?.let { items ->
                        fragment.binding?.rewardsProgress?.visibility = View.GONE
                        fragment.showList(items)
                    }
                }
                ResourceStatus.LOADING -> {
                    fragment.binding?.rewardsProgress?.visibility = View.VISIBLE
                }
                ResourceStatus.ERROR -> {
                    fragment.binding?.rewardsProgress?.visibility = View.GONE
                    fragment.showMessage(fragment.getString(R.string.err_unable_to_connect))
                }
                else -> {
                }
            }
        }
    }

   /**
    * An empty list returns before any layout manager or adapter is made, so whatever adapter was
    * set before stays on the hidden RecyclerView. A non-empty list builds a new layout manager and
    * adapter on each call, replacing the earlier ones.
    */
   private fun showList(items: List<RewardsHistoryItem>){
        if (items.isEmpty()) {
            binding?.rvRewardsHistory?.visibility = View.GONE
            binding?.tvInProgress?.visibility = View.VISIBLE
            return
        }
        layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding?.rvRewardsHistory?.visibility = View.VISIBLE
        binding?.tvInProgress?.visibility = View.GONE
        binding?.rvRewardsHistory?.setHasFixedSize(true)
        binding?.rvRewardsHistory?.layoutManager = layoutManager
        adapter = RewardsHistoryAdapter(items)
        binding?.rvRewardsHistory?.adapter = adapter
    }
   private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // handleState only runs while the binding can hold views.
        viewModel.getRewardsHistory().observe(viewLifecycleOwner) {
            handleState(
                this, it
            )
        }
    }
}
