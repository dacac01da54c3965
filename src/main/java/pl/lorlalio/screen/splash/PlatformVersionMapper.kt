/*
 * An Rx mapping function that picks the Android entry out of an application version response; one
 * shared instance is held in MAPPER.
 */
package pl.lorlalio.screen.splash

import io.reactivex.rxjava3.functions.Function

import pl.lorlalio.communication.network.model.ApplicationVersionAPI
import pl.lorlalio.communication.network.model.PlatformVersionAPI

internal class PlatformVersionMapper : Function<ApplicationVersionAPI, PlatformVersionAPI> {

    companion object {
        val MAPPER = PlatformVersionMapper()
    }

    override fun apply(t: ApplicationVersionAPI): PlatformVersionAPI = t.android
}
