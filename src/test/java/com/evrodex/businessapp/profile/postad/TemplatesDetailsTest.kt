package com.evrodex.businessapp.profile.postad

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.entity.template.TemplateResponseEntity
import com.evrodex.businessapp.profile.ui.postad.postAdSuccess.PostAdSuccessActivity
import com.evrodex.businessapp.profile.ui.postad.templates.TemplatesDetailsActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TemplatesDetailsTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /**
     * Job: the template that the templates list hands on shows its offer, price and terms; an amount at the actual price
     * is refused, one below it is posted and opens the success screen with the new ad's id.
     */
    @Test
    fun anOfferBelowTheActualPriceIsPostedFromTheTemplate() {
        AppPreferences.setBusinessId(5001)
        val sections = """[{"name":"Offer","items":[{"label":"Leak repair in 1 hour"}]},
            {"name":"Actual Price","items":[{"label":"500"}]},
            {"name":"Offer Terms","items":[{"label":"Parts extra\n\nWithin city limits\n"}]}]"""
        val extras = Bundle().apply {
            putLong("campaignid", 0)
            putLong("NEED_ID", 301)
            putString("NEED_NAME", "Leak repair")
            putString("SELECTED_CITY", "Pune")
            putString("SUBCAT_NAME", "Plumbing")
            putLong("subcatid", 301)
            putBoolean("IS_EDIT_AD", false)
            putBoolean("IS_FROM_TEMPLATE", true)
            putLong("TEMPLATE_ID", 6101)
            putParcelable("TEMPLATE", TemplateResponseEntity(6101, "Leak repair in 1 hour", sectionsJson = sections))
            putLong("CITY_ID", 1)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), TemplatesDetailsActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(TemplatesDetailsActivity::class.java, intent).setup().get()
        val save = activity.findViewById<View>(R.id.button_save_offer)
        await { save.visibility == View.VISIBLE }
        assertEquals("Leak repair in 1 hour", activity.findViewById<TextView>(R.id.tvOfferName).text.toString())
        assertEquals("500", activity.findViewById<TextView>(R.id.tvActualPrice).text.toString())
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.llTerms).childCount)

        val amount = activity.findViewById<CustomEditText>(R.id.etOfferAmount)
        amount.setText("500")
        save.performClick()
        assertEquals("Price must be less than 500", amount.error?.toString())
        assertNull(shadowOf(activity).nextStartedActivity)

        amount.setText("450")
        save.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val success = shadowOf(activity).nextStartedActivity
        assertEquals(PostAdSuccessActivity::class.java.name, success.component?.className)
        assertEquals("TEMPLATE", success.getStringExtra("FROM"))
        assertTrue(success.getStringExtra("AD_ID")!!.toLong() > 6101)
        assertTrue(activity.isFinishing)
    }
}
