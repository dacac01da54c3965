/*
 * Wraps one PopularLeague so it can sit among loading entries.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.models

import pl.lorlalio.communication.model.PopularLeague

class PopularLeagueItem(val popularLeague: PopularLeague) : PopularLeagueBaseItem
