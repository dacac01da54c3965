/*
 * Holds the ordered league and loading rows one vertical cell displays.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularleagues.items

import pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.models.PopularLeagueBaseItem

class VerticalPopularLeagueItem(
    val items: List<PopularLeagueBaseItem>
)
