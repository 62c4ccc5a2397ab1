/*
 * Remote data source offering one download call in two forms: wrapped in a Resource by the
 * inherited getResult, or as the raw Retrofit response.
 */
package com.evrodex.communication.lib.data.agoralib

import com.evrodex.communication.lib.data.remote.BaseDataSource
import com.evrodex.communication.lib.data.utils.Resource
import okhttp3.ResponseBody
import retrofit2.Response

class AgoraRemoteDataSource(private val downloadService: DownloadService) : BaseDataSource() {

    suspend fun downloadAgoraLib(type: String): Resource<ResponseBody> =
        getResult { downloadService.downloadAgoraLib(type) }

    suspend fun downloadAgoraLibWk(type: String): Response<ResponseBody> =
        downloadService.downloadAgoraLib(type)
}
