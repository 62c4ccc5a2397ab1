/*
 * Opens the executive work-hours editor by placing ExecutiveWorkHoursFragment in a container built
 * at runtime. The fragment receives the list passed in the "Final_workTime_list" extra. The
 * activity also listens for TimePickerWorkDialogFragment results and forwards each picked time to
 * that fragment, found by its tag. The submit bar is hidden here.
 */
package com.evrodex.businessapp.profile.ui.executiveWorkhour

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenName
import app.util2.hide
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.executive.ExecutiveBusinessHour
import com.evrodex.businessapp.profile.entity.workhour.TimePickerWorkHour
import com.evrodex.businessapp.profile.ui.workhour.TimePickerWorkDialogFragment
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_executive_work_hours.*
import javax.inject.Inject

class ExecutiveWorkHoursActivity : BaseActivity(), TimePickerWorkDialogFragment.OnTimePickerListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null when the extra is missing; it is passed unchanged to the fragment.
     */
    private var workTimeList: ArrayList<ExecutiveBusinessHour>? = null

    override fun getLayoutId(): Int = R.layout.activity_executive_work_hours

    override fun getScreenName() = ScreenName.EXECUTIVE_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        workTimeList = intent?.extras?.getParcelableArrayList("Final_workTime_list")
        addWorkHourFragment()
    }

    private fun addWorkHourFragment() {
        val frameLayout = LinearLayout(this@ExecutiveWorkHoursActivity).apply {
            orientation = LinearLayout.VERTICAL
            // A generated id gives the fragment transaction a unique container id for this runtime
            // view.
            id = View.generateViewId()
        }
        addFragment(
            frameLayout.id,
            ExecutiveWorkHoursFragment.newInstance(workTimeList),
            "WORKHOUR_TAG"
        )
        llParentLayout.addView(frameLayout)
        llSubmit.hide()
    }

    /**
     * The tag lookup must match the one used in addWorkHourFragment. A null pick, or a missing
     * fragment, is dropped without notice.
     */
    override fun onTimePicked(picked: TimePickerWorkHour?) {
        val fragment =
            supportFragmentManager.findFragmentByTag("WORKHOUR_TAG")
        if (fragment is ExecutiveWorkHoursFragment) {
            picked?.let { workHour ->
                fragment.onTimePicked(workHour)
            }
        }
    }
}
