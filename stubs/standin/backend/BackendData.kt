/*
 * Part of the stand-in backend (see StandInBackend.kt): the offer and configuration read from the
 * data file (stubs/backend-data.json), as sports -> countries -> leagues, events with games and
 * outcomes, and the configuration lists the app loads. Event start times in the file are given
 * relative to the moment the data is loaded, so the offer always lies in the future.
 */
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** A hidden sport (virtuals) holds events that are not part of the sports offer. */
internal class Sport(val id: Int, val name: String, val sortOrder: Int, val hidden: Boolean) {
    val countries = mutableListOf<Country>()
}

internal class Country(val id: Int, val name: String, val flag: String?, val sortOrder: Int, val sport: Sport) {
    val leagues = mutableListOf<League>()
}

internal class League(
    val id: Int,
    val name: String,
    val sortOrder: Int,
    val statscoreId: Long?,
    val country: Country,
    /** The league's finished matches: home, away and the final score "h:a". */
    val results: List<FinishedMatch> = emptyList()
) {
    val sport: Sport get() = country.sport
}

internal class FinishedMatch(val home: String, val away: String, val homeGoals: Int, val awayGoals: Int)

internal class Outcome(val id: Long, val name: String, var odds: Double, var status: Int)

internal class Game(
    val id: Long,
    val name: String,
    val gameType: Int,
    val gameCode: Int,
    val argument: Double?,
    val combinationType: Int,
    val marketTypes: List<Int>,
    val mainGame: Boolean,
    val sortOrder: Int,
    val outcomes: List<Outcome>
) {
    lateinit var event: Event
}

internal class LiveState(
    val score: String,
    val partialScores: String?,
    val timeSeconds: Long,
    val periodTimeLeft: String?,
    val remoteStatus: Long,
    val liveMatchStatusType: Int,
    val servingTeam: Int?,
    val infos: List<Map<String, Any?>>,
    val extras: Map<String, Any?>?,
    val result: String?
)

internal class Event(
    val id: Long,
    val remoteId: Long,
    val name: String,
    val start: Long,
    /** 1 pregame, 2 live, 3 special (outright), 6.. virtual */
    val eventType: Int,
    val league: League,
    val eventCodeId: Int,
    val participants: List<String>,
    val games: List<Game>,
    val live: LiveState?,
    val statscoreId: Long?,
    val imgStreamId: Long?,
    /** The Bet Builder fixture of the event, when it offers one. */
    val betBuilderFixtureId: Long? = null
) {
    val sport: Sport get() = league.sport
    val country: Country get() = league.country
    val isLive: Boolean get() = eventType == 2
}

/**
 * A Bet Builder combination of an event: one outcome made of [parts] of the event's games, priced
 * at the [odds] it carries or else the product of its parts' odds, and open while all its parts are.
 */
internal class Combination(val game: Game, val outcome: Outcome, val parts: List<Outcome>, val odds: Double?) {
    fun priced(): Pair<Game, Outcome> {
        outcome.odds = odds ?: round2(parts.fold(1.0) { acc, part -> acc * part.odds })
        outcome.status = parts.firstOrNull { it.status != 100 }?.status ?: 100
        return game to outcome
    }
}

/** A virtual event: its outcomes are addressed by the remote keys the virtuals page posts. */
internal class VirtualEvent(val event: Event, val remoteEventId: Long, val outcomeKeys: Map<String, Outcome>)

internal class BackendData(val root: JsonObject, val loadedAt: Long) {
    val settings: JsonObject = root.obj("settings") ?: JsonObject()
    val sports = mutableListOf<Sport>()
    val countries = LinkedHashMap<Int, Country>()
    val leagues = LinkedHashMap<Int, League>()
    val events = LinkedHashMap<Long, Event>()
    val outcomes = HashMap<Long, Pair<Game, Outcome>>()
    val games = HashMap<Long, Game>()
    val combinations = HashMap<Long, Combination>()
    val virtualEvents = mutableListOf<VirtualEvent>()

    val currency: String get() = settings.str("currency") ?: "PLN"
    val taxFactor: Double get() = settings.double("taxFactor") ?: 0.88
    val winTaxThreshold: Double get() = settings.double("winTaxThreshold") ?: 2280.0
    val winTaxRate: Double get() = settings.double("winTaxRate") ?: 0.1
    val minStake: Double get() = settings.double("minStake") ?: 1.0
    val maxStake: Double get() = settings.double("maxStake") ?: 10000.0
    val cashoutFactor: Double get() = settings.double("cashoutFactor") ?: 0.9
    val sessionIdleMillis: Long get() = (settings.long("sessionIdleMinutes") ?: 30L) * 60_000L
    val depositTransferType: Int get() = settings.int("depositTransferType") ?: 102
    val payoutTransferType: Int get() = settings.int("payoutTransferType") ?: 202
    fun errorCode(name: String, default: Int): Int = settings.obj("placeBetErrorCodes")?.int(name) ?: default

    init {
        for (s in root.objects("sports")) {
            val sport = Sport(s.int("id")!!, s.str("name")!!, s.int("sortOrder") ?: 0, s.bool("hidden") ?: false)
            sports += sport
            for (c in s.objects("countries")) {
                val country = Country(c.int("id")!!, c.str("name")!!, c.str("flag"), c.int("sortOrder") ?: 0, sport)
                sport.countries += country
                countries[country.id] = country
                for (l in c.objects("leagues")) {
                    val results = l.objects("results").map { r ->
                        val (home, away) = r.str("score")!!.split(':').map { it.trim().toInt() }
                        FinishedMatch(r.str("home")!!, r.str("away")!!, home, away)
                    }
                    val league = League(l.int("id")!!, l.str("name")!!, l.int("sortOrder") ?: 0, l.long("statscoreId"), country, results)
                    country.leagues += league
                    leagues[league.id] = league
                }
            }
        }
        root.objects("events").forEach { addEvent(it, live = false) }
        root.objects("liveEvents").forEach { addEvent(it, live = true) }
        for (v in root.objects("virtualEvents")) {
            val event = addEvent(v, live = false)
            val keys = HashMap<String, Outcome>()
            for (g in v.objects("games")) {
                for (o in g.objects("outcomes")) {
                    val outcome = outcomes[o.long("id")!!]!!.second
                    keys["${g.long("remoteGameId")}:${o.str("remoteOutcomeType")}"] = outcome
                }
            }
            virtualEvents += VirtualEvent(event, v.long("remoteEventId") ?: event.remoteId, keys)
        }
    }

    private fun addEvent(e: JsonObject, live: Boolean): Event {
        val league = leagues[e.int("league")] ?: error("event ${e.long("id")}: unknown league ${e.int("league")}")
        val start = if (live) {
            loadedAt - (e.long("startedMinutesAgo") ?: 30L) * 60_000L
        } else {
            loadedAt + (e.long("startInMinutes") ?: 60L) * 60_000L
        }
        val games = e.objects("games").mapIndexed { index, g ->
            Game(
                id = g.long("id")!!,
                name = g.str("name")!!,
                gameType = g.int("gameType") ?: 1,
                gameCode = g.int("gameCode") ?: g.int("gameType") ?: 1,
                argument = g.double("argument"),
                combinationType = g.int("combinationType") ?: 0,
                marketTypes = g.ints("marketTypes").ifEmpty { listOf(1) },
                mainGame = g.bool("mainGame") ?: (index == 0),
                sortOrder = g.int("sortOrder") ?: index,
                outcomes = g.objects("outcomes").map { o ->
                    Outcome(o.long("id")!!, o.str("name")!!, o.double("odds")!!, o.int("status") ?: 100)
                }
            )
        }
        val liveState = if (live) LiveState(
            score = e.str("score") ?: "0:0",
            partialScores = e.str("partialScores"),
            timeSeconds = e.long("time") ?: ((loadedAt - start) / 1000L),
            periodTimeLeft = e.str("periodTimeLeft"),
            remoteStatus = e.long("remoteStatus") ?: 6L,
            liveMatchStatusType = e.int("liveMatchStatusType") ?: 1,
            servingTeam = e.int("servingTeam"),
            infos = e.objects("infos").map { @Suppress("UNCHECKED_CAST") (it.toPlain() as Map<String, Any?>) },
            extras = @Suppress("UNCHECKED_CAST") (e.obj("extras")?.toPlain() as Map<String, Any?>?),
            result = e.str("result")
        ) else null
        val event = Event(
            id = e.long("id")!!,
            remoteId = e.long("remoteId") ?: (e.long("id")!! + 9_000_000L),
            name = e.str("name")!!,
            start = start,
            eventType = e.int("eventType") ?: if (live) 2 else 1,
            league = league,
            eventCodeId = e.int("eventCodeId") ?: (e.long("id")!! % 10_000L).toInt(),
            participants = e.strings("participants"),
            games = games,
            live = liveState,
            statscoreId = e.long("statscoreId"),
            imgStreamId = e.long("imgStreamId"),
            betBuilderFixtureId = e.long("betBuilderFixtureId")
        )
        games.forEach { game ->
            game.event = event
            this.games[game.id] = game
            game.outcomes.forEach { outcomes[it.id] = game to it }
        }
        events[event.id] = event
        for (c in e.objects("betBuilderCombinations")) {
            val outcome = Outcome(c.long("outcomeId")!!, c.str("outcomeName")!!, 0.0, 100)
            val game = Game(
                id = c.long("gameId")!!, name = c.str("gameName")!!, gameType = c.int("gameType") ?: 0, gameCode = 0, argument = null,
                combinationType = 0, marketTypes = listOf(1), mainGame = false, sortOrder = 0, outcomes = listOf(outcome)
            )
            game.event = event
            combinations[outcome.id] = Combination(game, outcome, c.longs("parts").map { outcomes[it]!!.second }, c.double("odds"))
        }
        return event
    }

    /** An outcome of the offer, or a Bet Builder combination priced as its parts now stand. */
    fun outcome(id: Long): Pair<Game, Outcome>? = outcomes[id] ?: combinations[id]?.priced()

    val pregameEvents: List<Event> get() = events.values.filter { it.eventType == 1 || it.eventType == 3 }
    val liveEvents: List<Event> get() = events.values.filter { it.isLive }

    /** Events listed in the sports offer: pregame and special, not live or virtual. */
    fun offerEvents(): List<Event> = pregameEvents.sortedBy { it.start }

    fun section(name: String): JsonObject = root.obj(name) ?: JsonObject()

    fun list(name: String): List<JsonObject> = root.objects(name)

    companion object {
        /** stubs/backend-data.json, or the file named by -Dstandin.backend.data. */
        fun locate(): File {
            System.getProperty("standin.backend.data")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val candidate = File(dir, "stubs/backend-data.json")
                if (candidate.isFile) return candidate
                dir = dir.parentFile
            }
            error("stubs/backend-data.json not found; set -Dstandin.backend.data")
        }

        fun load(file: File = locate()): BackendData =
            BackendData(JsonParser.parseString(file.readText()).asJsonObject, System.currentTimeMillis())
    }
}
