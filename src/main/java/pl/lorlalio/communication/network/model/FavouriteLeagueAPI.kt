/*
 * Network model that carries only a league's category id.
 */
package pl.lorlalio.communication.network.model

class FavouriteLeagueAPI(val categoryId: Long)
