/*
 * An empty class; the shown adapter uses only how many of these a list holds.
 */
package pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome.items

class LoadingPopularOutcomeItem
