package com.evrodex.businessapp.profile.filePreview

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.AppPreferences
import backend.BackendServer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.filePreview.FilePreviewActivity
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.evrodex.businessapp.tools.await

@RunWith(RobolectricTestRunner::class)
class FilePreviewActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the files link lists the business's PDFs of the need from the server; a deleted one leaves the server and the list. */
    @Test
    fun refreshListsServerPdfsAndDeleteRemovesOne() {
        AppPreferences.setBusinessId(5001)
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().filePreviewUri).putExtra("SUBCAT_ID", 301L).putExtra("needId", 301L)
        val activity = Robolectric.buildActivity(FilePreviewActivity::class.java, intent).setup().get()
        val files = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() // the user pulls the list down
        await { (files.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, files.adapter!!.itemCount)

        files.measure(0, 0)
        files.layout(0, 0, 1000, 1000)
        files.getChildAt(0).findViewById<View>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        val media = { URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/media").readText() }
        await { !media().contains("price-list.pdf") && activity.findViewById<View>(R.id.empty_text).visibility == View.VISIBLE }
        assertFalse(media().contains("price-list.pdf"))
        assertTrue(activity.findViewById<View>(R.id.empty_text).visibility == View.VISIBLE)
    }

}
