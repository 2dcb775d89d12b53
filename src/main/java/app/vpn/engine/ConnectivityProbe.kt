/*
 * Times HTTP GET round trips through the shared Ktor client against a list of probe URLs. When the
 * obnovik.checkUrl system property is set, that single URL replaces the built-in list.
 */
package app.vpn.engine

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectivityProbe(
    val client: HttpClient
) {

    suspend fun probeAt(index: Int): String? {
        return withContext(Dispatchers.IO) {
            probeUrls[index]
        }
    }

    suspend fun measureLatency(url: String): Long? {
        return try {
            // Elapsed nanoseconds are truncated to whole milliseconds: 250,000,000 ns gives 250
            // and is kept, while under 1 ms gives 0 and, like 60,000 or more, yields null.
            val start = System.nanoTime()
            val ctx = HttpRequestBuilder().apply {
                url(url)
                header("Cache-Control", "no-cache")
                method = HttpMethod.Get
            }
            val response = client.request(ctx)
            response.bodyAsText()
            ((System.nanoTime() - start) / 1_000_000)
                .takeIf { ms -> ms in 1..59_999 }
        } catch (e: CancellationException) {
            // Rethrown so the caller's coroutine is cancelled instead of receiving a plain null.
            throw e
        } catch (_: Exception) {
            null
        }
    }

    val probeUrls = System.getProperty("obnovik.checkUrl")?.let { listOf(it) } ?: listOf(
        "https://www.gstatic.com/generate_204",
        "https://www.msftconnecttest.com/connecttest.txt",
        "https://captive.apple.com/hotspot-detect.txt",
        "https://cloudflare.com/cdn-cgi/trace",
        "https://www.apple.com/library/test/success.html"
    )
}
