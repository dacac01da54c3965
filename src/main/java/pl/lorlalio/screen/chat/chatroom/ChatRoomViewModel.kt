/*
 * Base chat state plus the event id and type that address a room; the defaults are an empty id and
 * PREGAME.
 */
package pl.lorlalio.screen.chat.chatroom

import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.screen.chat.base.ChatBaseViewModel

class ChatRoomViewModel(
    resourcesProvider: ResourcesProvider,
    var eventId: String = "",
    var eventType: EventsListType = EventsListType.PREGAME
) : ChatBaseViewModel(resourcesProvider)
