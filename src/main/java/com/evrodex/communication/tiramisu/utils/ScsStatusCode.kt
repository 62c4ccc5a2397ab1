/*
 * Gives each stage and outcome of the native library setup a fixed integer code: initialization
 * uses 100 and -100, an unknown error is -1, and the stage results run from 0 to 15.
 */
package com.evrodex.communication.tiramisu.utils

internal enum class ScsStatusCode(val code: Int) {
    InitializationSuccess(100),
    InitializationFailed(-100),
    SetPathSuccess(0),
    SetPathFailed(1),
    DownloadInitiated(2),
    DownloadSuccess(3),
    DownloadFailed(4),
    SaveZipInitiated(5),
    SaveZipSuccess(6),
    SaveZipFailed(7),
    ExtractInitiated(8),
    ExtractSuccess(9),
    ExtractFailed(10),
    ArchTypeNotFound(11),
    RemoveLibSuccess(12),
    RemoveLibFailed(13),
    CreateNewZipSuccess(14),
    CreateNewZipFailed(15),
    UnKnownError(-1)
}
