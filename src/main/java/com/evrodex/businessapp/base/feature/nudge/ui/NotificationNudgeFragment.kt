/*
 * Shows a horizontal, snapping row of notification nudges inside a pager layout. The source list
 * is picked by flags that createForType sets before the fragment is attached. onCreate injects the
 * view-model factory and Picasso. onViewCreated then runs setupContent, which observes LiveData
 * from NudgeViewModel and rebuilds the list on each emission. The view model is scoped to the
 * activity, so fragments in the same activity share one instance. A null or empty emission hides
 * the root.
 */
package com.evrodex.businessapp.base.feature.nudge.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.LayoutNavigationPagerBinding
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import app.notification.NotificationNudge
import app.injection.fcm.ComponentProvider
import nudge.ui.NudgeAdapter
import renlara.NudgeViewModel
import javax.inject.Inject

class NotificationNudgeFragment : BaseFragment3<LayoutNavigationPagerBinding>() {

    /**
     * Mode flags held only in plain fields of this instance; setupContent reads only profile and
     * home, so those two alone change what is shown.
     */
    private var lead: Boolean = false
    private var campaign: Boolean = false
    private var profile: Boolean = false
    private var home: Boolean = false
    /**
     * Replaced by a new NudgeAdapter on every non-empty emission rather than updated in place.
     */
    private var adapter: NudgeAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Lazy so the first access comes after onCreate has injected viewModelFactory;
     * requireActivity() scopes it to the host activity.
     */
    private val viewModel: NudgeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(NudgeViewModel::class.java)
    }

    companion object {
        /**
         * Matches the type exactly and case-sensitively, so "home" sets home while "Home" sets no
         * flag; with no flag set, setupContent registers no observer and only attaches the snap
         * helper.
         */
        fun createForType(type: String): NotificationNudgeFragment {
            val fragment = NotificationNudgeFragment()
            if (type == "lead") {
                fragment.setLead(true)
            }
            if (type == "campaign") {
                fragment.setCampaign(true)
            }
            if (type == "profile") {
                fragment.setProfile(true)
            }
            if (type == "home") {
                fragment.setHome(true)
            }
            return fragment
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupContent() {
        // Window width from the activity's default display; if the activity is null the metrics
        // keep their initial values.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val screenWidth: Int = displayMetrics.widthPixels
        // profile and home are checked independently; if both were true, two observers would each
        // replace the adapter, and the later emission would win.
        if (profile) {
             // Profile mode shows only the nudges the view model returns for status 9.
             val nudges = viewModel.getNudgesByStatus(9)
            nudges.observe(viewLifecycleOwner) {
                // it?.isNullOrEmpty() == false holds only for a non-null, non-empty list; a null
                // list yields null, which is not false, so it falls through to hideRoot.
                if (it?.isNullOrEmpty() == false) {
                    setRootHidden(false)
                    adapter =
                        NudgeAdapter(
                            picasso,
                            it as MutableList<NotificationNudge>,
                            viewModel,
                            screenWidth,
                            requireActivity()
                        )
                    // The layout manager and fixed size are set again on every emission, together
                    // with the new adapter.
                    viewBinding?.rvNudges?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                    viewBinding?.rvNudges?.setHasFixedSize(true)
                    viewBinding?.rvNudges?.adapter = adapter
                    adapter?.notifyDataSetChanged()
                } else {
                    hideRoot()
                }
            }
        }
        if (home) {
            val nudges = viewModel.getAllNudges()
            nudges.observe(viewLifecycleOwner) {
                if (it?.isNullOrEmpty() == false) {
                    setRootHidden(false)
                    adapter =
                        NudgeAdapter(
                            picasso,
                            it as MutableList<NotificationNudge>,
                            viewModel,
                            Resources.getSystem().displayMetrics.widthPixels,
                            requireActivity()
                        )

                    viewBinding?.rvNudges?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                    viewBinding?.rvNudges?.setHasFixedSize(true)
                    viewBinding?.rvNudges?.adapter = adapter
                    adapter?.notifyDataSetChanged()
                } else {
                    hideRoot()
                }
            }
        }

        // Snaps the nearest nudge to the start edge after a scroll; it is attached once, whether
        // or not any data has arrived yet.
        val pagerSnapHelper = com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.START)
        pagerSnapHelper.attachToRecyclerView(viewBinding?.rvNudges)
    }

    fun setCampaign(campaign: Boolean) {
        this.campaign = campaign
    }

    fun setHome(home: Boolean) {
        this.home = home
    }

    fun setLead(lead: Boolean) {
        this.lead = lead
    }

    fun setProfile(profile: Boolean) {
        this.profile = profile
    }

    override fun getLayoutResId(): Int = R.layout.layout_navigation_pager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because setupContent reads picasso and the lazy
        // viewModel, which needs viewModelFactory.
        ComponentProvider.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    override fun createViewBinding(inflatedView: View): LayoutNavigationPagerBinding {
        return LayoutNavigationPagerBinding.bind(inflatedView)
    }
}
