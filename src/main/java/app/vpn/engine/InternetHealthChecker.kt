/*
 * Checks whether HTTPS requests get through by probing a list of URLs over two independent
 * transports. It reports success if either transport reaches any URL. checkInternet first tries
 * each URL with a plain HttpURLConnection and stops at the first 2xx, then always runs
 * probeAllUrls, which walks the same list through the Ktor client. Both legs read probeUrls, which
 * is fixed at construction from obnovik.checkUrl or the built-in list, and both log one warning
 * line per attempt through LogExporter.
 */
package app.vpn.engine

import app.core.LogExporter
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

class InternetHealthChecker(
    val client: HttpClient,
    log: LogExporter
) {

    suspend fun checkInternet(): HealthResult {
        var transportOk = false

        for (urlString in probeUrls) {
            try {
                // Transport leg — a generate_204-style probe
                val conn = java.net.URL(urlString).openConnection() as java.net.HttpURLConnection
                conn.setRequestProperty("User-Agent", "AppClient/1.0")
                // Connect and read each wait at most 6000 ms, so one unresponsive URL can cost
                // about twelve seconds before the next is tried.
                conn.connectTimeout = 6000
                conn.readTimeout = 6000
                conn.useCaches = false
                conn.instanceFollowRedirects = true
                conn.connect()
                val code = conn.responseCode
                val ok = code in 200..299 || conn.responseCode == 204
                conn.disconnect()

                if (ok) {
                    transportOk = true
                    val addr = try {
                        // The host is looked up again only to show its address in the log; a
                        // failed lookup logs "?" and still counts the probe as a success.
                        java.net.InetAddress.getByName(java.net.URL(urlString).host)?.hostAddress ?: "?"
                    } catch (_: Exception) { "?" }
                    LogExporter.logWarning("[HEALTH] probe=$urlString result=OK resolved=$addr (routedViaVpnTun/app-own-traffic)")
                    break // Stop after first successful probe
                } else {
                    LogExporter.logWarning("[HEALTH] probe=$urlString result=FAIL reason=HTTP ${conn.responseCode}")
                }
            } catch (e: Exception) {
                LogExporter.logWarning("[HEALTH] probe=$urlString result=FAIL reason=${e.message ?: e.javaClass.simpleName}")
            }
        }

        // Ktor transport diagnostic
        val ktorOk = probeAllUrls()
        // Either leg is enough: transport false and Ktor true still gives internetOk true, while
        // HealthResult keeps both flags apart.
        val internetOk = transportOk || ktorOk

        LogExporter.logWarning("[HEALTH] dns=$transportOk https=$ktorOk")
        LogExporter.logWarning("[HEALTH] overall internetOk=$internetOk")

        return HealthResult(internetOk, transportOk, ktorOk)
    }

    suspend fun probeAllUrls(): Boolean {
        for (url in probeUrls) {
            try {
                val response = client.request(HttpRequestBuilder().apply {
                    url(url)
                    method = HttpMethod.Get
                })
                // Any 2xx counts, so a 200 page passes just as a 204 does, and the first passing
                // URL ends the walk.
                if (response.status == HttpStatusCode.NoContent || response.status.value in 200..299) {
                    LogExporter.logWarning("[HEALTH] probe=$url result=OK (transport=Ktor, routedViaVpnTun/app-own-traffic)")
                    return true
                } else {
                    LogExporter.logWarning("[HEALTH] probe=$url result=FAIL reason=HTTP ${response.status.value}")
                }
            } catch (e: Exception) {
                LogExporter.logWarning("[HEALTH] probe=$url result=FAIL reason=${e.message ?: e.javaClass.simpleName}")
            }
        }
        // Reached only when every URL returned a non-2xx status or threw.
        return false
    }

    val probeUrls = System.getProperty("obnovik.checkUrl")?.let { listOf(it) } ?: listOf(
        "https://www.gstatic.com/generate_204",
        "https://www.google.com/generate_204",
        "https://captive.apple.com/hotspot-detect.txt",
        "https://www.apple.com/library/test/success.html",
        "https://cloudflare.com/cdn-cgi/trace"
    )
}
