package com.evrodex.businessapp.profile.workhour

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.verificationproof.proof.BusinessProofActivity
import com.evrodex.businessapp.profile.ui.workhour.BusinessWorkHoursActivity
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import org.junit.After
import resource.ResourceStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.evrodex.businessapp.tools.await

@RunWith(RobolectricTestRunner::class)
class BusinessWorkHoursActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()


    private fun open(): BusinessWorkHoursActivity {
        val activity = Robolectric.buildActivity(BusinessWorkHoursActivity::class.java).setup().get()
        val groups = activity.findViewById<LinearLayout>(R.id.llHolder)
        await { groups.childCount == 3 && groups.getChildAt(0).findViewById<TextView>(R.id.tvWorkHour) != null }
        return activity
    }

    /** Days of equal hours form one group; adding Sunday to it and saving keeps it on the server, then the proofs screen opens. */
    @Test
    fun savedDayJoinsItsGroup() {
        AppPreferences.businessId = 5001
        val activity = open()
        val weekdays = activity.findViewById<LinearLayout>(R.id.llHolder).getChildAt(0)
        assertEquals("09:00 AM - 06:00 PM", weekdays.findViewById<TextView>(R.id.tvWorkHour).text.toString())

        weekdays.findViewById<TextView>(R.id.btnSun).performClick()
        shadowOf(activity).clickMenuItem(R.id.action_done)
        await { shadowOf(activity).peekNextStartedActivity()?.component?.className == BusinessProofActivity::class.java.name }

        val reopened = open().findViewById<LinearLayout>(R.id.llHolder).getChildAt(0)
        assertTrue(reopened.findViewById<TextView>(R.id.btnSun).isSelected)
    }

    /** Leaving the screen as its groups are being built adds none to the closed screen. */
    @Test
    fun leftScreenGetsNoGroups() {
        AppPreferences.businessId = 5001
        val screen = Robolectric.buildActivity(BusinessWorkHoursActivity::class.java).create()
        val hours = ViewModelProvider(screen.get(), screen.get().viewModelFactory)[ELearningViewModel::class.java].getWorkHoursLiveData()
        hours.observeForever { }
        await { hours.value?.status == ResourceStatus.SUCCESS }
        screen.start().stop().destroy() // the groups start to be built as the screen shows, and it is left at once
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, screen.get().findViewById<LinearLayout>(R.id.llHolder).childCount)
    }
}
