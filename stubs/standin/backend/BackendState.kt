/*
 * Part of the stand-in backend (see StandInBackend.kt): the in-memory state that changes as the
 * app acts - accounts, sessions and tokens, balances, coupons, transfers, limits, consents,
 * bonuses, inbox flags and favourites. Every mutation goes through this class under one lock.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicLong

internal class Leg(val event: Event, val game: Game, val outcome: Outcome, val odds: Double, val banker: Boolean)

internal class Coupon(
    val id: Long,
    val userId: Long,
    val regDate: Long,
    val slipType: Int,
    val stake: Double,
    val totalOdds: Double,
    val possibleReturn: Double,
    val tax: Double,
    val bonus: Double,
    val legs: List<Leg>
) {
    var statusCode: Int = 1
    var confirmedReturn: Double = 0.0
    var decidedDate: Long? = null
}

/** A slip the trader sent back with other odds; it waits for the customer's answer. */
internal class TraderOffer(val id: Long, val body: JsonObject, val placed: BackendState.Calculation, val offered: BackendState.Calculation)

internal class Transfer(
    val id: Long,
    val userId: Long,
    val regDate: Long,
    val type: Int,
    val amount: Double,
    val currency: String,
    val providerId: Int,
    val callbackUrl: String?,
    val payout: Boolean
) {
    var status: String = "INI"
    var responseText: String? = null
}

internal class Limit(val type: Int, var amount: Double?, val defaultValue: Double, val defaultMax: Double?) {
    var validTo: Long? = null
    var requested: Double? = null
}

internal class InboxMessage(val data: JsonObject) {
    val id: Long = data.long("id")!!
    var seen: Boolean = data.bool("seen") ?: false
    var read: Boolean = data.bool("read") ?: false
    var clicked: Boolean = false
}

internal class Account(val data: JsonObject, currency: String) {
    val userId: Long = data.long("userId")!!
    val login: String = data.str("login")!!
    var password: String = data.str("password")!!
    val firstName: String = data.str("firstName") ?: login
    val lastName: String = data.str("lastName") ?: ""
    val email: String = data.str("email") ?: "$login@example.com"
    val currency: String = data.str("currencyCode") ?: currency
    var balance: Double = data.double("balance") ?: 0.0
    var nick: String = data.str("nick") ?: defaultNick()
    var regulationsAccepted: Boolean = data.bool("regulationsAccepted") ?: true
    val blocked: Boolean = data.bool("blocked") ?: false
    val customerToken: String = "ct-" + BackendState.randomToken()
    val favourites = LinkedHashSet<Long>(data.longs("favouriteLeagues"))
    val consents = HashMap<Int, Boolean>()
    val sources = HashMap<Int, Pair<Boolean, String?>>()
    val limits = LinkedHashMap<Int, Limit>()
    val bonuses = LinkedHashMap<Long, Pair<String, JsonObject>>()
    val inbox = data.objects("inbox").map { InboxMessage(it) }.toMutableList()
    val sessionLog = mutableListOf<LongArray>()
    var lastSlip: Coupon? = null
    var traderOffer: TraderOffer? = null
    var documentsSent = false

    init {
        data.objects("limits").forEach {
            val type = it.int("limitType")!!
            limits[type] = Limit(type, it.double("limitAmount"), it.double("defaultLimitValue") ?: 0.0, it.double("defaultMaxLimitValue"))
            // a bet exclusion in the data (type 11, amount in days) runs from the start
            if (type == 11) limits[type]!!.amount?.let { days -> limits[type]!!.validTo = System.currentTimeMillis() + (days * 86_400_000L).toLong() }
        }
        data.obj("bonuses")?.let { groups ->
            for (group in listOf("active", "queue", "history")) {
                groups.objects(group).forEach { bonuses[it.long("offerId")!!] = group to it }
            }
        }
    }

    fun defaultNick() = "Gracz$userId"

    val isDefaultNick: Boolean get() = nick == defaultNick()

    val bonusBalance: Double get() = data.objects("bonusBalances").sumOf { it.double("amount") ?: 0.0 }

    /** The active bet exclusion (limit type 11), if its end lies in the future. */
    fun exclusionUntil(now: Long): Long? = limits[11]?.validTo?.takeIf { it > now }
}

internal class Session(val token: String, val account: Account, val deviceCode: String?) {
    var lastSeen: Long = System.currentTimeMillis()
    val loginAt: Long = lastSeen
}

internal class BackendState(val data: BackendData) {
    val lock = Any()
    private val ids = AtomicLong(System.currentTimeMillis() / 1000L % 1_000_000L * 100L + 1_000_000L)
    val accounts = LinkedHashMap<Long, Account>()
    private val sessions = HashMap<String, Session>()
    private val deviceCodes = HashMap<String, Account>()
    val coupons = LinkedHashMap<Long, Coupon>()
    val transfers = LinkedHashMap<Long, Transfer>()
    val chat = ChatState(this)

    init {
        data.list("accounts").forEach { addAccount(it) }
        data.list("accounts").forEach { json -> seedCoupons(accounts[json.long("userId")]!!, json) }
        chat.loadSeed()
    }

    /** The coupon history an account starts with: its "coupons", placed minutesAgo, some settled. */
    private fun seedCoupons(account: Account, json: JsonObject) {
        for (c in json.objects("coupons")) {
            val outcomeIds = c.longs("outcomes")
            val body = JsonObject().apply {
                addProperty("stake", c.double("stake") ?: 10.0)
                addProperty("betType", if (outcomeIds.size == 1) 100 else 0)
                add("outcomes", JsonArray().apply {
                    outcomeIds.forEach { id -> add(JsonObject().apply { addProperty("outcomeId", id) }) }
                })
            }
            val calc = calculate(body, checkOpen = false)
            val regDate = data.loadedAt - (c.long("minutesAgo") ?: 60L) * 60_000L
            val coupon = Coupon(nextId(), account.userId, regDate, body.int("betType")!!, calc.stake, calc.totalOdds, calc.winning, calc.tax, 0.0, calc.legs)
            coupon.statusCode = c.int("status") ?: 1
            if (coupon.statusCode == 2) {
                coupon.confirmedReturn = if (c.bool("won") == true) coupon.possibleReturn else 0.0
                coupon.decidedDate = regDate + 3 * 3_600_000L
            }
            coupons[coupon.id] = coupon
        }
    }

    fun nextId(): Long = ids.incrementAndGet()

    fun addAccount(json: JsonObject): Account {
        val account = Account(json, data.currency)
        accounts[account.userId] = account
        chat.registerAccount(account)
        return account
    }

    // ---- sessions ----

    fun login(login: String, password: String, deviceCode: String?): Pair<Account, String> = synchronized(lock) {
        val account = accounts.values.firstOrNull { it.login.equals(login, ignoreCase = true) || it.email.equals(login, ignoreCase = true) }
        if (account == null || account.password != password) throw ApiError(451, "Nieprawidłowy login lub hasło")
        if (account.blocked) throw ApiError(777, "Konto zablokowane", account.data.long("blockedUntil"))
        val token = newSession(account, deviceCode)
        account.sessionLog += longArrayOf(System.currentTimeMillis(), 0L)
        account to token
    }

    private fun newSession(account: Account, deviceCode: String?): String {
        val token = randomToken()
        sessions[token] = Session(token, account, deviceCode)
        if (!deviceCode.isNullOrEmpty()) deviceCodes[deviceCode] = account
        return token
    }

    /** A new session token for the device code given at login; the old tokens of it end. */
    fun refresh(deviceCode: String): Pair<Account, String> = synchronized(lock) {
        val account = deviceCodes[deviceCode] ?: throw ApiError(401, "Unknown device code")
        sessions.values.removeIf { it.deviceCode == deviceCode }
        account to newSession(account, deviceCode)
    }

    fun logout(call: Call) = synchronized(lock) {
        val session = sessionFor(call) ?: throw ApiError(401, "Session expired or missing")
        sessions.remove(session.token)
        session.deviceCode?.let { deviceCodes.remove(it) }
        session.account.sessionLog.lastOrNull { it[1] == 0L }?.set(1, System.currentTimeMillis())
    }

    /** Ends every session, as a server restart or a long pause would; [forgetDevices] ends the device-code refresh too. */
    fun expireSessions(forgetDevices: Boolean = false) = synchronized(lock) {
        sessions.clear()
        if (forgetDevices) deviceCodes.clear()
    }

    private fun sessionFor(call: Call): Session? {
        val now = System.currentTimeMillis()
        for (token in call.tokens()) {
            val session = sessions[token] ?: continue
            if (now - session.lastSeen > data.sessionIdleMillis) {
                sessions.remove(token)
                continue
            }
            session.lastSeen = now
            return session
        }
        return null
    }

    /** The account of a session token, or of a customer token (chat, misc). */
    fun accountForRequest(call: Call): Account? = synchronized(lock) {
        sessionFor(call)?.account ?: call.tokens().firstNotNullOfOrNull { accountForCustomerToken(it) }
    }

    fun accountForCustomerToken(token: String?): Account? = synchronized(lock) {
        if (token == null) return null
        val account = accounts.values.firstOrNull { it.customerToken == token } ?: return null
        // a customer token is good while its owner has a live session
        if (sessions.values.none { it.account === account }) null else account
    }

    fun sessionTime(account: Account): Long = synchronized(lock) {
        val session = sessions.values.filter { it.account === account }.minByOrNull { it.loginAt }
        (System.currentTimeMillis() - (session?.loginAt ?: System.currentTimeMillis())) * 1_000_000L
    }

    // ---- betting ----

    class Calculation(
        val legs: List<Leg>,
        val stake: Double,
        val combinations: Int,
        val totalOdds: Double,
        val winningWithoutTax: Double,
        val tax: Double,
        val winning: Double,
        val minWinning: Double
    )

    /** Resolves the outcomes of a coupon body and computes odds and winnings. */
    fun calculate(body: JsonObject, checkOpen: Boolean, odds: Map<Long, Double> = emptyMap()): Calculation = synchronized(lock) {
        val stake = body.double("stake") ?: 0.0
        val betType = body.int("betType") ?: 0
        val errors = mutableListOf<Map<String, Any?>>()
        val legs = body.objects("outcomes").mapNotNull { o ->
            val outcomeId = o.long("outcomeId") ?: 0L
            val found = data.outcome(outcomeId)
            if (found == null) {
                errors += placeBetError("outcomeUnavailable", 3, mapOf("outcomeId" to outcomeId))
                null
            } else {
                val (game, outcome) = found
                if (checkOpen && outcome.status != 100) {
                    errors += placeBetError(
                        "outcomeUnavailable", 3,
                        mapOf("outcomeId" to outcomeId, "gameId" to game.id, "eventId" to game.event.id, "outcomeName" to outcome.name)
                    )
                }
                Leg(game.event, game, outcome, odds[outcomeId] ?: outcome.odds, o.bool("banker") ?: false)
            }
        }
        if (errors.isNotEmpty()) throw ApiError(600, "Kupon odrzucony", errors)
        if (legs.isEmpty()) throw ApiError(600, "Kupon odrzucony", listOf(placeBetError("tooFewOutcomes", 37, mapOf("expected" to "1"))))

        val bankers = legs.filter { it.banker }
        val others = legs.filterNot { it.banker }
        val groups: List<List<Leg>> = when {
            betType == 0 || betType == 100 -> listOf(legs)
            // a system bet of type k: every k of the other outcomes, each with all the bankers;
            // the stake is per combination
            else -> combinations(others, betType.coerceIn(1, maxOf(1, others.size))).map { bankers + it }
        }
        val perCombination = stake
        val products = groups.map { group -> group.fold(1.0) { acc, leg -> acc * leg.odds } }
        val totalOdds = if (groups.size == 1) products.first() else products.sum() / groups.size
        val withoutTax = round2(perCombination * data.taxFactor * products.sum())
        val tax = if (withoutTax > data.winTaxThreshold) round2(withoutTax * data.winTaxRate) else 0.0
        val minWin = round2(perCombination * data.taxFactor * (products.minOrNull() ?: 0.0))
        Calculation(legs, round2(stake * groups.size), groups.size, round2(totalOdds), withoutTax, tax, round2(withoutTax - tax), minWin)
    }

    private fun <T> combinations(items: List<T>, size: Int): List<List<T>> {
        if (size == 0) return listOf(emptyList())
        if (items.size < size) return emptyList()
        val head = items.first()
        val tail = items.drop(1)
        return combinations(tail, size - 1).map { listOf(head) + it } + combinations(tail, size)
    }

    fun placeBetError(name: String, default: Int, details: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
        "betSlipErrorCode" to data.errorCode(name, default),
        "referenceObject" to null,
        "referenceObjectName" to name,
        "errorDetails" to details
    )

    /** Places a coupon: open outcomes, stake within limits and balance, no active exclusion. */
    fun placeBet(account: Account, body: JsonObject, approved: Boolean, offer: TraderOffer? = null): Coupon = synchronized(lock) {
        val calc = offer?.offered ?: calculate(body, checkOpen = true)
        val now = System.currentTimeMillis()
        val errors = mutableListOf<Map<String, Any?>>()
        if (account.exclusionUntil(now) != null) {
            errors += placeBetError("betExclusion", 82, mapOf("category" to "exclusion"))
        }
        if (calc.stake < data.minStake) {
            errors += placeBetError("stakeTooLow", 35, mapOf("currencyMinimalStake" to data.minStake))
        }
        if (calc.stake > account.balance) {
            errors += placeBetError("insufficientBalance", 18, mapOf("currentStatus" to 0))
        }
        val dailyLimit = account.limits[1]?.amount
        if (dailyLimit != null) {
            val dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val staked = coupons.values.filter { it.userId == account.userId && it.regDate >= dayStart }.sumOf { it.stake }
            if (staked + calc.stake > dailyLimit) {
                val name = if (body.int("betType") == 100) "stakeLimitForSingleReached" else "stakeLimitForMultiReached"
                errors += placeBetError(name, if (name.contains("Single")) 55 else 56,
                    mapOf("category" to "daily", "customerMaxPossibleStakeOnSlip" to round2(maxOf(0.0, dailyLimit - staked))))
            }
        }
        if (errors.isNotEmpty()) throw ApiError(600, "Kupon odrzucony", errors)
        val oddsFactor = data.settings.double("traderOddsFactor")
        if (approved && offer == null && oddsFactor != null) {
            // the trader answers with each leg's odds times the factor; the customer decides
            val offered = calculate(body, checkOpen = true, calc.legs.associate { it.outcome.id to round2(it.odds * oddsFactor) })
            val pending = TraderOffer(nextId(), body, calc, offered)
            account.traderOffer = pending
            return Coupon(pending.id, account.userId, now, body.int("betType") ?: 0, calc.stake, calc.totalOdds, calc.winning, calc.tax, 0.0, calc.legs)
                .apply { statusCode = 0 }
        }
        val approvalThreshold = data.settings.double("approvalThreshold")
        if (!approved && approvalThreshold != null && calc.stake > approvalThreshold) {
            throw ApiError(600, "Kupon wymaga akceptacji", listOf(placeBetError("slipDisapproved", 1, emptyMap())))
        }
        account.balance = round2(account.balance - calc.stake)
        val coupon = Coupon(
            id = offer?.id ?: nextId(),
            userId = account.userId,
            regDate = now,
            slipType = body.int("betType") ?: 0,
            stake = calc.stake,
            totalOdds = calc.totalOdds,
            possibleReturn = calc.winning,
            tax = calc.tax,
            bonus = 0.0,
            legs = calc.legs
        )
        coupons[coupon.id] = coupon
        account.lastSlip = coupon
        coupon
    }

    /** The customer's answer to the trader's offer: accepted, the slip is placed at the offered odds. */
    fun answerTraderOffer(account: Account, accepted: Boolean): Boolean = synchronized(lock) {
        val offer = account.traderOffer ?: return accepted
        account.traderOffer = null
        if (accepted) placeBet(account, offer.body, approved = true, offer = offer)
        accepted
    }

    fun maxCashout(coupon: Coupon): Double =
        if (coupon.statusCode == 1) round2(coupon.stake * data.cashoutFactor) else 0.0

    // ---- payments ----

    fun newTransfer(account: Account, amount: Double, providerId: Int, callbackUrl: String?, payout: Boolean): Transfer =
        synchronized(lock) {
            val transfer = Transfer(
                id = nextId(),
                userId = account.userId,
                regDate = System.currentTimeMillis(),
                type = if (payout) data.payoutTransferType else data.depositTransferType,
                amount = round2(amount),
                currency = account.currency,
                providerId = providerId,
                callbackUrl = callbackUrl,
                payout = payout
            )
            transfers[transfer.id] = transfer
            transfer
        }

    /** Marks a deposit successful and credits it; a second confirmation changes nothing. */
    fun completeDeposit(transfer: Transfer) {
        synchronized(lock) {
            if (transfer.payout || transfer.status == "SCS" || transfer.status == "DEC") return
            transfer.status = "SCS"
            accounts[transfer.userId]?.let { it.balance = round2(it.balance + transfer.amount) }
        }
    }

    /** Cancels a pending deposit, or a payout in progress with its amount refunded. */
    fun cancelTransfer(transfer: Transfer) {
        synchronized(lock) {
            if (transfer.status == "SCS" || transfer.status == "DEC") return
            if (transfer.payout) accounts[transfer.userId]?.let { it.balance = round2(it.balance + transfer.amount) }
            transfer.status = "DEC"
            transfer.responseText = "Anulowano"
        }
    }

    companion object {
        private val random = SecureRandom()

        fun randomToken(): String = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

        fun epochMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        fun iso(millis: Long): String = Instant.ofEpochMilli(millis).toString()
    }
}
