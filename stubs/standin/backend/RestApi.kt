/*
 * Part of the stand-in backend (see StandInBackend.kt): the REST endpoints of
 * https://apim.sportsbook.example - rest/ (session, betting, account, payments, coupons,
 * cashout, bonuses, offer, search, CMS), livebetting-api/, rest/integrations/, virtuals-api/,
 * the /static JSON files and the stand-in's own payment page. Answers are GeneralResponse envelopes
 * {code, description, data} unless the app reads the body raw.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.random.Random

internal class RestApi(private val state: BackendState, private val views: Views) {
    private val data get() = state.data
    val router = Router()

    private val isoDate = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val dmyDate = DateTimeFormatter.ofPattern("dd-MM-yyyy")

    private fun day(text: String): LocalDate =
        runCatching { LocalDate.parse(text, isoDate) }.getOrElse { LocalDate.parse(text, dmyDate) }

    private fun eventsOn(date: LocalDate): List<Event> {
        val from = BackendState.epochMillis(date)
        val to = BackendState.epochMillis(date.plusDays(1))
        return data.offerEvents().filter { it.start in from until to }
    }

    private fun ids(text: String): List<Long> = text.split(',').mapNotNull { it.trim().toLongOrNull() }

    private fun <T> locked(block: () -> T): T = synchronized(state.lock, block)

    init {
        session()
        betting()
        account()
        payments()
        coupons()
        bonuses()
        offer()
        cms()
        live()
        integrations()
        paymentPage()
    }

    // ---- B1 session ----

    private fun session() = with(router) {
        post("rest/customer/session/login") { call ->
            val body = call.jsonObject()
            val (account, token) = state.login(body.str("login").orEmpty(), body.str("password").orEmpty(), call.query["deviceCode"])
            general(views.userInfo(account), headers = mapOf("X-ODDS-SESSION" to token))
        }
        delete("rest/customer/session/logout") { call ->
            state.logout(call)
            general(true)
        }
        get("rest/customer/session/customerData/{keepAlive}/{forceBalance}") { call ->
            general(views.userInfo(call.requireUser()))
        }
        post("rest/customer/session/loginWithDeviceCode/device-code") { call ->
            val (account, token) = state.refresh(call.jsonObject().str("code").orEmpty())
            Reply.json(views.userInfo(account), headers = mapOf("X-ODDS-SESSION" to token))
        }
        get("rest/customer/session/approvedSlips") { call ->
            val account = call.requireUser()
            val slip = account.lastSlip
            val offer = locked { account.traderOffer }
            if (offer != null) return@get general(linkedMapOf(
                "customerId" to account.userId,
                "slipId" to offer.id,
                "status" to 3,
                "traderAcceptationTime" to null,
                "stake" to offer.placed.stake,
                "newStake" to null,
                "oddsChanges" to offer.placed.legs.zip(offer.offered.legs).joinToString("|") { (was, now) -> "${was.outcome.id}_${was.odds}_${now.odds}" },
                "possibleWin" to offer.placed.winning,
                "newPossibleWin" to offer.offered.winning,
                "slipType" to (offer.body.int("betType") ?: 0),
                "slipJSON" to null,
                "newTotalOdds" to offer.offered.totalOdds,
                "salesTaxFactor" to data.taxFactor
            ))
            general(linkedMapOf(
                "customerId" to account.userId,
                "slipId" to (slip?.id ?: 0L),
                "status" to when (slip?.statusCode) { null -> 10; 0 -> 0; else -> 1 },
                "traderAcceptationTime" to null,
                "stake" to slip?.stake,
                "newStake" to null,
                "oddsChanges" to null,
                "possibleWin" to slip?.possibleReturn,
                "newPossibleWin" to null,
                "slipType" to (slip?.slipType ?: 0),
                "slipJSON" to null,
                "newTotalOdds" to null,
                "salesTaxFactor" to data.taxFactor
            ))
        }
        get("rest/customer/session/getCustomerToken") { call -> general(call.requireUser().customerToken) }
        get("rest/customer/session/betting-status") { call ->
            val account = call.requireUser()
            val reasons = buildList {
                if (!account.regulationsAccepted) add("REGULATIONS_NOT_ACCEPTED")
                if (account.exclusionUntil(System.currentTimeMillis()) != null) add("BET_EXCLUSION")
            }
            general(linkedMapOf("bettingAllowed" to reasons.isEmpty(), "bettingDisabledReasons" to reasons))
        }
        post("rest/customer/session/accept-regulations") { call ->
            locked { call.requireUser().regulationsAccepted = true }
            general(true)
        }
        get("rest/customer/session/session-history/{from}/{to}") { call ->
            val account = call.requireUser()
            val from = BackendState.epochMillis(day(call.param("from")))
            val to = BackendState.epochMillis(day(call.param("to")).plusDays(1))
            val limit = call.query["limit"]?.toIntOrNull() ?: 20
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val items = locked { account.sessionLog.toList() }
                .filter { it[0] in from until to }
                .sortedByDescending { it[0] }
                .drop(offset).take(limit)
                .map { linkedMapOf("loginDate" to it[0], "logoutDate" to if (it[1] == 0L) System.currentTimeMillis() else it[1]) }
            general(items)
        }
    }

    // ---- B1 betting ----

    private fun calculation(calc: BackendState.Calculation) = linkedMapOf(
        "totalStake" to calc.stake,
        "maxStake" to data.maxStake,
        "winning" to calc.winning,
        "winningWithoutTax" to calc.winningWithoutTax,
        "minPossibleWinning" to round2(calc.minWinning - if (calc.tax > 0) calc.minWinning * data.winTaxRate else 0.0),
        "minPossibleWinningWithoutTax" to calc.minWinning,
        "winningForDefaultTaxFactor" to calc.winning,
        "bonus" to 0.0,
        "taxFactor" to data.taxFactor,
        "tax" to calc.tax,
        "totalOdds" to calc.totalOdds,
        "totalOddsWithoutSalesTaxFactor" to calc.totalOdds,
        "oddsPrecision" to 2,
        "amountPrecision" to 2,
        "offerConditionsAccepted" to true
    )

    private fun placed(account: Account, coupon: Coupon) = general(linkedMapOf(
        "slipId" to coupon.id,
        "newBalance" to account.balance,
        "customSlipId" to coupon.id,
        "newBonusBalance" to account.bonusBalance,
        "bonus" to coupon.bonus
    ))

    private fun betting() = with(router) {
        get("rest/betting/bet/approve-trader-change/{decision}") { call ->
            general(state.answerTraderOffer(call.requireUser(), call.param("decision").toBoolean()))
        }
        post("rest/betting/bet/calculate/mobile-app-android") { call ->
            general(calculation(state.calculate(call.jsonObject(), checkOpen = false)))
        }
        post("rest/betting/bet/calculate-tax-factor/mobile-app-android") { call ->
            general(calculation(state.calculate(call.jsonObject(), checkOpen = false)))
        }
        post("rest/betting/bet/place-bet/mobile-app-android") { call ->
            val account = call.requireUser()
            placed(account, state.placeBet(account, call.jsonObject(), approved = false))
        }
        post("rest/betting/bet/approve-bet/mobile-app-android") { call ->
            val account = call.requireUser()
            placed(account, state.placeBet(account, call.jsonObject(), approved = true))
        }
        get("rest/betting/betslip/get-lucky/{fromOdds}/{toOdds}/{stake}/{amount}/{today}/{tomorrow}/{dayAfter}") { call ->
            general(luckyBet(call))
        }
    }

    /**
     * Draws open main-game outcomes of different events on the chosen days, each at odds within
     * fromOdds..toOdds, until their product wins [amount] (after the tax factor) on [stake].
     */
    private fun luckyBet(call: Call): List<Map<String, Any?>> {
        val from = call.param("fromOdds").toDouble()
        val to = call.param("toOdds").toDouble()
        val target = call.param("amount").toDouble() / (call.param("stake").toDouble() * data.taxFactor)
        val today = LocalDate.now()
        val days = listOf("today" to 0L, "tomorrow" to 1L, "dayAfter" to 2L).filter { call.param(it.first).toBoolean() }.map { today.plusDays(it.second) }
        val candidates = data.offerEvents()
            .filter { e -> days.any { d -> e in eventsOn(d) } }
            .filter { it.eventType == 1 }
            .mapNotNull { e -> e.games.firstOrNull()?.let { g -> Triple(e, g, g.outcomes.filter { it.status == 100 && it.odds in from..to }) } }
            .filter { it.third.isNotEmpty() }
        val random = Random(System.currentTimeMillis())
        var product = 1.0
        val pick = mutableListOf<Triple<Event, Game, Outcome>>()
        for ((e, g, outcomes) in candidates.shuffled(random)) {
            if (pick.isNotEmpty() && product >= target) break
            val o = outcomes.random(random)
            pick += Triple(e, g, o)
            product *= o.odds
        }
        if (pick.isEmpty() || product < target) return emptyList()
        return pick.map { (e, g, o) ->
            linkedMapOf(
                "eventId" to e.id, "gameId" to g.id, "sportId" to e.sport.id, "outcomeId" to o.id,
                "eventType" to e.eventType, "eventStatus" to o.status.toLong(), "eventName" to e.name,
                "gameName" to g.name, "outcomeName" to o.name, "odds" to o.odds, "banker" to false,
                "live" to false, "eventStart" to e.start, "combinationType" to g.combinationType
            )
        }
    }

    // ---- B1 account ----

    private fun unique(field: String, value: String): Boolean = locked {
        state.accounts.values.none { a ->
            when (field.lowercase()) {
                "login", "loginname", "username" -> a.login.equals(value, ignoreCase = true)
                "email" -> a.email.equals(value, ignoreCase = true)
                "pesel", "customeridentificationnumber" -> a.data.str("pesel") == value
                "phone", "phonenumber", "mobilenumber" -> a.data.str("mobileNumber") == value
                else -> a.data.str(field) == value
            }
        }
    }

    private fun consentList(definitions: List<JsonObject>, accepted: (Int) -> Boolean, customData: (Int) -> String?) =
        definitions.map { d ->
            val id = d.int("definitionId")!!
            linkedMapOf(
                "definitionId" to id,
                "definitionContainerName" to d.str("definitionContainerName"),
                "name" to d.str("name"),
                "container" to d.str("container"),
                "isAccepted" to accepted(id),
                "withCustomData" to (d.bool("withCustomData") ?: false),
                "customData" to customData(id)
            )
        }

    /**
     * A document form sends its scans as the parts file1 and file2: both sides of an ID card, else
     * at least one (a passport, or a document the server asked for by its demandId).
     */
    private fun requireDocumentFiles(call: Call) {
        val parts = call.formParts()
        val files = listOf("file1", "file2").count { parts[it]?.isNotEmpty() == true }
        val needed = if ("demandId" !in parts && parts["documentType"]?.decodeToString() == "id") 2 else 1
        if (files < needed) throw ApiError(400, "Brak pliku dokumentu")
    }

    private fun account() = with(router) {
        post("rest/customer/account/register") { call ->
            val body = call.jsonObject()
            val login = body.str("loginName").orEmpty()
            val email = body.str("email").orEmpty()
            if (login.isBlank() || body.str("password").isNullOrBlank()) throw ApiError(400, "Brak loginu lub hasła")
            if (!unique("login", login) || !unique("email", email)) throw ApiError(460, "Login lub e-mail jest już zajęty")
            val account = locked {
                val json = JsonObject().apply {
                    addProperty("userId", state.nextId())
                    addProperty("login", login)
                    addProperty("password", body.str("password"))
                    addProperty("firstName", body.str("firstName"))
                    addProperty("lastName", body.str("lastName"))
                    addProperty("email", email)
                    addProperty("address", body.str("address"))
                    addProperty("city", body.str("city"))
                    addProperty("postalCode", body.str("postalCode"))
                    addProperty("countryCode", body.str("countryCode"))
                    addProperty("languageCode", body.str("languageCode"))
                    addProperty("dateOfBirth", body.str("dateOfBirth"))
                    addProperty("mobileNumber", body.str("phoneNumber"))
                    addProperty("pesel", body.str("customerIdentificationNumber"))
                    addProperty("currencyCode", body.str("currencyCode"))
                    addProperty("balance", 0.0)
                    addProperty("accountStatus", 2)
                }
                json.add("limits", JsonArray().apply { data.list("limitDefaults").forEach { add(it) } })
                state.addAccount(json)
            }
            general(linkedMapOf("value" to account.userId.toString()))
        }
        post("rest/customer/account/is-unique") { call ->
            val body = call.jsonObject()
            val strings = body.entrySet().filter { it.value.isJsonPrimitive }.map { it.key to it.value.asString }
            val field = listOf("key", "name", "type", "field", "dataType").firstNotNullOfOrNull { body.str(it) } ?: strings.firstOrNull()?.second.orEmpty()
            val value = listOf("value", "data").firstNotNullOfOrNull { body.str(it) } ?: strings.getOrNull(1)?.second.orEmpty()
            general(unique(field, value))
        }
        get("rest/customer/account/is-pesel-unique/{pesel}") { call -> general(unique("pesel", call.param("pesel"))) }
        get("rest/customer/validators/unique/{key}/{value}") { call -> general(unique(call.param("key"), call.param("value"))) }
        post("rest/customer/account/reset-password") { call ->
            val email = call.jsonObject().str("email").orEmpty().trim()
            when {
                email.isEmpty() -> throw ApiError(400, "Brak adresu e-mail")
                !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> throw ApiError(400, "Nieprawidłowy adres e-mail")
            }
            general(true)
        }
        post("rest/customer/account/change-password") { call ->
            val account = call.requireUser()
            val body = call.jsonObject()
            locked {
                when {
                    body.str("oldValue") != account.password -> throw ApiError(465, "Nieprawidłowe hasło")
                    body.str("newValue") == account.password -> throw ApiError(803, "Nowe hasło jest takie samo jak poprzednie")
                    body.str("newValue").isNullOrBlank() -> throw ApiError(400, "Puste hasło")
                }
                account.password = body.str("newValue")!!
            }
            general(true)
        }
        get("rest/customer/account/personal-data") { call -> general(views.customerInfo(call.requireUser())) }
        get("rest/customer/account/limits/data") { call ->
            val account = call.requireUser()
            general(locked { account.limits.values.map { views.limit(it) } })
        }
        put("rest/customer/account/limits") { call ->
            val account = call.requireUser()
            val now = System.currentTimeMillis()
            locked {
                // Answers the limits it was sent, as they now stand (the app reads a bet exclusion from the first).
                val updated = call.json().takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { element ->
                    val body = element.asJsonObject
                    val type = body.int("limitType") ?: return@mapNotNull null
                    val amount = body.double("limitAmount")
                    val limit = account.limits.getOrPut(type) { Limit(type, null, 0.0, null) }
                    limit.amount = amount
                    limit.validTo = if (type == 11 && amount != null) now + (amount * 86_400_000L).toLong() else null
                    limit
                }.orEmpty()
                general(updated.map { views.limit(it) })
            }
        }
        get("rest/customer/consents/containers/public/SOF") { _ ->
            general(mapOf("SOF" to consentList(data.section("consents").objects("sof"), { false }, { null })))
        }
        get("rest/customer/consents/containers/SOF") { call ->
            val account = call.requireUser()
            general(locked {
                mapOf("SOF" to consentList(data.section("consents").objects("sof"), { account.sources[it]?.first ?: false }, { account.sources[it]?.second }))
            })
        }
        get("rest/customer/consents/tags/personal") { call ->
            val account = call.requireUser()
            val names = call.query["names"].orEmpty().split(',').filter { it.isNotBlank() }
            val definitions = data.section("consents").objects("personal")
            general(locked {
                names.associateWith { _ ->
                    consentList(definitions, { id -> account.consents[id] ?: (definitions.first { it.int("definitionId") == id }.bool("accepted") ?: false) }, { null })
                }
            })
        }
        post("rest/customer/consents/definitions") { call ->
            val account = call.requireUser()
            val body = call.jsonObject()
            val id = body.int("definitionId") ?: throw ApiError(400, "definitionId")
            val accepted = body.bool("isAccepted") ?: body.bool("accepted") ?: false
            locked {
                if (body.str("container") == "SOF") account.sources[id] = accepted to body.str("customData")
                else account.consents[id] = accepted
            }
            general(true)
        }
        post("rest/document/scans") { call ->
            val account = call.requireUser()
            requireDocumentFiles(call)
            locked { account.documentsSent = true }
            general(true)
        }
        get("rest/document/demand") { call ->
            val account = call.requireUser()
            general(if (account.documentsSent) emptyList() else account.data.objects("documentsDemand").map { it.toPlain() })
        }
        post("rest/customer/account/verification") { call ->
            val account = call.requireUser()
            requireDocumentFiles(call)
            locked { account.documentsSent = true }
            general(true)
        }
        get("rest/customer/data/verification") { call ->
            val account = call.requireUser()
            val v = account.data.obj("verification")
            general(linkedMapOf(
                "verificationStatus" to if (account.documentsSent) "AWAITING_ADMIN_APPROVAL" else (v?.str("status") ?: "VERIFIED"),
                "temporaryAccountValidUntil" to data.loadedAt + (v?.long("validForDays") ?: 30L) * 86_400_000L
            ))
        }
        get("rest/favourites/leagues") { call ->
            val account = call.requireUser()
            general(locked { account.favourites.map { mapOf("categoryId" to it) } })
        }
        post("rest/favourites") { call ->
            val account = call.requireUser()
            val body = call.jsonObject()
            val id = body.long("data") ?: throw ApiError(400, "data")
            locked { if (body.bool("remove") == true) account.favourites.remove(id) else account.favourites.add(id) }
            general(true)
        }
    }

    // ---- B1 payments ----

    private fun provider(id: Int): JsonObject? = data.list("paymentProviders").firstOrNull { it.int("providerId") == id }

    private fun paymentProcess(transfer: Transfer?, success: Boolean, code: Int, text: String, url: String? = null) = linkedMapOf(
        "transactionId" to transfer?.id,
        "transactionAmount" to transfer?.amount,
        "transactionCurrency" to transfer?.currency,
        "externalRequestForm" to null,
        "externalRequestUrl" to url,
        "success" to success,
        "responseCode" to code,
        "responseText" to text,
        "additionalResponseText" to null
    )

    private fun payments() = with(router) {
        get("rest/payment/customerBankDetail") { call ->
            val account = call.requireUser()
            val bank = account.data.obj("bank") ?: throw ApiError(404, "Brak danych bankowych")
            general(linkedMapOf(
                "accountId" to (bank.long("accountId") ?: account.userId),
                "accountNumber" to bank.str("accountNumber"),
                "accountType" to (bank.int("accountType") ?: 1),
                "bankId" to (bank.int("bankId") ?: 0),
                "bankName" to bank.str("bankName"),
                "bankAcronym" to bank.str("bankAcronym")
            ))
        }
        get("rest/payment/providers/active") { call ->
            call.requireUser()
            general(data.list("paymentProviders").map { it.toPlain() })
        }
        post("rest/payment/payment/initialize") { call ->
            val account = call.requireUser()
            val body = call.jsonObject()
            val providerId = body.int("providerId") ?: 0
            val amount = body.double("transactionAmount") ?: 0.0
            val provider = provider(providerId)
            val min = provider?.obj("limits")?.double("minAmount") ?: 0.0
            val (success, code, text) = when {
                provider == null || provider.bool("active") == false -> Triple(false, 2000, "Nieaktywny operator płatności")
                amount < min || amount <= 0.0 -> Triple(false, 35, "Kwota poniżej minimum")
                else -> Triple(true, 0, "OK")
            }
            general(linkedMapOf(
                "providerId" to providerId,
                "transactionAmount" to amount,
                "transactionCurrency" to (body.str("transactionCurrency") ?: account.currency),
                "success" to success,
                "responseCode" to code,
                "responseText" to text,
                "additionalResponseText" to if (providerId == BLIK_PROVIDER && account.data.bool("blikAlias") == true) "aliasAvailable" else null
            ))
        }
        post("rest/payment/payment/process") { call ->
            val account = call.requireUser()
            val body = call.jsonObject()
            if (body.has("security")) general(payout(account, body)) else general(payIn(account, body, call))
        }
        get("rest/payment/payment/start-transfer/{transactionId}") { call ->
            val account = call.requireUser()
            val transfer = locked { state.transfers[call.longParam("transactionId")] }
            general(transfer != null && transfer.userId == account.userId)
        }
        post("rest/payment/payment/finalize") { call ->
            val account = call.requireUser()
            val id = call.jsonObject().long("transactionId") ?: throw ApiError(400, "transactionId")
            val transfer = locked { state.transfers[id] }?.takeIf { it.userId == account.userId } ?: throw ApiError(404, "Nie znaleziono transakcji")
            state.cancelTransfer(transfer)
            general(paymentProcess(transfer, transfer.status == "DEC", if (transfer.status == "DEC") 0 else 2003, transfer.responseText ?: transfer.status))
        }
    }

    private fun payIn(account: Account, body: JsonObject, call: Call): Map<String, Any?> {
        val providerId = body.int("providerId") ?: 0
        val amount = body.double("transactionAmount") ?: 0.0
        val provider = provider(providerId)
        if (provider == null || provider.bool("active") == false) return paymentProcess(null, false, 2000, "Nieaktywny operator płatności")
        if (amount <= 0.0 || amount < (provider.obj("limits")?.double("minAmount") ?: 0.0)) return paymentProcess(null, false, 35, "Kwota poniżej minimum")
        val transfer = state.newTransfer(account, amount, providerId, body.str("callbackUrl"), payout = false)
        if (providerId == BLIK_PROVIDER) {
            // BLIK is confirmed in the bank's app; here a six-digit code or a saved alias confirms at once
            val code = body.str("voucherCode")
            val alias = body.str("additionalData")?.contains("useSavedAlias") == true
            if (!alias && (code == null || !code.matches(Regex("\\d{6}")))) {
                locked { transfer.status = "FLD"; transfer.responseText = "Nieprawidłowy kod BLIK" }
                return paymentProcess(transfer, false, 2003, "Nieprawidłowy kod BLIK")
            }
            state.completeDeposit(transfer)
            return paymentProcess(transfer, true, 0, "OK")
        }
        val page = "https://${call.host}/standin/payment/${transfer.id}"
        return paymentProcess(transfer, true, 0, "OK", page)
    }

    private fun payout(account: Account, body: JsonObject): Map<String, Any?> {
        val amount = body.double("transactionAmount") ?: 0.0
        val security = body.obj("security")
        val secret = security?.str("securityToken") ?: security?.str("password")
        val result = locked {
            when {
                secret != null && secret != account.password -> Triple(false, 465, "Nieprawidłowe hasło")
                amount <= 0.0 -> Triple(false, 3, "Nieprawidłowa kwota")
                amount > account.balance -> Triple(false, 4, "Brak wystarczających środków")
                else -> Triple(true, 0, "OK")
            }
        }
        val transfer = if (result.first) state.newTransfer(account, amount, body.int("providerId") ?: 0, body.str("callbackUrl"), payout = true).also {
            locked {
                account.balance = round2(account.balance - it.amount)
                it.status = "IPR"
            }
        } else null
        return linkedMapOf(
            "success" to result.first,
            "responseCode" to result.second,
            "responseText" to result.third,
            "additionalResponseText" to null,
            "transactionId" to transfer?.id,
            "transactionAmount" to transfer?.amount,
            "transactionCurrency" to (transfer?.currency ?: account.currency),
            "balanceAfterTransaction" to account.balance
        )
    }

    // ---- B1 coupons, transfers, cashout ----

    private fun coupons() = with(router) {
        get("rest/transaction/transactions/{from}/{to}/{limit}/{offset}/{type}") { call ->
            val account = call.requireUser()
            val from = BackendState.epochMillis(day(call.param("from")))
            val to = BackendState.epochMillis(day(call.param("to")).plusDays(1))
            val type = call.param("type").lowercase()
            general(locked {
                val found = state.coupons.values
                    .filter { it.userId == account.userId && it.regDate in from until to }
                    .filter { c ->
                        when (type) {
                            "active", "outstanding", "unresolved" -> c.statusCode in 0..1
                            "resolved", "settled" -> c.statusCode !in 0..1
                            "won" -> c.statusCode == 2 && c.confirmedReturn > 0
                            "lost" -> c.statusCode == 2 && c.confirmedReturn == 0.0
                            "cashout" -> c.statusCode == 5
                            else -> true
                        }
                    }
                found.sortedByDescending { it.regDate }
                    .drop(call.param("offset").toInt()).take(call.param("limit").toInt())
                    .map { views.transaction(it, found.size) }
            })
        }
        get("rest/transaction/public/{id}") { call ->
            val coupon = locked { state.coupons[call.longParam("id")] } ?: throw ApiError(404, "Nie znaleziono kuponu")
            general(locked { views.transaction(coupon) })
        }
        get("rest/transaction/betmarket/{fromOdds}/{toOdds}/{fromN}/{toN}/all") { call ->
            val fromOdds = call.param("fromOdds").toDouble()
            val toOdds = call.param("toOdds").toDouble()
            val fromN = call.param("fromN").toInt()
            val toN = call.param("toN").toInt()
            general(locked {
                state.coupons.values
                    .filter { it.statusCode == 1 && it.totalOdds in fromOdds..toOdds && it.legs.size in fromN..toN }
                    .sortedByDescending { it.regDate }
                    .map { views.betmarket(it) }
            })
        }
        get("rest/transaction/transfers/payout-initialize-status") { call ->
            val account = call.requireUser()
            general(locked {
                state.transfers.values.filter { it.userId == account.userId && it.payout && it.status in setOf("INI", "IPR") }.map { views.transfer(it) }
            })
        }
        get("rest/transaction/transfers/{from}/{to}/{limit}/{offset}") { call ->
            val account = call.requireUser()
            val from = BackendState.epochMillis(day(call.param("from")))
            val to = BackendState.epochMillis(day(call.param("to")).plusDays(1))
            general(locked {
                state.transfers.values
                    .filter { it.userId == account.userId && it.regDate in from until to }
                    .sortedByDescending { it.regDate }
                    .drop(call.param("offset").toInt()).take(call.param("limit").toInt())
                    .map { views.transfer(it) }
            })
        }
        get("rest/transaction/transfers/{id}") { call ->
            val account = call.requireUser()
            val transfer = locked { state.transfers[call.longParam("id")] }?.takeIf { it.userId == account.userId }
                ?: throw ApiError(404, "Nie znaleziono transakcji")
            general(views.transfer(transfer))
        }
        post("rest/cashout/full/{slipId}") { call ->
            val account = call.requireUser()
            val body = call.jsonObject()
            val requested = body.double("requestedAmount") ?: 0.0
            val accepted = body.bool("customerAcceptedAmountChange") ?: false
            locked {
                val coupon = state.coupons[call.longParam("slipId")]?.takeIf { it.userId == account.userId }
                    ?: throw ApiError(404, "Nie znaleziono kuponu")
                val amount = state.maxCashout(coupon)
                when {
                    coupon.statusCode != 1 || amount <= 0.0 ->
                        general(linkedMapOf("messageKey" to "cashout-error-not-available", "success" to false, "currentCashoutAmount" to null, "code" to 500))
                    amount != requested && !accepted ->
                        general(linkedMapOf("messageKey" to "cashout-error-amount-changed", "success" to false, "currentCashoutAmount" to amount, "code" to 17175))
                    else -> {
                        coupon.statusCode = 5
                        coupon.confirmedReturn = amount
                        coupon.decidedDate = System.currentTimeMillis()
                        account.balance = round2(account.balance + amount)
                        general(linkedMapOf("messageKey" to "cashout-success", "success" to true, "currentCashoutAmount" to requested, "code" to 200))
                    }
                }
            }
        }
        get("rest/cashout/multi/maxAmount/{slipIds}") { call ->
            call.requireUser()
            general(locked {
                ids(call.param("slipIds")).mapNotNull { state.coupons[it] }.associate {
                    it.id.toString() to linkedMapOf("slipId" to it.id, "currentCashoutAmount" to state.maxCashout(it))
                }
            })
        }
        get("rest/cashout/max/{slipId}") { call ->
            call.requireUser()
            val coupon = locked { state.coupons[call.longParam("slipId")] } ?: throw ApiError(404, "Nie znaleziono kuponu")
            general(linkedMapOf("amount" to state.maxCashout(coupon), "countDownRequired" to coupon.legs.any { it.event.isLive }))
        }
        post("rest/cashout/prepare-live-countdown/{slipId}") { call ->
            call.requireUser()
            locked { state.coupons[call.longParam("slipId")] } ?: throw ApiError(404, "Nie znaleziono kuponu")
            general(linkedMapOf("value" to 5000L))
        }
    }

    // ---- B1 bonuses ----

    private fun bonusLists(account: Account, taxFactor: Boolean) = locked {
        val groups = account.bonuses.values.filter { (_, b) -> (b.str("offerType") == "TAX_FACTOR_PROMOTION") == taxFactor }
        linkedMapOf(
            "active" to groups.filter { it.first == "active" }.map { it.second.toPlain() },
            "history" to if (taxFactor) emptyList() else groups.filter { it.first == "history" }.map { it.second.toPlain() },
            "queue" to if (taxFactor) emptyList() else groups.filter { it.first == "queue" }.map { it.second.toPlain() }
        )
    }

    private fun moveBonus(account: Account, offerId: Long, action: String) = locked {
        val (group, bonus) = account.bonuses[offerId] ?: throw ApiError(404, "Nie znaleziono bonusu")
        val now = System.currentTimeMillis()
        val (newGroup, status) = when (action) {
            "activate" -> if (group == "queue") "active" to "ACTIVE" else throw ApiError(400, "Bonus nie czeka na aktywację")
            "reject" -> if (group == "queue") "history" to "REJECTED" else throw ApiError(400, "Bonus nie czeka na aktywację")
            "cancel" -> if (group != "history") "history" to "CANCELLED" else throw ApiError(400, "Bonus jest już zakończony")
            else -> throw ApiError(400, "Nieznana akcja $action")
        }
        val updated = bonus.deepCopy().apply {
            addProperty("offerStatus", status)
            addProperty("statusUpdatedOn", now)
            if (action == "activate") addProperty("activationTime", now)
        }
        account.bonuses[offerId] = newGroup to updated
    }

    private fun bonuses() = with(router) {
        get("rest/public/offers/betslip/promotions") { call ->
            val account = call.requireUser()
            // the main balance comes first: the slip's default way to pay
            val main = linkedMapOf("accountValue" to locked { account.balance }, "offerType" to "MAIN_BALANCE")
            general(listOf(main) + account.data.objects("promotions").map { it.toPlain() })
        }
        get("rest/public/offers/cancel/withdrawal") { call ->
            val account = call.requireUser()
            general(locked {
                account.bonuses.values.filter { it.first == "active" && it.second.str("offerStatus") == "AWAITING_CANCEL" }.map { (_, b) ->
                    linkedMapOf(
                        "offerDefinitionId" to b.long("offerDefinitionId"),
                        "offerId" to b.long("offerId"),
                        "offerType" to b.str("offerType"),
                        "offerName" to (b.str("offerName") ?: ""),
                        "value" to b.double("bonusValue")
                    )
                }
            })
        }
        get("rest/public/offers/bonus/{startDate}/{today}/10/0") { call -> general(bonusLists(call.requireUser(), taxFactor = false)) }
        get("rest/public/offers/taxfactorpromo/{startDate}/{today}/10/0") { call -> general(bonusLists(call.requireUser(), taxFactor = true)) }
        post("rest/public/offers/bonus/{action}/{offerId}") { call ->
            val account = call.requireUser()
            moveBonus(account, call.longParam("offerId"), call.param("action"))
            general(bonusLists(account, taxFactor = false))
        }
        post("rest/public/offers/cancel/{offerDefinitionId}/{offerId}") { call ->
            val account = call.requireUser()
            moveBonus(account, call.longParam("offerId"), "cancel")
            general(true)
        }
    }

    // ---- B1 offer and search ----

    private fun offer() = with(router) {
        get("rest/market/categories") { _ -> general(views.categories()) }
        get("rest/market/categories/popular/main") { _ -> general(views.popularLeagues()) }
        get("rest/market/categories/multi/{ids}/events") { call ->
            val ids = ids(call.param("ids")).map { it.toInt() }
            general(locked { views.eventsInCategories(ids).map { views.event(it) } })
        }
        get("rest/market/categories/{categoryId}") { call ->
            general(views.category(call.longParam("categoryId").toInt()) ?: throw ApiError(404, "Nie znaleziono kategorii"))
        }
        get("rest/market/events/bestsellers") { _ ->
            general(locked { data.section("popular").longs("bestsellers").mapNotNull { data.events[it] }.map { views.event(it) } })
        }
        get("rest/market/events/games/multi/{gameIds}") { call ->
            val games = ids(call.param("gameIds")).mapNotNull { data.games[it] }
            general(locked { games.map { it.event }.distinct().map { views.event(it) } })
        }
        get("rest/market/events/multi/games/{eventIds}/{gameTypeId}") { call ->
            val type = call.param("gameTypeId").toIntOrNull()
            general(locked {
                ids(call.param("eventIds")).mapNotNull { data.events[it] }.map { e -> views.event(e, e.games.filter { it.gameType == type }) }
            })
        }
        get("rest/market/events/filter/upcomings/live/{date}") { call ->
            general(locked { eventsOn(day(call.param("date"))).filter { it.eventType == 1 }.map { views.event(it) } })
        }
        get("rest/market/events/{eventId}") { call ->
            val event = data.events[call.longParam("eventId")] ?: throw ApiError(404, "Nie znaleziono wydarzenia")
            general(locked { views.event(event) })
        }
        get("rest/market/market-types-sort") { _ ->
            general(data.section("gameTypes").obj("marketTypesSort").toPlain() ?: emptyMap<String, Int>())
        }
        get("rest/market/game-type-lang-details") { _ ->
            general(data.section("gameTypes").objects("defaultPregame").map { it.toPlain() })
        }
        get("rest/search/events/search-by-date/{date}") { call ->
            general(locked { eventsOn(day(call.param("date"))).map { views.event(it) } })
        }
        get("rest/search/categories/search-by-date/{date}/false") { call ->
            general(views.categoriesWithEvents(eventsOn(day(call.param("date")))))
        }
        get("rest/search/categories/search-by-date/{hours}/true") { call ->
            val until = System.currentTimeMillis() + call.param("hours").toLong() * 3_600_000L
            general(views.categoriesWithEvents(data.offerEvents().filter { it.start <= until }))
        }
        post("rest/search/events/search-by-phrase") { call ->
            val body = call.jsonObject()
            val phrase = (body.str("phrase") ?: body.entrySet().firstOrNull { it.value.isJsonPrimitive }?.value?.asString).orEmpty().trim()
            general(locked {
                if (phrase.length < 2) emptyList() else data.offerEvents().filter { e ->
                    e.name.contains(phrase, ignoreCase = true) || e.league.name.contains(phrase, ignoreCase = true)
                }.map { views.event(it) }
            })
        }
        post("rest/search/events/quick-search") { call ->
            val body = call.jsonObject()
            val pattern = body.str("pattern").orEmpty().trim()
            val limit = body.int("limit") ?: 10
            val areas = body.strings("areas").ifEmpty { listOf("LIVE_EVENT", "PREMATCH_EVENT", "CATEGORY") }
            val results = mutableListOf<Map<String, Any?>>()
            if (pattern.length >= 2) {
                fun extras(e: Event) = linkedMapOf("SPORT_ID" to e.sport.id, "CATEGORY_NAME_2" to e.country.name, "CATEGORY_NAME_3" to e.league.name)
                if ("LIVE_EVENT" in areas) data.liveEvents.filter { it.name.contains(pattern, true) }.forEach {
                    results += linkedMapOf("id" to it.id, "area" to "LIVE_EVENT", "name" to it.name, "eventStart" to it.start, "extras" to extras(it))
                }
                if ("PREMATCH_EVENT" in areas) data.offerEvents().filter { it.name.contains(pattern, true) }.forEach {
                    results += linkedMapOf("id" to it.id, "area" to "PREMATCH_EVENT", "name" to it.name, "eventStart" to it.start, "extras" to extras(it))
                }
                if ("CATEGORY" in areas) data.leagues.values.filter { it.name.contains(pattern, true) }.forEach {
                    results += linkedMapOf(
                        "id" to it.id, "area" to "CATEGORY", "name" to it.name, "eventStart" to null,
                        "extras" to linkedMapOf("SPORT_ID" to it.sport.id, "CATEGORY_NAME_2" to it.country.name, "CATEGORY_NAME_3" to it.name)
                    )
                }
            }
            general(results.take(limit))
        }
        get("static/country_flags.json") { _ ->
            Reply.json(data.countries.values.filter { it.flag != null }.flatMap { c ->
                listOf(c.id.toString() to c.flag) + c.leagues.map { it.id.toString() to c.flag }
            }.toMap())
        }
        get("static/statscore_category_map.json") { _ ->
            Reply.json(data.leagues.values.filter { it.statscoreId != null }.associate { it.id.toString() to it.statscoreId })
        }
    }

    // ---- B1 CMS ----

    private fun cms() = with(router) {
        get("rest/cms/pages/published") { call ->
            val page = call.query["page"]?.toIntOrNull() ?: 0
            val size = (call.query["size"]?.toIntOrNull() ?: 10).coerceAtLeast(1)
            val type = call.query["type"] ?: "NEWS"
            val all = data.list("news").filter { (it.str("type") ?: "NEWS") == type }.sortedBy { it.long("minutesAgo") ?: 0L }
            general(linkedMapOf(
                "totalPages" to (all.size + size - 1) / size,
                "number" to page,
                "content" to all.drop(page * size).take(size).map { n ->
                    linkedMapOf(
                        "id" to n.int("id"),
                        "publishDate" to data.loadedAt - (n.long("minutesAgo") ?: 0L) * 60_000L,
                        "title" to n.str("title"),
                        "description" to (n.str("description") ?: ""),
                        "url" to n.str("url"),
                        "thumbnailUrl" to (n.str("thumbnailUrl") ?: ""),
                        "gameId" to (n.long("gameId") ?: 0L)
                    )
                }
            ))
        }
        get("rest/cms/pages/{newsUrl}/content") { call ->
            val url = call.param("newsUrl")
            val news = data.list("news").firstOrNull { it.str("url") == url } ?: throw ApiError(404, "Nie znaleziono strony")
            val dark = call.query["colorScheme"] == "dark"
            val html = news.str("html").orEmpty()
            general(linkedMapOf(
                "title" to news.str("title"),
                "html" to if (dark) "<div class=\"dark\">$html</div>" else html,
                "metaDescriptions" to news.strings("metaDescriptions")
            ))
        }
        get("rest/cms/categories/518") { _ -> general(data.section("menu").toPlain()) }
    }

    // ---- B2 live ----

    private fun live() = with(router) {
        val base = "livebetting-api/rest/livebetting/v1/api"
        get("$base/running/games/major") { _ -> general(locked { data.liveEvents.map { views.liveEvent(it) } }) }
        get("$base/running/multi/{eventIds}") { call ->
            general(locked { ids(call.param("eventIds")).mapNotNull { data.events[it] }.filter { it.isLive }.map { views.liveEvent(it) } })
        }
        get("$base/upcoming") { _ ->
            val until = System.currentTimeMillis() + 24 * 3_600_000L
            general(locked { data.offerEvents().filter { it.eventType == 1 && it.start <= until }.map { views.liveEvent(it) } })
        }
        get("$base/popular-event-ids") { _ -> general(data.section("popular").longs("liveEventIds").filter { data.events[it]?.isLive == true }) }
        get("$base/running/event-count/{level}") { call ->
            val level = call.param("level").toInt()
            val excluded = call.query["exclude"].orEmpty().split(',')
            val events = data.liveEvents.filter { e -> !("event-without-games" in excluded && e.games.isEmpty()) }
            general(when (level) {
                1 -> events.groupBy { it.sport }.map { (sport, list) -> count(list.size, sport, null, null) }
                2 -> events.groupBy { it.country }.map { (country, list) -> count(list.size, country.sport, country.id, country.name) }
                else -> events.groupBy { it.league }.map { (league, list) -> count(list.size, league.sport, league.id, league.name) }
            })
        }
        get("$base/running/refresh-odds/{oddsIds}") { call ->
            general(locked {
                ids(call.param("oddsIds")).map { id ->
                    val outcome = data.outcome(id)?.second
                    linkedMapOf("outcomeId" to id, "outcomeOdds" to outcome?.odds, "active" to (outcome?.status == 100))
                }
            })
        }
        get("$base/config/games/major") { _ -> general(data.section("gameTypes").obj("liveMajor").toPlain() ?: emptyMap<String, Any>()) }
    }

    private fun count(n: Int, sport: Sport, categoryId: Int?, categoryName: String?) = linkedMapOf(
        "eventsCount" to n, "sportId" to sport.id, "sportName" to sport.name, "categoryId" to categoryId, "categoryName" to categoryName
    )

    // ---- B3, B4 integrations and virtuals ----

    private fun integrations() = with(router) {
        get("rest/integrations/betradarLCO/{id}/dash-manifest/Mobile") { call ->
            val id = call.param("id")
            val known = data.liveEvents.any { it.live?.extras?.get("betradarLivestreamLCO")?.toString() == id }
            general(if (known) "https://apim.sportsbook.example/standin/stream/$id.mpd" else null)
        }
        get("rest/integrations/tvbet/get_game") { call ->
            call.requireUser()
            general("https://apim.sportsbook.example/standin/tvbet?lang=pl")
        }
        post("virtuals-api/rest/virtuals/v1/api/br/uof/outcomes") { call ->
            val items = call.json().takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
            general(locked {
                items.mapNotNull { o ->
                    val virtual = data.virtualEvents.firstOrNull { it.remoteEventId == o.long("remoteEventId") } ?: return@mapNotNull null
                    val outcome = virtual.outcomeKeys["${o.long("remoteGameId")}:${o.str("remoteOutcomeType") ?: o.str("selectionKey")}"] ?: return@mapNotNull null
                    val game = data.outcomes[outcome.id]!!.first
                    linkedMapOf(
                        "eventId" to virtual.event.id, "eventName" to virtual.event.name, "gameId" to game.id, "gameName" to game.name,
                        "gameStatus" to 100, "outcomeId" to outcome.id, "outcomeName" to outcome.name,
                        "outcomeOdds" to outcome.odds, "outcomeStatus" to outcome.status
                    )
                }
            })
        }
        get("{product}/timeline/get-timings") { call -> Reply.json(timeline(call.param("product"))) }
    }

    /** A schedule of virtual matches every three minutes around now. */
    private fun timeline(product: String): Map<String, Any?> {
        val slot = 180_000L
        val now = System.currentTimeMillis()
        val current = now - now % slot
        fun match(i: Int): Map<String, Any?> {
            val start = current + i * slot
            return linkedMapOf(
                "id" to start / slot, "matchset_id" to start / (slot * 10), "matchset_chunk_nr" to 1, "chunk_id" to i,
                "betstop_datetime" to start - 10_000L, "start_datetime" to start, "end_datetime" to start + slot,
                "chunk_start_datetime" to start, "chunk_end_datetime" to start + slot, "matchset" to null
            )
        }
        return linkedMapOf(
            "video_reload" to "0",
            "server_datetime" to now,
            "competition" to linkedMapOf(
                "id" to (product.hashCode().toLong() and 0xffffL), "competition_type_id" to 1L,
                "start_datetime" to data.loadedAt, "end_datetime" to data.loadedAt + 86_400_000L, "continuous_counter" to 1
            ),
            "channels" to listOf(linkedMapOf(
                "id" to 1, "match_id" to current / slot, "next_match_id" to current / slot + 1,
                "active_phase_start_datetime" to current, "phase_id" to 1, "active_phase_end_datetime" to current + slot,
                "next_match_betstop" to current + slot - 10_000L, "match" to match(0), "matches" to (0..4).map { match(it) }
            ))
        )
    }

    // ---- the stand-in's payment page (B13) ----

    private fun paymentPage() = with(router) {
        get("standin/payment/{id}") { call ->
            val transfer = locked { state.transfers[call.longParam("id")] } ?: throw ApiError(404, "Nie znaleziono płatności")
            Reply.html(
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Płatność</title></head><body>" +
                    "<h1>Płatność ${transfer.amount} ${transfer.currency}</h1><p>Status: ${transfer.status}</p>" +
                    "<p><a id=\"confirm\" href=\"/standin/payment/${transfer.id}/confirm\">Zapłać</a></p>" +
                    "<p><a id=\"cancel\" href=\"/standin/payment/${transfer.id}/cancel\">Anuluj</a></p></body></html>"
            )
        }
        get("standin/payment/{id}/confirm") { call ->
            val transfer = locked { state.transfers[call.longParam("id")] } ?: throw ApiError(404, "Nie znaleziono płatności")
            state.completeDeposit(transfer)
            callbackRedirect(transfer)
        }
        get("standin/payment/{id}/cancel") { call ->
            val transfer = locked { state.transfers[call.longParam("id")] } ?: throw ApiError(404, "Nie znaleziono płatności")
            state.cancelTransfer(transfer)
            callbackRedirect(transfer)
        }
        get("standin/stream/{id}") { call -> Reply.text("<MPD id=\"${call.param("id")}\"/>", "application/dash+xml") }
        get("standin/tvbet") { _ -> Reply.html("<!DOCTYPE html><html><body><h1>TvBET</h1></body></html>") }
    }

    private fun callbackRedirect(transfer: Transfer): Reply {
        val callback = transfer.callbackUrl
        return if (callback.isNullOrBlank()) {
            Reply.html("<!DOCTYPE html><html><body><p>Status: ${transfer.status}</p></body></html>")
        } else {
            Reply.redirect(callback + (if ('?' in callback) "&" else "?") + "transactionId=${transfer.id}&status=${transfer.status}")
        }
    }

    companion object {
        const val BLIK_PROVIDER = 341
    }
}
