/*
 * Dagger module that binds the Application as the app-wide Context and builds the analytics,
 * file-system, resources and selectable-data services from it. Every provider is @Singleton, so
 * the component keeps one instance of each, and the graph must also bind Gson for the
 * selectable-data provider.
 */
package pl.lorlalio.di.module

import android.app.Application
import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pl.lorlalio.common.file.AndroidFileSystem
import pl.lorlalio.common.file.FileSystem
import pl.lorlalio.common.provider.AndroidResourcesProvider
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.AndroidSelectableDataProvider
import pl.lorlalio.communication.SelectableDataProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.FirebaseAnalyticsService

@Module
class ApplicationModule(val application: Application) {

    @Provides
    @Singleton
    fun provideContext(): Context = application

    @Provides
    @Singleton
    fun provideAnalytics(context: Context): AnalyticsService = FirebaseAnalyticsService(context)

    @Provides
    @Singleton
    fun provideFileSystem(context: Context): FileSystem = AndroidFileSystem(context)

    @Provides
    @Singleton
    fun provideResourcesProvider(context: Context): ResourcesProvider =
        AndroidResourcesProvider(context.resources)

    @Provides
    @Singleton
    fun provideSelectableDataProvider(gson: Gson, context: Context): SelectableDataProvider {
        return AndroidSelectableDataProvider(gson, context.assets)
    }
}
