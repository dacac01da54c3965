/*
 * Converts a network banner into a Banner, using sourceImg as its image URL and link as its
 * redirection URL.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.banner.Banner

class BannerAPI(
    val sourceImg: String,
    val link: String
) {
    fun toBanner(): Banner {
        return Banner(
            imageUrL = sourceImg,
            redirectionUrL = link

        )
    }
}
