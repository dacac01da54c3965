/*
 * Assembles an ErrorInterceptor from four dependencies: Gson, PersistenceStore, EventsBroadcaster
 * and ResourcesProvider. Each is held as a Provider and resolved only when get() runs. The
 * resolved values go to CommunicationModule.provideErrorInterceptor, and its result passes through
 * a null check before it is returned.
 */
package pl.lorlalio.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.network.interceptor.ErrorInterceptor;
import pl.lorlalio.communication.persistence.PersistenceStore;

/**
 * The scope recorded here is Singleton, but get() stores nothing. Each call rebuilds the
 * interceptor through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideErrorInterceptorFactory implements Factory<ErrorInterceptor> {
  private final CommunicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<PersistenceStore> storeProvider;

  private final Provider<EventsBroadcaster> broadcasterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // The constructor only stores references. No provider is called and no argument is null-checked
  // until get().
  public CommunicationModule_ProvideErrorInterceptorFactory(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<PersistenceStore> storeProvider,
      Provider<EventsBroadcaster> broadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.storeProvider = storeProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ErrorInterceptor get() {
    // The providers are called left to right: gson, store, broadcaster, then resources. An
    // exception from one skips the rest, and no interceptor is built.
    return provideErrorInterceptor(module, gsonProvider.get(), storeProvider.get(), broadcasterProvider.get(), resourcesProvider.get());
  }

  // This takes the same five arguments in the same order as the constructor and simply forwards
  // them.
  public static CommunicationModule_ProvideErrorInterceptorFactory create(
      CommunicationModule module, Provider<Gson> gsonProvider,
      Provider<PersistenceStore> storeProvider, Provider<EventsBroadcaster> broadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new CommunicationModule_ProvideErrorInterceptorFactory(module, gsonProvider, storeProvider, broadcasterProvider, resourcesProvider);
  }

  public static ErrorInterceptor provideErrorInterceptor(CommunicationModule instance, Gson gson,
      PersistenceStore store, EventsBroadcaster broadcaster,
      ResourcesProvider resourcesProvider) {
    // If provideErrorInterceptor returns null, checkNotNullFromProvides throws a
    // NullPointerException, so callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorInterceptor(gson, store, broadcaster, resourcesProvider));
  }
}
