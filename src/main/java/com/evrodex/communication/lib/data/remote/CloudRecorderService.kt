package com.evrodex.communication.lib.data.remote

/** Retrofit service of the cloud recorder; no call of the recorder is made by a job in this build. */
interface CloudRecorderService
