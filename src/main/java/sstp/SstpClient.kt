/*
 * Runs one SSTP VPN session on its own thread. It opens TCP and then TLS, sends the HTTP
 * SSTP_DUPLEX_POST request, and then drives the SSTP control exchange and the PPP LCP, PAP and
 * IPCP negotiation that travels inside SSTP data packets, until a TUN interface can be built. run
 * calls connect, whose receive loop owns every negotiation step. Replies are framed by
 * buildPppFrame and sendControl and written by sendPacket under writeLock, which the TUN reader
 * thread also uses once establishTun starts it. Flags set by the loop let PAP and TUN creation
 * happen once each, in order, and closeResources runs in run's finally block before the finish
 * event.
 */
package sstp

import android.os.ParcelFileDescriptor
import app.vpn.engine.ConnectFinished
import app.vpn.engine.VpnEvent
import app.core.LogExporter
import app.probe.TrustAllManager
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import kotlin.math.max

/**
 * A Runnable run on an outside thread. The backend supplies the state flow, the TUN builder and
 * optional callbacks, and timeoutSeconds bounds the whole negotiation before the tunnel comes up.
 */
internal class SstpClient(
    private val backend: SstpBackend,
    private val host: String,
    private val port: Int,
    private val timeoutSeconds: Int
) : Runnable {
    /**
     * The TUN reader thread started by establishTun; closeResources interrupts it.
     */
    private var worker: Thread? = null
    /**
     * Set when the server Configure-Acks our LCP request; together with peerAuthReady it lets
     * sendPapRequest proceed.
     */
    private var localAuthReady = false
    /**
     * Set only when we send an Ack for the server's LCP request with no Nak or Reject.
     */
    private var peerAuthReady = false
    /**
     * Keeps the PAP request one-shot, since several LCP events call sendPapRequest.
     */
    private var authSent = false
    /**
     * Set when our IPCP request is acked; establishTun needs both this and ipcpPeerAcked.
     */
    private var ipcpLocalAcked = false
    /**
     * Set when we ack the server's own IPCP request.
     */
    private var ipcpPeerAcked = false
    /**
     * DNS addresses taken only from an IPCP Configure-Nak; when dns1 stays null, establishTun
     * falls back to a fixed address.
     */
    private var dns1: String? = null
    private var dns2: String? = null
    /**
     * Written by the receive loop and closeResources and read by the TUN reader thread, hence
     * volatile. Once it is true, checkTimeouts uses the longer tunnel idle limit.
     */
    @Volatile private var tunnelUp = false
    /**
     * Time the last echo request went out. Starting at 0 means the first echo depends only on how
     * long the link has been silent.
     */
    private var lastKeepAlive = 0L

    /**
     * Set from outside to end the session. The receive loop checks it on each pass, and run uses
     * it to pick the finish reason and to suppress error reports.
     */
    @Volatile @JvmField
    var stopping = false

    /**
     * sslSocket wraps rawSocket. Both are kept so closeResources can close whichever exists, even
     * if setup failed midway.
     */
    @JvmField var sslSocket: SSLSocket? = null
    @JvmField var rawSocket: Socket? = null
    /**
     * The TLS output stream. It is null before the HTTP request and after closeResources, and
     * sendPacket drops packets while it is null.
     */
    private var output: OutputStream? = null

    /**
     * Owns the TUN descriptor; tunInput and tunOutput wrap the same fd, so closing the descriptor
     * ends both.
     */
    private var tunDescriptor: ParcelFileDescriptor? = null
    private var tunInput: FileInputStream? = null
    private var tunOutput: FileOutputStream? = null

    /**
     * Serializes frame writes from the receive thread and the TUN reader, so the 4-byte header and
     * payload of one packet never interleave with another.
     */
    private val writeLock = Object()

    /**
     * Byte counters that include the 4-byte SSTP header; they are atomic because both threads add
     * to txBytes.
     */
    @JvmField val rxBytes = AtomicLong(0)
    @JvmField val txBytes = AtomicLong(0)

    
    /**
     * Source of PPP identifiers through nextId; it starts at 1 and only its low 8 bits are used.
     */
    private var packetId = 1

    /**
     * Random LCP magic number, sent as option 5 in Configure-Requests and at the start of every
     * echo reply.
     */
    private val magicNumber = SecureRandom().nextInt()

    
    /**
     * Our proposed MRU. A server Configure-Nak of option 1 replaces it, and establishTun clamps it
     * into 1200..1400 for the TUN MTU.
     */
    private var mru = 1354
    /**
     * Holds the option types the server listed in an LCP Configure-Reject; buildRequestOptions
     * leaves these out of every later request.
     */
    private val ackedOptions = mutableSetOf<Int>()

    private var clientIp = "0.0.0.0"
    /**
     * The 32-byte nonce from the Connect-Ack crypto binding request, copied into the Call
     * Connected binding. It stays null if the Ack had no attribute 4.
     */
    private var bindingNonce: ByteArray? = null

    /**
     * Updated after each complete packet; checkTimeouts compares it with the idle limits and the
     * echo interval.
     */
    @Volatile
    private var lastRxTime = System.currentTimeMillis()

    /**
     * Worker entry point. Errors are logged and emitted as SSTP_ERROR only when stopping is unset,
     * because a requested stop closes the sockets and makes pending reads fail.
     */
    override fun run() {
        var ok = false
        try {
            ok = connect()
        } catch (error: Exception) {
            if (!stopping) {
                val msg = "SSTP: " + (error.message ?: error.javaClass.simpleName)
                LogExporter.logError(msg)
                backend.stateFlow.tryEmit(VpnEvent("SSTP_ERROR", msg, true, true))
            }
        } finally {
            // Cleanup comes before the finish event, so listeners see the event only after the TUN
            // and sockets are closed.
            closeResources()
            // connect returns normally only after stopping is set, so the first flag is true only
            // when connect threw in a session nobody stopped. The reason is "stopped" after a
            // requested stop and "finished" otherwise.
            backend.stateFlow.tryEmit(
                ConnectFinished(
                    !stopping && !ok,
                    "",
                    if (stopping) "stopped" else "finished"
                )
            )
        }
    }

        /**
         * Blocking setup followed by the receive loop: TCP, TLS, the HTTP upgrade and the SSTP
         * Connect Request, then one pass per SSTP packet until stopping is set or an exception
         * ends the session. It returns whether the tunnel was up.
         */
        private fun connect(): Boolean {
        val addr = InetAddress.getByName(host)
        val socket = Socket()
        // Binding to an ephemeral local port is attempted before protect; a failure is ignored and
        // connect binds implicitly.
        try { socket.bind(InetSocketAddress(0)) } catch (_: Exception) {  }
        rawSocket = socket
        backend.callbacks?.protect(socket)
        socket.tcpNoDelay = true
        // The connect has its own 15 s limit. SO_TIMEOUT_MS then bounds each read, so the loop
        // wakes to run checkTimeouts.
        socket.connect(InetSocketAddress(addr, port), CONNECT_TIMEOUT_MS)
        socket.soTimeout = SO_TIMEOUT_MS

        val ctx = SSLContext.getInstance("TLS")
        ctx.init(null, arrayOf<TrustManager>(TrustAllManager(2)), SecureRandom())
        // Layered over the already connected socket with autoClose true, so closing the SSL socket
        // also closes rawSocket.
        val ssl = ctx.socketFactory.createSocket(socket, host, port, true) as SSLSocket
        sslSocket = ssl
        ssl.soTimeout = SO_TIMEOUT_MS
        ssl.startHandshake()
        LogExporter.logWarning("[sstp] TLS established (${ssl.session.protocol} ${ssl.session.cipherSuite})")

        val out = ssl.getOutputStream()
        output = out
        // A fresh upper-case UUID, sent wrapped in braces in the correlation header.
        val correlationId = UUID.randomUUID().toString().uppercase()
        val uri = "/sra_{BA195980-CD49-458b-9423-DC5DF01F9A1E}/"
        out.write(
            "SSTP_DUPLEX_POST $uri HTTP/1.1\r\nHost: $host\r\nSSTPCORRELATIONID: {$correlationId}\r\nContent-Length: 18446744073709551615\r\n\r\n"
                .toByteArray()
        )
        out.flush()

        // The same stream is later read as SSTP packets. The response is read one byte at a time
        // here, so no packet bytes are consumed past the blank line.
        val httpIn = ssl.getInputStream()
        val line = StringBuilder()
        var previous = 0
        var statusLine = ""
        var headerBytes = 0
        // Each byte is appended until a LF follows a CR; the trailing CR is then cut off, and an
        // empty line ends the headers. For example, "HTTP/1.1 200 OK\r\n\r\n" sets statusLine to
        // "HTTP/1.1 200 OK" and then breaks. The whole header is capped at 16384 bytes.
        while (true) {
            val value = httpIn.read()
            if (value < 0) throw IllegalStateException("Соединение закрыто во время HTTP-ответа")
            headerBytes++
            if (headerBytes > 16384) throw IllegalStateException("Слишком большой HTTP-ответ")
            if (value == '\n'.code && previous == '\r'.code) {
                val current = if (line.isEmpty()) "" else line.substring(0, line.length - 1)
                line.setLength(0)
                if (current.isEmpty()) break
                // Only the first line starting with HTTP/ counts as the status line.
                if (current.startsWith("HTTP/") && statusLine.isEmpty()) statusLine = current
            } else {
                line.append(value.toChar())
            }
            previous = value
        }
        if (statusLine.isEmpty()) throw IllegalStateException("Пустой HTTP-ответ сервера")
        LogExporter.logWarning("[sstp] HTTP status: $statusLine")
        // The code must appear as " 200 " with a space on each side, as in "HTTP/1.1 200 OK".
        if (!statusLine.contains(" 200 ")) {
            throw IllegalStateException("SSTP не поддерживается сервером (HTTP $statusLine)")
        }
        // Call Connect Request (type 1) with the Encapsulated Protocol ID attribute (id 1, length 6): 1 = PPP
        sendControl(1, byteArrayOf(0x00, 0x01, 0x00, 0x06, 0x00, 0x01), 1)

        // Deadline for the whole negotiation, checked at the top of each loop pass until tunnelUp
        // turns true.
        val handshakeDeadline = System.currentTimeMillis() + timeoutSeconds * 1000L
        val stream = ssl.getInputStream()
        var header = ByteArray(4)
        var payloadFilled = 0
        // Reads until the buffer is full; a read timeout is tolerated only while data keeps arriving.
        fun fillBuffer(buffer: ByteArray, filledStart: Int): Int {
            var filled = filledStart
            var filledAtTimeout = filledStart
            while (filled < buffer.size) {
                try {
                    val bytesRead = stream.read(buffer, filled, buffer.size - filled)
                    if (bytesRead < 0) return filled
                    filled += bytesRead
                } catch (timeout: SocketTimeoutException) {
                    if (filled > filledAtTimeout) {
                        filledAtTimeout = filled
                        continue
                    }
                    throw timeout
                }
            }
            return filled
        }
        // Each pass reads a 4-byte SSTP header and then the payload it announces. Control messages
        // are dispatched by type, and data packets by PPP protocol.
        while (!stopping) {
            if (!tunnelUp && System.currentTimeMillis() > handshakeDeadline) {
                throw IllegalStateException("SSTP timeout: хендшейк не завершён за ${timeoutSeconds}с")
            }
            try {
                val filledHeader = fillBuffer(header, 0)
                // fillBuffer returns short only at end of stream, so fewer than 4 bytes means the
                // server closed the connection.
                if (filledHeader < 4) throw IllegalStateException("Соединение закрыто сервером (SSTP)")
                rxBytes.addAndGet(4)
                // Bit 0 of the second byte marks a control packet. The length is the low 12 bits
                // of bytes 2-3 and includes the header, so header 10 01 00 0E is a 14-byte control
                // packet with a 10-byte payload.
                val isControl = (header[1].toInt() and 1) != 0
                val packetLength = ((header[2].toInt() and 0xFF) shl 8 or (header[3].toInt() and 0xFF)) and 0x0FFF
                if (packetLength < 4 || packetLength > 16384) throw IllegalStateException("Некорректная длина SSTP-пакета: $packetLength")
                val payload = ByteArray(packetLength - 4)
                val bytesRead = fillBuffer(payload, payloadFilled)
                payloadFilled = 0
                if (bytesRead < payload.size) throw IllegalStateException("Соединение закрыто сервером (SSTP)")
                rxBytes.addAndGet(payload.size.toLong())
                lastRxTime = System.currentTimeMillis()

                if (isControl) {
                    // Control payload layout: a 2-byte message type, a 2-byte attribute count,
                    // then the attributes.
                    if (payload.size < 4) continue
                    val messageType = (payload[0].toInt() and 0xFF) shl 8 or (payload[1].toInt() and 0xFF)
                    val attributes = (payload[2].toInt() and 0xFF) shl 8 or (payload[3].toInt() and 0xFF)
                    LogExporter.logWarning("[sstp] <- control 0x${Integer.toHexString(messageType)} attrs=$attributes")
                    when (messageType) {
                        SSTP_CONNECT_ACK -> {
                            var offset = 4
                            var hashAttribute: ByteArray? = null
                            // Each attribute is a reserved byte, an id and a 2-byte length that
                            // covers its 4-byte header. The walk stops at the first bad length or
                            // at attribute 4.
                            while (offset + 4 <= payload.size) {
                                val attrId = payload[offset + 1].toInt() and 0xFF
                                val attrLen = (payload[offset + 2].toInt() and 0xFF) shl 8 or
                                              (payload[offset + 3].toInt() and 0xFF)
                                if (attrLen < 4 || offset + attrLen > payload.size) break
                                if (attrId == 4) { hashAttribute = payload.copyOfRange(offset + 4, offset + attrLen); break }
                                offset += attrLen
                            }
                            // nonce sent by the server in the crypto binding request; the binding goes out after PPP auth
                            bindingNonce = hashAttribute?.copyOfRange(4, 36)
                            // start LCP negotiation
                            sendPacket(false, buildPppFrame(PPP_LCP, buildRequestOptions(), 1, nextId()))
                        }
                        SSTP_CONNECT_NAK -> throw IllegalStateException("SSTP: сервер отклонил подключение (CONNECT_NAK)")
                        SSTP_ABORT, SSTP_DISCONNECT -> {
                            // A Disconnect is answered with control type 7 before the session
                            // ends; an Abort ends it with no reply.
                            if (messageType == SSTP_DISCONNECT) sendControl(7, ByteArray(0))
                            throw IllegalStateException(if (tunnelUp) "Туннель закрыт сервером" else "SSTP: сервер разорвал подключение")
                        }
                        // An echo request is answered at once with control type 9 and no
                        // attributes.
                        SSTP_ECHO_REQUEST -> sendControl(9, ByteArray(0))
                        else -> {}
                    }
                    continue
                }

                // Data payloads must start with the PPP address and control bytes FF 03, and
                // anything else is skipped. The next two bytes are the PPP protocol number and the
                // rest is its content.
                if (payload.size < 4 || (payload[0].toInt() and 0xFF) != 0xFF || (payload[1].toInt() and 0xFF) != 0x03) continue
                val protocol = (payload[2].toInt() and 0xFF) shl 8 or (payload[3].toInt() and 0xFF)
                val content = payload.copyOfRange(4, payload.size)
                when (protocol) {
                    PPP_IP -> {
                        
                        try {
                            // Incoming IP packets go straight to the TUN; before establishTun,
                            // tunOutput is null and they are dropped. A write error is only
                            // logged, so one bad packet does not end the session.
                            tunOutput?.write(content)
                            tunOutput?.flush()
                        } catch (error: Exception) {
                            LogExporter.logError("[sstp] TUN write failed: ${error.message}")
                        }
                    }
                    PPP_LCP -> {
                        // LCP content is a code, an identifier and a 2-byte length counting these
                        // 4 bytes, then the options. optionsData is cut at that length or at the
                        // content end, whichever comes first.
                        if (content.size < 4) continue
                        val code = content[0].toInt() and 0xFF
                        val lcpId = content[1].toInt() and 0xFF
                        val optionLength = ((content[2].toInt() and 0xFF) shl 8) or (content[3].toInt() and 0xFF)
                        val optionsData = content.copyOfRange(4, minOf(optionLength, content.size))
                        
                        when (code) {
                            // Configure-Request from the server. Its options are sorted into ack,
                            // nak and reject lists, and one reply goes out: a Nak if there is any,
                            // else a Reject if there is any, else an Ack echoing every option.
                            // Only the Ack sets peerAuthReady.
                            1 -> {
                                var offset2 = 0
                                val copyOptions = mutableListOf<ByteArray>()
                                val rejectOptions = mutableListOf<ByteArray>()
                                val nakOptions = mutableListOf<ByteArray>()
                                // Each option is a type, a length covering both of these bytes,
                                // and data. A length below 2, or one running past the end, stops
                                // the walk.
                                while (offset2 + 2 <= optionsData.size) {
                                    val optType = optionsData[offset2].toInt() and 0xFF
                                    var optLen = optionsData[offset2 + 1].toInt() and 0xFF
                                    if (optLen < 2) break
                                    var nextOffset = offset2 + optLen
                                    if (nextOffset > optionsData.size) break
                                    val optRaw = optionsData.copyOfRange(offset2, nextOffset)
                                    // authentication protocol option
                                    if (optType == 3 && optLen >= 4) {
                                        // Example: the server proposes CHAP as 03 05 C2 23 05, so
                                        // optValue is 0xC223 and a Nak carrying 03 04 C0 23 is
                                        // queued. An offered 03 04 C0 23 would be acked unchanged,
                                        // and any other protocol is rejected.
                                        val optValue = ((optionsData[offset2 + 2].toInt() and 0xFF) shl 8) or
                                                       (optionsData[offset2 + 3].toInt() and 0xFF)
                                        
                                        if (optValue == PPP_CHAP) {
                                            // ask for PAP instead of CHAP
                                            nakOptions.add(byteArrayOf(3, 4, 0xC0.toByte(), 0x23))
                                        } else {
                                            
                                            if (optValue == PPP_PAP) {
                                                copyOptions.add(optRaw)
                                            } else {
                                                rejectOptions.add(optRaw)
                                            }
                                        }
                                        offset2 = nextOffset
                                        continue
                                    }
                                    
                                    // Other options are rejected when their type matches one of
                                    // the first 8 entries of SstpBackend.REFUSED_LCP_OPTIONS, and
                                    // acked otherwise.
                                    val refusedTypes = SstpBackend.REFUSED_LCP_OPTIONS
                                    if ((0 until 8).any { refusedTypes[it] == optType }) rejectOptions.add(optRaw) else copyOptions.add(optRaw)
                                    offset2 = nextOffset
                                }
                                // A Nak wins even when some options also earned a Reject; those
                                // are not reported in this reply.
                                if (nakOptions.isNotEmpty()) {
                                    
                                    val bs = nakOptions.reduce { a, b -> a+b }
                                    sendPacket(false, buildPppFrame(PPP_LCP, bs, 3, lcpId))
                                } else {
                                    if (rejectOptions.isNotEmpty()) {
                                        val bs = rejectOptions.reduce { a, b -> a+b }
                                        sendPacket(false, buildPppFrame(PPP_LCP, bs, 4, lcpId))
                                    } else {
                                        // fold is used so that a request with no options still
                                        // gets an Ack with an empty option list.
                                        val bs = copyOptions.fold(ByteArray(0)) { a, b -> a+b }
                                        sendPacket(false, buildPppFrame(PPP_LCP, bs, 2, lcpId))
                                        peerAuthReady = true
                                    }
                                }
                                // Called after every server Configure-Request, but it only sends
                                // once both LCP directions are acked.
                                sendPapRequest()
                            }
                            2 -> {  localAuthReady = true; sendPapRequest() }
                            // Configure-Nak: only an MRU suggestion (option 1, length 4) is taken;
                            // for example, 01 04 05 00 sets mru to 1280. A new request with a
                            // fresh identifier follows.
                            3 -> {
                                var offset2 = 0
                                while (offset2 + 2 <= optionsData.size) {
                                    val optType = optionsData[offset2].toInt() and 0xFF
                                    val optLen = optionsData[offset2 + 1].toInt() and 0xFF
                                    if (optLen < 2) break
                                    val nextOffset = offset2 + optLen
                                    if (nextOffset > optionsData.size) break
                                    if (optType == 1 && optLen == 4) {
                                        mru = (optionsData[offset2 + 2].toInt() and 0xFF shl 8) or
                                               (optionsData[offset2 + 3].toInt() and 0xFF)
                                    }
                                    offset2 = nextOffset
                                }
                                val reqId = nextId()
                                sendPacket(false, buildPppFrame(PPP_LCP, buildRequestOptions(), 1, reqId))
                            }
                            // Configure-Reject: every listed option type is recorded so
                            // buildRequestOptions drops it, then the request is repeated.
                            // Rejecting option 5, for instance, removes the magic number from all
                            // later requests.
                            4 -> {
                                var offset2 = 0
                                while (offset2 + 2 <= optionsData.size) {
                                    val optType = optionsData[offset2].toInt() and 0xFF
                                    var optLen = optionsData[offset2 + 1].toInt() and 0xFF
                                    if (optLen < 2) break
                                    val nextOffset = offset2 + optLen
                                    if (nextOffset > optionsData.size) break
                                    ackedOptions.add(optType)
                                    offset2 = nextOffset
                                }
                                val reqId = nextId()
                                sendPacket(false, buildPppFrame(PPP_LCP, buildRequestOptions(), 1, reqId))
                            }
                            // Echo-Request: the first 4 bytes of optionsData are the peer's magic
                            // number, and they are replaced by ours. The reply, code 10, reuses
                            // the request identifier.
                            9 -> {
                                // echo reply: our magic number followed by the request's trailing data
                                val magic = magicNumber
                                val reply = byteArrayOf(
                                    (magic shr 24 and 0xFF).toByte(), (magic shr 16 and 0xFF).toByte(),
                                    (magic shr 8 and 0xFF).toByte(), (magic and 0xFF).toByte()
                                ) + optionsData.takeLast(max(0, optionsData.size - 4))
                                sendPacket(false, buildPppFrame(PPP_LCP, reply, 10, lcpId))
                            }
                            else -> {}
                        }
                    }
                    // PAP reply codes: 2 is Authenticate-Ack and 3 is Authenticate-Nak.
                    PPP_PAP -> {
                        if (content.isEmpty()) continue
                        when (content[0].toInt() and 0xFF) {
                            2 -> {
                                // The SSTP Call Connected message with the crypto binding goes out
                                // before IPCP starts.
                                sendCallConnected()
                                // authenticated: request our IP address over IPCP
                                val reqId = nextId()
                                val parts = clientIp.split(".")
                                val ipOption = ByteArrayOutputStream()
                                ipOption.write(3); ipOption.write(6)
                                for (part in parts) ipOption.write(part.toIntOrNull()?.let { it and 0xFF } ?: 0)
                                sendPacket(false, buildPppFrame(PPP_IPCP, ipOption.toByteArray(), 1, reqId))
                            }
                            3 -> throw IllegalStateException("SSTP: сервер отклонил учётные данные (PAP NAK)")
                            else -> {}
                        }
                    }
                    PPP_IPCP -> {
                        // IPCP content has the same code, identifier and length layout as LCP.
                        if (content.size < 4) continue
                        val code = content[0].toInt() and 0xFF
                        val ipcpId = content[1].toInt() and 0xFF
                        val ipcpOptLen = ((content[2].toInt() and 0xFF) shl 8) or (content[3].toInt() and 0xFF)
                        val ipResult = content.copyOfRange(4, minOf(ipcpOptLen, content.size))
                        
                        when (code) {
                            // The server's own request is acked with its options unchanged, which
                            // marks the peer direction done. establishTun then proceeds only if
                            // our request was acked too.
                            1 -> { 
                                sendPacket(false, buildPppFrame(PPP_IPCP, ipResult, 2, ipcpId))
                                ipcpPeerAcked = true
                                establishTun()
                            }
                            2 -> {  ipcpLocalAcked = true; LogExporter.logWarning("[sstp] IPCP: our request ACKed — IP $clientIp"); establishTun() }
                            3 -> {
                                // the server suggests our IP address and DNS servers
                                var addressOption: ByteArray? = null
                                var offset2 = 0
                                while (offset2 + 2 <= ipResult.size) {
                                    val optId = ipResult[offset2].toInt() and 0xFF
                                    var optLen = ipResult[offset2 + 1].toInt() and 0xFF
                                    if (optLen < 2) break
                                    var nextOffset = offset2 + optLen
                                    if (nextOffset > ipResult.size) break
                                    val optValue = ipResult.copyOfRange(offset2, nextOffset)
                                    if (optId == 3 && optLen == 6) {
                                        val ipString = "${ipResult[offset2+2].toInt() and 0xFF}.${ipResult[offset2+3].toInt() and 0xFF}.${ipResult[offset2+4].toInt() and 0xFF}.${ipResult[offset2+5].toInt() and 0xFF}"
                                        clientIp = ipString
                                        addressOption = optValue
                                    }
                                    if (optId == 129 && optLen == 6) dns1 = ipToString(optValue)
                                    if (optId == 131 && optLen == 6) dns2 = ipToString(optValue)
                                    offset2 = nextOffset
                                }
                                LogExporter.logWarning("[sstp] IPCP NAK: IP=$clientIp dns1=$dns1 dns2=$dns2")
                                // The repeated request carries only the suggested address option,
                                // under a new identifier, so the DNS values come from the Nak
                                // alone. If the Nak held no address, nothing is resent.
                                if (addressOption != null)
                                    sendPacket(false, buildPppFrame(PPP_IPCP, addressOption, 1, nextId()))
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            } catch (_: SocketTimeoutException) {
                // A read timed out with no progress, so the idle limits are checked and an echo
                // may be sent.
                checkTimeouts()
                payloadFilled = 0
            }
        }
        // Reached only once stopping is set; the result is true when the tunnel was up at that
        // point.
        return tunnelUp
    }

    /**
     * Called only after a read timeout. Silence longer than 25 s before the tunnel is up, or 90 s
     * after, ends the session. After 20 s with no received data and 20 s since the last echo, an
     * SSTP echo request is sent. Example: data last seen 21 s ago and no echo yet, so one goes out
     * and the next waits at least 20 s more.
     */
    private fun checkTimeouts() {
        val now = System.currentTimeMillis()
        if (!tunnelUp && now - lastRxTime > IO_TIMEOUT_MS)
            throw IllegalStateException("SSTP timeout: сервер не отвечает")
        if (tunnelUp && now - lastRxTime > TUNNEL_IDLE_TIMEOUT_MS)
            throw IllegalStateException("SSTP timeout: туннель молчит")
        if (now - lastKeepAlive > ECHO_INTERVAL_MS && now - lastRxTime > ECHO_INTERVAL_MS) {
            lastKeepAlive = now
            sendControl(SSTP_ECHO_REQUEST, ByteArray(0))
        }
    }

        /**
         * tunnelUp is cleared first so the reader loop stops. The TUN streams and descriptor are
         * closed before the sockets, each in its own try so one failure does not skip the rest.
         * Nulling output turns later sendPacket calls into no-ops.
         */
        private fun closeResources() {
        tunnelUp = false
        try { worker?.interrupt() } catch (_: Exception) {}
        try { tunInput?.close() } catch (_: Exception) {}
        try { tunOutput?.close() } catch (_: Exception) {}
        try { tunDescriptor?.close() } catch (_: Exception) {}
        tunInput = null; tunOutput = null; tunDescriptor = null
        try { sslSocket?.close() } catch (_: Exception) {}
        try { rawSocket?.close() } catch (_: Exception) {}
        sslSocket = null; rawSocket = null; output = null
    }

        // PAP request, sent once both sides have acknowledged the LCP configuration
        private fun sendPapRequest() {
        // Both LCP directions must be acked and no request sent yet, so whichever of the two LCP
        // events comes last triggers the send.
        if (!localAuthReady || !peerAuthReady || authSent) return
        authSent = true
        val login = "vpn".toByteArray()
        val password = "vpn".toByteArray()
        // Authenticate-Request data: a length byte, the login, a length byte, the password; both
        // values are fixed here.
        val papData = byteArrayOf(login.size.toByte()) + login + byteArrayOf(password.size.toByte()) + password
        sendPacket(false, buildPppFrame(PPP_PAP, papData, 1, nextId()))
    }

        /**
         * Needs both IPCP directions acked and returns if the tunnel already exists, so the second
         * of the two IPCP events creates it. Examples: mru 1354 gives MTU 1354, an MRU of 1500
         * gives 1400, and 1000 gives 1200.
         */
        private fun establishTun() {
        if (!ipcpLocalAcked || !ipcpPeerAcked || tunnelUp) return
        // A missing builder throws, which ends the session through the receive loop.
        val builder = backend.tunBuilder ?: throw IllegalStateException("TUN builder missing")
        val mtu = mru.coerceIn(1200, 1400)
        builder.reset()
        builder.tunConfig.sessionName = "EXAMPLENET SSTP"
        builder.setMtu(mtu)
        // 2 = AF_INET, 10 = AF_INET6
        builder.allowFamily2(2, true); builder.allowFamily2(10, false)
        // Only the assigned IPv4 address is added, as a single host with prefix 32.
        builder.addLocalAddress(clientIp, 32, false)
        builder.addRerouteGateway(true, false)
        // A fixed fallback is used when the IPCP Nak had no option 129.
        builder.addDnsServer(dns1 ?: "8.8.8.8")
        dns2?.let { builder.addDnsServer(it) }

        val fd = builder.establish2()
        // A non-positive descriptor counts as failure, and the exception ends the session.
        if (fd <= 0) {
            LogExporter.logInfo("[sstp] TUN establish failed (fd=$fd)")
            throw IllegalStateException("Не удалось создать TUN-интерфейс (fd=$fd)")
        }
        
        // adoptFd hands the fd to ParcelFileDescriptor, so closing tunDescriptor in closeResources
        // closes it.
        val descriptor = ParcelFileDescriptor.adoptFd(fd)
        tunDescriptor = descriptor
        tunInput  = FileInputStream(descriptor.fileDescriptor)
        tunOutput = FileOutputStream(descriptor.fileDescriptor)
        // Set before the reader thread starts, because runTunReader exits at once while tunnelUp
        // is false.
        tunnelUp = true
        LogExporter.logWarning("[sstp] TUN established: ip=$clientIp mtu=$mtu dns=$dns1/$dns2")
        
        val t = Thread { runTunReader() }
        worker = t; t.start()
        backend.stateFlow.tryEmit(VpnEvent("CONNECTED", "SSTP $host:$port", false, false))
    }

        // LCP Configure-Request options: MRU (1) and magic number (5), unless the server rejected them
        private fun buildRequestOptions(): ByteArray {
        // Example with nothing rejected and mru 1354: 01 04 05 4A, then 05 06 and the four magic
        // bytes, 10 bytes in all. The result is empty once both options have been rejected.
        val out = ByteArrayOutputStream()
        if (ackedOptions.contains(1)) { }
        else {
            
            out.write(1); out.write(4)
            out.write(mru shr 8 and 0xFF); out.write(mru and 0xFF)
        }
        if (ackedOptions.contains(5)) { }
        else {
            out.write(5); out.write(6)
            val m = magicNumber
            out.write(m shr 24 and 0xFF); out.write(m shr 16 and 0xFF)
            out.write(m shr 8 and 0xFF);  out.write(m and 0xFF)
        }
        return out.toByteArray()
    }

        // forwards packets read from the TUN interface to the server as PPP IP frames
        private fun runTunReader() {
        // The buffer fits the largest IP packet. Each TUN read yields one packet, which is copied
        // so the buffer can be reused.
        val buffer = ByteArray(65535)
        try {
            while (!stopping && tunnelUp) {
                val currentInput = tunInput ?: break
                val read = currentInput.read(buffer)
                // End of stream ends the thread, and so does the exception raised once
                // closeResources closes the descriptor, which is swallowed below.
                if (read <= 0) break
                val packet = buffer.copyOf(read)
                // The prefix is the PPP address and control bytes FF 03 plus protocol 0x0021 (IP);
                // sendPacket adds the SSTP header under writeLock.
                sendPacket(false, byteArrayOf(0xFF.toByte(), 0x03, 0x00, 0x21) + packet)
            }
        } catch (_: Exception) {
        }
    }

        // Call Connected (type 4): crypto binding attribute (id 3, length 104) with SHA-256, the server's nonce, the
        // hash of the server certificate and the compound MAC over the message; PAP gives a zero HLAK
        private fun sendCallConnected() {
        // The 100-byte binding value: bytes 0-2 reserved, byte 3 the hash protocol bitmask, 4-35
        // the nonce, 36-67 the certificate hash, and 68-99 the compound MAC, left zero while it is
        // computed.
        val pseudo = ByteArray(100)
        pseudo[3] = 0x02
        bindingNonce?.let { System.arraycopy(it, 0, pseudo, 4, minOf(32, it.size)) }
        // The hash covers the encoded form of the server's leaf certificate taken from the TLS
        // session.
        val certificate = sslSocket!!.session.peerCertificates[0].encoded
        System.arraycopy(MessageDigest.getInstance("SHA-256").digest(certificate), 0, pseudo, 36, 32)
        // The 4-byte prefix is the attribute header: reserved 0, id 3, and length 0x68, which is
        // 104 = 4 + 100.
        val cmac = byteArrayOf(0x00, 0x03, 0x00, 0x68) + pseudo
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(ByteArray(32), "HmacSHA256"))
        // The first HMAC derives the CMK from the label followed by the bytes 32, 0 and 1; that
        // CMK then keys the second HMAC.
        val cmk = mac.doFinal("SSTP inner method derived CMK".toByteArray() + byteArrayOf(32, 0, 1))
        mac.init(SecretKeySpec(cmk, "HmacSHA256"))
        // The MAC input is the whole Call Connected packet as it will be sent: SSTP header 10 01
        // 00 70 (control, 112 bytes), message type 4, attribute count 1, then the 104-byte
        // attribute with its MAC field zeroed. 8 + 104 = 112.
        val compoundMac = mac.doFinal(byteArrayOf(0x10, 0x01, 0x00, 0x70, 0x00, 0x04, 0x00, 0x01) + cmac)
        // The MAC lands at offset 72, which is the 4-byte attribute header plus 68, the start of
        // the MAC field.
        System.arraycopy(compoundMac, 0, cmac, 72, 32)
        // sendControl rebuilds the same 8 leading bytes, so the bytes sent match the bytes that
        // were hashed.
        sendControl(4, cmac, 1)
    }

        /**
         * Builds a control payload from the 2-byte message type, the attribute count in the low
         * byte (the high byte is always 0) and the payload, then sends it with the control bit
         * set. Example: sendControl(9, empty) sends 10 01 00 08 00 09 00 00.
         */
        private fun sendControl(messageType: Int, payload: ByteArray, attributes: Int = 0) {
        val packet = ByteArray(4 + payload.size)
        packet[0] = ((messageType shr 8) and 0xFF).toByte(); packet[1] = (messageType and 0xFF).toByte()
        packet[2] = 0; packet[3] = (attributes and 0xFF).toByte()
        System.arraycopy(payload, 0, packet, 4, payload.size)
        sendPacket(true, packet)
    }

        private fun sendPacket(isControl: Boolean, payload: ByteArray) {
        val currentOutput = output ?: return
        // The header and payload are written under writeLock and flushed together. The length
        // counts the 4 header bytes, so a 100-byte data payload goes out as 10 00 00 68.
        synchronized(writeLock) {
            val length = payload.size + 4
            currentOutput.write(0x10)
            currentOutput.write(if (isControl) 1 else 0)
            currentOutput.write(length shr 8 and 0xFF)
            currentOutput.write(length and 0xFF)
            currentOutput.write(payload)
            currentOutput.flush()
            txBytes.addAndGet(length.toLong())
        }
    }

        /**
         * Example: when packetId is 255 the call yields 255, and the next call yields 256 and
         * 0xFF, which is 0.
         */
        private fun nextId(): Int = packetId++ and 0xFF

    companion object {
        /**
         * Idle limits that checkTimeouts compares with lastRxTime: 25 s before the tunnel is up
         * and 90 s after, with an echo after 20 s of silence.
         */
        private const val IO_TIMEOUT_MS = 25_000L
        private const val TUNNEL_IDLE_TIMEOUT_MS = 90_000L
        private const val ECHO_INTERVAL_MS = 20_000L
        /**
         * The TCP connect limit and the per-read timeout; the read timeout also sets how often
         * checkTimeouts can run.
         */
        private const val CONNECT_TIMEOUT_MS = 15_000
        private const val SO_TIMEOUT_MS      = 10_000

        /**
         * SSTP control message types handled by the receive loop; the other types used (1, 4, 7,
         * 9) are written as literals.
         */
        private const val SSTP_CONNECT_ACK = 2
        private const val SSTP_CONNECT_NAK = 3
        private const val SSTP_ABORT = 5
        private const val SSTP_DISCONNECT = 6
        private const val SSTP_ECHO_REQUEST = 8

        /**
         * PPP protocol numbers, read from bytes 2-3 of each data payload.
         */
        private const val PPP_IP = 0x0021
        private const val PPP_IPCP = 0x8021
        private const val PPP_LCP = 0xC021
        private const val PPP_PAP = 0xC023
        private const val PPP_CHAP = 0xC223

        /**
         * The frame is FF 03, the protocol, the code, the id, the length and the payload, where
         * the length covers the code, id, length field and payload. Example: an LCP Echo-Reply
         * with 4 data bytes gives FF 03 C0 21 0A, the id, 00 08, then the data.
         */
        private fun buildPppFrame(protocol: Int, payload: ByteArray, code: Int, id: Int): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(0xFF); out.write(0x03)
            out.write(protocol shr 8 and 0xFF); out.write(protocol and 0xFF)
            out.write(code); out.write(id)
            val length = payload.size + 4
            out.write(length shr 8 and 0xFF); out.write(length and 0xFF)
            out.write(payload)
            return out.toByteArray()
        }

        /**
         * Takes a whole 6-byte IPCP option including its type and length bytes, so the address is
         * read from indices 2-5.
         */
        private fun ipToString(ip: ByteArray): String {
            
            return "${ip[2].toInt() and 0xFF}.${ip[3].toInt() and 0xFF}.${ip[4].toInt() and 0xFF}.${ip[5].toInt() and 0xFF}"
        }
    }
}
