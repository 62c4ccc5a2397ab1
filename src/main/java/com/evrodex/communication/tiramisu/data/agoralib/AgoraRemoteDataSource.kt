/*
 * Gives the repository two ways to call the library download. One passes the call through the
 * inherited getResult to get a Resource. The other returns the Retrofit Response as is.
 */
package com.evrodex.communication.tiramisu.data.agoralib

import com.evrodex.communication.lib.data.remote.BaseDataSource
import com.evrodex.communication.lib.data.utils.Resource
import okhttp3.ResponseBody
import retrofit2.Response

class AgoraRemoteDataSource(private val downloadService: DownloadService) : BaseDataSource() {

    suspend fun downloadAgoraLib(type : String): Resource<ResponseBody> {
        return getResult { downloadService.downloadAgoraLib(type) }
    }

    /**
     * Whoever calls this must check the status and body themselves.
     */
    suspend fun downloadAgoraLibWk(type : String): Response<ResponseBody> {
        return downloadService.downloadAgoraLib(type)
    }
}
