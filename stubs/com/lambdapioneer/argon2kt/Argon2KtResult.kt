// Stand-in for the Argon2Kt library (native, not usable here): the result of Argon2Kt.hash, in
// the encoded form `$argon2i$v=19$m=<KiB>,t=<iterations>,p=<lanes>$<salt>$<hash>` (base64 without
// padding), which Argon2Kt.verify reads back.
package com.lambdapioneer.argon2kt

class Argon2KtResult internal constructor(private val encodedOutput: String) {

    fun encodedOutputAsString(): String = encodedOutput
}
