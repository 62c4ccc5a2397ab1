/*
 * Shows the redeem history held by the activity-scoped FeedbackViewModel. onViewCreated observes
 * redeemHistory() for the view's lifetime. Each Resource goes through handleRedeemResource, which
 * drives the progress bar and, on success, lets showHistory switch between the list and an
 * empty-state layout. Dependencies come from a HomeComponent that this fragment builds itself in
 * onAttach.
 */
package com.evrodex.businessapp.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.adapter.RedeemHistoryAdapter
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentRedeemHsitoryBinding
import di.HomeComponent
import di.DaggerHomeComponent
import javax.inject.Inject
import com.evrodex.businessapp.home.entity.RedeemHistoryItem
import resource.Resource
import resource.ResourceStatus
import timber.log.Timber
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel

class RedeemHistoryFragment : BaseHomeFragmentV2<FragmentRedeemHsitoryBinding>() {

  /**
   * These hold the last layout manager and adapter; showHistory replaces both on every non-empty
   * result.
   */
  private var layoutManager: LinearLayoutManager? = null
  private var adapter: RedeemHistoryAdapter? = null

  companion object {
    fun newInstance(): RedeemHistoryFragment {
      val fragment = RedeemHistoryFragment()
      val args = Bundle()
      fragment.arguments = args
      return fragment
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: FeedbackViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackViewModel::class.java]
  }

  override fun getLayoutResId(): Int = R.layout.fragment_redeem_hsitory

  override fun createViewBinding(inflatedView: View): FragmentRedeemHsitoryBinding =
    FragmentRedeemHsitoryBinding.bind(inflatedView)

  override fun onAttach(context: Context) {
    homeComponent().inject(this)
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeRedeemState()
  }

  private fun showHistory(items: List<RedeemHistoryItem?>) {
    binding?.let {
      // A list that holds only null entries is not empty, so it goes to the adapter.
      if (items.isEmpty()) {
        it.redeemHistoryList.visibility = View.GONE
        it.noRedeemLayout.visibility = View.VISIBLE
      } else {
        it.redeemHistoryList.visibility = View.VISIBLE
        it.noRedeemLayout.visibility = View.GONE
        // A new layout manager and adapter are set for each non-empty result, so every update
        // rebuilds the whole list.
        layoutManager = LinearLayoutManager(requireContext())
        layoutManager?.setOrientation(RecyclerView.VERTICAL)
        it.redeemHistoryList.setHasFixedSize(true)
        it.redeemHistoryList.layoutManager = layoutManager
        adapter = RedeemHistoryAdapter(items)
        it.redeemHistoryList.adapter = adapter
      }
    }
  }

  @SuppressLint("BinaryOperationInTimber")
  private fun observeRedeemState() {
    // With viewLifecycleOwner, the observer is dropped when the view is destroyed. A recreated
    // view registers again and receives the latest value LiveData holds.
    viewModel.redeemHistory().observe(viewLifecycleOwner) { handleRedeemResource(it) }
  }

  private fun handleRedeemResource(
    res: Resource<List<RedeemHistoryItem?>>?
  ) {
    // A null resource, or any other status, changes nothing.
    when (res?.status) {
      ResourceStatus.LOADING -> {
        Timber.d("Redeem Loading----")
        binding?.redeemProgressBar?.visibility = View.VISIBLE
      }

      ResourceStatus.SUCCESS -> {
        Timber.d("Redeem Success----")
        // With SUCCESS but null data, the progress bar stays visible.
        res?.data?.let {
          binding?.redeemProgressBar?.visibility = View.GONE
          showHistory(items = it)
        }
      }

      ResourceStatus.ERROR -> {
        binding?.redeemProgressBar?.visibility = View.GONE
        // The message is only logged; whatever the cause, the user sees the fixed err_sql_read
        // string.
        Timber.e("Redeem error----" + res?.message)
        showError(getString(R.string.err_sql_read))
      }

      else -> {}
    }
  }

  /**
   * Each call builds a new component from the host activity and the app-wide component.
   * requireActivity() needs the fragment to be attached, as it is in onAttach.
   */
  fun homeComponent(): HomeComponent = DaggerHomeComponent.builder()
      .activity(requireActivity())
      .appComponent(App.ComponentHolder.get())
      .build()
}
