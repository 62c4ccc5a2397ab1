package com.evrodex.communication.lib.data.remote

/** The cloud recorder's calls, over [cloudRecorderService]. */
class RecorderRemoteDataSource(private val cloudRecorderService: CloudRecorderService)
