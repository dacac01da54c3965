/*
 * Part of the stand-in backend (see StandInBackend.kt): the chat server behind
 * https://chat.sportsbook.example/graphql and wss://chat.sportsbook.example/subscriptions.
 * It keeps rooms (the main room and one per event), messages, comments, reactions, reports and
 * nicknames, answers the chat queries and mutations over HTTP, and pushes created and updated
 * messages and comments to subscribers over the graphql-transport-ws protocol.
 */
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

internal class ChatAuthor(
    val id: String,
    val login: String,
    private val fixedNick: String?,
    val background: String,
    val text: String,
    val account: Account?
) {
    val nick: String get() = account?.nick ?: fixedNick ?: login

    fun toMap(): Map<String, Any?> = linkedMapOf(
        "__typename" to "Author",
        "id" to id,
        "initials" to nick.take(2).uppercase(),
        "login" to login,
        "nick" to nick,
        "avatar" to linkedMapOf("__typename" to "Avatar", "background" to background, "text" to text)
    )
}

internal class ChatItem(
    val id: String,
    val roomKey: String,
    val author: ChatAuthor,
    val content: String,
    val createdAt: Long,
    val parent: ChatItem?
) {
    val reactions = LinkedHashMap<String, LinkedHashSet<String>>()
    val comments = mutableListOf<ChatItem>()
    val reportedBy = HashSet<String>()
    var updatedAt: Long = createdAt
    var version: Int = 1
}

internal class ChatState(private val state: BackendState) {
    private val data get() = state.data
    private val authors = LinkedHashMap<String, ChatAuthor>()
    private val items = LinkedHashMap<String, ChatItem>()
    private val subscribers = CopyOnWriteArrayList<Subscriber>()

    private class Subscriber(
        val socket: WebSocket,
        val id: String,
        val document: GqlDocument,
        val field: FieldSelection,
        val arguments: Map<String, Any?>
    )

    private val palette = listOf("#1E88E5", "#43A047", "#E53935", "#8E24AA", "#FB8C00", "#00897B")

    fun registerAccount(account: Account) {
        val id = "c-${account.userId}"
        authors[id] = ChatAuthor(id, account.login, null, palette[(account.userId % palette.size).toInt()], "#FFFFFF", account)
    }

    /** Loads the authors and messages of the data file; called once the accounts exist. */
    fun loadSeed() {
        val chat = data.section("chat")
        for (a in chat.objects("authors")) {
            val id = a.str("id")!!
            authors[id] = ChatAuthor(id, a.str("login") ?: id, a.str("nick"), a.str("background") ?: "#546E7A", a.str("text") ?: "#FFFFFF", null)
        }
        for (m in chat.objects("messages")) {
            val item = seedItem(m, roomKey(m.str("room") ?: "main"), null)
            for (c in m.objects("comments")) item.comments += seedItem(c, item.roomKey, item)
        }
    }

    private fun roomKey(room: String): String = room

    private fun seedItem(m: JsonObject, room: String, parent: ChatItem?): ChatItem {
        val author = authors[m.str("author")] ?: authors.values.first()
        val item = ChatItem(
            id = m.str("id") ?: UUID.randomUUID().toString(),
            roomKey = room,
            author = author,
            content = m.str("content") ?: "",
            createdAt = data.loadedAt - (m.long("minutesAgo") ?: 5L) * 60_000L,
            parent = parent
        )
        m.obj("reactions")?.entrySet()?.forEach { (reaction, who) ->
            item.reactions.getOrPut(reaction) { LinkedHashSet() } += who.asJsonArray.map { it.asString }
        }
        items[item.id] = item
        return item
    }

    private fun authorFor(account: Account): ChatAuthor = authors["c-${account.userId}"]!!

    // ---- shaping ----

    private fun couponOf(content: String): Coupon? =
        Regex("<coupon>\\s*(\\d+)\\s*</coupon>").find(content)?.groupValues?.get(1)?.toLongOrNull()?.let { state.coupons[it] }

    private fun couponMap(coupon: Coupon): Map<String, Any?> = linkedMapOf(
        "__typename" to "Coupon",
        "confirmedReturn" to coupon.confirmedReturn,
        "possibleReturn" to coupon.possibleReturn,
        "slipType" to coupon.slipType,
        "stake" to coupon.stake,
        "statusCode" to coupon.statusCode,
        "transactionId" to coupon.id.toString()
    )

    private fun textDetails(content: String): Map<String, Any?> {
        val parts = mutableListOf<Map<String, Any?>>()
        var last = 0
        for (match in Regex("https?://\\S+").findAll(content)) {
            if (match.range.first > last) parts += part("TEXT", null, content.substring(last, match.range.first))
            parts += part("LINK", match.value, match.value)
            last = match.range.last + 1
        }
        if (last < content.length || parts.isEmpty()) parts += part("TEXT", null, content.substring(last))
        return linkedMapOf("__typename" to "MessageTextDetails", "contentParts" to parts)
    }

    private fun part(type: String, url: String?, content: String) =
        linkedMapOf("__typename" to "MessageTextContentPart", "type" to type, "url" to url, "content" to content)

    private fun reactionsOf(item: ChatItem): List<Map<String, Any?>> = item.reactions.filter { it.value.isNotEmpty() }.map { (name, who) ->
        linkedMapOf(
            "__typename" to "Reaction",
            "count" to who.size,
            "name" to name,
            "reactedCustomers" to who.map { linkedMapOf("__typename" to "ReactedCustomerInfo", "id" to it) }
        )
    }

    private fun commentMap(item: ChatItem): Map<String, Any?> {
        val coupon = couponOf(item.content)
        return linkedMapOf(
            "__typename" to if (coupon != null) "CommentCoupon" else "CommentText",
            "agent" to "Android",
            "author" to item.author.toMap(),
            "authorId" to item.author.id,
            "commentToId" to item.parent!!.id,
            "content" to item.content,
            "createdAt" to BackendState.iso(item.createdAt),
            "id" to item.id,
            "reactions" to reactionsOf(item),
            "roomId" to item.roomKey,
            "type" to if (coupon != null) "COUPON" else "TEXT",
            "updatedAt" to BackendState.iso(item.updatedAt),
            "version" to item.version.toString(),
            "details" to if (coupon != null) couponMap(coupon) else textDetails(item.content)
        )
    }

    private fun commentsInfo(item: ChatItem): Map<String, Any?> = linkedMapOf(
        "__typename" to "RoomMessageCommentInfo",
        "count" to item.comments.size,
        "latest" to item.comments.lastOrNull()?.let { commentMap(it) }
    )

    private fun commentConnection(comments: List<ChatItem>): Map<String, Any?> = linkedMapOf(
        "__typename" to "RoomMessageCommentConnection",
        "edges" to comments.map { linkedMapOf("__typename" to "RoomMessageCommentEdge", "node" to commentMap(it)) }
    )

    private fun messageMap(item: ChatItem, comments: List<ChatItem> = item.comments): Map<String, Any?> {
        if (item.parent != null) return commentMap(item)
        val coupon = couponOf(item.content)
        return linkedMapOf(
            "__typename" to if (coupon != null) "MessageCouponWithComments" else "MessageTextWithComments",
            "id" to item.id,
            "createdAt" to BackendState.iso(item.createdAt),
            "updatedAt" to BackendState.iso(item.updatedAt),
            "reactions" to reactionsOf(item),
            "author" to item.author.toMap(),
            "content" to item.content,
            "roomId" to item.roomKey,
            "type" to if (coupon != null) "COUPON" else "TEXT",
            "details" to if (coupon != null) couponMap(coupon) else textDetails(item.content),
            "commentsInfo" to commentsInfo(item),
            "comments" to commentConnection(comments)
        )
    }

    /** Messages before the [before] id (or the newest), at most [last], oldest first. */
    private fun page(list: List<ChatItem>, before: String?, last: Int?): Pair<List<ChatItem>, Boolean> {
        val end = before?.let { id -> list.indexOfFirst { it.id == id }.takeIf { it >= 0 } } ?: list.size
        val count = (last ?: 20).coerceAtLeast(0)
        val start = (end - count).coerceAtLeast(0)
        return list.subList(start, end) to (start > 0)
    }

    private fun roomMessages(key: String) = items.values.filter { it.roomKey == key && it.parent == null }.sortedBy { it.createdAt }

    private fun keyFor(id: String?, type: String?): String = when (type) {
        null, "MAIN" -> "main"
        else -> "$type:$id"
    }

    private fun eventOfRoom(key: String): Event? = key.substringAfter(':', "").toLongOrNull()?.let { data.events[it] }

    // ---- resolvers ----

    fun resolve(opType: String, field: String, args: Map<String, Any?>, account: Account?): Any? = synchronized(state.lock) {
        when ("$opType.$field") {
            "query.me" -> linkedMapOf("__typename" to "MePayload", "user" to (account?.let { userMap(it) } ?: unauthorized()))
            "query.room" -> room(args.input())
            "query.roomMessage" -> {
                val input = args.input()
                val item = items[input["id"]?.toString()] ?: throw GraphQLError("Message not found", "NOT_FOUND")
                @Suppress("UNCHECKED_CAST")
                val pagination = input["comments"] as Map<String, Any?>?
                val (comments, _) = page(item.comments, pagination?.get("before")?.toString(), (pagination?.get("last") as Number?)?.toInt() ?: 50)
                messageMap(item, comments)
            }
            "query.eventRooms" -> eventRooms(args["pagination"] as Map<*, *>?)
            "mutation.createMessage" -> {
                val user = account ?: unauthorized()
                val input = args.input()
                val key = keyFor(input["roomId"]?.toString(), input["roomType"]?.toString())
                val created = contents(user, input["content"]?.toString().orEmpty()).map { addItem(user, key, it, null) }
                publish("roomMessageCreated", key) { linkedMapOf("__typename" to "CreateRoomMessagePayload", "messages" to created.map { messageMap(it) }) }
                linkedMapOf("__typename" to "CreateMessagePayload", "messages" to created.map { messageMap(it) })
            }
            "mutation.addComment" -> {
                val user = account ?: unauthorized()
                val input = args.input()
                val parentId = input["messageId"]?.toString()
                val parent = items[parentId]?.takeIf { it.parent == null } ?: throw GraphQLError("Message not found", "NOT_FOUND")
                val added = contents(user, input["content"]?.toString().orEmpty()).map { addItem(user, parent.roomKey, it, parent) }
                parent.comments += added
                publish("roomMessageCommentAdded", parent.id) { linkedMapOf("__typename" to "AddRoomMessageCommentPayload", "comments" to added.map { commentMap(it) }) }
                publish("roomMessageUpdated", parent.roomKey) { messageMap(parent) }
                linkedMapOf("__typename" to "AddCommentPayload", "comments" to added.map { commentMap(it) })
            }
            "mutation.toggleReaction" -> {
                val user = account ?: unauthorized()
                val input = args.input()
                val item = items[input["messageId"]?.toString()] ?: throw GraphQLError("Message not found", "NOT_FOUND")
                val reaction = input["reaction"]?.toString() ?: throw GraphQLError("Reaction missing", "BAD_USER_INPUT")
                val who = item.reactions.getOrPut(reaction) { LinkedHashSet() }
                val authorId = authorFor(user).id
                if (!who.remove(authorId)) {
                    item.reactions.values.forEach { it.remove(authorId) }
                    who += authorId
                }
                item.version++
                item.updatedAt = System.currentTimeMillis()
                val parent = item.parent
                if (parent != null) {
                    publish("roomMessageCommentUpdated", parent.id) { commentMap(item) }
                } else {
                    publish("roomMessageUpdated", item.roomKey) { messageMap(item) }
                }
                linkedMapOf("__typename" to "ToggleReactionPayload", "messageId" to item.id)
            }
            "mutation.reportMessage" -> {
                val user = account ?: unauthorized()
                val item = items[args["id"]?.toString()] ?: throw GraphQLError("Message not found", "NOT_FOUND")
                item.reportedBy += authorFor(user).id
                messageMap(item)
            }
            "mutation.changeNick" -> {
                val user = account ?: unauthorized()
                val input = args.input()
                val nick = input["nick"]?.toString()?.trim().orEmpty()
                if (nick.length !in 3..20) throw GraphQLError("Nick must have 3 to 20 characters", "NICK_INVALID")
                if (authors.values.any { it.account !== user && it.nick.equals(nick, ignoreCase = true) }) {
                    throw GraphQLError("Nick already taken", "DUPLICATE_NICK")
                }
                user.nick = nick
                linkedMapOf("__typename" to "ChangeNickPayload", "nick" to nick)
            }
            "mutation.resetNick" -> {
                val user = account ?: unauthorized()
                user.nick = user.defaultNick()
                linkedMapOf("__typename" to "ResetNickPayload", "nick" to user.nick)
            }
            else -> throw GraphQLError("Cannot query field \"$field\" on type \"${opType.replaceFirstChar { it.uppercase() }}\"", "GRAPHQL_VALIDATION_FAILED")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.input(): Map<String, Any?> = (this["input"] as Map<String, Any?>?) ?: emptyMap()

    private fun unauthorized(): Nothing = throw GraphQLError("Unauthorized", "UNAUTHENTICATED")

    private fun userMap(account: Account): Map<String, Any?> {
        val author = authorFor(account)
        return linkedMapOf(
            "__typename" to "CustomerSession",
            "id" to author.id,
            "nick" to author.nick,
            "isDefaultNick" to account.isDefaultNick,
            "avatarText" to author.text,
            "avatarBackground" to author.background,
            "activeBans" to emptyList<Any>()
        )
    }

    private fun room(input: Map<String, Any?>): Map<String, Any?> {
        val type = input["type"]?.toString() ?: "MAIN"
        val key = keyFor(input["id"]?.toString(), type)
        if (type != "MAIN" && eventOfRoom(key) == null) throw GraphQLError("Room not found", "NOT_FOUND")
        @Suppress("UNCHECKED_CAST")
        val pagination = input["pagination"] as Map<String, Any?>?
        val (messages, hasPrevious) = page(roomMessages(key), pagination?.get("before")?.toString(), (pagination?.get("last") as Number?)?.toInt())
        val offer = data.section("chat").obj("specialOffer")?.takeIf { type == "MAIN" }
        return linkedMapOf(
            "__typename" to when (type) { "EVENT_LIVE" -> "EventLiveRoom"; "EVENT_PREGAME" -> "EventPregameRoom"; else -> "MainRoom" },
            "id" to key,
            "specialOffer" to offer?.let {
                linkedMapOf(
                    "__typename" to "SpecialOffer",
                    "id" to (it.str("id") ?: "offer"),
                    "actionTitle" to (it.str("actionTitle") ?: ""),
                    "content" to (it.str("content") ?: ""),
                    "url" to (it.str("url") ?: "")
                )
            },
            "messages" to linkedMapOf(
                "__typename" to "RoomItemConnection",
                "pageInfo" to linkedMapOf("__typename" to "PageInfo", "endCursor" to messages.firstOrNull()?.id, "hasPreviousPage" to hasPrevious),
                "edges" to messages.map { linkedMapOf("__typename" to "RoomItemEdge", "node" to messageMap(it)) }
            )
        )
    }

    /** Rooms of live events and of events that have messages, the most recently active first. */
    private fun eventRooms(pagination: Map<*, *>?): List<Map<String, Any?>> {
        val keys = LinkedHashSet<String>()
        items.values.filter { it.parent == null && it.roomKey != "main" }.sortedByDescending { it.createdAt }.forEach { keys += it.roomKey }
        data.liveEvents.forEach { keys += "EVENT_LIVE:${it.id}" }
        val offset = (pagination?.get("offset") as Number?)?.toInt() ?: 0
        val limit = (pagination?.get("limit") as Number?)?.toInt() ?: 20
        return keys.toList().drop(offset).take(limit).mapNotNull { key ->
            val event = eventOfRoom(key) ?: return@mapNotNull null
            val messages = roomMessages(key)
            linkedMapOf(
                "__typename" to if (key.startsWith("EVENT_LIVE")) "EventLiveRoomInfo" else "EventPregameRoomInfo",
                "details" to linkedMapOf(
                    "__typename" to "EventDetails",
                    "categoryName" to event.league.name,
                    "eventId" to event.id.toString(),
                    "eventName" to event.name,
                    "parentName" to event.country.name,
                    "sportId" to event.sport.id.toString(),
                    "sportName" to event.sport.name
                ),
                "messages" to linkedMapOf(
                    "__typename" to "MessagesInfo",
                    "count" to messages.size,
                    "latest" to messages.lastOrNull()?.let { messageMap(it) }
                )
            )
        }
    }

    /**
     * The app sends shared coupons as their ids between spaces (it strips the <coupon> tags it
     * shows in its input): a message made only of the poster's coupon ids becomes one coupon
     * message per id; anything else is one text message.
     */
    private fun contents(account: Account, content: String): List<String> {
        val ids = content.trim().split(Regex("\\s+")).map { it.toLongOrNull() }
        val own = ids.all { id -> id != null && state.coupons[id]?.userId == account.userId }
        return if (content.isNotBlank() && own) ids.map { "<coupon>$it</coupon>" } else listOf(content)
    }

    private fun addItem(account: Account, roomKey: String, content: String, parent: ChatItem?): ChatItem {
        if (content.isBlank()) throw GraphQLError("Message is empty", "BAD_USER_INPUT")
        if (roomKey != "main" && eventOfRoom(roomKey) == null) throw GraphQLError("Room not found", "NOT_FOUND")
        val item = ChatItem(UUID.randomUUID().toString(), roomKey, authorFor(account), content, System.currentTimeMillis(), parent)
        items[item.id] = item
        return item
    }

    // ---- HTTP and websocket transport ----

    /** Answers one GraphQL POST (or GET) body: {"query", "operationName", "variables"}. */
    fun http(call: Call): Reply {
        // A GET request here runs whatever operation it carries, mutations included, whereas the
        // GraphQL over HTTP specification allows only queries over GET and rejects a mutation sent
        // that way.
        val body: JsonObject = if (call.method == "GET") JsonObject().apply {
            addProperty("query", call.query["query"])
            addProperty("operationName", call.query["operationName"])
            call.query["variables"]?.let { add("variables", JsonParser.parseString(it)) }
        } else call.jsonObject()
        val account = call.user()
        return Reply(200, gsonWithNulls.toJson(execute(body, account)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun execute(body: JsonObject, account: Account?): Map<String, Any?> {
        return try {
            val document = GqlParser(body.str("query") ?: throw GraphQLError("Missing query", "BAD_REQUEST")).parse()
            val operation = document.operation(body.str("operationName"))
            val variables = (body.get("variables").toPlain() as Map<String, Any?>?) ?: emptyMap()
            val dataOut = LinkedHashMap<String, Any?>()
            for (selection in operation.selections) {
                val field = selection as? FieldSelection ?: continue
                if (field.name == "__typename") {
                    dataOut[field.responseName] = operation.type.replaceFirstChar { it.uppercase() }
                    continue
                }
                val value = resolve(operation.type, field.name, GqlExecutor.argumentValues(field, variables), account)
                dataOut[field.responseName] = GqlExecutor.project(value, field.selections, document)
            }
            linkedMapOf("data" to dataOut)
        } catch (e: GraphQLError) {
            linkedMapOf("errors" to listOf(errorMap(e)), "data" to null)
        }
    }

    private fun errorMap(e: GraphQLError) = linkedMapOf("message" to e.message, "extensions" to linkedMapOf("code" to e.code))

    /** The listener for one upgraded websocket on /subscriptions. */
    fun websocketListener(upgradeCall: Call): WebSocketListener = object : WebSocketListener() {
        @Volatile
        var account: Account? = upgradeCall.user()

        // Message types not listed here are silently ignored in this stub, unlike the
        // graphql-transport-ws protocol, which closes the socket with code 4400 on a message of
        // unknown type or format.
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            val id = message.str("id")
            when (message.str("type")) {
                "connection_init" -> {
                    message.obj("payload")?.let { payload ->
                        listOf("Authorization", "authorization", "token", "customerToken").firstNotNullOfOrNull { payload.str(it) }
                            ?.let { value -> state.accountForCustomerToken(value.substringAfter(' ', value).trim())?.let { account = it } }
                    }
                    webSocket.send(gson.toJson(mapOf("type" to "connection_ack")))
                }
                "ping" -> webSocket.send(gson.toJson(mapOf("type" to "pong")))
                "pong" -> Unit
                "subscribe", "start" -> subscribe(webSocket, id ?: "", message.obj("payload") ?: JsonObject())
                "complete", "stop" -> {
                    subscribers.removeIf { it.socket === webSocket && it.id == id }
                }
                "connection_terminate" -> webSocket.close(1000, null)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            subscribers.removeIf { it.socket === webSocket }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            subscribers.removeIf { it.socket === webSocket }
        }

        private fun subscribe(socket: WebSocket, id: String, payload: JsonObject) {
            try {
                val document = GqlParser(payload.str("query") ?: throw GraphQLError("Missing query", "BAD_REQUEST")).parse()
                val operation = document.operation(payload.str("operationName"))
                if (operation.type != "subscription") {
                    // queries and mutations may also travel over the socket: answer once, then complete
                    socket.send(gson.toJson(mapOf("id" to id, "type" to "next", "payload" to execute(payload, account))))
                    socket.send(gson.toJson(mapOf("id" to id, "type" to "complete")))
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val variables = (payload.get("variables").toPlain() as Map<String, Any?>?) ?: emptyMap()
                // Only the first root field of a subscription is used and any others are dropped,
                // whereas GraphQL validation rejects a subscription operation that has more than
                // one root field.
                val field = operation.selections.filterIsInstance<FieldSelection>().first()
                // A subscribe that reuses an id already active on this socket adds a second
                // subscriber in this stub, unlike graphql-transport-ws, which closes the socket
                // with 4409 when the id is taken.
                subscribers += Subscriber(socket, id, document, field, GqlExecutor.argumentValues(field, variables))
            } catch (e: GraphQLError) {
                socket.send(gson.toJson(mapOf("id" to id, "type" to "error", "payload" to listOf(errorMap(e)))))
            }
        }
    }

    /**
     * Sends [value] to the subscribers of [field] whose filter argument (roomId or messageId)
     * is absent or equal to [key].
     */
    private fun publish(field: String, key: String, value: () -> Any?) {
        val payload = value()
        for (subscriber in subscribers) {
            if (subscriber.field.name != field) continue
            val filter = subscriber.arguments["roomId"] ?: subscriber.arguments["messageId"]
            if (filter != null && filter.toString() != key) continue
            val projected = GqlExecutor.project(payload, subscriber.field.selections, subscriber.document)
            val message = linkedMapOf(
                "id" to subscriber.id,
                "type" to "next",
                "payload" to linkedMapOf("data" to linkedMapOf(subscriber.field.responseName to projected))
            )
            subscriber.socket.send(gsonWithNulls.toJson(message))
        }
    }
}
