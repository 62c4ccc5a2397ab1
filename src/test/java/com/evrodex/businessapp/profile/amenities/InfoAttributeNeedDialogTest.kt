package com.evrodex.businessapp.profile.amenities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.bottomsheet.FileChooserBottomSheet
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.amenities.InfoAttributeBottomSheetDialogFragment
import com.evrodex.businessapp.profile.ui.amenities.InfoAttributeNeedListActivity
import com.evrodex.businessapp.profile.ui.amenities.InfoAttributeServiceListActivity
import com.evrodex.businessapp.tools.await
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoAttributeNeedDialogTest {
    private val server = BackendServer.start()

    @Before
    fun business() = AppPreferences.setBusinessId(5001)

    @After
    fun stop() = server.stop()

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private inline fun <reified T : TextView> View.withText(text: String) =
        views(this).filterIsInstance<T>().firstOrNull { it.text.toString() == text }

    /** Taps the need "Pipe leakage repair" and answers its dialog once the dialog's view is made. */
    private fun openNeedDialog(needs: InfoAttributeNeedListActivity): InfoAttributeBottomSheetDialogFragment {
        val needList = needs.findViewById<View>(R.id.rv_need_list)
        await { needList.withText<TextView>("Pipe leakage repair") != null }
        (needList.withText<TextView>("Pipe leakage repair")!!.parent as View).performClick()
        var dialog: InfoAttributeBottomSheetDialogFragment? = null
        await {
            dialog = needs.supportFragmentManager.findFragmentByTag("dialogInfo") as InfoAttributeBottomSheetDialogFragment?
            dialog?.view != null
        }
        return dialog!!
    }

    /** Job: a service, then one of its needs, opens the need's dialog, which saves the answers picked on the backend. */
    @Test
    fun theNeedDialogSavesTheAnswers() {
        val services = Robolectric.buildActivity(InfoAttributeServiceListActivity::class.java).setup().get()
        val list = services.findViewById<View>(R.id.rv_info_services)
        await { list.withText<TextView>("Plumbers") != null }
        (list.withText<TextView>("Plumbers")!!.parent as View).performClick()
        val started = shadowOf(services).nextStartedActivity
        assertEquals(301L, started.getLongExtra("SubCatId", 0))
        val needs = Robolectric.buildActivity(InfoAttributeNeedListActivity::class.java, started).setup().get()
        val dialog = openNeedDialog(needs)
        await { dialog.requireView().withText<CheckBox>("Offices") != null }
        dialog.requireView().withText<CheckBox>("Offices")!!.performClick()
        dialog.requireView().findViewById<View>(R.id.btn_save).performClick()
        await { needs.supportFragmentManager.findFragmentByTag("dialogInfo") == null }
        val saved = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/need-attributes?subCategoryId=301").readText()
        assertEquals(true, saved.contains("\"valueName\":\"Offices\",\"selected\":true"))
    }

    /** Job: the need dialog's add-file link opens the file chooser over the dialog. */
    @Test
    fun addFileOpensTheFileChooser() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InfoAttributeNeedListActivity::class.java).putExtra("SubCatId", 301L)
        val needs = Robolectric.buildActivity(InfoAttributeNeedListActivity::class.java, intent).setup().get()
        openNeedDialog(needs).requireView().findViewById<View>(R.id.file_upload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(needs.supportFragmentManager.fragments.any { it is FileChooserBottomSheet })
    }
}
