/*
 * Builds a Dagger ApplicationComponent once per instance from the given Application and a new
 * CommunicationModule. Objects injected through one such component share its @Singleton bindings.
 */
package pl.lorlalio.di

import android.app.Application
import pl.lorlalio.di.component.ApplicationComponent
import pl.lorlalio.di.component.DaggerApplicationComponent
import pl.lorlalio.di.module.ApplicationModule
import pl.lorlalio.di.module.CommunicationModule

class ComponentsProvider(application: Application) {

    var applicationComponent: ApplicationComponent

    init {
        applicationComponent = DaggerApplicationComponent
                .builder()
                .applicationModule(ApplicationModule(application))
                .communicationModule(CommunicationModule())
                .build()
    }
}
