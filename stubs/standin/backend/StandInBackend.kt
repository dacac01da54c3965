/*
 * Stand-in backend for the app's servers (none of them can be reached here).
 *
 * One okhttp3 MockWebServer with TLS on 127.0.0.1:443 answers, by Host header and path, every
 * host the app's clients call: apim., frontapi., misc., stats., chat. and mobile.sportsbook.example
 * (and the same names under bookmaker.example), mobile.betting-app.example, api.statscore.com,
 * dge.imggaming.com, media.example (images) and the payment/callback pages. Its answers are
 * computed from the data file stubs/backend-data.json and from in-memory state (accounts,
 * sessions, balances, coupons, transfers, limits, consents, bonuses, inbox, chat). The chat
 * websocket speaks graphql-transport-ws. Demo account: login "demo", password "Demo12345".
 *
 * Settings that point the app's unchanged URLs at it (the app's own OkHttp/Apollo clients are used):
 *   -Djdk.net.hosts.file=stubs/hosts
 *       names every host 127.0.0.1. Read once when the JVM resolves its first name, so it must be
 *       given on the JVM command line (surefire argLine, the start command), not set later.
 *   javax.net.ssl.trustStore=<standin.backend.dir>/truststore.p12,
 *   javax.net.ssl.trustStorePassword=standin, javax.net.ssl.trustStoreType=PKCS12
 *       set by StandInBackend.install(), which also writes the store holding the stand-in's CA.
 *       Call install() before the first TLS client is built (e.g. before the Dagger graph).
 * Optional:
 *   -Dstandin.backend.dir=...   where the CA (ca.pem) and the trust store live; default
 *                               ${java.io.tmpdir}/standin-backend. Shared by the server process
 *                               and the app process, so both use the same CA.
 *   -Dstandin.backend.data=...  the data file; default stubs/backend-data.json found upwards from
 *                               the working directory.
 *   -Dstandin.backend.port=443  the port (the app's URLs use 443).
 *   -Dstandin.backend.log=true  print one line per request.
 *   -Dstandin.backend.unreachable=true
 *                               may be set and cleared while running: every connection and
 *                               request is dropped unanswered, as when the network is lost.
 *
 * In a test: StandInBackend.install(); val backend = StandInBackend().start(); ... backend.shutdown()
 *            (or StandInBackend.startShared() once for the JVM; only one backend can hold the port)
 * Alone:     java -Djdk.net.hosts.file=stubs/hosts -cp <classpath> standin.backend.StandInBackend [port]
 *
 * Errors: REST answers {code, description, data} with the code also as the HTTP status where it
 * is a three-digit number (400 otherwise): 401 missing or stale session, 451 wrong login or
 * password, 465 wrong password, 803 same password, 600 bet rejected with data = [PlaceBetError]
 * (betSlipErrorCode from settings.placeBetErrorCodes in the data file), 404 unknown item.
 * misc. answers {error: {code, message}, data: null}, 601 for a missing or stale customer token.
 * GraphQL errors carry extensions.code: UNAUTHENTICATED, DUPLICATE_NICK, NICK_INVALID,
 * NOT_FOUND, BAD_USER_INPUT.
 */

package standin.backend

import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.nio.channels.FileChannel
import java.nio.file.StandardOpenOption
import java.security.KeyStore
import java.util.concurrent.TimeUnit

class StandInBackend @JvmOverloads constructor(
    dataFile: File = BackendData.locate(),
    private val port: Int = defaultPort()
) {
    internal val state = BackendState(BackendData.load(dataFile))
    private val views = Views(state)
    private val rest = RestApi(state, views)
    private val front = FrontApi(state, views)
    private val misc = MiscApi(state, views)
    private val thirdParty = ThirdPartyApi(state)
    private var server: MockWebServer? = null
    private val log = System.getProperty("standin.backend.log").toBoolean()

    /**
     * Starts listening on [port] of the loopback address the hosts file gives the app's hosts
     * (127.0.0.1 in stubs/hosts), with the stand-in's certificate.
     */
    fun start(): StandInBackend {
        install()
        val server = MockWebServer()
        server.useHttps(Tls.serverCertificates().sslSocketFactory(), false)
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)

            override fun peek(): MockResponse =
                if (unreachable()) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) else super.peek()
        }
        server.start(InetAddress.getByName(HOSTS.first()).takeIf { it.isLoopbackAddress } ?: InetAddress.getByName("127.0.0.1"), port)
        this.server = server
        return this
    }

    fun shutdown() {
        server?.shutdown()
        server = null
    }

    /** Ends every session token, as if they had gone stale; the device-code refresh still works unless [forgetDevices]. */
    @JvmOverloads
    fun expireSessions(forgetDevices: Boolean = false) = state.expireSessions(forgetDevices)

    /** Publishes [version] as the Android app's latest version in the update check; null goes back to the data file's. */
    fun publishAndroidVersion(version: Int?) = synchronized(state.lock) {
        val android = state.data.section("version").obj("Android") ?: return@synchronized
        if (version == null) android.remove("version") else android.addProperty("version", version)
    }

    private fun handle(request: RecordedRequest): MockResponse {
        if (unreachable()) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        val host = (request.getHeader("Host") ?: "").substringBefore(':').lowercase()
        val path = (request.requestUrl?.encodedPath ?: request.path.orEmpty().substringBefore('?')).trimStart('/')
        val call = Call(request, host, path, state)
        val label = host.substringBefore('.')
        val isChat = label == "chat" || label == "czat"
        if (isChat && request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            if (log) println("[standin] WS $host/$path")
            return MockResponse()
                .setHeader("Sec-WebSocket-Protocol", "graphql-transport-ws")
                .withWebSocketUpgrade(state.chat.websocketListener(call))
        }
        val miscHost = label == "misc" && !host.endsWith("betting.example")
        val reply = try {
            when {
                isChat -> if (path.startsWith("graphql")) state.chat.http(call) else throw ApiError(404, "Not found")
                else -> {
                    val router = when {
                        label == "apim" -> rest.router
                        label == "frontapi" -> front.router
                        miscHost -> misc.router
                        label == "stats" -> thirdParty.stats
                        label == "mobile" -> thirdParty.mobile
                        host == "api.statscore.com" -> thirdParty.statscore
                        host == "dge.imggaming.com" -> thirdParty.img
                        label == "media" -> thirdParty.media
                        else -> null
                    }
                    if (router == null) {
                        ThirdPartyApi.page("${host}/${path}")
                    } else {
                        val handler = router.match(call) ?: throw ApiError(404, "No such endpoint: ${call.method} /$path")
                        handler(call)
                    }
                }
            }
        } catch (e: ApiError) {
            errorReply(e, miscHost)
        } catch (e: GraphQLError) {
            errorReply(ApiError(400, e.message ?: "GraphQL error"), false)
        } catch (e: Exception) {
            e.printStackTrace()
            errorReply(ApiError(500, e.toString(), status = 500), miscHost)
        }
        if (log) println("[standin] ${request.method} $host/$path -> ${reply.status}")
        return reply.toMockResponse()
    }

    private fun errorReply(e: ApiError, miscHost: Boolean): Reply = if (miscHost) {
        Reply.json(linkedMapOf("error" to linkedMapOf("code" to e.code, "message" to e.message), "data" to null), e.status)
    } else {
        Reply(e.status, gsonWithNulls.toJson(linkedMapOf("code" to e.code, "description" to e.message, "data" to e.data)))
    }

    companion object {
        const val TRUST_STORE_PASSWORD = "standin"

        /** Every host name the app calls, as written in the app; all served by this backend. */
        val HOSTS: List<String> = listOf(
            "apim.sportsbook.example", "frontapi.sportsbook.example", "misc.sportsbook.example",
            "stats.sportsbook.example", "chat.sportsbook.example", "mobile.sportsbook.example",
            "m.sportsbook.example", "www.sportsbook.example", "sportsbook.example",
            "apim.bookmaker.example", "frontapi.bookmaker.example", "misc.bookmaker.example",
            "stats.bookmaker.example", "czat.bookmaker.example", "mobile.bookmaker.example",
            "m.bookmaker.example", "www.bookmaker.example", "promocja.bookmaker.example", "bookmaker.example",
            "mobile.betting-app.example", "misc.betting.example", "www.betting.example",
            "www.payments.example", "payments.example", "media.example",
            "api.statscore.com", "dge.imggaming.com"
        )

        fun defaultPort(): Int = System.getProperty("standin.backend.port")?.toInt() ?: 443

        /** Whether -Dstandin.backend.unreachable=true is set now (a JVM-wide switch, read per connection and request). */
        private fun unreachable(): Boolean = System.getProperty("standin.backend.unreachable").toBoolean()

        private var shared: StandInBackend? = null

        /**
         * One backend for the whole JVM, started on first call and stopped at exit. Returns null
         * when the port is already taken by a backend started elsewhere (e.g. from another class
         * loader, as Robolectric's sandboxes are), which then answers instead.
         */
        @JvmStatic
        @Synchronized
        fun startShared(): StandInBackend? {
            shared?.let { return it }
            return try {
                StandInBackend().start().also { backend ->
                    shared = backend
                    Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
                }
            } catch (e: java.net.BindException) {
                install()
                null
            }
        }

        /**
         * Makes this JVM trust the stand-in: writes (once) the CA, writes the PKCS12 trust store and
         * sets javax.net.ssl.trustStore, trustStorePassword and trustStoreType. Call it before any
         * TLS client is built. Returns the trust store file.
         */
        @JvmStatic
        fun install(): File {
            val store = Tls.writeTrustStore()
            System.setProperty("javax.net.ssl.trustStore", store.path)
            System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            val resolved = runCatching { InetAddress.getByName(HOSTS.first()) }.getOrNull()
            if (resolved == null || !resolved.isLoopbackAddress) {
                System.err.println("[standin] ${HOSTS.first()} does not resolve to 127.0.0.1: start the JVM with -Djdk.net.hosts.file=stubs/hosts")
            }
            return store
        }

        @JvmStatic
        fun main(args: Array<String>) {
            if (System.getProperty("standin.backend.log") == null) System.setProperty("standin.backend.log", "true")
            val port = args.firstOrNull()?.toInt() ?: defaultPort()
            val backend = StandInBackend(port = port).start()
            Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
            println("[standin] listening on https://127.0.0.1:$port for ${HOSTS.size} hosts; trust store ${System.getProperty("javax.net.ssl.trustStore")}; demo account demo / Demo12345")
            Thread.currentThread().join()
        }
    }
}

/** The stand-in's certificate authority, its server certificate and the trust store. */
internal object Tls {
    private val dir: File
        get() = File(System.getProperty("standin.backend.dir") ?: File(System.getProperty("java.io.tmpdir"), "standin-backend").path)

    private var authority: HeldCertificate? = null

    /** The CA kept in <dir>/ca.pem, made once and shared by every JVM that uses the same dir. */
    @Synchronized
    fun authority(): HeldCertificate = authority ?: locked {
        val file = File(dir, "ca.pem")
        val ca = runCatching { HeldCertificate.decode(file.readText()) }.getOrNull() ?: run {
            val now = System.currentTimeMillis()
            HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("Stand-in backend CA")
                .validityInterval(now - TimeUnit.DAYS.toMillis(1), now + TimeUnit.DAYS.toMillis(3650))
                .build()
                .also { file.writeText(it.certificatePem() + it.privateKeyPkcs8Pem()) }
        }
        authority = ca
        ca
    }

    fun serverCertificates(): HandshakeCertificates {
        val ca = authority()
        val now = System.currentTimeMillis()
        val server = HeldCertificate.Builder()
            .commonName(StandInBackend.HOSTS.first())
            .apply { (StandInBackend.HOSTS + "localhost" + "127.0.0.1").forEach { addSubjectAlternativeName(it) } }
            .validityInterval(now - TimeUnit.DAYS.toMillis(1), now + TimeUnit.DAYS.toMillis(365))
            .signedBy(ca)
            .build()
        return HandshakeCertificates.Builder().heldCertificate(server, ca.certificate).build()
    }

    @Synchronized
    fun writeTrustStore(): File {
        val ca = authority()
        return locked {
            val keyStore = KeyStore.getInstance("PKCS12")
            keyStore.load(null, null)
            keyStore.setCertificateEntry("standin-ca", ca.certificate)
            val file = File(dir, "truststore.p12")
            val temp = File(dir, "truststore.p12.tmp")
            temp.outputStream().use { keyStore.store(it, StandInBackend.TRUST_STORE_PASSWORD.toCharArray()) }
            if (!temp.renameTo(file)) {
                temp.copyTo(file, overwrite = true)
                temp.delete()
            }
            file
        }
    }

    /** Runs [block] holding a file lock in the directory, so JVMs sharing it don't race. */
    private fun <T> locked(block: () -> T): T {
        dir.mkdirs()
        FileChannel.open(File(dir, "lock").toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE).use { channel ->
            channel.lock().use { return block() }
        }
    }
}
