package com.evrodex.communication.lib.data.repo

import com.evrodex.communication.lib.data.remote.RecorderRemoteDataSource

/** Repository of the cloud recorder, over [remoteDataSource]. */
class RecorderRepo(private val remoteDataSource: RecorderRemoteDataSource)
