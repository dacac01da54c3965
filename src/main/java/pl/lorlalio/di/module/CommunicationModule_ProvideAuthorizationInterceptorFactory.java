/*
 * Supplies an AuthorizationInterceptor for injection by giving
 * CommunicationModule.provideAuthorizationInterceptor the PersistenceStore resolved from its
 * provider. The interceptor receives the store itself rather than a value read from it, and the
 * store is only requested when get() runs, so constructing the factory does not create it.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.interceptor.AuthorizationInterceptor;
import pl.lorlalio.communication.persistence.PersistenceStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  private final CommunicationModule module;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  public CommunicationModule_ProvideAuthorizationInterceptorFactory(CommunicationModule module,
      Provider<PersistenceStore> persistenceStoreProvider) {
    this.module = module;
    this.persistenceStoreProvider = persistenceStoreProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // A new module call happens on every get(), since the factory keeps no interceptor; the
    // PersistenceStore is requested each time as well.
    return provideAuthorizationInterceptor(module, persistenceStoreProvider.get());
  }

  public static CommunicationModule_ProvideAuthorizationInterceptorFactory create(
      CommunicationModule module, Provider<PersistenceStore> persistenceStoreProvider) {
    return new CommunicationModule_ProvideAuthorizationInterceptorFactory(module, persistenceStoreProvider);
  }

  public static AuthorizationInterceptor provideAuthorizationInterceptor(
      CommunicationModule instance, PersistenceStore persistenceStore) {
    // If the module returns null, NullPointerException is thrown instead of handing out a null
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationInterceptor(persistenceStore));
  }
}
