/*
 * Builds hex strings from two things: an MD5 digest of a string, and an HMAC-MD5 signature of a
 * string under a secret. Both turn text into bytes with Kotlin's default UTF-8 charset.
 */
package pl.lorlalio.common.utils

import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class CryptographyUtils {

    companion object {

        private const val macAlgorithm = "HmacMD5"
        private const val digestAlgorithm = "MD5"

        fun byteArrayToHex(array: ByteArray): String {
            val result = StringBuilder(2 * array.size)
            for (byte in array) {
                // Java's formatter treats a negative byte as unsigned here, so -1 becomes "ff" and
                // every byte gives two characters.
                result.append("%02x".format(byte))
            }
            return result.toString()
        }

        fun createMD5String(input: String): String {
            return try {
                val digest = MessageDigest.getInstance(digestAlgorithm)
                val bytes = input.toByteArray()
                digest.update(bytes, 0, bytes.size)
                // The signum of 1 makes the digest positive, and "%032x" pads it with leading
                // zeros, so the output is always 32 characters.
                val md5 = BigInteger(1, digest.digest())
                "%032x".format(md5)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Unlike createMD5String, this method lets key and algorithm exceptions reach the caller.
         */
        @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
        fun getMD5Hash(secret: String, input: String): String {
            val secretKeySpec = SecretKeySpec(secret.toByteArray(), macAlgorithm)
            val mac = Mac.getInstance(macAlgorithm)
            mac.init(secretKeySpec)
            val signatureBytes = mac.doFinal(input.toByteArray())
            // HMAC-MD5 yields 16 bytes, which become 32 hex characters.
            return byteArrayToHex(signatureBytes)
        }
    }
}
