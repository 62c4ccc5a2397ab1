package recorder

import android.media.MediaRecorder
import android.net.Uri
import com.evrodex.businessapp.base.App
import java.io.File
import timber.log.Timber

/**
 * The call-back sheet's voice note: recorded from the microphone into the app's files, where
 * VoiceRecorderUploadWorker finds it, uploads it under [fileName] and deletes it. No name before a first recording.
 */
object RecordingFileStore {

    private var recorder: MediaRecorder? = null
    private var fileName: String? = null

    fun storageDir(): String =
        File(App.ComponentHolder.getAppContext().filesDir, "voice-notes").apply { mkdirs() }.path + File.separator

    fun fileName(): String? = fileName

    fun getFilePath(): String = storageDir() + fileName

    fun getFileUrl(): String = Uri.fromFile(File(getFilePath())).toString()

    /** Starts a new recording in a new file, ending one still running. */
    fun start() {
        stop()
        fileName = "callback_${System.currentTimeMillis()}.m4a"
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(getFilePath())
            try {
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
    }

    fun stop() {
        recorder?.run {
            // A recording stopped before any sound was taken throws; what was written stays.
            try {
                stop()
            } catch (e: RuntimeException) {
                Timber.d(e)
            }
            release()
        }
        recorder = null
    }
}
