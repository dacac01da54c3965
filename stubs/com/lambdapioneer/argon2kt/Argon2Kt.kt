// Stand-in for the Argon2Kt library (native, not usable here): Argon2 (version 0x13) computed by
// Bouncy Castle's Argon2BytesGenerator. hash() returns the encoded output
// `$argon2i$v=19$m=65536,t=<iterations>,p=1$<salt>$<hash>` (base64 without padding); verify()
// parses such a string, hashes the password again with its parameters and salt, and compares.
package com.lambdapioneer.argon2kt

import android.util.Base64
import java.security.MessageDigest
import org.bouncycastle.crypto.generators.Argon2BytesGenerator
import org.bouncycastle.crypto.params.Argon2Parameters

class Argon2Kt {

    fun hash(
        mode: Argon2Mode,
        password: ByteArray,
        salt: ByteArray,
        tCostInIterations: Int,
    ): Argon2KtResult {
        val hash = computeHash(
            mode, password, salt, tCostInIterations, M_COST_IN_KIBIBYTE, PARALLELISM, HASH_LENGTH
        )
        val encoded = "$" + mode.identifier +
            "\$v=" + VERSION +
            "\$m=" + M_COST_IN_KIBIBYTE + ",t=" + tCostInIterations + ",p=" + PARALLELISM +
            "$" + encode(salt) +
            "$" + encode(hash)
        return Argon2KtResult(encoded)
    }

    /** False when the encoded string is not an Argon2 hash of this mode, or the password differs. */
    fun verify(mode: Argon2Mode, encoded: String, password: ByteArray): Boolean {
        // "", identifier, "v=19", "m=..,t=..,p=..", salt, hash
        val parts = encoded.split('$')
        if (parts.size != 6 || parts[0].isNotEmpty() || parts[1] != mode.identifier) return false
        if (parts[2] != "v=$VERSION") return false
        val parameters = mutableMapOf<String, Int>()
        for (parameter in parts[3].split(',')) {
            val nameAndValue = parameter.split('=', limit = 2)
            parameters[nameAndValue[0]] = nameAndValue.getOrNull(1)?.toIntOrNull() ?: return false
        }
        val memory = parameters["m"] ?: return false
        val iterations = parameters["t"] ?: return false
        val parallelism = parameters["p"] ?: return false
        val salt = decode(parts[4]) ?: return false
        val expected = decode(parts[5]) ?: return false
        if (expected.isEmpty()) return false
        val actual =
            computeHash(mode, password, salt, iterations, memory, parallelism, expected.size)
        return MessageDigest.isEqual(expected, actual)
    }

    private fun computeHash(
        mode: Argon2Mode,
        password: ByteArray,
        salt: ByteArray,
        iterations: Int,
        memoryInKibibyte: Int,
        parallelism: Int,
        hashLength: Int,
    ): ByteArray {
        val parameters = Argon2Parameters.Builder(mode.bouncyCastleType)
            .withVersion(Argon2Parameters.ARGON2_VERSION_13)
            .withIterations(iterations)
            .withMemoryAsKB(memoryInKibibyte)
            .withParallelism(parallelism)
            .withSalt(salt)
            .build()
        val generator = Argon2BytesGenerator()
        generator.init(parameters)
        val hash = ByteArray(hashLength)
        generator.generateBytes(password, hash)
        return hash
    }

    private fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP)

    private fun decode(text: String): ByteArray? =
        try {
            Base64.decode(text, Base64.NO_PADDING or Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            null
        }

    private companion object {
        const val VERSION = 19
        const val M_COST_IN_KIBIBYTE = 65536
        const val PARALLELISM = 1
        const val HASH_LENGTH = 32
    }
}
