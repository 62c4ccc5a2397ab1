/*
 * Makes sure the Agora native libraries for the device's ABI exist under the app's files
 * directory, downloading and unpacking them when they do not, and then points RtcEngine at them.
 * initSOLibs is the entry point: it checks for the per-ABI folder, and if it is missing it calls
 * download, whose LiveData result is saved to a temp zip, extracted, checked again and reported as
 * 1, 0 or -1. rootLibPath and libPath define the folder layout that every step shares. percentage,
 * progress and fileSize are process-wide mutable state written by saveWithProgress.
 * startLibDownloadWorker offers the same fetch as background WorkManager work.
 */
package com.evrodex.communication.lib.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evrodex.communication.lib.data.agoralib.AgoraRepo
import com.evrodex.communication.lib.data.utils.Resource
import com.evrodex.communication.lib.di.CustomProvider
import com.evrodex.communication.lib.wrapper.getLibType
import com.evrodex.communication.lib.worker.ScsLibWorker
import io.agora.rtc.RtcEngine
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import timber.log.Timber

object AgoraLibUtils {

    /**
     * Root under filesDir for both the downloaded zip and its extracted contents; removeSoLib
     * deletes the parent folder Agora.
     */
    private const val rootLibPath = "Agora/lib"

    // Preferred ABI of the device, falling back to the JVM's architecture
    val archType: String? = Build.SUPPORTED_ABIS?.get(0) ?: getLibType(System.getProperty("os.arch"))

    /**
     * Per-ABI folder whose existence means the libraries are installed, e.g. archType arm64-v8a
     * gives Agora/lib/arm64-v8a; computed once when the object is initialised.
     */
    private val libPath = "$rootLibPath/${AgoraLibUtils.archType}"

    private const val soLibZipFileName = "Agora_SO_Lib"

    private const val TAG_SCS_LIB_WORKER = "TAG_SCS_LIB_WORKER"

    /**
     * Reports synchronously through the callback, on the caller's thread.
     */
    private fun checkLibExists(context: Context, callback: (Boolean) -> Unit) {
        val libDir = File(context.filesDir, libPath)
        callback(libDir.exists())
    }

    private fun createZipFile(context: Context): Uri {
        // Folder path where  .zip file present
        val rootLibDir = File(context.filesDir, rootLibPath)

        if (!rootLibDir.exists()) {
            rootLibDir.mkdirs()
        }

        // createTempFile puts a unique part between prefix and suffix, so a new download never
        // overwrites an earlier zip.
        val file = File.createTempFile(
            soLibZipFileName,  // prefix
            ".zip",  // suffix
            rootLibDir
        )

        return file.toUri()
    }

    private fun download(
        context: Context,
        owner: LifecycleOwner,
        repo: AgoraRepo = CustomProvider.agora,
        callback: (Int) -> Unit
    ) {

        if (archType == null) {
            Timber.d("os arch type - $archType not found")
            callback(-1)
            return
        }

        // The remote file name is the ABI plus .zip; the observer is tied to owner's lifecycle and
        // reacts to each status the LiveData emits.
        repo.startDownload("$archType.zip").observe(owner) {

            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val scope = owner.lifecycle.coroutineScope

                    Timber.d("Agora so lib download success..")

                    // Writing and unzipping run on the IO dispatcher inside the owner's lifecycle
                    // scope, so they are cancelled with the owner; the callback then runs on that
                    // IO thread.
                    scope.launch {
                        withContext(Dispatchers.IO) {
                            saveAndExtract(context, it.data)
                            // Success means extraction produced the per-ABI folder, so the zip
                            // must hold a top-level folder named after archType; errors caught in
                            // saveAndExtract surface here as -1.
                            checkLibExists(context) { exists ->
                                callback(if (exists) 1 else -1)
                            }
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    Timber.d("Agora so lib download failed for archType:$archType - ${it.message}")
                    callback(-1)
                }

                Resource.Status.LOADING -> {
                    Timber.d("Agora so lib download initiated..")
                    // 0 tells the caller the download started, not that it finished.
                    callback(0)
                }

                else -> {}
            }
        }
    }

    interface DownloadProgress {
        fun onDownload(downloaded: Long, total: Long)
    }

    private fun extractZipFile(context: Context, filePath: String) {
        // Extracts into Agora/lib beside the zip, not into the per-ABI folder.
        val destination = File(context.filesDir, rootLibPath).path
        ZipUtils.unzip(File(filePath), destination)
    }

    private fun setPath(context: Context) {
        val libDir = File(context.filesDir, libPath)

        if (!libDir.exists())
            return

        // Reached only when the folder exists, so the engine is never given a missing path.
        RtcEngine.setAgoraLibPath(libDir.path)
    }

    private fun writeFile(ctx: Context, uri: Uri, content: ByteArray): Uri {
        // If the resolver returns no stream nothing is written, yet the uri is still returned.
        ctx.contentResolver.openOutputStream(uri)?.use { it.write(content) }
        return uri
    }

    var percentage = 0L
    var progress = 0L
    var fileSize = 0L

    /**
     * True when nothing has been tracked yet (0) or the last download tracked by saveWithProgress
     * reached 100.
     */
    fun agoraDownloadComplete(): Boolean {
        return percentage == 0L || percentage == 100L
    }

    fun initSOLibs(context: Context, owner: LifecycleOwner, callback: (Int) -> Unit) {
        checkLibExists(context) { libExists ->
            if (libExists) {
                setPath(context)
                callback(1)
            } else {
                // Codes are -1 failure, 0 started and 1 installed; each code is passed on to the
                // caller after local handling.
                download(context, owner, callback = { downloadStatus ->
                    when (downloadStatus) {
                        -1 -> {
                            // Clears the whole Agora folder so partial files are not taken for an
                            // installed library on the next check.
                            removeSoLib(context) {
                                Timber.d("Agora lib removed")
                            }
                        }

                        0 -> {
                            Timber.i("Agora Lib download Started")
                        }

                        1 -> {
                            setPath(context)
                        }
                    }
                    callback(downloadStatus)
                })
            }
        }
    }

    fun removeSoLib(context: Context, callback: (Boolean) -> Unit) {
        val file = File(context.filesDir, "Agora")
        // The callback runs only when the folder exists; otherwise the caller hears nothing.
        if (file.exists()) {
            callback(file.deleteRecursively())
        }
    }

    fun saveAndExtract(context: Context, body: ResponseBody?) {
        try {
            // Reads the whole body into memory before writing, unlike saveWithProgress, which
            // streams in 8 KB chunks.
            body?.bytes()?.let {
                val file = createZipFile(context)
                // The uri comes from File.toUri, so its path is the plain filesystem path that
                // ZipUtils needs.
                val zipFilePath = writeFile(context, file, it).path

                zipFilePath?.apply {
                    extractZipFile(context, this)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun saveWithProgress(
        body: ResponseBody?,
        file: Uri,
        progress: DownloadProgress?
    ): Uri {
        val input: InputStream? = body?.byteStream()
        input.use {
            FileOutputStream(file.path).use { output ->
                var count = 0
                val data = ByteArray(1024 * 8)
                AgoraLibUtils.progress = 0L
                fileSize = body?.contentLength() ?: 0L
                // read returns -1 at end of stream; the also block stores each chunk's byte count
                // in count before the comparison.
                while (input?.read(data).also { if (it != null) count = it } != -1) {
                    output.write(data, 0, count)
                    AgoraLibUtils.progress += count

                    // Integer percentage of bytes so far, e.g. 500 of 2000 gives 100*500/2000 =
                    // 25; skipped when contentLength is unknown or zero.
                    if (fileSize > 0) percentage = 100 * AgoraLibUtils.progress / fileSize
                    if (progress != null) {
                        progress.onDownload(AgoraLibUtils.progress, fileSize)
                    }
                }
                // Final report after the loop, so a listener gets the totals even when the body
                // was empty.
                if (progress != null) {
                    progress.onDownload(AgoraLibUtils.progress, fileSize)
                }
            }
        }

        return file
    }

    fun startLibDownloadWorker(context: Context) {
        checkLibExists(context = context) { exists ->
            if (!exists) {
                // The worker is held back until the device has a network connection.
                val constraints: Constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val scsLibWorker = OneTimeWorkRequest.Builder(ScsLibWorker::class.java)
                    .setConstraints(constraints)
                    .build()

                // KEEP with a fixed unique name means a later call leaves a pending or running
                // request in place instead of adding another.
                WorkManager.getInstance(context)
                    .beginUniqueWork(
                        TAG_SCS_LIB_WORKER,
                        ExistingWorkPolicy.KEEP,
                        scsLibWorker
                    )
                    .enqueue()
            }
        }
    }
}
