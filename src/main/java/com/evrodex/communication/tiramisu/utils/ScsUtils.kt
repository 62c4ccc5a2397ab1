/*
 * Downloads, stores and unpacks a zip of native libraries for this device's CPU ABI under the
 * app's files directory, then confirms the unpacked folder exists. initSOLibs is the entry point:
 * it checks for the ABI folder, wipes the whole "Agora" tree if the folder is missing, then
 * downloads. Data then flows through saveAndExtract, createZipFile, saveWithProgress,
 * extractZipFile and setPath, each reporting its status code through one replaceable callback. The
 * shared isDownloadStarted flag keeps a second download from starting; startLibDownloadWorker
 * instead hands the job to WorkManager.
 */
package com.evrodex.communication.tiramisu.utils

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evrodex.communication.tiramisu.data.agoralib.AgoraRepo
import com.evrodex.communication.lib.data.utils.Resource
import com.evrodex.communication.tiramisu.di.CustomProvider
import com.evrodex.communication.tiramisu.wrapper.getLibType
import com.evrodex.communication.tiramisu.worker.ScsLibWorker
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import timber.log.Timber

internal object ScsUtils {

    /**
     * Set to true when a download starts. It is cleared on download error, after setPath succeeds
     * and by the default onError, so a failure lets the next initSOLibs call try again.
     */
    private var isDownloadStarted = false
    private const val soLibZipFileName = "Agora_SO_Lib"
    private const val rootLibPath = "Agora/libv13"
    /**
     * Prefers the first entry of SUPPORTED_ABIS and only falls back to getLibType on the os.arch
     * property when that is null.
     */
    private val archType =
        android.os.Build.SUPPORTED_ABIS?.get(0) ?: getLibType(System.getProperty("os.arch"))
    /**
     * For example, with a first ABI of arm64-v8a this is "Agora/libv13/arm64-v8a", relative to
     * filesDir.
     */
    private val libPath: String = "$rootLibPath/$archType"

    private const val TAG_SCS_LIB_WORKER = "SCS_LIB_WORKER"

    /**
     * The default anonymous object uses only the interface's default bodies: logging, progress
     * percentage and the flag reset in onError. setCallBack replaces it.
     */
    private var scsCallback: ScsLibCallBack? = object : ScsLibCallBack {}

    /**
     * The callback runs synchronously before this returns, so callers such as getFileCount can
     * read results set inside it right afterwards.
     */
    private fun checkLibExists(context: Context, callback: (Boolean) -> Unit) {
        File(context.filesDir, libPath).exists()
            .let {
                callback(it)
            }
    }

    /**
     * Creates filesDir/Agora/libv13 if needed, then a uniquely named temp zip whose prefix carries
     * a yyyyMMdd_HHmmss timestamp. Returns null after reporting CreateNewZipFailed on any
     * exception.
     */
    private fun createZipFile(context: Context): Uri? {
        return try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val zipFolder = File(context.filesDir, rootLibPath)

            if (!zipFolder.exists()) {
                zipFolder.mkdirs()
            }

            scsCallback?.onInitiated(ScsStatusCode.CreateNewZipSuccess)
            val zipFile = File.createTempFile("$soLibZipFileName-$timeStamp", ".zip", zipFolder)
            zipFile.toUri()
        } catch (exception: Exception) {
            scsCallback?.onError(ScsStatusCode.CreateNewZipFailed, exception)
            null
        }
    }

    /**
     * Unzips into the libv13 folder under the name from AgoraLibUtils.getArchType(), and deletes
     * the zip only after unzip returns.
     */
    private fun extractZipFile(context: Context, sourcePath: String) {
        try {
            scsCallback?.onInitiated(ScsStatusCode.ExtractInitiated)
            val zipFile = File(sourcePath)
            ZipUtils.unzip(
                zipFile = zipFile,
                destDirectory = File(context.filesDir, rootLibPath).path + "/" + AgoraLibUtils.getArchType(),
            )
            if (zipFile.exists()) {
                zipFile.delete()
            }

            scsCallback?.onSuccess(ScsStatusCode.ExtractSuccess)
            // setPath runs on a new IO coroutine, so SetPathSuccess and InitializationSuccess
            // arrive after ExtractSuccess and after this method has returned.
            CoroutineScope(Dispatchers.IO).launch {
                setPath(context)
            }

        } catch (e: Exception) {
            // Any failure deletes the whole "Agora" tree, so the next initSOLibs finds no folder
            // and downloads again.
            scsCallback?.onError(ScsStatusCode.ExtractFailed, e)
            removeAgora(context) {
                Timber.w("Task:remove_lib_from_local: - $it")
            }
        }
    }

    private fun download(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        repository: AgoraRepo = CustomProvider.agora,
    ) {
        // Requests "<archType>.zip". The observer lives as long as lifecycleOwner, and every
        // status emitted is mapped to a callback.
        archType?.let {
            isDownloadStarted = true
            repository.startDownload("$it.zip")
                .observe(lifecycleOwner) { result ->
                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            isDownloadStarted = true
                            // Saving and extracting run on IO inside the owner's lifecycle scope.
                            // DownloadSuccess is reported right away, before those steps finish.
                            lifecycleOwner.lifecycleScope.launch {
                                withContext(Dispatchers.IO) {
                                    saveAndExtract(context, result.data)
                                }
                            }
                            scsCallback?.onSuccess(ScsStatusCode.DownloadSuccess)
                        }
                        Resource.Status.ERROR -> {
                            isDownloadStarted = false
                            scsCallback?.onError(ScsStatusCode.DownloadFailed, Exception(result.message))
                            removeAgora(context) {
                                Timber.w("Agora so lib download failed for archType:$archType - ${result.message}")
                            }
                        }
                        Resource.Status.LOADING -> {
                            scsCallback?.onInitiated(ScsStatusCode.DownloadInitiated)
                        }
                        else -> {}
                    }
                }
        } ?: run {
            // Reached only when archType is null, because the let block ends with observe, which
            // returns Unit and is never null.
            if (archType == null) {
                scsCallback?.onError(ScsStatusCode.ArchTypeNotFound, Exception("$archType - Not Found"))
            }
        }
    }

    /**
     * Writes the whole array in one call through the content resolver. On failure it deletes the
     * file at the URI's path and returns null.
     */
    private fun saveFile(context: Context, file: Uri, bytes: ByteArray): Uri? {
        return try {
            scsCallback?.onInitiated(ScsStatusCode.SaveZipInitiated)
            val outputStream = context.contentResolver.openOutputStream(file)
            outputStream?.write(bytes)
            scsCallback?.onSuccess(ScsStatusCode.SaveZipSuccess)
            file
        } catch (e: Exception) {
            scsCallback?.onError(ScsStatusCode.SaveZipFailed)
            if (file.path != null) {
                val tempFile = File(file.path!!)
                if (tempFile.exists()) {
                    tempFile.delete()
                }
            }
            null
        }
    }

    private fun saveWithProgress(body: ResponseBody?, file: Uri): Uri? {
        return try {
            scsCallback?.onInitiated(ScsStatusCode.SaveZipInitiated)
            // Copies in 8 KiB chunks to the file at the URI's path. Cumulative bytes go to
            // onDownload after every chunk and once more after the loop ends, when read returns
            // -1.
            body?.byteStream().use { inputStream ->
                FileOutputStream(file.path).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var read = 0
                    var downloaded: Long = 0
                    // contentLength can be -1 when the size is unknown; onDownload then reports 0%
                    // instead of dividing.
                    val fileSize = body?.contentLength() ?: 0L
                    while (inputStream?.read(buffer)?.also { read = it } != -1) {
                        output.write(buffer, 0, read)
                        downloaded += read
                        scsCallback?.onDownload(downloaded, fileSize)
                    }
                    scsCallback?.onDownload(downloaded, fileSize)
                }
            }
            scsCallback?.onSuccess(ScsStatusCode.SaveZipSuccess)
            file
        } catch (e: Exception) {
            // The partly written zip is removed so a later attempt does not find a broken archive.
            scsCallback?.onError(ScsStatusCode.SaveZipFailed, e)
            if (file.path != null) {
                val tempFile = File(file.path!!)
                if (tempFile.exists()) {
                    tempFile.delete()
                }
            }
            null
        }
    }

    /**
     * Checks only that the ABI folder exists, not its contents. On success it reports two status
     * codes and clears the download flag.
     */
    private fun setPath(context: Context) {
        try {
            if (File(context.filesDir, libPath).exists().not()) {
                scsCallback?.onError(ScsStatusCode.SetPathFailed, Exception("Folder not exists"))
                return
            }

            scsCallback?.onSuccess(ScsStatusCode.SetPathSuccess)
            scsCallback?.onSuccess(ScsStatusCode.InitializationSuccess)
            isDownloadStarted = false
        } catch (e: Exception) {
            scsCallback?.onError(ScsStatusCode.SetPathFailed, e)
        }
    }

    /**
     * Counts direct entries of the ABI folder. It returns 0 when the folder is missing or
     * listFiles returns null.
     */
    fun getFileCount(context: Context): Int {
        var count = 0
        checkLibExists(context) { libExists ->
            if (libExists) {
                val fileList = File(context.filesDir, libPath).listFiles()
                count = fileList?.size ?: 0
            }
        }
        return count
    }

    fun getPendingIntentFlag(pendingIntentFlag: Int): Int {
        // On API 23 and above FLAG_IMMUTABLE is OR-ed in, so FLAG_UPDATE_CURRENT becomes
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE; older versions keep the flag unchanged.
        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            pendingIntentFlag or PendingIntent.FLAG_IMMUTABLE
        else pendingIntentFlag
    }

    fun initSOLibs(context: Context, lifecycleOwner: LifecycleOwner) {
        checkLibExists(context) {
            if (it) {
                setPath(context)
            } else if (!isDownloadStarted) {
                // Clears the whole "Agora" tree first, removing leftover zips or other folders.
                // Both outcomes are sent through onSuccess, and the flag is checked again before
                // downloading.
                removeAgora(context) { success ->
                    scsCallback?.onSuccess(
                        if (success) ScsStatusCode.RemoveLibSuccess else ScsStatusCode.RemoveLibFailed
                    )
                    if (success && !isDownloadStarted) {
                        download(context, lifecycleOwner)
                    }
                }
            }
        }
    }

    /**
     * Deletes everything under filesDir/Agora, a level above libv13. The callback gets true when
     * the folder is absent; if an exception is thrown the callback is not called at all.
     */
    fun removeAgora(context: Context, callback: (Boolean) -> Unit) {
        try {
            val dir = File(context.filesDir, "Agora")
            if (dir.exists()) {
                val result = dir.deleteRecursively()
                callback(result)
            } else {
                callback(true)
            }
        } catch (e: Exception) {
            scsCallback?.onError(ScsStatusCode.RemoveLibFailed, e)
        }
    }

    /**
     * Each step returns null on failure, which stops the chain; a null body does nothing.
     */
    fun saveAndExtract(context: Context, body: ResponseBody?) {
        try {
            if (body != null) {
                val zipFileURI = createZipFile(context)
                val resultZipFileUri =
                    zipFileURI?.let { saveWithProgress(body, it) }
                resultZipFileUri?.path?.let { extractZipFile(context, it) }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun setCallBack(callBack: ScsLibCallBack){
        scsCallback = callBack
    }

    fun updateLog(statusCode: ScsStatusCode, errorMessage: Exception? = null){
        Timber.d("Status Code:${statusCode.code} - Status Type:${statusCode.name} - ErrorMessage:$errorMessage")
    }

    /**
     * Only when the ABI folder is missing, this enqueues one-time work that waits for a connected
     * network. KEEP drops the new request if work with this name is still pending or running.
     */
    fun startLibDownloadWorker(context: Context) {
        checkLibExists(context) {
            if (!it) {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val request = OneTimeWorkRequest.Builder(ScsLibWorker::class.java)
                    .setConstraints(constraints)
                    .build()

                WorkManager.getInstance(context)
                    .beginUniqueWork(
                        TAG_SCS_LIB_WORKER,
                        ExistingWorkPolicy.KEEP,
                        request
                    ).enqueue()
            }
        }
    }

    /**
     * Every method has a default body, so implementers override only what they need. An onError
     * override that skips the default leaves isDownloadStarted unchanged.
     */
    interface ScsLibCallBack {
        fun onInitiated(code: ScsStatusCode) {
            updateLog(code)
        }

        fun onDownload(downloaded: Long, total: Long) {
            // Integer percentage: 512 of 2048 bytes gives 25. A total of 0 or -1 gives 0, and the
            // result is stored in AgoraLibUtils.percentage.
            val progress = if (total > 0) ((downloaded * 100) / total) else 0L
            AgoraLibUtils.percentage = progress
            Timber.d("Task:download_agora_lib: in_progress(${progress}%)})")
        }

        fun onSuccess(code: ScsStatusCode) {
            updateLog(code)
        }

        fun onError(code: ScsStatusCode, exception: Exception? = null) {
            updateLog(code, exception)
            isDownloadStarted = false
        }
    }
}
