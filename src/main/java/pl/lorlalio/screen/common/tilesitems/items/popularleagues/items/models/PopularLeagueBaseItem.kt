/*
 * Shared type of loading and league entries in league lists.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.models

interface PopularLeagueBaseItem
