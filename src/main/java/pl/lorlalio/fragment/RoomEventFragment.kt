/*
 * Holds six required, non-null string fields describing a room event as fragment data.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

data class RoomEventFragment(val categoryName: String, val eventId: String, val eventName: String, val parentName: String, val sportId: String, val sportName: String) :
    Fragment.Data
