/*
 * Supplies a ChatAuthorizationInterceptor. It takes a PersistenceStore from storeProvider and
 * passes it to CommunicationModule.provideChatAuthorizationInterceptor. The store is only looked
 * up when get() runs, not when the factory is built.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.interceptor.ChatAuthorizationInterceptor;
import pl.lorlalio.communication.persistence.PersistenceStore;

/**
 * The scope annotation records this binding as Singleton, but get() itself keeps no instance. Each
 * call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideChatAuthorizationInterceptorFactory implements Factory<ChatAuthorizationInterceptor> {
  private final CommunicationModule module;

  private final Provider<PersistenceStore> storeProvider;

  public CommunicationModule_ProvideChatAuthorizationInterceptorFactory(
      CommunicationModule module, Provider<PersistenceStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  // Resolves the store first, then delegates to the static method below, so both paths share the
  // same null check.
  @Override
  public ChatAuthorizationInterceptor get() {
    return provideChatAuthorizationInterceptor(module, storeProvider.get());
  }

  public static CommunicationModule_ProvideChatAuthorizationInterceptorFactory create(
      CommunicationModule module, Provider<PersistenceStore> storeProvider) {
    return new CommunicationModule_ProvideChatAuthorizationInterceptorFactory(module, storeProvider);
  }

  public static ChatAuthorizationInterceptor provideChatAuthorizationInterceptor(
      CommunicationModule instance, PersistenceStore store) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideChatAuthorizationInterceptor(store));
  }
}
