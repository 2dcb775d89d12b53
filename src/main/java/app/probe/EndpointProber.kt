/*
 * Checks VPN endpoints by opening a TCP socket, wrapping it in TLS and posting a fixed signature.
 * An endpoint passes only if it answers with an HTTP 200 reply whose parsed packet holds a random
 * blob. probeAll launches one ConfirmProbeJob per config on the IO dispatcher, and all jobs share
 * one semaphore and one counter. Each job calls probeEndpoint, which uses startTls and
 * readHttpResponse. Any failure is logged and yields null, while success yields the latency in
 * milliseconds.
 */
package app.probe

import app.core.LogExporter
import app.protocol.ProtocolCallbacks
import app.util.parsePacket
import app.vpn.VpnConfig
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class EndpointProber(val logger: LogExporter) {

    /**
     * This field is written and read across threads, hence volatile. When it is null,
     * probeEndpoint skips the protect step and connects directly.
     */
    @Volatile
    var socketProtector: ProtocolCallbacks? = null

    companion object {

        suspend fun probeAll(configs: List<VpnConfig>, prober: EndpointProber, action: suspend (VpnConfig, Int) -> Unit) {
            // withContext returns only after every launched child completes, so probeAll suspends
            // until all probes and their actions finish.
            withContext(Dispatchers.IO) {
                // One permit per config lets every job run at once. maxOf keeps at least one
                // permit because a kotlinx Semaphore rejects zero permits, which an empty list
                // would otherwise give.
                val waiter = Semaphore(maxOf(1, configs.size))
                val counter = AtomicInteger()
                configs.forEach { candidate ->
                    launch {
                        ConfirmProbeJob(waiter, prober, candidate, counter, action).run()
                    }
                }
            }
        }

        fun startTls(socket: Socket, host: String, port: Int): SSLSocket {
            val trustAll: TrustManager = TrustAllManager(0)
            val ctx = SSLContext.getInstance("TLS")
            ctx.init(null, arrayOf(trustAll), SecureRandom())
            val factory = ctx.socketFactory
            return factory.createSocket(socket, host, port, true) as SSLSocket
        }

        /**
         * Reads one HTTP response and returns its status line, its headers with lowercased names,
         * and its body. Bytes are read one at a time so that nothing past the blank line is
         * consumed before the body loop starts.
         */
        fun readHttpResponse(stream: InputStream): Triple<String, LinkedHashMap<String, String>, ByteArray> {
            fun bail(msg: String): Nothing {
                throw IllegalStateException(msg)
            }
            val headers = linkedMapOf<String, String>()
            var statusLine = ""
            val headerBytes = ByteArrayOutputStream()
            var totalHeaderBytes = 0
            var headersDone = false
            while (!headersDone) {
                val b = stream.read()
                if (b < 0) bail("Соединение закрыто во время HTTP-ответа")
                // The 16,384 cap counts every header byte, including CR and LF. A stream that ends
                // early fails here instead of looping.
                totalHeaderBytes++
                if (totalHeaderBytes > 16_384) bail("Слишком большой HTTP-ответ")
                // A line ends only at CR followed by LF, and a bare LF is kept as data. For
                // example, at the LF after "HTTP/1.1 200 OK" plus CR, the buffer holds 16 bytes
                // and the line is built from the first 15.
                if (b == 10 && headerBytes.size() > 0 && headerBytes.toByteArray().last() == 13.toByte()) {
                    // Each header byte is taken as one char, without the trailing CR
                    val line = String(headerBytes.toByteArray(), 0, headerBytes.size() - 1, Charsets.ISO_8859_1)
                    headerBytes.reset()
                    if (line.isEmpty()) {
                        headersDone = true
                    } else if (line.startsWith("HTTP/") && statusLine.isEmpty()) {
                        statusLine = line
                    } else {
                        // Lines with no colon, or with the colon first, are dropped. Names are
                        // trimmed and lowercased, and a repeated name keeps its last value.
                        val idx = line.indexOf(':')
                        if (idx > 0) headers[line.substring(0, idx).trim().lowercase()] = line.substring(idx + 1).trim()
                    }
                } else {
                    headerBytes.write(b)
                }
            }
            if (statusLine.isEmpty()) throw bail("Пустой HTTP-ответ сервера")
            val contentLength = headers["content-length"]?.toIntOrNull() ?: bail("HTTP-ответ без Content-Length")
            // The body must declare a length from 0 to 1,048,576 bytes, so replies without a
            // Content-Length are rejected rather than read to the end of the stream.
            if (contentLength !in 0..1_048_576) bail("Некорректная длина HTTP-ответа: $contentLength")
            val body = ByteArray(contentLength)
            var off = 0
            // A read may return fewer bytes than asked for, so the loop advances off until the
            // body is full.
            while (off < contentLength) {
                val n = stream.read(body, off, contentLength - off)
                if (n < 0) bail("Соединение закрыто посреди HTTP-ответа")
                off += n
            }
            return Triple(statusLine, headers, body)
        }

        /**
         * Returns the milliseconds since start, covering DNS, TCP, TLS and the request round trip,
         * or null on any failure. Every path closes the socket in finally.
         */
        fun probeEndpoint(prober: EndpointProber, host: String, port: Int, timeoutMs: Int): Int? {
            val start = System.currentTimeMillis()
            val label = "$host:$port"
            var socket: Socket? = null
            return try {
                socket = Socket()
                try {
                    // Binds to the wildcard address with an ephemeral port before protect runs. A
                    // bind failure is ignored, since connect binds an unbound socket itself.
                    socket.bind(InetSocketAddress(InetAddress.getByName("0.0.0.0"), 0))
                } catch (_: Exception) { }
                LogExporter.logWarning("[probe] $label PROBE START")
                prober.socketProtector?.let {
                    if (!it.protect(socket)) {
                        LogExporter.logError("[probe] $label SOCKET PROTECT FAIL — endpoint unusable (would loop into the tunnel)")
                        // This return leaves probeEndpoint itself because let is inline, and the
                        // finally block still closes the socket.
                        return null
                    } else {
                        LogExporter.logWarning("[probe] $label SOCKET PROTECT OK")
                    }
                }
                socket.tcpNoDelay = true
                try {
                    socket.connect(InetSocketAddress(InetAddress.getByName(host), port), timeoutMs)
                } catch (e: SocketTimeoutException) {
                    LogExporter.logWarning("[probe] $label TCP TIMEOUT (${timeoutMs}ms)")
                    return null
                } catch (e: ConnectException) {
                    LogExporter.logWarning("[probe] $label TCP_REFUSED: ${e.message}")
                    return null
                }
                LogExporter.logWarning("[probe] $label TCP OK ${System.currentTimeMillis() - start}ms")
                // timeoutMs bounds only the connect. Every later read, including the handshake and
                // the response, waits at most 10 seconds, and a timeout there reaches the outer
                // SocketTimeoutException handler.
                socket.soTimeout = 10_000
                val tls = try {
                    // The handshake is started explicitly so that TLS errors surface here as TLS
                    // FAIL instead of on the first write.
                    startTls(socket, host, port).also { it.startHandshake() }
                } catch (e: SSLException) {
                    LogExporter.logWarning("[probe] $label TLS FAIL: ${e.javaClass.simpleName}: ${e.message}")
                    return null
                } catch (e: IOException) {
                    LogExporter.logWarning("[probe] $label TLS FAIL: ${e.javaClass.simpleName}: ${e.message}")
                    return null
                }
                LogExporter.logWarning("[probe] $label TLS OK")
                val input = tls.inputStream
                val output = tls.outputStream
                // Content-Length is the signature's byte count, 10, and the signature is written
                // as the body right after the blank line.
                val signature = "VPNCONNECT".toByteArray(Charsets.UTF_8)
                val request = buildString {
                    append("POST /vpnsvc/connect.cgi HTTP/1.1\r\n")
                    append("Host: $host\r\n")
                    append("Content-Type: image/jpeg\r\n")
                    append("Connection: Keep-Alive\r\n")
                    append("Content-Length: ${signature.size}\r\n")
                    append("\r\n")
                }.toByteArray(Charsets.UTF_8)
                output.write(request)
                output.write(signature)
                output.flush()
                val (statusLine, _, body) = readHttpResponse(input)
                // This is a substring check, so any status line containing 200 passes.
                if (!statusLine.contains("200")) {
                    LogExporter.logWarning("[probe] $label INVALID_PROTOCOL (HTTP $statusLine)")
                    return null
                }
                val reply = try {
                    parsePacket(body)
                } catch (e: Exception) {
                    LogExporter.logWarning("[probe] $label MALFORMED_PACK: ${e.message}")
                    return null
                }
                if (reply.blobs["random"] == null) {
                    LogExporter.logWarning("[probe] $label INVALID_PROTOCOL (PACK without random)")
                    return null
                }
                LogExporter.logWarning("[probe] $label SOFTETHER HELLO OK")
                val elapsed = (System.currentTimeMillis() - start).toInt()
                LogExporter.logWarning("[probe] $label PROBE SUCCESS latency=${elapsed}ms")
                return elapsed
            } catch (e: SocketTimeoutException) {
                LogExporter.logWarning("[probe] $label TIMEOUT: ${e.message}")
                return null
            } catch (t: Throwable) {
                LogExporter.logWarning("[probe] $label FAIL: ${t.javaClass.simpleName}: ${t.message}")
                return null
            } finally {
                try { socket?.close() } catch (_: Exception) {}
            }
        }
    }
}
