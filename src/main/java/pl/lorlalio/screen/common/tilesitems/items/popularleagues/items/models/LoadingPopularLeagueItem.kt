/*
 * Marker entry that the league holder renders as a loading placeholder.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.models

class LoadingPopularLeagueItem : PopularLeagueBaseItem
