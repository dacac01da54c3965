// Stand-in for the Argon2Kt library (native, not usable here): the Argon2 variants, with the name
// used in the encoded output and the Bouncy Castle type that computes them.
package com.lambdapioneer.argon2kt

import org.bouncycastle.crypto.params.Argon2Parameters

enum class Argon2Mode(internal val identifier: String, internal val bouncyCastleType: Int) {
    ARGON2_D("argon2d", Argon2Parameters.ARGON2_d),
    ARGON2_I("argon2i", Argon2Parameters.ARGON2_i),
    ARGON2_ID("argon2id", Argon2Parameters.ARGON2_id),
}
