package com.evrodex.businessapp.home.worker

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.pricing.BusinessComment
import backend.BackendServer
import com.evrodex.businessapp.tools.await
import com.google.gson.Gson
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recorder.RecordingFileStore

@RunWith(RobolectricTestRunner::class)
class VoiceRecorderUploadWorkerTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the call-back sheet's voice note is uploaded through BlobUploader to the recordings store, then deleted. */
    @Test
    fun voiceNoteIsUploaded() {
        RecordingFileStore.start()
        RecordingFileStore.stop()
        val note = File(RecordingFileStore.getFilePath()).apply { writeBytes(byteArrayOf(1, 2, 3, 4)) } // the microphone's
        val context = RuntimeEnvironment.getApplication()
        context.applicationInfo.processName = context.packageName // WorkManager runs work only in the app's process
        val request = OneTimeWorkRequestBuilder<VoiceRecorderUploadWorker>()
            .setInputData(workDataOf("WORKER_DATA" to Gson().toJson(BusinessComment(5001, 508L)))).build()
        val work = WorkManager.getInstance(context)
        work.enqueue(request)
        await { work.getWorkInfoById(request.id).get()?.state?.isFinished == true }

        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
        val uploaded = URL(server.url() + "recordstore/callback-recording/" + RecordingFileStore.fileName()).readBytes()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), uploaded)
        assertFalse(note.exists())
    }
}
