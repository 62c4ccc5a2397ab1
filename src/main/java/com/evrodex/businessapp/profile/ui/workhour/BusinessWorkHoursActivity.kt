/*
 * Lets a business owner view and edit weekly working hours as a stack of BusinessWorkHoursFragment
 * groups. Each group sits in its own LinearLayout inside llHolder and is found again by a
 * "Group_N" fragment tag. The first SUCCESS of the view model's work-hours data builds one group
 * per set of equal hours, one per remaining unique hour, and a blank group. Time picks are routed
 * to the group whose tag matches, and the Done action reads every group back into a
 * WorkHourRequest, one entry per selected day, and submits it. After a successful save the screen
 * either returns a result or opens the business proof screen, depending on its launch request
 * code.
 */
package com.evrodex.businessapp.profile.ui.workhour

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import android.view.View
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker
import com.evrodex.businessapp.profile.entity.workhour.BusinessWorkingHours
import com.evrodex.businessapp.profile.entity.workhour.TimePickerWorkHour
import com.evrodex.businessapp.profile.entity.workhour.WorkHourRequest
import com.evrodex.businessapp.profile.entity.workhour.WorkHourSchedule
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.utils.WorkHourJavaUtils
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import app.util2.show
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.verificationproof.proof.BusinessProofActivity
import java.util.Arrays
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_business_work_hours.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Serves as listener for both the group fragments' actions and the time-picker dialog, so
 * additions and picks arrive here and are forwarded to the right group.
 */
class BusinessWorkHoursActivity : BaseActivity(),
    BusinessWorkHoursFragment.WorkHourListener,
    TimePickerWorkDialogFragment.OnTimePickerListener {

    /**
     * Filled by collectWorkHours just before a save and sent by postWorkHours; its workHours list
     * is set only after collectWorkHours has returned true.
     */
    private var workHourRequest = WorkHourRequest()
    /**
     * Read from UserSession in onCreate, stamped onto every collected entry and returned in the
     * result intent.
     */
    private var businessId: Long = 0
    /**
     * Read from the launching intent's "RequestCode" extra; navigateAfterSave compares it with
     * 1109 to pick between finishing with a result and opening the proof screen.
     */
    private var requestCode = 0

    /**
     * Gates the Done action; both ERROR and SUCCESS set it, so saving is allowed after a failed
     * fetch but not while the first load is pending.
     */
    private var dataFetched = false
    /**
     * Fragment tags in the order their groups were added; onTimePicked and collectWorkHours find
     * fragments only through this list, so an untracked group is neither updated nor saved.
     */
    private val groupTags = arrayListOf<String>()

    /**
     * Lazy because viewModelFactory is injected only in onCreate; reading it earlier would fail on
     * the uninitialised lateinit factory.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The onboarding feature flag decides the screen name, which also labels the save analytics
     * event.
     */
    override fun getScreenName(): ScreenName {
        return if (AppSettings.FeatureFlags.isOnboarding()) {
            ScreenName.Onboarding
        } else {
            ScreenName.BUSINESS_PROFILE
        }
    }

    override fun getLayoutId() = R.layout.activity_business_work_hours

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(com.evrodex.businessapp.R.string.title_working_hours)
        // Injection must come before observeWorkHours below, the first use of the lazy viewModel.
        profileComponent().inject(this)
        if (AppSettings.FeatureFlags.isOnboarding()) {
            GoogleAnalyticsTracker.trackSimpleEvent("BusinessOwnerOnboarding", "SCREEN_VIEW", "")
        } else {
            GoogleAnalyticsTracker.trackSimpleEvent("BusinessProfile", "SCREEN_VIEW", "")
        }
        businessId = UserSession.businessId
        // Without extras requestCode stays 0, which leads to the business proof screen after
        // saving.
        intent.extras?.let {
            requestCode = it.getInt("RequestCode")
        }
        observeWorkHours()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.getWorkHoursLiveData().removeObserver(workHoursObserver)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps the Done item from being added again each time the menu is
        // prepared.
        menu.clear()
        menuInflater.inflate(R.menu.menu_done_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                // Both a network connection and a finished fetch are required; either missing
                // gives the same data_not_fetched message.
                if (isNetworkAvailable() && dataFetched) {
                    saveWorkHours()
                } else {
                    showMessage(getString(R.string.data_not_fetched))
                }
                return true
            }

            else -> {
                Timber.w(getString(R.string.menu_option_default_error_msg))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveWorkHours() {
        if (AppSettings.FeatureFlags.isOnboarding()) {
            GoogleAnalyticsTracker.trackSimpleEvent(getScreenName().name, "WORK_HOUR_SAVE_CLICKED", "")
        } else {
            GoogleAnalyticsTracker.trackSimpleEvent(getScreenName().name, "WORK_HOUR_SAVE_CLICKED", "")
        }
        // Detaching here means later emissions of the work-hours data no longer reach
        // workHoursObserver once a save starts.
        viewModel.getWorkHoursLiveData().removeObserver(workHoursObserver)
        // collectWorkHours fails when a new group has a selected day without a from or to time; an
        // empty list means no day was selected in any group.
        if (collectWorkHours()) {
            if (workHourRequest.workHours!!.isNotEmpty()) {
                postWorkHours(false)
            } else {
                showMessage(getString(R.string.alert_work_day))
            }
        } else {
            showMessage(getString(R.string.alert_work_hour_time))
        }
    }

    private fun observeWorkHours() {
        // Removing before observing keeps the observer registered only once even if this runs
        // again.
        viewModel.getWorkHoursLiveData().removeObserver(workHoursObserver)
        viewModel.getWorkHoursLiveData().observe(this, workHoursObserver)
    }

    private val workHoursObserver = Observer<Resource<List<BusinessWorkingHours>>> {
        // A null resource falls through to the empty else branch.
        when (it?.status) {
            ResourceStatus.LOADING -> {
                // show loader
                showLoading(true)
            }

            ResourceStatus.ERROR -> {
                dataFetched = true
                // error message
                showLoading(false)
                showMessage(getString(R.string.error_fetch_workhour))
            }

            ResourceStatus.SUCCESS -> {
                // show data
                showLoading(false)
                // The binding flag lets only the first SUCCESS build the groups; later successes
                // just hide the loader.
                if (!binding) {
                    binding = true
                    dataFetched = true
                    bindViews()
                }
            }

            else -> {}
        }
    }

    private var groupIndex = 1
    private var binding = false
    private fun bindViews() {
        // Loads the lists off the main thread. View and fragment creation switches back to Main.
        // The load ends with the activity.
        lifecycleScope.launch(Dispatchers.IO) {
            val equalWorkHourList = viewModel.getEqualWorkHourList()
            val uniqueWorkHourRemainingList = viewModel.getUniqueWorkHourRemainingList()

            // Equal hours are grouped into map entries, and each entry's value becomes one
            // fragment group.
            val equalMapList = WorkHourJavaUtils.getEqualWorkHourMap(equalWorkHourList)

            withContext(Dispatchers.Main) {
                Timber.d("equalMapList size: ${equalMapList.size}")
                Timber.d("uniqueWorkHourRemainingList size: ${uniqueWorkHourRemainingList.size}")
                // Resetting the index and tags along with the views keeps tags starting at
                // Group_1. E.g. two equal groups and one unique hour give Group_1 to Group_3, then
                // the blank Group_4, leaving groupIndex at 5.
                groupIndex = 1
                llHolder.removeAllViews()
                groupTags.clear()
                for (listEntry in equalMapList) {
                    val viewX = LinearLayout(this@BusinessWorkHoursActivity)
                    viewX.orientation = LinearLayout.VERTICAL
                    // The generated id is the container id addFragment places the fragment into.
                    viewX.id = View.generateViewId()
                    val tagX = "Group_$groupIndex"
                    groupTags.add(tagX)
                    Timber.d("bindViews1() - " + tagX)
                    addFragment(viewX.id, BusinessWorkHoursFragment.newInstanceWithList(tagX, listEntry.value), tagX)
                    groupIndex++
                    llHolder.addView(viewX)
                }
                // Unique hours get their own groups only if at least one is not already in the
                // equal list; either branch appends a blank group.
                if (uniqueWorkHourRemainingList.isNotEmpty() &&
                    !equalWorkHourList.containsAll(uniqueWorkHourRemainingList)
                ) {
                    for (workHourX in uniqueWorkHourRemainingList) {
                        val viewN = LinearLayout(this@BusinessWorkHoursActivity)
                        viewN.orientation = LinearLayout.VERTICAL
                        viewN.id = View.generateViewId()
                        val groupTag = "Group_$groupIndex"
                        groupTags.add(groupTag)
                        Timber.d("bindViews2() - " + groupTag)
                        addFragment(viewN.id, BusinessWorkHoursFragment.newInstanceWithHour(groupTag, workHourX), groupTag)
                        groupIndex++
                        llHolder.addView(viewN)
                    }
                    insertNewContentView()
                } else {
                    insertNewContentView()
                }
                // The buttons appear only after the groups are built.
                llButtons.show()
            }
        }
    }

    /**
     * The dialog's fromId carries the tag of the group that opened it; a null update or an
     * untracked tag ends with the try-again message.
     */
    override fun onTimePicked(workHourUpdate: TimePickerWorkHour?) {
        var isGroupListed = false
        for (i in groupTags.indices) {
            if (workHourUpdate?.fromId == groupTags[i]) {
                val fragment = supportFragmentManager.findFragmentByTag(groupTags[i])
                if (fragment is BusinessWorkHoursFragment) {
                    isGroupListed = true
                    fragment.onTimePicked(workHourUpdate)
                }
            }
        }
        if (!isGroupListed) {
            showMessage(getString(R.string.work_hr_try_again))
        }
    }

    /**
     * Any action starting with "Add", case ignored, appends another blank group; other actions are
     * ignored here.
     */
    override fun onWorkHourAction(s: String) {
        if (s.startsWith("Add", true)) {
            insertNewContentView()
        }
    }

    private fun postWorkHours(isRetry: Boolean) {
        // The request's businessId is read from UserSession at send time, not from the businessId
        // field.
        workHourRequest.businessId = UserSession.businessId
        // Each call observes a fresh LiveData from submitWorkHours bound to this activity's
        // lifecycle; only its status drives the UI.
        viewModel.submitWorkHours(workHourRequest).observe(this, {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    val msg = getString(R.string.please_wait)
                    showProgressDialog(msg, false)
                }

                ResourceStatus.SUCCESS -> {
                    hideProgressDialog()
                    // The view model gets the same list that was sent, then navigation follows.
                    viewModel.setWorkHours(workHourRequest.workHours!!)
                    showMessage(getString(R.string.work_hour_update_success))
                    navigateAfterSave()
                }

                ResourceStatus.ERROR -> {
                    hideProgressDialog()
                    showMessage(getString(R.string.error_post_work_hour))
                }

                else -> {}
            }
        })
    }

    /**
     * Returns false, leaving workHourRequest unchanged, as soon as a new entry with id 0 on a
     * selected day lacks a from or to time; entries with a non-zero id are taken as they are.
     */
    private fun collectWorkHours(): Boolean {
        val workHours = arrayListOf<BusinessWorkingHours>()
        val workHourDayItems = arrayListOf<WorkHourSchedule>()
        for (tag in groupTags) {
            // Tags whose fragment is missing or of another type are skipped.
            val fragmentX = supportFragmentManager.findFragmentByTag(tag)
            if (fragmentX is BusinessWorkHoursFragment) {
                workHourDayItems.add(fragmentX.buildWorkHours())
            }
        }

        for (wh in workHourDayItems) {
            // the position in the selected days array gives the day number
            var count = 0
            // E.g. selectedDays of false, true, true followed by false values gives two entries
            // with day and sortOrder 2 and 3, both carrying this group's times and id.
            for (day in wh.selectedDays!!) {
                if (day) {
                    val from = wh.fromTime
                    val to = wh.toTime
                    val lFrom = wh.lunchFromTime
                    val lTo = wh.lunchToTime
                    val w = BusinessWorkingHours()
                    // A zero id marks a group not yet saved; only those must have both from and to
                    // times.
                    if (wh.id == 0) {
                        if (from != null && to != null) {
                            w.id = wh.id
                            w.day = count + 1
                            w.sortOrder = count + 1
                            w.fromTime = from
                            w.toTime = to
                            w.lunchFromTime = lFrom
                            w.lunchToTime = lTo
                            w.businessId = businessId
                            workHours.add(w)
                            Timber.d(
                                "%s%s",
                                "Selected days: " + Arrays.toString(wh.selectedDays) +
                                    "WH: " + from + " - " + to + " LH: " + lFrom + " - ",
                                lTo
                            )
                        } else {
                            return false
                        }
                    } else {
                        // for existing ones
                        w.id = wh.id
                        w.day = count + 1
                        w.sortOrder = count + 1
                        w.fromTime = from
                        w.toTime = to
                        w.lunchFromTime = lFrom
                        w.lunchToTime = lTo
                        w.businessId = businessId
                        workHours.add(w)
                    }
                }
                // count advances for every position, selected or not, so it always equals the
                // array index.
                count++
            }
        }
        workHourRequest.workHours = workHours
        return true
    }

    /**
     * Appends an empty group under the next Group_N tag and advances groupIndex, so tags do not
     * repeat within one build.
     */
    private fun insertNewContentView() {
        Timber.d("insertNewContentView()")
        val viewN = LinearLayout(this@BusinessWorkHoursActivity)
        viewN.orientation = LinearLayout.VERTICAL
        viewN.id = View.generateViewId()
        val groupTag = "Group_$groupIndex"
        groupTags.add(groupTag)
        addFragment(viewN.id, BusinessWorkHoursFragment.newInstance(groupTag), groupTag)
        groupIndex++
        llHolder.addView(viewN)
    }

    private fun openBusinessProof() {
        startActivity(Intent(this, BusinessProofActivity::class.java))
    }

    /**
     * Only a launch with RequestCode 1109 finishes with a result; any other starts
     * BusinessProofActivity without finishing this screen.
     */
    private fun navigateAfterSave() {
        if (requestCode == 1109) {
            finishWithResult()
        } else {
            openBusinessProof()
        }
    }

    /**
     * The caller receives RESULT_OK with a BusinessId extra holding the businessId read in
     * onCreate.
     */
    private fun finishWithResult() {
        val intent = Intent().apply {
            putExtra("BusinessId", businessId)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
