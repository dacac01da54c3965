/*
 * Pairs one popular event with a flag marking its shown outcome as selected.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularoutcomes

import pl.lorlalio.communication.model.PopularOutcomeEvent

class PopularOutcomeItem(
    val popularOutcomeEvent: PopularOutcomeEvent,
    val isSelected: Boolean
) {
}
