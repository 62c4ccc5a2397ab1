/*
 * Offers the library download two ways: download suspends and returns the raw Response, while
 * startDownload wraps the Resource call in networkOnlyResource.
 */
package com.evrodex.communication.tiramisu.data.agoralib

import com.evrodex.communication.lib.data.utils.networkOnlyResource

class AgoraRepo(private val remoteDataSource: AgoraRemoteDataSource) {

    suspend fun download(type: String) = remoteDataSource.downloadAgoraLibWk(type)

    fun startDownload(type : String) = networkOnlyResource { remoteDataSource.downloadAgoraLib(type) }
}
