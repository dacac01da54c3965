/*
 * Supplies an AnalyticsService for injection by handing ApplicationModule.provideAnalytics a
 * Context that is pulled from its provider each time an instance is requested. get() is the normal
 * path, and the static provideAnalytics does the same work for a caller that already holds the
 * module and a Context.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.analytics.AnalyticsService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAnalyticsFactory implements Factory<AnalyticsService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAnalyticsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalytics(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  public static AnalyticsService provideAnalytics(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no caller ever receives a null AnalyticsService from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context));
  }
}
