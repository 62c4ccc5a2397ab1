package com.evrodex.businessapp.lead.receivers

import android.media.MediaRecorder
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import java.io.File

/** Records the business's side of a lead call into [RecordingStorage], one recording at a time. */
object CallRecorder {
    private var recorder: MediaRecorder? = null

    /** The file of the recording running or made last. */
    var recordingFile: File? = null
        private set

    @Synchronized
    fun startRecording(phone: String) {
        stopRecording(0)
        val file = File(RecordingStorage.getStorageDir(), "$phone-${System.currentTimeMillis()}.${AppConfig.getCallRecordingFormat()}")
        recorder = @Suppress("DEPRECATION") MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
        recordingFile = file
    }

    /** Ends the recording; a call that lasted no time leaves no file. */
    @Synchronized
    fun stopRecording(duration: Int) {
        val running = recorder ?: return
        recorder = null
        running.stop()
        running.release()
        if (duration <= 0) recordingFile?.delete()
    }
}

/** Where the call recordings wait for their upload. */
object RecordingStorage {
    fun getStorageDir(): String {
        val dir = File(App.app.filesDir, "call_recordings")
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }
}
