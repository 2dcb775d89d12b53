package app.sync

import app.vpn.profile.ExtractedProfile
import app.vpn.profile.ProfileParser
import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import io.ktor.http.isSuccess

/**
 * Fetches the backend's ("VPS") fresh SoftEther endpoint list: a JSON array in the form
 * ProfileParser reads from vpngate_softether_servers.json attachments. The address is a setting:
 * the system property obnovik.backend.url.
 */
class BackendSynchronizer(
    private val client: HttpClient,
    private val parser: ProfileParser,
) {
    /**
     * One request within requestTimeoutMillis (connect within connectTimeoutMillis); progress goes
     * to onLog. Returns the parsed endpoints, or throws when the request fails.
     */
    suspend fun execute(onLog: (String) -> Any?, requestTimeoutMillis: Long, connectTimeoutMillis: Long): List<ExtractedProfile> {
        val url = System.getProperty(URL_PROPERTY)
            ?: throw IllegalStateException("backend address not set ($URL_PROPERTY)")
        onLog("fetching fresh list from $url")
        val response = client.get(url) {
            timeout {
                this.requestTimeoutMillis = requestTimeoutMillis
                this.connectTimeoutMillis = connectTimeoutMillis
            }
        }
        if (!response.status.isSuccess()) {
            throw IllegalStateException("backend answered ${response.status.value}")
        }
        val body = response.readRawBytes()
        onLog("received ${body.size} bytes")
        @Suppress("UNCHECKED_CAST")
        return parser.parseAttachments(listOf(Pair(FILE_NAME, body))) as List<ExtractedProfile>
    }

    companion object {
        const val URL_PROPERTY = "obnovik.backend.url"
        const val FILE_NAME = "vpngate_softether_servers.json"
    }
}
