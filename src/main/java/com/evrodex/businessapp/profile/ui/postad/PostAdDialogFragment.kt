/*
 * Shows a dialog where the user picks a city, a subcategory and a need, then starts posting an ad.
 * Cities and need groups come from ServiceViewModel as LiveData and fill three spinners. The
 * spinner callbacks write the chosen ids and names into fields, and the Post Ad click reads those
 * fields. Offer-type ads first fetch templates and open either TemplatesActivity or
 * PostAdActivity. Other ad types check the user's eligibility and open PostAdActivity directly. If
 * the city list is empty, the saved locality stands in for the city.
 */
package com.evrodex.businessapp.profile.ui.postad

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evrodex.businessapp.profile.ui.postad.model.AdType
import adtype.NeedGroupId
import analytics.AnalyticsEvent
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import catalog.NeedGroup
import cities.CityItem
import com.evrodex.businessapp.base.feature.common.extensions.showErrorMessage
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.templates.TemplatesActivity
import com.evrodex.businessapp.profile.di.ProfileComponent
import com.evrodex.businessapp.profile.di.profileComponent
import app.help.videos.TutorialVideo as FaqVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evrodex.businessapp.profile.entity.service.SearchLocality as Locality
import request.AdParams
import resource.ResourceStatus
import selection.NeedOption
import selection.SubCategoryItem
import session.UserSession
import timber.log.Timber
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel
import ui.getDrawableCompat
import app.util2.hide as hideView
import app.util2.show as showView
import ui.setOnItemSelectedCallback as onItemSelected
import ui.setStartDrawable
import javax.inject.Inject

/**
 * Dialog that owns the selection state. The spinner callbacks write it, and onClick reads it to
 * build the extras passed to the next screen.
 */
class PostAdDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Kept in fields so the click handler can detach and drop them once posting starts.
     */
    private var cityLiveData: LiveData<List<CityItem>>? = null
    private var needLiveData: LiveData<List<NeedGroup>>? = null

    private var postAdButton: Button? = null
    private var chooseServiceTv: TextView? = null
    private var citySpinner: Spinner? = null
    private var needSpinner: Spinner? = null
    private var needLabel: TextView? = null
    private var subCatSpinner: Spinner? = null
    private var progressBar: ProgressBar? = null
    private var rootView: View? = null
    /**
     * Size of the last need-group list that was bound. A new emission is rebound only when its
     * size differs.
     */
    private var subCatCount = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Selection state set by the spinner callbacks. Zero in cityId or needId means nothing usable
     * is selected, and posting is refused.
     */
    private var cityId = 0L
    private var needId = 0L
    private var subCatId = 0L
    private var campaignId = 0L
    private var needName = ""
    private var subCatName = ""

    private var selectedCity = ""
    private var localityName = ""
    private var localityId = 0L
    /**
     * True only after a non-empty city list is bound. It decides whether a city selection reads
     * the CityItem or the saved locality.
     */
    private var cityListLoaded = false

    /**
     * Scoped to the activity, so the same ViewModel instance is shared with it. The first access
     * needs viewModelFactory, so injection in onViewCreated must run before observeData.
     */
    private val viewModel: ServiceViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ServiceViewModel::class.java)
    }

    override fun onClick(view: View?) {
        view?.let { specificView ->
            if (specificView.id == R.id.buttonPostAd) {
                // Both ids must be positive. A missing city, a subcategory with no needs, or a
                // need whose id was never set all end in the toast below.
                if (needId > 0 && cityId > 0) {
                    // Disabled against double taps; only the template ERROR branch and the
                    // no-network branch turn it back on.
                    view.isEnabled = false

                    activity?.let {
                        cityLiveData?.removeObservers(requireActivity())
                        needLiveData?.removeObservers(requireActivity())
                        cityLiveData = null
                        needLiveData = null

                        AnalyticsTracker.trackEvent(AnalyticsEvent.BUSINESS_PROFILE)
                        if (NetworkUtils.isNetworkAvailable(it)) {
                            // The ad type code is derived from the need id and picks the flow
                            // below.
                            val needGroupId: NeedGroupId = NeedGroupId.fromNeedId(needId)
                            val adType = needGroupId.code
                            val adIntent = Bundle().apply {
                                putLong("NEED_ID", needId)
                                putString("NEED_NAME", needName)
                                putString("SUBCAT_NAME", subCatName)
                                putString("SELECTED_CITY", selectedCity)
                                putLong("subcatid", subCatId)
                                putLong("campaignid", campaignId)
                                putBoolean("IS_EDIT_AD", false)
                                putLong("CITY_ID", cityId)
                            }

                            activity?.let { context ->
                                val countRemaining =
                                    (UserSession.planId() <= 0) || (UserSession.planExpiry() >= UserSession.currentTime())

                                // Offer ads skip the eligibility check and go through the template
                                // lookup, which dismisses the dialog itself on success.
                                if (adType == AdType.OFFER.code) {
                                    observeAdParams(adIntent)
                                } else if (!UserSession.canPostAd() || !countRemaining) {
                                    showToast(
                                        "You are not eligible to post Ad",
                                        requireContext(),
                                    )
                                    dialog?.dismiss()
                                } else {
                                    val intent =
                                        Intent(context, PostAdActivity::class.java).apply {
                                            putExtras(adIntent)
                                        }
                                    context.startActivity(intent)
                                    dialog?.dismiss()
                                }
                            }
                        } else {
                            // The button must be re-enabled here, or the user could not retry
                            // after the network returns.
                            view.isEnabled = true
                            showErrorMessage(getString(com.evrodex.businessapp.base.R.string.check_data), it)
                        }
                    }
                } else {
                    showToast("No Need found for selected Sub Category", requireContext())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_post_ad, container).apply {
            // Assigned first, because the lookups below go through rootView.
            this@PostAdDialogFragment.rootView = this
            postAdButton = this.findViewById(R.id.buttonPostAd)
            chooseServiceTv = rootView?.findViewById(R.id.chooseServiceTv)
            citySpinner = rootView?.findViewById(R.id.spinnerCity)
            needSpinner = rootView?.findViewById(R.id.spinnerNeed)
            subCatSpinner = rootView?.findViewById(R.id.spinnerSubCat)
            progressBar = rootView?.findViewById(R.id.progressBar)
            needLabel = rootView?.findViewById(R.id.tvNeedLabel)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Full width, with the height wrapped to the content.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before observeData, since the lazy viewModel needs the injected factory.
        injectDependencies().inject(this)
        observeData()
        postAdButton?.setOnClickListener(this)
        chooseServiceTv?.apply {
            setStartDrawable(this@PostAdDialogFragment.context?.getDrawableCompat(R.drawable.ic_play))
        }
        chooseServiceTv?.setOnClickListener { v ->
            openHelpVideo(v)
        }
    }

    private fun injectDependencies(): ProfileComponent {
        return requireActivity().profileComponent()
    }

    private fun openHelpVideo(view: View) {
        AnalyticsTracker.trackEvent(AnalyticsEvent.EDIT_BIZ_INFO)
        // The intent is limited to this app's package, so only this app's own components can
        // handle the FAQ URI. The extra names the tutorial video.
        val faqIntent =
            Intent(Intent.ACTION_VIEW, ScoreUrlBuilder().buildFaqUri()).apply {
                `package` = requireActivity().packageName
                addCategory(Intent.CATEGORY_BROWSABLE)
                putExtra("FaqId", FaqVideo.POST_ADD_VIDEO_ID.id)
            }
        startActivity(faqIntent)
    }

    private fun observeData() {
        // Both observers use the view lifecycle, so they stop when the dialog's view is destroyed.
        cityLiveData = viewModel.getCities()
        cityLiveData?.observe(viewLifecycleOwner) { handleCities(it) }

        // Need groups are requested for the current session's business.
        needLiveData = viewModel.getNeedGroups(UserSession.businessId())
        needLiveData?.observe(
            viewLifecycleOwner,
        ) { handleSubCategories(it) }
    }

    /**
     * A null list is ignored. A non-empty list is bound once, and an empty list falls back to the
     * saved locality.
     */
    private fun handleCities(list: List<CityItem>?) {
        list?.let {
            if (it.isNotEmpty()) {
                // Detached after the first non-empty list, so later emissions do not reset the
                // adapter or the default selection.
                cityLiveData?.removeObservers(viewLifecycleOwner)
                citySpinner?.let { spinner -> spinner.showView() }
                cityListLoaded = true
                citySpinner?.adapter = ArrayAdapter(requireContext(), R.layout.spinner_text, it)
                // Defaults the selection to the first city. A null id becomes 0, which keeps
                // posting blocked until another city is chosen.
                cityId = it[0].cityId ?: 0
                selectedCity = it[0].cityName ?: ""
            } else {
                setLocality()
            }
        }
    }

    private fun handleSubCategories(groupResponse: List<NeedGroup>?) {
        groupResponse?.let {
            Timber.d("sibCatSize===$subCatCount")
            Timber.d("sibitCatSize===${it.size}")
            // Rebinding depends only on size. For example, 3 groups bind and set the count to 3; a
            // later list of 3 different groups is skipped, and a list of 4 is bound.
            if (it.isNotEmpty() && subCatCount != it.size) {
                bindNeedOptions(it)
                subCatCount = it.size
            }
        }
    }

    /**
     * Converts each NeedGroup into a SubCategoryItem with its NeedOption list, then wires all
     * three spinner callbacks. Null source fields are skipped, so those properties keep their
     * defaults.
     */
    private fun bindNeedOptions(groupResponse: List<NeedGroup>) {
        progressBar.hideView()
        val subCategoryItemList = ArrayList<SubCategoryItem>()
        groupResponse.forEach { group ->
            val subCategoryItem = SubCategoryItem()
            val needOptionList = ArrayList<NeedOption>()
            group.details?.let { subCategoryItem.groupCode = it.groupCode }
            group.details?.subCatName?.let { subCategoryItem.subCatName = it }
            group.details?.subCatId?.let { subCategoryItem.subCatId = it.toLong() }
            // If a group has no needs list, its item keeps its default needs. The selection
            // callback then checks whether that list is empty.
            group.needs?.let { needItems ->
                for (i in needItems.indices) {
                    val needOption = NeedOption()
                    needItems[i].needName?.let {
                        needOption.needName = it
                        needOption.displayName = it
                    }
                    needItems[i].needId?.let { needOption.needId = it.toLong() }
                    needItems[i].campaignId?.let { needOption.campaignId = it.toLong() }
                    needItems[i].subCatId?.let { needOption.subCatId = it.toLong() }
                    needItems[i].code?.let { needOption.code = it }
                    needItems[i].label?.let { needOption.label = it }
                    needOptionList.add(needOption)
                }
                subCategoryItem.needs = needOptionList
            }
            subCategoryItemList.add(subCategoryItem)
        }
        subCatSpinner?.let { it.showView() }
        needSpinner?.let { spinner -> spinner.showView() }
        postAdButton?.let { it.showView() }
        subCatSpinner?.adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_text, subCategoryItemList)
        // Choosing a subcategory stores its id and name and refills the need spinner. needId
        // itself is set only in the need spinner's callback.
        subCatSpinner?.onItemSelected { item ->
            if (item != null) {
                item as SubCategoryItem
                subCatId = item.subCatId
                subCatName = item.subCatName
                if (item.needs.isNotEmpty()) {
                    needSpinner?.let { it.showView() }
                    needLabel?.let { it.showView() }
                    needSpinner?.adapter =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.spinner_text,
                            item.needs,
                        )
                } else {
                    // Clearing needId makes the Post Ad click show the "No Need found" toast
                    // instead of posting the previous need.
                    needId = 0
                }
            }
        }
        needSpinner?.onItemSelected { item ->
            if (item != null) {
                item as NeedOption
                needId = item.needId
                needName = item.needName
                campaignId = item.campaignId
            }
        }
        // In locality mode, cityId takes the locality id, matching what setLocality stored.
        citySpinner?.onItemSelected { item ->
            if (item is CityItem) {
                // Without a loaded city list the spinner only shows the saved locality
                selectedCity = if (cityListLoaded) item.cityName ?: "" else localityName
                cityId = if (cityListLoaded) item.cityId ?: 0L else localityId
            }
        }
    }

    /**
     * Requests the first page of templates (page size 10) for the chosen need and subcategory.
     * Then it routes to the template picker or straight to the ad form.
     */
    private fun observeAdParams(adIntent: Bundle) {
        val params =
            AdParams(
                needId = needId,
                productId = 8L,
                campaignId = 0L,
                cityId = 0L,
                localityId = 0L,
                billingCycle = 9999L,
                subCatId = subCatId,
                pageSize = 10,
                pageNumber = 1,
                searchText = "",
            )
        val adLiveData = viewModel.getTemplates(params)

        // Observed with the fragment as owner, not the view lifecycle.
        adLiveData.observe(this) { adParamResource ->
            when (adParamResource.status) {
                ResourceStatus.LOADING -> progressBar.showView()
                ResourceStatus.SUCCESS -> {
                    progressBar.hideView()
                    // If the data is not a List, nothing happens and the observer stays attached.
                    val paramList = adParamResource.data as? List<*>
                    paramList?.let {
                        // Detached before navigating, so later emissions cannot start a second
                        // activity.
                        adLiveData.removeObservers(this@PostAdDialogFragment)
                        // A non-empty template list opens the template picker. An empty one opens
                        // the ad form directly, with the same extras in both cases.
                        if (it.isNotEmpty()) {
                            requireActivity().startActivity(
                                Intent(requireActivity(), TemplatesActivity::class.java).apply {
                                    putExtras(adIntent)
                                },
                            )
                            dialog?.dismiss()
                        } else {
                            requireActivity().startActivity(
                                Intent(requireActivity(), PostAdActivity::class.java).apply {
                                    putExtras(adIntent)
                                },
                            )
                            dialog?.dismiss()
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    // Re-enabled so the user can retry after a failed template fetch.
                    postAdButton?.isEnabled = true
                    progressBar.hideView()
                    Timber.d(adParamResource.error)
                    showErrorMessage(
                        getString(com.evrodex.businessapp.base.R.string.check_data),
                        requireActivity(),
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Loads the saved locality off the main thread and shows it as the only spinner entry. Its id
     * then serves as the city id. If no locality is found, the spinner stays hidden and cityId
     * stays 0, so posting is refused.
     */
    private fun setLocality() {
        // Declared outside the IO block so the result is visible after switching back to the main
        // thread.
        var locality: Locality? = null
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Loads the saved locality off the main thread
                locality = viewModel.getLocality()
            }

            locality?.let {
                citySpinner?.let { spinner -> spinner.showView() }
                citySpinner?.adapter =
                    ArrayAdapter<Any>(
                        requireContext(),
                        R.layout.spinner_text,
                        arrayListOf<Any>(it.localityName),
                    )
                val localityId = it.localityId
                val localityName = it.localityName
                this@PostAdDialogFragment.localityId = localityId
                cityId = localityId
                selectedCity = localityName
                this@PostAdDialogFragment.localityName = localityName
            }
        }
    }
}
