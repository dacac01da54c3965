/*
 * Part of the stand-in backend (see StandInBackend.kt): the hosts other than apim. and chat. -
 * frontapi. (categories, popular outcomes), misc. (inbox, game-type config, public config,
 * virtual categories, banners), stats. (league table widget), api.statscore.com (booked events),
 * dge.imggaming.com (stream info), mobile. (ip, css, tracker and virtuals pages, documents), media. (images),
 * mobile.betting-app.example/version.txt (update check) and the plain pages WebViews open.
 */
package standin.backend

import pl.lorlalio.BuildConfig

internal class FrontApi(private val state: BackendState, private val views: Views) {
    val router = Router().apply {
        get("categories") { _ -> Reply.json(views.categories()) }
        get("most-popular-outcomes") { call ->
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val limit = call.query["limit"]?.toIntOrNull() ?: 10
            val data = state.data
            general(synchronized(state.lock) {
                data.section("popular").objects("outcomes")
                    .mapNotNull { p -> data.games[p.long("gameId")]?.let { it to (p.int("betsCounter") ?: 0) } }
                    .filter { (game, _) -> game.event.start > System.currentTimeMillis() }
                    .sortedBy { (game, _) -> game.event.start }
                    .drop(offset).take(limit)
                    .map { (game, counter) -> views.popularOutcomeEvent(game.event, game, counter) }
            })
        }
    }
}

internal class MiscApi(private val state: BackendState, private val views: Views) {
    private val data get() = state.data
    private val gameTypes get() = data.section("gameTypes")

    /** Misc answers auth failures as {"error": {code 601}} (invalid customer token). */
    private fun Call.miscUser(): Account = user() ?: throw ApiError(601, "Invalid customer token", status = 401)

    /** The account's messages, newest first. */
    private fun inbox(account: Account) = account.inbox.sortedBy { it.data.long("minutesAgo") ?: 0L }

    val router = Router().apply {
        get("api/inbox/counter") { call ->
            val account = call.miscUser()
            miscGeneral(mapOf("counter" to synchronized(state.lock) { account.inbox.count { !it.seen } }))
        }
        get("api/inbox/customer-messages") { call ->
            val account = call.miscUser()
            val page = (call.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val pageSize = 10
            miscGeneral(mapOf("messages" to synchronized(state.lock) {
                inbox(account).drop((page - 1) * pageSize).take(pageSize).map { views.inboxMessage(it) }
            }))
        }
        get("api/inbox/customer-messages/{id}/seen") { call ->
            val account = call.miscUser()
            synchronized(state.lock) { message(account, call.longParam("id")).seen = true }
            miscGeneral(true)
        }
        get("api/inbox/customer-messages/{id}/click") { call ->
            val account = call.miscUser()
            synchronized(state.lock) { message(account, call.longParam("id")).clicked = true }
            miscGeneral(true)
        }
        get("api/inbox/customer-messages/{id}") { call ->
            val account = call.miscUser()
            miscGeneral(mapOf("message" to synchronized(state.lock) {
                message(account, call.longParam("id")).also { it.read = true; it.seen = true }.let { views.inboxMessage(it) }
            }))
        }
        get("api/inbox/last") { call ->
            val account = call.miscUser()
            miscGeneral(mapOf("message" to synchronized(state.lock) { inbox(account).firstOrNull()?.let { views.inboxMessage(it) } }))
        }
        get("cfg/gameTypes/gameTypePreConfig") { _ -> miscGeneral(gameTypes.objects("preConfig").map { it.toPlain() }) }
        get("cfg/gameTypes/gameTypeDefaultLive") { _ -> miscGeneral(gameTypes.objects("defaultLive").map { it.toPlain() }) }
        get("cfg/gameTypes/gameTypeDefaultPregame") { _ -> miscGeneral(gameTypes.objects("defaultPregame").map { it.toPlain() }) }
        get("cfg/gameTypes/{type}") { call ->
            val type = call.param("type")
            if (!gameTypes.has(type)) throw ApiError(404, "Unknown game type list $type")
            miscGeneral(gameTypes.objects(type).map { it.toPlain() })
        }
        get("cfg/config/prod") { _ -> general(data.section("publicConfig").toPlain()) }
        get("cfg/vuof/prod") { _ -> miscGeneral(data.list("virtualCategories").map { it.toPlain() }) }
        get("api/carousel") { _ -> general(banners()) }
    }

    /** The carousel, and hero banners whose start and end are given in minutes from load time. */
    private fun banners(): Any? {
        val banners = data.section("banners").deepCopy()
        banners.obj("hero")?.objects("mobile")?.forEach { hero ->
            hero.addProperty("startTime", data.loadedAt + (hero.long("startInMinutes") ?: 0L) * 60_000L)
            hero.addProperty("endTime", data.loadedAt + (hero.long("endInMinutes") ?: 1440L) * 60_000L)
            hero.remove("startInMinutes")
            hero.remove("endInMinutes")
        }
        return banners.toPlain()
    }

    private fun message(account: Account, id: Long): InboxMessage =
        account.inbox.firstOrNull { it.id == id } ?: throw ApiError(404, "Message not found")
}

/** stats., api.statscore.com, dge.imggaming.com, mobile. and mobile.betting-app. */
internal class ThirdPartyApi(private val state: BackendState) {
    private val data get() = state.data

    val stats = Router().apply {
        get("pl/partner_event_table.js") { call ->
            val leagueId = call.query["league_id"]?.toIntOrNull()
            val league = data.leagues[leagueId] ?: data.leagues.values.firstOrNull { it.statscoreId?.toInt() == leagueId }
                ?: throw ApiError(404, "Unknown league")
            Reply.text(leagueTable(league), "application/javascript; charset=utf-8")
        }
    }

    /**
     * A standings table of the teams that play in the league, built into a script: 3 points a win
     * and 1 a draw from the league's finished results, sorted by points, goal difference, goals.
     */
    private fun leagueTable(league: League): String {
        class Row(val team: String) { var played = 0; var points = 0; var scored = 0; var conceded = 0 }
        val rows = LinkedHashMap<String, Row>()
        data.events.values.filter { it.league === league }.flatMap { it.participants }.forEach { rows.getOrPut(it) { Row(it) } }
        for (r in league.results) {
            for ((team, scored, conceded) in listOf(Triple(r.home, r.homeGoals, r.awayGoals), Triple(r.away, r.awayGoals, r.homeGoals))) {
                val row = rows.getOrPut(team) { Row(team) }
                row.played++
                row.scored += scored
                row.conceded += conceded
                row.points += when { scored > conceded -> 3; scored == conceded -> 1; else -> 0 }
            }
        }
        val sorted = rows.values.sortedWith(
            compareByDescending<Row> { it.points }.thenByDescending { it.scored - it.conceded }.thenByDescending { it.scored }.thenBy { it.team }
        )
        val body = sorted.mapIndexed { i, row ->
            "<tr><td>${i + 1}</td><td>${row.team}</td><td>${row.played}</td><td>${row.scored}:${row.conceded}</td><td>${row.points}</td></tr>"
        }.joinToString("")
        val html = "<table class=\"league-table\"><tr><th>#</th><th>${league.name}</th><th>M</th><th>Bramki</th><th>Pkt</th></tr>$body</table>"
        return "document.write(${gson.toJson(html)});"
    }

    val statscore = Router().apply {
        get("v2/booked-events") { call ->
            val clientEventId = call.query["client_event_id"]?.toLongOrNull()
            val event = data.events[clientEventId]
            val booked = event?.statscoreId?.let { listOf(linkedMapOf("id" to it, "client_event_id" to event.id)) } ?: emptyList()
            Reply.json(mapOf("api" to mapOf("data" to mapOf("booked_events" to booked))))
        }
    }

    val img = Router().apply {
        get("api/v2/streaming/events/{id}/stream") { call ->
            val id = call.longParam("id")
            if (call.query["auth"].isNullOrBlank()) throw ApiError(403, "Missing auth", status = 403)
            if (data.events.values.none { it.imgStreamId == id }) throw ApiError(404, "No stream", status = 404)
            Reply.json(linkedMapOf(
                "eventId" to id,
                "rtmpUrl" to "rtmp://127.0.0.1/live/$id",
                "hlsUrl" to "https://apim.sportsbook.example/standin/stream/$id.m3u8",
                "thumbnail" to null
            ))
        }
    }

    /** media.: the images the data names (banners, menu buttons, news, payment logos), each a plain colour of its own. */
    val media = Router().apply {
        get("{folder}/{name}") { call -> image(call.path) }
        get("{folder}/{kind}/{name}") { call -> image(call.path) }
    }

    private fun image(path: String): Reply {
        if (!path.endsWith(".png") && !path.endsWith(".jpg")) throw ApiError(404, "Not an image", status = 404)
        return Reply.bytes(solidPng(720, 240, 0x404040 or (path.hashCode() and 0xbfbfbf)), "image/png")
    }

    /** A PNG of [width] x [height] pixels in one [rgb] colour. */
    private fun solidPng(width: Int, height: Int, rgb: Int): ByteArray {
        fun chunk(out: java.io.DataOutputStream, type: String, data: ByteArray) {
            val crc = java.util.zip.CRC32().apply { update(type.toByteArray()); update(data) }
            out.writeInt(data.size); out.write(type.toByteArray()); out.write(data); out.writeInt(crc.value.toInt())
        }
        val row = ByteArray(1 + width * 3).also { r -> for (x in 0 until width) { r[1 + x * 3] = (rgb shr 16).toByte(); r[2 + x * 3] = (rgb shr 8).toByte(); r[3 + x * 3] = rgb.toByte() } }
        val pixels = java.io.ByteArrayOutputStream().also { b -> java.util.zip.DeflaterOutputStream(b).use { z -> repeat(height) { z.write(row) } } }
        val header = java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height).put(8).put(2).put(0).put(0).put(0).array()
        val png = java.io.ByteArrayOutputStream()
        java.io.DataOutputStream(png).use { out ->
            out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            chunk(out, "IHDR", header)
            chunk(out, "IDAT", pixels.toByteArray())
            chunk(out, "IEND", ByteArray(0))
        }
        return png.toByteArray()
    }

    val mobile = Router().apply {
        get("ip.php") { _ -> Reply.text("127.0.0.1") }
        get("android/android-promo.css") { _ -> Reply.text("body{font-family:sans-serif;margin:0;padding:8px}", "text/css; charset=utf-8") }
        get("iosindex.php") { call -> page("Statscore tracker ${call.query["id"] ?: ""}") }
        get("virtuals.html") { _ -> page("Wirtualne sporty") }
        get("version.txt") { _ -> Reply.json(version()) }
        get("documents/{name}") { call -> Reply.text(onePagePdf(call.params["name"]!!.removeSuffix(".pdf")), "application/pdf") }
    }

    /** The regulations and policies the remote settings name: a one-page PDF with the name. */
    private fun onePagePdf(title: String): String {
        val text = "BT /F1 18 Tf 40 760 Td (${title.filter { it.isLetterOrDigit() || it == '-' }}) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return pdf.toString()
    }

    /** The update check: the current build's version, so no update is forced. */
    private fun version(): Map<String, Any?> {
        val config = data.section("version")
        fun platform(name: String) = config.obj(name).let { p ->
            linkedMapOf(
                "version" to (p?.int("version") ?: BuildConfig.VERSION_CODE),
                "require" to (p?.int("require") ?: 0),
                "link" to p?.str("link"),
                "info" to p?.str("info")
            )
        }
        return linkedMapOf("Android" to platform("Android"), "iOS" to platform("iOS"))
    }

    companion object {
        fun page(title: String): Reply = Reply.html(
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1></body></html>"
        )
    }
}
