/*
 * Fetches, stores and registers the Agora native libraries for the device ABI under
 * filesDir/Agora/lib/<abi>. initSOLibs checks that folder and, if it exists, points RtcEngine at
 * it through setPath; otherwise it wipes the Agora folder and calls download. download observes
 * the result of AgoraRepo.startDownload and hands a successful body to saveAndExtract on the IO
 * dispatcher. saveAndExtract writes a temp zip, unzips it, deletes it, then calls setPath on the
 * main thread. All steps share isDownloadStarted and report ScsStatusCode values through
 * scsCallback, whose default methods only log, and onError also clears the flag.
 */
package com.evrodex.communication.lib.utils

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import timber.log.Timber

object ScsUtils {

    private const val soLibZipFileName = "Agora_SO_Lib"
    private const val rootLibPath = "Agora/lib"
    private const val TAG_SCS_LIB_WORKER = "SCS_LIB_WORKER"
    /**
     * Takes the first entry of Build.SUPPORTED_ABIS and falls back to getLibType only when that
     * array is null; "arm64-v8a" gives libPath "Agora/lib/arm64-v8a".
     */
    private val archType: String? = Build.SUPPORTED_ABIS?.get(0) ?: getLibType(System.getProperty("os.arch"))
    /**
     * Zips are extracted into rootLibPath, so this folder exists only if the archive itself
     * contains a directory named after archType.
     */
    private val libPath = "${rootLibPath}/${archType}"

    /**
     * Stops initSOLibs from starting a second download. It is set on LOADING and SUCCESS, and
     * cleared on ERROR, after setPath succeeds, and by the default onError.
     */
    internal var isDownloadStarted = false
    /**
     * Defaults to an object that relies only on the interface's logging defaults until setCallBack
     * replaces it.
     */
    internal var scsCallback: ScsLibCallBack? = object : ScsLibCallBack {}

    // Reports whether the extracted native libs for this ABI are present
    private fun Context.checkLibExists(callback: (Boolean) -> Unit) {
        // Checks only that the folder exists, not its contents, and calls back synchronously,
        // which getFileCount depends on.
        val folder = File(filesDir, libPath)
        callback.invoke(folder.exists())
    }

    /**
     * From API 23, FLAG_IMMUTABLE is ORed in, so FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT |
     * FLAG_IMMUTABLE; older versions get the flag back unchanged.
     */
    fun getPendingIntentFlag(flag: Int) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        flag or PendingIntent.FLAG_IMMUTABLE
    } else flag

    fun setCallBack(callBack: ScsLibCallBack) = run { scsCallback = callBack }

    fun initSOLibs(context: Context, owner: LifecycleOwner) {
        context.checkLibExists {
            if (it) {
                setPath(context)
            } else if (!isDownloadStarted) {
                // Clears any leftover Agora files before downloading. The download starts only if
                // removal succeeded and no download began in the meantime.
                removeAgora(context) { isSuccess ->
                    scsCallback?.onSuccess(
                        if (isSuccess) ScsStatusCode.RemoveLibSuccess else ScsStatusCode.RemoveLibFailed
                    )
                    if (isSuccess && !isDownloadStarted) {
                        download(context, owner)
                    }
                }
            }
        }
    }

    private fun download(
        context: Context,
        owner: LifecycleOwner,
        repo: AgoraRepo = CustomProvider.agora
    ) {
        // When archType is null, this block is skipped and the elvis branch reports
        // ArchTypeNotFound.
        archType?.run {
            repo.startDownload("${archType}.zip").observe(owner) {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        isDownloadStarted = true
                        scsCallback?.onInitiated(ScsStatusCode.DownloadInitiated)
                    }
                    Resource.Status.SUCCESS -> {
                        isDownloadStarted = true
                        // Saving runs in the owner's lifecycleScope on IO. DownloadSuccess is
                        // reported right away, before the zip is written or extracted.
                        owner.lifecycleScope.launch {
                            withContext(Dispatchers.IO) { saveAndExtract(context, it.data) }
                        }
                        scsCallback?.onSuccess(ScsStatusCode.DownloadSuccess)
                    }
                    Resource.Status.ERROR -> {
                        isDownloadStarted = false
                        scsCallback?.onError(ScsStatusCode.DownloadFailed, Exception(it.message))
                        // Deletes the whole Agora folder after a failed download; the removal
                        // result is only logged.
                        removeAgora(context) { result ->
                            Timber.e("Agora so lib download failed for archType:$archType - ${it.message}")
                        }
                    }
                    else -> {}
                }
            }
            return@run
        } ?: run {
            // This branch is reached only when archType is null, because the run block above
            // returns Unit.
            if (archType == null) {
                scsCallback?.onError(ScsStatusCode.ArchTypeNotFound, Exception("$archType - Not Found"))
            }
            return@run
        }
    }

    internal fun setPath(context: Context) {
        try {
            val dir = File(context.filesDir, libPath)
            if (dir.exists()) {
                RtcEngine.setAgoraLibPath(dir.path)
                scsCallback?.onSuccess(ScsStatusCode.SetPathSuccess)
                // Both success codes are sent and the flag is cleared, which ends a download cycle
                // and lets a later initSOLibs start over.
                scsCallback?.onSuccess(ScsStatusCode.InitializationSuccess)
                isDownloadStarted = false
            } else {
                val exception = Exception("Folder not exists")
                scsCallback?.onError(ScsStatusCode.SetPathFailed, exception)
                return
            }
        } catch (e: Exception) {
            scsCallback?.onError(ScsStatusCode.SetPathFailed, e)
        }
    }

    /**
     * Counts the direct entries of the ABI folder. It gives 0 when the folder is missing or
     * listFiles returns null, and it can assign count before returning only because checkLibExists
     * is synchronous.
     */
    fun getFileCount(context: Context): Int {
        var count = 0
        context.checkLibExists {
            count = if (it) File(context.filesDir, libPath).listFiles()?.size ?: 0 else 0
        }
        return count
    }

    fun startLibDownloadWorker(context: Context) {
        context.checkLibExists {
            if (!it) {
                // The worker waits for any network connection; under KEEP, repeat calls leave an
                // existing unique work named TAG_SCS_LIB_WORKER in place.
                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                val worker = OneTimeWorkRequest.Builder(ScsLibWorker::class.java).setConstraints(constraints).build()
                WorkManager.getInstance(context).beginUniqueWork(TAG_SCS_LIB_WORKER, ExistingWorkPolicy.KEEP, worker)
                    .enqueue()
            }
        }
    }

    private fun extractZipFile(context: Context, path: String) {
        try {
            scsCallback?.onInitiated(ScsStatusCode.ExtractInitiated)
            val zipFile = File(path)
            val destination = File(context.filesDir, rootLibPath).path
            ZipUtils.unzip(zipFile, destination)
            if (zipFile.exists()) zipFile.delete()
            scsCallback?.onSuccess(ScsStatusCode.ExtractSuccess)
            // setPath runs on Main in a new scope, since this method is reached from the IO
            // context.
            CoroutineScope(Dispatchers.Main).launch { setPath(context) }
        } catch (e: Exception) {
            scsCallback?.onError(ScsStatusCode.ExtractFailed, e)
            // A failed unzip removes the whole Agora tree, so a partial extraction cannot pass
            // checkLibExists later.
            removeAgora(context) { result ->
                Timber.e("Task:remove_lib_from_local: - $result")
            }
        }
    }

    /**
     * Streams the body into the file in 8 KB chunks and reports progress after each chunk, then
     * once more at the end.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun saveWithProgress(body: ResponseBody?, uri: Uri): Uri? =
        try {
            scsCallback?.onInitiated(ScsStatusCode.SaveZipInitiated)
            val inputStream = body?.byteStream()
            inputStream.use { input ->
                FileOutputStream(uri.path).use { output ->
                    val data = ByteArray(8 * 1024)
                    var total: Long = 0
                    // contentLength is -1 when the size is unknown, and onDownload then reports
                    // 0%.
                    val fileSize = body?.contentLength() ?: 0L
                    var count: Int
                    while (input?.read(data).also { count = it ?: 0 } != -1) {
                        total += count.toLong()
                        output.write(data, 0, count)
                        scsCallback?.onDownload(total, fileSize)
                    }
                    scsCallback?.onDownload(total, fileSize)
                }
            }
            scsCallback?.onSuccess(ScsStatusCode.SaveZipSuccess)
            uri
        } catch (e: Exception) {
            // Deletes the partial file and returns null, so saveAndExtract skips extraction.
            scsCallback?.onError(ScsStatusCode.SaveZipFailed, e)
            uri.path?.run {
                val oldFile = File(this)
                if (oldFile.exists()) oldFile.delete()
            }
            null
        }

    /**
     * Each step returns null on failure, which stops the later steps; a null body does nothing.
     */
    fun saveAndExtract(context: Context, body: ResponseBody?) {
        body?.apply {
            try {
                val zipUri = createZipFile(context)
                val uri = zipUri?.run { saveWithProgress(body, this) }
                uri?.path?.let { extractZipFile(context, it) }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Writes the whole array in one call through the content resolver; the failure path yields
     * null whether or not the path is present.
     */
    private fun saveFile(context: Context, uri: Uri, bs: ByteArray): Uri? =
        try {
            scsCallback?.onInitiated(ScsStatusCode.SaveZipInitiated)
            context.contentResolver.openOutputStream(uri)?.write(bs)
            scsCallback?.onSuccess(ScsStatusCode.SaveZipSuccess)
            uri
        } catch (e: Exception) {
            scsCallback?.onError(ScsStatusCode.SaveZipFailed)
            uri.path?.let {
                val oldFile = File(it)
                if (oldFile.exists()) oldFile.delete()
                null
            }
        }

    /**
     * createTempFile adds a random part between the "Agora_SO_Lib-<timestamp>" prefix and ".zip",
     * so names do not collide within one second.
     */
    private fun createZipFile(context: Context): Uri? =
        try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val targetDir = File(context.filesDir, rootLibPath)
            if (!targetDir.exists()) targetDir.mkdirs()
            // Reported through onInitiated, not onSuccess.
            scsCallback?.onInitiated(ScsStatusCode.CreateNewZipSuccess)
            Uri.fromFile(File.createTempFile("${soLibZipFileName}-${timeStamp}", ".zip", targetDir))
        } catch (e: Exception) {
            scsCallback?.onError(ScsStatusCode.CreateNewZipFailed, e)
            null
        }

    /**
     * Deletes everything under filesDir/Agora, including other ABIs and pending zips. A missing
     * folder counts as success, and on an exception the callback is never invoked.
     */
    fun removeAgora(context: Context, callback: (Boolean) -> Unit) {
        try {
            val agoraDir = File(context.filesDir, "Agora")
            if (agoraDir.exists()) {
                callback.invoke(agoraDir.deleteRecursively())
            } else {
                callback.invoke(true)
            }
        } catch (e: Exception) {
            scsCallback?.onError(ScsStatusCode.RemoveLibFailed, e)
        }
    }

    fun updateLog(statusCode: ScsStatusCode, e: Exception? = null) {
        Timber.d("Status Code:${statusCode.code} - Status Type:${statusCode.name} - ErrorMessage:$e")
    }

    /**
     * Default methods let implementers override only what they need. Overriding onError without
     * calling the default leaves isDownloadStarted unchanged.
     */
    interface ScsLibCallBack {
        fun onInitiated(code: ScsStatusCode) = run { updateLog(code) }
        fun onSuccess(code: ScsStatusCode) = run { updateLog(code) }
        fun onError(code: ScsStatusCode, e: Exception? = null) = run {
            updateLog(code, e)
            isDownloadStarted = false
        }

        fun onDownload(downloaded: Long, total: Long) = run {
            // Integer percent: 512 of 2048 bytes gives 25, and a total of 0 or less gives 0. The
            // value is stored in AgoraLibUtils.percentage.
            val progress = if (total > 0) (100 * downloaded / total) else 0L
            AgoraLibUtils.percentage = progress
            Timber.d("Task:download_agora_lib: in_progress($progress%)})")
        }
    }
}
