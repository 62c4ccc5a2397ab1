package com.evrodex.businessapp.profile.worker

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.profile.db.ProfileDataBase
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UploadPhotoWorkerTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: an uploaded brochure is registered with the server, and its pending row is replaced by the server's item. */
    @Test
    fun uploadedItemReplacesPendingRow() {
        AppPreferences.setBusinessId(5001)
        val url = "https://media.example/brochure-5001.pdf"

        assertEquals(WorkInfo.State.SUCCEEDED, upload(url))
        ProfileDataBase.database.openHelper.readableDatabase
            .query("SELECT photoId, photoUrl FROM BusinessPhoto WHERE businessPhotoId = ?", arrayOf<Any>(42L)).use {
                it.moveToFirst()
                assertEquals(70001L, it.getLong(0))
                assertEquals(url, it.getString(1))
            }
    }

    /** Rule: with no business signed in nothing is sent, the upload fails for good and its pending row goes. */
    @Test
    fun withoutBusinessPendingRowIsDropped() {
        AppPreferences.setBusinessId(0)
        ProfileDataBase.database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO BusinessPhoto (businessPhotoId) VALUES (42)")

        assertEquals(WorkInfo.State.FAILED, upload("https://media.example/brochure.pdf"))
        ProfileDataBase.database.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM BusinessPhoto WHERE businessPhotoId = 42").use {
                it.moveToFirst()
                assertEquals(0, it.getInt(0))
            }
    }

    private fun upload(url: String): WorkInfo.State {
        val context = RuntimeEnvironment.getApplication()
        context.applicationInfo.processName = context.packageName // WorkManager runs work only in the app's process
        val request = OneTimeWorkRequestBuilder<UploadPhotoWorker>().setInputData(
            workDataOf("autoGeneratePhotoId" to 42L, "UploadType" to 22, "UPLOADED_PHOTO_URL" to url)
        ).build()
        val work = WorkManager.getInstance(context)
        work.enqueue(request)
        await { work.getWorkInfoById(request.id).get()?.state?.isFinished == true }
        return work.getWorkInfoById(request.id).get()!!.state
    }
}
