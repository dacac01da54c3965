/*
 * Wraps the carousel banners supplied for mobile in a non-null list.
 */
package pl.lorlalio.communication.network.model

class BannersListAPI(
    val mobile: List<BannerAPI>
)
