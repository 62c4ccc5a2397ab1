/*
 * Makes sure the native libraries for the device's CPU architecture are present under the app's
 * files folder, and downloads and unpacks them when they are missing. initSOLibs checks for the
 * arch folder at libPath. If it is absent, download asks AgoraRepo for "<arch>.zip",
 * saveAndExtract writes the zip to a temp file, and ZipUtils unpacks it into the root folder.
 * Success is judged only by whether the arch folder exists afterwards. Status goes back as
 * integers: 1 ready, 0 download started, -1 failed, and a failure wipes the whole Agora folder.
 */
package com.evrodex.communication.tiramisu.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.evrodex.communication.tiramisu.data.agoralib.AgoraRepo
import com.evrodex.communication.lib.data.utils.Resource
import com.evrodex.communication.tiramisu.di.CustomProvider
import com.evrodex.communication.tiramisu.wrapper.getLibType
import com.evrodex.communication.tiramisu.worker.ScsLibWorker
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import timber.log.Timber

internal object AgoraLibUtils {

    /**
     * The first entry of SUPPORTED_ABIS is the device's most preferred ABI. This name is also the
     * download file name and the subfolder that libPath points to.
     */
    private val archType = Build.SUPPORTED_ABIS?.get(0) ?: getLibType(System.getProperty("os.arch"))
    private const val rootLibPath = "Agora/libv13"
    val libPath = "$rootLibPath/$archType"
    private const val soLibZipFileName = "Agora_SO_Lib"
    private const val TAG_SCS_LIB_WORKER = "TAG_SCS_LIB_WORKER"
    /**
     * Holds the last whole-number percent computed by saveWithProgress, and agoraDownloadComplete
     * reads it.
     */
    var percentage = 0L
    var progress: Long = 0
    var fileSize: Long = 0


    fun getArchType(): String? {
        return archType
    }

    fun initSOLibs(
        context: Context,
        owner: LifecycleOwner,
        callback: (statusCode: Int) -> Unit
    ) {
        AgoraLibUtils.checkLibExists(context) { isLibExists ->
            if (isLibExists) {
                setPath(context)
                callback.invoke(1)
            } else {
                // The callback can fire more than once for one call: 0 while loading, then 1 or
                // -1. The 1 that follows a successful extraction arrives on an IO thread.
                download(context, owner) { statusCode ->
                    when (statusCode) {
                        -1 -> {
                            // Clearing the folder means a partly extracted arch folder cannot pass
                            // checkLibExists on the next call.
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
                    callback.invoke(statusCode)
                }
            }
        }
    }

    private fun checkLibExists(context: Context, callback: (isLibExists: Boolean) -> Unit) {
        // Only the folder's existence is tested, not its contents.
        callback.invoke(File(context.filesDir, libPath).exists())
    }

    private fun download(
        context: Context,
        owner: LifecycleOwner,
        repo: AgoraRepo = CustomProvider.agora,
        callback: (Int) -> Unit
    ) {
        if (getArchType() == null) {
            Timber.d("os arch type - ${getArchType()} not found")
            callback.invoke(-1)
            return
        }
        repo.startDownload("${getArchType()}.zip").observe(owner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    Timber.d("Agora so lib download success..")
                    // Extraction runs in the owner's lifecycle scope, so it is cancelled if the
                    // owner is destroyed.
                    owner.lifecycle.coroutineScope.launch {
                        withContext(Dispatchers.IO) {
                            saveAndExtract(context, result.data)
                            // The result comes from the folder check, so a null body or a
                            // swallowed extraction error normally ends as -1.
                            callback.invoke(if (File(context.filesDir, libPath).exists()) 1 else -1)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    Timber.d("Agora so lib download failed for archType:${getArchType()} - ${result.message}")
                    callback.invoke(-1)
                }
                Resource.Status.LOADING -> {
                    Timber.d("Agora so lib download initiated..")
                    callback.invoke(0)
                }
            }
        }
    }

    fun saveAndExtract(context: Context, body: ResponseBody?) {
        try {
           // The whole body is read into memory at once, and a null body returns without writing
           // anything.
           val bytes = body?.bytes() ?: return
            val soLibZipFile = createZipFile(context)
            val uri = writeFile(context, soLibZipFile, bytes)
            extractZipFile(context, uri.path ?: return)
        } catch (e: Exception) {
            Timber.e(e)
            // Any failure deletes the whole Agora folder, including the temp zip and anything
            // partly extracted.
            removeSoLib(context) {}
        }
    }

    // Writes the zip byte response to zip file
    @Throws(IOException::class)
    private fun writeFile(context: Context, file: Uri, bodyBytes: ByteArray): Uri {
        val outputStream = context.contentResolver.openOutputStream(file)
        // If the resolver returns null, nothing is written but the empty file is still returned,
        // so the later unzip throws and saveAndExtract cleans up.
        outputStream?.use { it.write(bodyBytes) }
        return file
    }

    /**
     * true when no download is in progress (percentage is 0 or 100)
     */
    fun agoraDownloadComplete(): Boolean {
        // Example: a percentage of 37 while bytes are still arriving gives false.
        return AgoraLibUtils.percentage == 0L || AgoraLibUtils.percentage == 100L
    }


    /**
     * Extraction of downloaded zip
     * into the library root folder
     */
    @Throws(IOException::class)
    private fun extractZipFile(context: Context, zipPath: String) {
        val soLibZipFile = File(zipPath)
        val rootLibDir = File(context.filesDir, rootLibPath)
        // Entries land flat in the root folder rather than in a subfolder per arch, as
        // ZipUtils.unzip strips entry paths.
        ZipUtils.unzip(soLibZipFile, rootLibDir.path)
    }

    /**
     * create zip file
     * used to save the downloaded zip
     */
    @Throws(IOException::class)
    private fun createZipFile(context: Context): Uri {
        // verifying folder existence
        val folder = File(context.filesDir, rootLibPath)
        if (!folder.exists())
            folder.mkdirs()
        // createTempFile inserts a unique number between the prefix and the ".zip" suffix, so
        // repeated downloads do not reuse a name.
        val tempFile = File.createTempFile(soLibZipFileName, ".zip", folder)
        return Uri.fromFile(tempFile)
    }


    /**
     * checks the library folder of the current arch type
     */

    fun setPath(context: Context) {
        val file = File(context.filesDir, libPath)
        file.exists()
    }

    @Throws(IOException::class)
    fun saveWithProgress(body: ResponseBody?, file: Uri, progress: DownloadProgress?): Uri {
        body?.byteStream().use { inputStream ->
            FileOutputStream(file.path).use { outputStream ->
                var read: Int
                val buffer = ByteArray(8192)
                // The parameter named progress shadows this field, which is why the name is
                // qualified. The count restarts at 0 on every call.
                AgoraLibUtils.progress = 0
                // When the size is unknown, contentLength is -1, and the fileSize > 0 check below
                // then leaves percentage unchanged.
                fileSize = body?.contentLength() ?: 0

                while (inputStream?.read(buffer).also { read = it ?: 0 } != -1) {
                    outputStream.write(buffer, 0, read)
                    AgoraLibUtils.progress += read.toLong()
                    // This is integer math: 4096 bytes of 8192 gives 4096 * 100 / 8192 = 50.
                    if (fileSize > 0) percentage = AgoraLibUtils.progress * 100 / fileSize
                    progress?.onDownload(AgoraLibUtils.progress, fileSize)
                }
                // After the end of the stream, this reports the final totals once more.
                progress?.onDownload(AgoraLibUtils.progress, fileSize)
            }
        }
        return file
    }

    interface DownloadProgress {
        fun onDownload(read: Long, total: Long)
    }

    fun removeSoLib(context: Context, callback: (isRemoved: Boolean) -> Unit) {
        // This removes every arch and library version under Agora, not only the current one. If
        // the folder is absent, the callback is never called.
        val file = File(context.filesDir, "Agora")
        if (file.exists()) {
            callback.invoke(file.deleteRecursively())
        }
    }

    fun startLibDownloadWorker(context: Context) {
        checkLibExists(context) {
            if (!it) {
                // The job waits until a connected network is available.
                val constraints: Constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val downloadWorkRequest: OneTimeWorkRequest =
                    OneTimeWorkRequest.Builder(ScsLibWorker::class.java)
                        .setConstraints(constraints)
                        .build()
                // With KEEP, this request is dropped while a job with the same unique name is
                // still pending or running, so repeated calls do not queue duplicates.
                WorkManager.getInstance(context).beginUniqueWork(
                    TAG_SCS_LIB_WORKER,
                    ExistingWorkPolicy.KEEP,
                    downloadWorkRequest
                ).enqueue()
            }
        }
    }
}
