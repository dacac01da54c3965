/*
 * Declares Retrofit endpoints for the category list and the most-popular-outcome list. Categories
 * come back as a Maybe, and popular outcomes as a Single wrapped in GeneralResponse.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.network.model.CategoryApi
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.PopularOutcomeEventAPI
import retrofit2.http.GET
import retrofit2.http.Query

interface FrontApiRetrofitService {

    companion object Nodes {
        const val CATEGORIES = "categories"
        const val POPULAR_OUTCOMES = "most-popular-outcomes"
    }

    @GET(Nodes.CATEGORIES)
    fun getCategories(): Maybe<List<CategoryApi>>

    /**
     * Every query parameter has a default, so a bare call sends offset=0, orderBy=eventStart,
     * sortOrder=asc, groupBy=eventId and limit=10. To page forward, raise offset by limit.
     */
    @GET(Nodes.POPULAR_OUTCOMES)
    fun getPopularOutcomes(
        @Query("offset") offset: Int = 0,
        @Query("orderBy") orderBy: String = "eventStart",
        @Query("sortOrder") sortOrder: String = "asc",
        @Query("groupBy") groupBy: String = "eventId",
        @Query("limit") limit: Int = 10
    ): Single<GeneralResponse<List<PopularOutcomeEventAPI>>>
}
