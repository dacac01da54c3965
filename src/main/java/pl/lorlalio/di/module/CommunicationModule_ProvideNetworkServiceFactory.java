/*
 * Supplies the CommunicationService binding from nine collaborators: two Retrofit services, the
 * persistence store, events broadcaster, resources provider, security service, OkHttp service,
 * cache service and Gson. These are passed to CommunicationModule.provideNetworkService. Each get
 * resolves all nine providers in the order they are listed and delegates to the static
 * provideNetworkService, which fails on a null result. The factory keeps no result of its own; the
 * Singleton scope recorded in its metadata is applied by the component that wraps it.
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
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.cache.CacheService;
import pl.lorlalio.communication.network.FrontApiRetrofitService;
import pl.lorlalio.communication.network.OKHttpService;
import pl.lorlalio.communication.network.RetrofitService;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.security.SecurityService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideNetworkServiceFactory implements Factory<CommunicationService> {
  /**
   * The module instance whose provideNetworkService method does the actual construction. The same
   * module object is used on every call.
   */
  private final CommunicationModule module;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<FrontApiRetrofitService> frontApiRetrofitServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<OKHttpService> okHttpServiceProvider;

  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<Gson> gsonProvider;

  public CommunicationModule_ProvideNetworkServiceFactory(CommunicationModule module,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FrontApiRetrofitService> frontApiRetrofitServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<OKHttpService> okHttpServiceProvider,
      Provider<CacheService> cacheServiceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.frontApiRetrofitServiceProvider = frontApiRetrofitServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.resourcesProvider = resourcesProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.okHttpServiceProvider = okHttpServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommunicationService get() {
    // Each provider is asked for its value on every call, in parameter order, and an exception
    // from any of them stops the call before the module method runs. Repeated calls build a new
    // CommunicationService unless the component caches the factory.
    return provideNetworkService(module, retrofitServiceProvider.get(), frontApiRetrofitServiceProvider.get(), persistenceStoreProvider.get(), eventsBroadcasterProvider.get(), resourcesProvider.get(), securityServiceProvider.get(), okHttpServiceProvider.get(), cacheServiceProvider.get(), gsonProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten arguments in the same order.
   */
  public static CommunicationModule_ProvideNetworkServiceFactory create(
      CommunicationModule module, Provider<RetrofitService> retrofitServiceProvider,
      Provider<FrontApiRetrofitService> frontApiRetrofitServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<OKHttpService> okHttpServiceProvider,
      Provider<CacheService> cacheServiceProvider, Provider<Gson> gsonProvider) {
    return new CommunicationModule_ProvideNetworkServiceFactory(module, retrofitServiceProvider, frontApiRetrofitServiceProvider, persistenceStoreProvider, eventsBroadcasterProvider, resourcesProvider, securityServiceProvider, okHttpServiceProvider, cacheServiceProvider, gsonProvider);
  }

  /**
   * Lets a caller with already-resolved values reach the module directly, skipping the providers.
   * The result gets the same null check as through get.
   */
  public static CommunicationService provideNetworkService(CommunicationModule instance,
      RetrofitService retrofitService, FrontApiRetrofitService frontApiRetrofitService,
      PersistenceStore persistenceStore, EventsBroadcaster eventsBroadcaster,
      ResourcesProvider resourcesProvider, SecurityService securityService,
      OKHttpService okHttpService, CacheService cacheService, Gson gson) {
    // Throws a NullPointerException when the module returns null, so a null CommunicationService
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkService(retrofitService, frontApiRetrofitService, persistenceStore, eventsBroadcaster, resourcesProvider, securityService, okHttpService, cacheService, gson));
  }
}
