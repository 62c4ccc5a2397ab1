package com.evrodex.businessapp.profile.managead

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.managead.ManageAdActivity
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import com.evrodex.businessapp.profile.ui.postad.PostAdDialogFragment
import com.evrodex.businessapp.profile.ui.postad.model.LocalityPostAd
import com.evrodex.businessapp.profile.ui.postad.postAdSuccess.PostAdSuccessActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.clickWhenReady
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PostAdChainTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    private fun ads() = URL(server.url() + "api/postad/businesses/5001/ads?page=1").readText()

    /** The field of that attribute id (the form tags each input with it). */
    private fun <T : View> field(root: View, attributeId: Int, type: Class<T>): T? {
        if (type.isInstance(root) && root.getTag(R.id.TAG_ATTRIBUTE_ID) == attributeId) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) field(root.getChildAt(i), attributeId, type)?.let { return it }
        return null
    }

    /**
     * Job: the manage-ads link, its post button and the dialog's need open the ad form of the need's category
     * (postad-forms.json's fields and the category's questions); an empty title, then a missing place are refused, and the
     * filled form, placed on the location screen, is posted to the business's ads and the success screen opens.
     */
    @Test
    fun anAdIsPostedFromTheManageAdsLink() {
        AppPreferences.setBusinessId(5001)
        AppPreferences.setHasProfileAccess(true)
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().manageAdsUri)
        val manage = Robolectric.buildActivity(ManageAdActivity::class.java, link).setup().get()
        clickWhenReady(manage.findViewById<View>(R.id.btPostAd))
        await { manage.supportFragmentManager.fragments.any { it is PostAdDialogFragment && it.view?.findViewById<View>(R.id.buttonPostAd)?.visibility == View.VISIBLE } }
        val dialog = manage.supportFragmentManager.fragments.first { it is PostAdDialogFragment }
        val postButton = dialog.requireView().findViewById<View>(R.id.buttonPostAd)
        await { // the dialog refuses until its need and city spinners have picked theirs
            if (postButton.isEnabled) postButton.performClick()
            shadowOf(manage).peekNextStartedActivity() != null
        }
        val opened = shadowOf(manage).nextStartedActivity
        assertEquals(PostAdActivity::class.java.name, opened.component?.className)

        val form = Robolectric.buildActivity(PostAdActivity::class.java, opened).setup().get()
        val parent = form.findViewById<ViewGroup>(R.id.llDynamicParent)
        val mobile = form.findViewById<Spinner>(R.id.spinnerResponseMobile)
        await { field(parent, 30111, Spinner::class.java) != null && (mobile.adapter?.count ?: 0) > 1 }
        field(parent, 30111, Spinner::class.java)!!.setSelection(1)
        field(parent, 30121, Spinner::class.java)!!.setSelection(1)
        mobile.setSelection(1)
        form.findViewById<CheckBox>(R.id.cbIAgree).isChecked = true

        form.findViewById<View>(R.id.btnProceedPostAD).performClick() // no title yet: refused
        assertFalse(ads().contains("Leak fixed in an hour"))
        field(parent, 9001, EditText::class.java)!!.setText("Leak fixed in an hour")
        form.findViewById<View>(R.id.btnProceedPostAD).performClick() // no place yet: refused
        assertEquals("Upload Location", ShadowToast.getTextOfLatestToast())

        val map = form.findViewById<View>(R.id.btnMapLocation)
        assertEquals(View.VISIBLE, map.visibility)
        map.performClick()
        val location = shadowOf(form).nextStartedActivity // the ad's place, as the location screen gives it (its city by name)
        shadowOf(form).receiveResult(
            location, Activity.RESULT_OK,
            Intent().putExtra("LOCALITY_POST_AD", LocalityPostAd(18.5, 73.8, "12 Lake Road", null, "Kothrud", 0, "Pune", 11, null))
        )
        form.findViewById<View>(R.id.btnProceedPostAD).performClick()
        await { shadowOf(form).peekNextStartedActivity()?.component?.className == PostAdSuccessActivity::class.java.name }
        Robolectric.buildActivity(PostAdSuccessActivity::class.java, shadowOf(form).nextStartedActivity).setup()
        val saved = ads()
        assertTrue(saved, saved.contains("\"title\":\"Leak fixed in an hour\"") && saved.contains("\"locality\":\"Kothrud\""))
    }

    /** Job: the ad form's 10 km lead radius opens the locality picker for 10 km, the distance the ad keeps. */
    @Test
    fun theTenKmRadiusOpensThePickerForTenKm() {
        AppPreferences.setBusinessId(5001)
        AppPreferences.setHasProfileAccess(true)
        val opened = Intent(RuntimeEnvironment.getApplication(), PostAdActivity::class.java).putExtra("subcatid", 301L)
            .putExtra("NEED_ID", 3011L).putExtra("NEED_NAME", "Pipe leakage repair").putExtra("CITY_ID", 1L).putExtra("SELECTED_CITY", "Pune")
        val form = Robolectric.buildActivity(PostAdActivity::class.java, opened).setup().get()
        await { form.findViewById<View>(R.id.rdButton10Km) != null }
        form.findViewById<View>(R.id.rdButton10Km).performClick()
        assertEquals(10, shadowOf(form).nextStartedActivity.getIntExtra("DISTANCE", 0))
    }
}
