/*
 * Pairs an image URL with the URL it redirects to.
 */
package pl.lorlalio.communication.model.banner

class Banner(
    val imageUrL: String,
    val redirectionUrL: String
)
