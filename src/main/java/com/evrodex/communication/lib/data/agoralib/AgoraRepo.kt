/*
 * Repository over the remote data source that exposes the download either as a suspend call
 * returning the raw response or as LiveData.
 */
package com.evrodex.communication.lib.data.agoralib

import androidx.lifecycle.LiveData
import com.evrodex.communication.lib.data.utils.Resource
import com.evrodex.communication.lib.data.utils.networkOnlyResource
import okhttp3.ResponseBody
import retrofit2.Response

class AgoraRepo(private val remoteDataSource: AgoraRemoteDataSource) {

    suspend fun download(type: String): Response<ResponseBody> {
        return remoteDataSource.downloadAgoraLibWk(type)
    }

    /**
     * The lambda holds back the request until networkOnlyResource runs it, and that helper's
     * LiveData carries the Resource result.
     */
    fun startDownload(type: String): LiveData<Resource<ResponseBody>> =
        networkOnlyResource(
            fetchFromNetwork = {
                remoteDataSource.downloadAgoraLib(type)
            }
        )
}
