package com.evrodex.businessapp.profile.social

import android.widget.EditText
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.SocialInfo.SocialInfoActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SocialInfoTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the social links screen shows the saved link, refuses a link of the wrong site, and saves a right one. */
    @Test
    fun savedLinksShowAndAWrongOneIsRefused() {
        AppPreferences.setBusinessId(5001)
        val screen = Robolectric.buildActivity(SocialInfoActivity::class.java).setup().get()
        val facebook = screen.findViewById<EditText>(R.id.et_facebook_url)
        await { facebook.text.toString() == "https://www.facebook.com/raoplumbing" }

        val twitter = screen.findViewById<EditText>(R.id.et_twitter_url)
        twitter.setText("https://www.facebook.com/rao")
        screen.findViewById<android.view.View>(R.id.submitBtn).performClick()
        assertEquals(screen.getString(R.string.invalid_twitter_url), twitter.error?.toString())
        assertFalse(screen.isFinishing)

        twitter.setText("https://twitter.com/raoplumbing")
        screen.findViewById<android.view.View>(R.id.submitBtn).performClick()
        await { screen.isFinishing }
        val saved = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/socials").readText()
        assertTrue(saved, saved.contains("https://twitter.com/raoplumbing") && saved.contains("https://www.facebook.com/raoplumbing"))
    }
}
