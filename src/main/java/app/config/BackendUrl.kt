package app.config

/**
 * [url] on the stand-in backend when one is set (system property backend.url, set by the tests and the start, never in
 * production): the scheme and host are replaced and the path kept. Unset, [url] stays.
 */
fun backendUrl(url: String): String =
    System.getProperty("backend.url")?.let { url.replaceFirst(Regex("^https?://[^/]+/?"), it) } ?: url
