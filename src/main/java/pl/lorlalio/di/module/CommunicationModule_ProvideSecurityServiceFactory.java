/*
 * Builds a SecurityService by fetching SharedPreferences and a Context from their providers and
 * passing both to the module's provideSecurityService. get() resolves the providers and delegates
 * to the static method, which rejects a null module result.
 */
package pl.lorlalio.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.security.SecurityService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideSecurityServiceFactory implements Factory<SecurityService> {
  private final CommunicationModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public CommunicationModule_ProvideSecurityServiceFactory(CommunicationModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityService get() {
    // Java evaluates arguments left to right, so the preferences are obtained before the Context.
    // Both are fetched afresh on each call, because this class keeps no result.
    return provideSecurityService(module, preferencesProvider.get(), contextProvider.get());
  }

  public static CommunicationModule_ProvideSecurityServiceFactory create(
      CommunicationModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new CommunicationModule_ProvideSecurityServiceFactory(module, preferencesProvider, contextProvider);
  }

  public static SecurityService provideSecurityService(CommunicationModule instance,
      SharedPreferences preferences, Context context) {
    // A null from the module becomes a NullPointerException here, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityService(preferences, context));
  }
}
