/*
 * Supplies a ResourcesProvider for injection by passing the module and a Context from its provider
 * to ApplicationModule.provideResourcesProvider. create and the constructor are two equal ways to
 * build the factory, and the static provideResourcesProvider lets a caller skip the provider
 * objects when it already has both values.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideResourcesProviderFactory implements Factory<ResourcesProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    return provideResourcesProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesProviderFactory(module, contextProvider);
  }

  public static ResourcesProvider provideResourcesProvider(ApplicationModule instance,
      Context context) {
    // A null from the module is rejected with NullPointerException, so every get() call that
    // returns yields a non-null ResourcesProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesProvider(context));
  }
}
