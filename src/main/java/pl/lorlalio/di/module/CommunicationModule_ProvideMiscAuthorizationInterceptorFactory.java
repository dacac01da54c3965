/*
 * Builds the MiscAuthorizationInterceptor via the module's provideMiscAuthorizationInterceptor
 * method, which receives a PersistenceStore. get() resolves the store from its provider on every
 * call and passes it to the static helper, which throws if the module returns null.
 * CommunicationModule_ProvideMiscCommunicationServiceFactory also takes a PersistenceStore
 * provider, so both may be fed by the same store binding.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.interceptor.MiscAuthorizationInterceptor;
import pl.lorlalio.communication.persistence.PersistenceStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideMiscAuthorizationInterceptorFactory implements Factory<MiscAuthorizationInterceptor> {
  private final CommunicationModule module;

  /**
   * The store is not touched until get() runs. Creating the factory therefore does not open or
   * build it.
   */
  private final Provider<PersistenceStore> persistenceStoreProvider;

  public CommunicationModule_ProvideMiscAuthorizationInterceptorFactory(CommunicationModule module,
      Provider<PersistenceStore> persistenceStoreProvider) {
    this.module = module;
    this.persistenceStoreProvider = persistenceStoreProvider;
  }

  @Override
  public MiscAuthorizationInterceptor get() {
    // Each get() obtains the store and calls the module anew; the factory retains no interceptor.
    return provideMiscAuthorizationInterceptor(module, persistenceStoreProvider.get());
  }

  public static CommunicationModule_ProvideMiscAuthorizationInterceptorFactory create(
      CommunicationModule module, Provider<PersistenceStore> persistenceStoreProvider) {
    return new CommunicationModule_ProvideMiscAuthorizationInterceptorFactory(module, persistenceStoreProvider);
  }

  public static MiscAuthorizationInterceptor provideMiscAuthorizationInterceptor(
      CommunicationModule instance, PersistenceStore persistenceStore) {
    // Usable without a factory when the caller already has the module and a store. A null result
    // still raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMiscAuthorizationInterceptor(persistenceStore));
  }
}
