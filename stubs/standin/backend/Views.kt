/*
 * Part of the stand-in backend (see StandInBackend.kt): turns the data and the state into the
 * JSON shapes the app's models read (field names as in communication/network/model and below).
 * Dates go out as epoch milliseconds, which the app's ZonedDateTime reader accepts.
 */
package standin.backend

/**
 * Turns the shared BackendState's data into nested insertion-ordered maps, one builder per kind of
 * record: categories, events, live events, accounts, limits, coupons, transfers and inbox
 * messages. The category tree is flattened depth first, each sport followed by its countries and
 * each country by its leagues, all sorted by sortOrder, with hidden sports dropped. Event counts
 * are recounted from data.offerEvents() on every call rather than stored. Times that must look
 * current, such as live "time" and inbox start and expiry dates, are offsets from data.loadedAt,
 * so live clocks keep advancing with the wall clock between calls.
 */
internal class Views(private val state: BackendState) {
    private val data get() = state.data

    // ---- offer ----

    private fun subtreeEvents(categoryId: Int): List<Event> = data.offerEvents().filter {
        it.sport.id == categoryId || it.country.id == categoryId || it.league.id == categoryId
    }

    fun categories(): List<Map<String, Any?>> = buildList {
        for (sport in data.sports.filterNot { it.hidden }.sortedBy { it.sortOrder }) {
            add(category(sport.id, sport.name, 1, 0, sport.id, sport.sortOrder, null))
            for (country in sport.countries.sortedBy { it.sortOrder }) {
                add(category(country.id, country.name, 2, sport.id, sport.id, country.sortOrder, country.flag))
                for (league in country.leagues.sortedBy { it.sortOrder }) {
                    add(category(league.id, league.name, 3, country.id, sport.id, league.sortOrder, country.flag))
                }
            }
        }
    }

    fun category(id: Int): Map<String, Any?>? = categories().firstOrNull { it["categoryId"] == id }

    private fun category(id: Int, name: String, level: Int, parent: Int, sportId: Int, sortOrder: Int, flag: String?) = linkedMapOf(
        "categoryId" to id,
        "remoteId" to id + 100_000,
        "categoryName" to name,
        "level" to level,
        "parentCategory" to parent,
        "sportId" to sportId,
        "eventsCount" to subtreeEvents(id).size,
        "sortOrder" to sortOrder,
        "treatAsSport" to sportId,
        "categoryFlag" to flag
    )

    fun categoriesWithEvents(events: List<Event>): List<Map<String, Any?>> {
        val ids = events.flatMap { listOf(it.sport.id, it.country.id, it.league.id) }.toSet()
        return categories().filter { it["categoryId"] in ids }.map { c ->
            LinkedHashMap(c).apply {
                val id = c["categoryId"] as Int
                this["eventsCount"] = events.count { it.sport.id == id || it.country.id == id || it.league.id == id }
            }
        }
    }

    fun eventsInCategories(ids: List<Int>): List<Event> = data.offerEvents().filter { e ->
        ids.any { it == e.sport.id || it == e.country.id || it == e.league.id }
    }

    fun popularLeagues(): List<Map<String, Any?>> = data.section("popular").ints("leagues").mapNotNull { data.leagues[it] }.map { league ->
        linkedMapOf(
            "categoryId" to league.id,
            "categoryName" to league.name,
            "eventsCount" to subtreeEvents(league.id).size,
            "parentName" to league.country.name,
            "sportName" to league.sport.name,
            "sportId" to league.sport.id
        )
    }

    private fun outcome(o: Outcome) = linkedMapOf(
        "outcomeId" to o.id,
        "outcomeName" to o.name,
        "outcomeOdds" to o.odds,
        "status" to o.status
    )

    fun game(g: Game) = linkedMapOf(
        "gameId" to g.id,
        "gameName" to g.name,
        "gameType" to g.gameType,
        "gameCode" to g.gameCode,
        "argument" to g.argument,
        "combinationType" to g.combinationType,
        "marketTypes" to g.marketTypes,
        "gameLayout" to 1,
        "eventLayout" to 1,
        "outcomes" to g.outcomes.map { outcome(it) },
        "gameTypeDefaultName" to g.name
    )

    fun event(e: Event, games: List<Game> = e.games): Map<String, Any?> {
        val names = data.section("gameTypes").obj("marketTypeNames")
        val sortOrder = data.section("gameTypes").obj("marketTypesSort")
        return linkedMapOf(
            "eventId" to e.id,
            "remoteId" to e.remoteId,
            "eventName" to e.name,
            "eventStart" to e.start,
            "eventType" to e.eventType,
            "category1Id" to e.sport.id,
            "category2Id" to e.country.id,
            "category3Id" to e.league.id,
            "category1Name" to e.sport.name,
            "category2Name" to e.country.name,
            "category3Name" to e.league.name,
            "eventCodeId" to e.eventCodeId,
            "gamesCount" to e.games.size,
            "eventGames" to games.map { game(it) },
            "treatAsSport" to e.sport.id,
            "extendedMarketTypeInfo" to games.flatMap { it.marketTypes }.distinct().associate { type ->
                type.toString() to linkedMapOf(
                    "id" to type,
                    "name" to (names?.str(type.toString()) ?: "Rynek $type"),
                    "sortOrder" to (sortOrder?.int(type.toString()) ?: type)
                )
            },
            "category3AggregatedId" to null,
            "betBuilderModel" to e.betBuilderFixtureId?.let {
                linkedMapOf("remoteId" to e.remoteId, "customBetFixtureId" to it, "eventId" to e.id, "eventIds" to listOf(e.id))
            },
            "participants" to e.participants.mapIndexed { i, name -> linkedMapOf("name" to name, "number" to i + 1) }
        )
    }

    fun popularOutcomeEvent(e: Event, game: Game, betsCounter: Int): Map<String, Any?> =
        LinkedHashMap(event(e, listOf(game))).apply { this["betsCounter"] = betsCounter }

    /** A live event, or a pregame one starting soon shown among the upcoming live events. */
    fun liveEvent(e: Event): Map<String, Any?> {
        val live = e.live
        val elapsed = (System.currentTimeMillis() - data.loadedAt) / 1000L
        return linkedMapOf(
            "eventId" to e.id,
            "remoteId" to e.remoteId,
            "eventName" to e.name,
            "eventStart" to e.start,
            "categoryId" to e.league.id,
            "categoryName" to e.league.name,
            "eventCodeId" to e.eventCodeId,
            "gamesCount" to e.games.size,
            "games" to e.games.map { g ->
                linkedMapOf(
                    "gameId" to g.id,
                    "gameName" to g.name,
                    "gameType" to g.gameType,
                    "gameCodeId" to g.gameCode,
                    "combinationType" to g.combinationType,
                    "marketTypes" to g.marketTypes,
                    "mainGame" to g.mainGame,
                    "status" to if (g.outcomes.any { it.status == 100 }) 100 else 0,
                    "outcomes" to g.outcomes.map { outcome(it) },
                    "sortOrder" to g.sortOrder,
                    "eventBuilder" to null,
                    "categoryBuilder" to null,
                    "argument" to g.argument
                )
            },
            "score" to live?.score,
            "result" to live?.result,
            "remoteStatus" to (live?.remoteStatus ?: 0L),
            "periodTimeLeft" to live?.periodTimeLeft,
            "sportId" to e.sport.id,
            "parentId" to e.country.id,
            "sportName" to e.sport.name,
            "sportSortOrder" to e.sport.sortOrder,
            "categorySortOrder" to e.league.sortOrder,
            "parentSortOrder" to e.country.sortOrder,
            "parentName" to e.country.name,
            "time" to live?.let { it.timeSeconds + elapsed },
            "participants" to e.participants.mapIndexed { i, name -> linkedMapOf("number" to i + 1, "participantName" to name) },
            "infos" to (live?.infos ?: emptyList()),
            "extras" to (live?.extras ?: linkedMapOf("imgGamingStreamId" to e.imgStreamId, "hasLiveChannelMobile" to (e.imgStreamId != null))),
            "servingTeam" to live?.servingTeam,
            "partialScores" to live?.partialScores,
            "liveMatchStatusType" to (live?.liveMatchStatusType ?: 0),
            "parentCategoryCountryCode" to e.country.flag,
            "eventRemoteId" to e.remoteId.toString()
        )
    }

    // ---- account ----

    fun userInfo(account: Account) = linkedMapOf(
        "language" to (account.data.str("languageCode") ?: "pl"),
        "userId" to account.userId,
        "login" to account.login,
        "firstName" to account.firstName,
        "lastName" to account.lastName,
        "email" to account.email,
        "balance" to account.balance,
        "bonusBalanceList" to account.data.objects("bonusBalances").map { it.toPlain() },
        "currencyCode" to account.currency,
        "sessionTime" to state.sessionTime(account),
        "livesStream" to (account.data.bool("livesStream") ?: true),
        "accountStatus" to (account.data.int("accountStatus") ?: 1),
        "giifRiskStatus" to (account.data.int("giifRiskStatus") ?: 0)
    )

    fun customerInfo(account: Account) = linkedMapOf(
        "customerId" to account.userId,
        "gender" to (account.data.int("gender") ?: 1),
        "firstName" to account.firstName,
        "lastName" to account.lastName,
        "address" to (account.data.str("address") ?: ""),
        "city" to (account.data.str("city") ?: ""),
        "countryCode" to (account.data.str("countryCode") ?: "PL"),
        "languageCode" to (account.data.str("languageCode") ?: "pl"),
        "state" to (account.data.str("state") ?: ""),
        "loginName" to account.login,
        "email" to account.email,
        "dateOfBirthAsString" to (account.data.str("dateOfBirth") ?: ""),
        "accountBalance" to account.balance,
        "currencyCode" to account.currency,
        "mobileNumber" to (account.data.str("mobileNumber") ?: "")
    )

    fun limit(l: Limit) = linkedMapOf(
        "limitType" to l.type,
        "limitAmount" to l.amount,
        "defaultLimitValue" to l.defaultValue,
        "limitValidTo" to l.validTo,
        "defaultMaxLimitValue" to l.defaultMax,
        "requestedLimitAmount" to l.requested
    )

    // ---- coupons and transfers ----

    /** A coupon as the history lists it; [count] is how many coupons the whole query holds. */
    fun transaction(c: Coupon, count: Int = 1) = linkedMapOf(
        "customTransactionId" to c.id,
        "regDate" to c.regDate,
        "slipType" to c.slipType,
        "stake" to c.stake,
        "confirmedReturn" to c.confirmedReturn,
        "possibleReturn" to c.possibleReturn,
        "bonus" to c.bonus,
        "bonusId" to 0,
        "statusCode" to c.statusCode,
        "transactionDetails" to c.legs.map { leg ->
            val e = leg.event
            linkedMapOf(
                "eventStart" to e.start,
                "eventName" to e.name,
                "gameName" to leg.game.name,
                "outcomeName" to leg.outcome.name,
                "outcomeResult" to legResult(c, leg),
                "score" to (e.live?.score ?: ""),
                "odds" to leg.odds,
                "statusCode" to legStatus(c),
                "banker" to leg.banker,
                "categoryName1" to e.sport.name,
                "categoryName2" to e.country.name,
                "categoryName3" to e.league.name,
                "sportId" to e.sport.id,
                "eventId" to e.id,
                "gameId" to leg.game.id,
                "outcomeId" to leg.outcome.id,
                "blockId" to 0,
                "extras" to null,
                "eventType" to e.eventType
            )
        },
        "transactionsCount" to count,
        "decidedDate" to c.decidedDate,
        "cashoutable" to (c.statusCode == 1),
        "totalOdds" to c.totalOdds,
        "odds" to data.taxFactor, // the app reads the top-level odds as the tax factor
        "tax" to c.tax
    )

    private fun legStatus(c: Coupon): Int = when (c.statusCode) {
        2 -> if (c.confirmedReturn > 0) 2 else 3
        else -> c.statusCode
    }

    private fun legResult(c: Coupon, leg: Leg): String = when {
        c.statusCode != 2 -> ""
        c.confirmedReturn > 0 -> leg.outcome.name
        else -> "-"
    }

    fun transfer(t: Transfer) = linkedMapOf(
        "transactionId" to t.id,
        "regDate" to t.regDate,
        "type" to t.type,
        "amount" to t.amount,
        "currencyCode" to t.currency,
        "statusCode" to t.status,
        "responseText" to t.responseText,
        "referenceId" to t.id
    )

    fun betmarket(c: Coupon) = linkedMapOf(
        "slipId" to c.id,
        "stake" to c.stake,
        "odds" to c.totalOdds,
        "outcomesNo" to c.legs.size,
        "possibleReturn" to c.possibleReturn,
        "firstOutcomeStart" to (c.legs.minOfOrNull { it.event.start } ?: c.regDate),
        "slipType" to c.slipType
    )

    // ---- inbox ----

    fun inboxMessage(m: InboxMessage): Map<String, Any?> {
        val d = m.data
        return linkedMapOf(
            "id" to m.id,
            "subject" to (d.str("subject") ?: ""),
            "imageMobile" to d.str("imageMobile"),
            "content" to (d.str("content") ?: ""),
            "startDate" to (data.loadedAt - (d.long("minutesAgo") ?: 60L) * 60_000L),
            "expirationDate" to d.long("expiresInDays")?.let { data.loadedAt + it * 86_400_000L },
            "seen" to m.seen,
            "read" to m.read,
            "actionUrl" to d.str("actionUrl"),
            "actionButton" to d.str("actionButton"),
            "category" to linkedMapOf("id" to d.int("categoryId"))
        )
    }
}
