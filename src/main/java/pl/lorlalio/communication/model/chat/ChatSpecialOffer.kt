/*
 * Holds a special offer shown in chat, copied field by field from its query fragment, with the
 * fragment's action title used as the title.
 */
package pl.lorlalio.communication.model.chat

import pl.lorlalio.fragment.SpecialOfferFragment

data class ChatSpecialOffer(
    val id: String,
    val title: String,
    val content: String,
    val url: String,
) {

    constructor(specialOfferFragment: SpecialOfferFragment) : this(
        id = specialOfferFragment.id,
        title = specialOfferFragment.actionTitle,
        content = specialOfferFragment.content,
        url = specialOfferFragment.url
    )
}
