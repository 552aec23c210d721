/*
 * Finds a device on the local network by broadcasting a fixed UDP probe and reading back a reply
 * of the form ip;port, which it returns as ip:port. The public discover retries the private
 * single-shot discover. That single attempt sends the probe and races a background receive loop
 * against a two-second timeout. Every attempt uses one shared bound socket, closes it at the end,
 * and the next attempt recreates it. discoveryActive reports a timeout as true and a valid reply
 * as false.
 */
package com.valmetro.mywifi.service.boost

import android.util.Patterns
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.utils.FeatureFlags
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import logging.Logger
import mocks.BoostTestingMocks

class BoostDiscoveryService(
    private val customTraceService: PerformanceTracer,
    private val mockResponseService: FeatureFlags
) {
    /**Socket configuration:
     */
    private val packetSize = 32
    private val timeoutMillis = TimeUnit.SECONDS.toMillis(2)
    /**
     * Read once at construction, so a non-numeric property throws here. The same port is both the
     * probe's destination and the local port that replies are read from.
     */
    private val port = System.getProperty("mywifi.boost.discoveryPort", "63596").toInt() /* UDP broadcast port */
    private val broadcastAddress = InetAddress.getByName(System.getProperty("mywifi.boost.discoveryAddress", "255.255.255.255")) /* UDP broadcast address */
    private val probeBytes = "HDM3596OWL_TS".toByteArray() /* Boost Discovery UDP Packet */

    /**
     * Bound in the constructor, so a port that cannot be bound makes construction fail.
     */
    private var socket: DatagramSocket = createSocket()

    /** Emits true when discovery times out and false once a valid response is received. */
    val discoveryActive = BehaviorSubject.createDefault(false)

    private fun closeSocket() {
        try {
            socket.close()
        } catch (e: Throwable) {
        }
    }

    /** Broadcasts the probe packet and waits for a valid response until the timeout; the socket is closed afterwards. */
    private suspend fun discover(): String? {
        /** Return a mock discover response from the time out error scenario */
        if (mockResponseService.boostDiscoveryTimeoutError) {
            discoveryActive.onNext(true)
            return null
        }

        /** If by chance the socket is closed */
        if (socket.isClosed) {
            // The finally block below closes the socket after every attempt, so each call after
            // the first rebuilds it here.
            socket = createSocket()
        }

        return try {
            // Runs in GlobalScope rather than as a child of this coroutine, so the timeout below
            // does not cancel it. The loop ends only when a reply is found or the finally block
            // closes the socket.
            val resultJob = GlobalScope.async(Dispatchers.IO) {
                /** pollForBoostAddress loops until a valid response is received or the socket is closed */
                pollForBoostAddress()
            }
            val output =
                DatagramPacket(probeBytes, probeBytes.size, broadcastAddress, port)
            socket.send(output)
            withTimeout(timeoutMillis) {
                resultJob.await()
            }
        } catch (e: TimeoutCancellationException) {
            // Only a timeout sets discoveryActive. Other failures, such as a failed send, just
            // return null.
            discoveryActive.onNext(true)
            null
        } catch (e: Throwable) {
            null
        } finally {
            closeSocket()
        }
    }

    /** Discover the Boost URL.
     * It is instructed to make 3 discoveries and returns the first non-null response.
     * If no response is received it will return null.
     */
    suspend fun discover(bufferCount: Int = 3): String? {
        // Bypass discovery task and return the mocked URL in boostTesting builds.
        if ("production" == "boostTesting") {
            return BoostTestingMocks.discoveryUrl()
        }

        customTraceService.startTrace("BoostDiscovery")
        val discovered = discover()
        // Each retry lowers bufferCount, so the default of 3 gives at most three attempts with
        // two-second pauses between them: about 3 × 2 s of timeouts plus 2 × 2 s of delays,
        // roughly 10 s, before null is returned.
        if (discovered != null || bufferCount <= 1) {
            customTraceService.stopTrace("BoostDiscovery")
            return discovered
        }

        delay(TimeUnit.SECONDS.toMillis(2))
        return discover(bufferCount - 1)
    }

    /** Polls UDP socket for a response of the form ip;port.
     * If a valid response is received, formats it as a URL: xxx.xxx.xxx.xxx:XXXX
     * If no valid response is received before the socket closes, returns null.
     */
    private fun pollForBoostAddress(): String? {
        while (!socket.isClosed) {
            // receivePacket closes the socket on any IOException, including the timeout raised
            // when nothing arrives within soTimeout. One quiet two-second stretch therefore ends
            // the loop: the zero-filled packet fails parsing and the isClosed check exits.
            val response = receivePacket().data ?: continue
            val packetString = String(response).trim('\u0000') /** strips the NUL padding of the buffer */
            val ipAddress = packetString.split(";")
            if (ipAddress.size > 1) {
                val isIpAddress = Patterns.IP_ADDRESS.matcher(ipAddress[0]).matches()
                val isPort = ipAddress[1].toIntOrNull() != null

                // if packetString is not a valid IP address it will not be used.
                if (isIpAddress && isPort) {
                    discoveryActive.onNext(false)
                    return ipAddress.joinToString(":")
                }
            }
        }

        return null
    }

    private fun createSocket(): DatagramSocket {
        // Created unbound so that reuseAddress is set before bind, letting a recreated socket bind
        // the same port again.
        val createSocket = DatagramSocket(null)
        createSocket.reuseAddress = true
        createSocket.broadcast = true
        createSocket.soTimeout = timeoutMillis.toInt()
        createSocket.bind(InetSocketAddress(port))

        return createSocket
    }

    private fun receivePacket(): DatagramPacket {
        val receivePacket = newReceivePacket()
        try {
            socket.receive(receivePacket)
        } catch (e: IOException) {
            Logger.log("IOException: $e")
            closeSocket()
        }
        return receivePacket
    }

    /**
     * Uses a fresh 32-byte buffer for each receive, so no bytes carry over from an earlier packet;
     * longer datagrams are truncated.
     */
    private fun newReceivePacket(): DatagramPacket =
        DatagramPacket(ByteArray(packetSize), packetSize)
}
