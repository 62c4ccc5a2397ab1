package com.evrodex.businessapp.tools

import org.junit.Assert.assertEquals
import java.net.HttpURLConnection
import java.net.URL

/** Posts [body] as JSON to [url] (the backend stand-in, as a test's set-up), failing unless it answers 200. */
fun postJson(url: String, body: String) = (URL(url).openConnection() as HttpURLConnection).run {
    requestMethod = "POST"
    doOutput = true
    setRequestProperty("Content-Type", "application/json")
    outputStream.use { it.write(body.toByteArray()) }
    assertEquals(200, responseCode)
}
