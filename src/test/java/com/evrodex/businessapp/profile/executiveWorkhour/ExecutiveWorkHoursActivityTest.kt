package com.evrodex.businessapp.profile.executiveWorkhour

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import android.widget.ToggleButton
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.entity.executive.ExecutiveBusinessHour
import com.evrodex.businessapp.profile.ui.executiveWorkhour.ExecutiveWorkHoursActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ExecutiveWorkHoursActivityTest {

    /** Tapping Monday opens the time picker; its times become Monday's hours, and Done hands them back. */
    @Test
    fun pickedHoursOfADayAreReturned() {
        val activity = Robolectric.buildActivity(ExecutiveWorkHoursActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.tvMonWorkHour).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.findFragmentByTag("tag")!!.requireView()
            .findViewById<TextView>(R.id.btnPickerOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<ToggleButton>(R.id.btnExecutiveMon).isChecked)

        shadowOf(activity).clickMenuItem(R.id.action_done)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val hours = shadowOf(activity).resultIntent
            .getParcelableArrayListExtra<ExecutiveBusinessHour>("Final_workTime_list")!!
        assertEquals(listOf(Calendar.MONDAY), hours.map { it.day })
        val start = Calendar.getInstance().apply { timeInMillis = hours[0].startTime!! }
        assertEquals(9, start.get(Calendar.HOUR_OF_DAY))
    }
}
