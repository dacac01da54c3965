/*
 * Categories of internal messages, each tying a numeric id to an icon drawable and a name string
 * resource.
 */
package pl.lorlalio.communication.model.internalmessages

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.lorlalio.R

enum class InternalMessageCategory(val id: Int, @DrawableRes val icon: Int, @StringRes val nameRes: Int) {
    MARKETING(1, R.drawable.ic_marketing, R.string.internal_message_marketing_type),
    BOOKMAKER(2, R.drawable.ic_bookmaker, R.string.internal_message_bookmaker_type),
    CUSTOMER_SERVICE(3, R.drawable.ic_customer_service, R.string.internal_message_customer_service_type);

    /**
     * getCategoryFromId scans values() on each call and returns the first id match, so ids must
     * stay unique; for example, 3 gives CUSTOMER_SERVICE.
     */
    companion object {
        // Unknown or missing ids fall back to MARKETING
        fun getCategoryFromId(id: Int?): InternalMessageCategory = values().firstOrNull { it.id == id } ?: MARKETING
    }
}
