package resource

/** The state of a [Resource]: a request not yet sent, in flight, answered (from the server or the cache) or failed. */
enum class ResourceStatus {
    START,
    LOADING,
    SUCCESS,
    CACHED,
    ERROR
}
