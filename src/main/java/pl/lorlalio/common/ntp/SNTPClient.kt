package pl.lorlalio.common.ntp

import android.os.SystemClock
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.time.LocalDate
import pl.lorlalio.common.extension.toLocalDate

/**
 * Sends one SNTP client request; the properties hold meaningful values only after requestTime
 * returns without throwing.
 */
class SNTPClient {

    /**
     * Unix milliseconds at the moment ntpTimeReference was taken, so the current time is ntpTime +
     * elapsedRealtime() - ntpTimeReference.
     */
    var ntpTime = 0L
        private set

    var ntpTimeReference = 0L
        private set

    var roundTripTime = 0L
        private set

    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = readUint32(buffer, offset)
        val fraction = readUint32(buffer, offset + 4)
        // Example: a fraction of 0x80000000 is half a second, giving 500 ms; seconds are shifted
        // from the 1900 epoch to the Unix one.
        return (seconds - OFFSET_1900_TO_1970) * 1_000 + fraction * 1_000L / 0x100000000L
    }

    private fun writeTimeStamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1_000L
        val milliseconds = time - seconds * 1_000L

        // consider offset for number of seconds between Jan 1, 1900 (NTP epoch) and Jan 1, 1970 (Unix epoch),
        // 70 years plus 17 leap days
        var seconds1970 = seconds + OFFSET_1900_TO_1970

        // write seconds in big endian format
        var offsetTmp = offset
        buffer[offsetTmp++] = (seconds1970 shr 24).toByte()
        buffer[offsetTmp++] = (seconds1970 shr 16).toByte()
        buffer[offsetTmp++] = (seconds1970 shr 8).toByte()
        buffer[offsetTmp++] = (seconds1970 shr 0).toByte()

        // write fraction in big endian format
        val fraction = milliseconds * 0x100000000L / 1_000L
        buffer[offsetTmp++] = (fraction shr 24).toByte()
        buffer[offsetTmp++] = (fraction shr 16).toByte()
        buffer[offsetTmp++] = (fraction shr 8).toByte()

        // fill the low order byte with random data
        buffer[offsetTmp] = (Math.random() * 255.0).toInt().toByte()
    }

    private fun readUint32(buffer: ByteArray, offset: Int): Long {
        val b0 = buffer[offset].toInt()
        val b1 = buffer[offset + 1].toInt()
        val b2 = buffer[offset + 2].toInt()
        val b3 = buffer[offset + 3].toInt()

        // Bytes are signed, so each one is mapped back to 0..255 before shifting, so a set high
        // bit does not sign-extend; byte -1 becomes 255.
        return ((if ((b0 and 0x7f.inv()).toByte() == 0x80.toByte()) (b0 and 0x7f).toByte() + 0x80
            else b0).toLong() shl 24) +
            ((if ((b1 and 0x7f.inv()).toByte() == 0x80.toByte()) (b1 and 0x7f).toByte() + 0x80
            else b1).toLong() shl 16) +
            ((if ((b2 and 0x7f.inv()).toByte() == 0x80.toByte()) (b2 and 0x7f).toByte() + 0x80
            else b2).toLong() shl 8) +
            (if ((b3 and 0x7f.inv()).toByte() == 0x80.toByte()) (b3 and 0x7f).toByte() + 0x80
            else b3).toLong()
    }

    @Throws(IOException::class)
    fun requestTime(host: String?, timeout: Int) {
        val socket = DatagramSocket()
        try {
        socket.soTimeout = timeout
        val address = InetAddress.getByName(host)
        val buffer = ByteArray(NTP_PACKET_SIZE)
        val request = DatagramPacket(buffer, buffer.size, address, NTP_PORT)

        // set mode = 3 (client) and version = 3
        // mode is in low 3 bits of first byte
        // version is in bits 3-5 of first byte
        buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()

        // get current time and write it to the request packet
        val requestTime = System.currentTimeMillis()
        // elapsedRealtime is monotonic, so the response time is derived from it rather than from a
        // second wall-clock read that a clock change could shift.
        val requestTicks = SystemClock.elapsedRealtime()
        writeTimeStamp(buffer, OFFSET_TRANSMIT_TIME, requestTime)

        socket.send(request)

        // read the response
        val response = DatagramPacket(buffer, buffer.size)
        // Blocks for at most timeout ms, then throws SocketTimeoutException; the reply overwrites
        // the request in the shared buffer.
        socket.receive(response)
        val responseTicks = SystemClock.elapsedRealtime()
        val responseTime = requestTime + (responseTicks - requestTicks)

        // extract the results
        val originateTime = readTimeStamp(buffer, OFFSET_ORIGINATE_TIME)
        val receiveTime = readTimeStamp(buffer, OFFSET_RECEIVE_TIME)
        val transmitTime = readTimeStamp(buffer, OFFSET_TRANSMIT_TIME)
        // Local elapsed time minus the server's processing time; e.g. 120 ms measured locally with
        // the server holding the packet 20 ms gives 100.
        val roundTripTime = responseTicks - requestTicks - (transmitTime - receiveTime)
        // receiveTime = originateTime + transitTime + skew
        // responseTime = transmitTime + transitTime - skew
        // clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime))/2
        //             = ((originateTime + transitTime + skew - originateTime) +
        //                (transmitTime - (transmitTime + transitTime - skew)))/2
        //             = ((transitTime + skew) + (transmitTime - transmitTime - transitTime + skew))/2
        //             = (transitTime + skew - transitTime + skew)/2
        //             = (2 * skew)/2 = skew
        val clockOffset = (receiveTime - originateTime + (transmitTime - responseTime)) / 2

        // save our results - use the times on this side of the network latency
        // (response rather than request time)
        ntpTime = responseTime + clockOffset
        ntpTimeReference = responseTicks
        this.roundTripTime = roundTripTime
        } finally {
            socket.close()
        }
    }

    companion object {
        const val TAG = "SntpClient"

        // seconds between Jan 1, 1900 and Jan 1, 1970
        private const val OFFSET_1900_TO_1970 = 2208988800L
        private const val NTP_PACKET_SIZE = 48
        private const val NTP_PORT = 123
        private const val NTP_MODE_CLIENT = 3
        private const val NTP_VERSION = 3
        private const val OFFSET_ORIGINATE_TIME = 24
        private const val OFFSET_RECEIVE_TIME = 32
        private const val OFFSET_TRANSMIT_TIME = 40

        @Throws(IOException::class)
        private fun requestDate(it: SingleEmitter<LocalDate>) {
            SNTPClient().let { sntpClient ->
                sntpClient.requestTime("time.google.com", 5000)
                it.onSuccess(sntpClient.ntpTime.toLocalDate())
            }
        }

        /**
         * Each subscription runs a new blocking request on the subscribing thread, and a failure
         * or timeout reaches the subscriber as onError.
         */
        fun getDate(): Single<LocalDate> {
            return Single.create { requestDate(it) }
        }
    }
}
