/*
 * Supplies a GraphqlErrorMapper straight from CommunicationModule.provideGraphqlErrorMapper. It
 * needs no other dependency, so only the module is stored.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.lorlalio.communication.network.interceptor.GraphqlErrorMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideGraphqlErrorMapperFactory implements Factory<GraphqlErrorMapper> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideGraphqlErrorMapperFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public GraphqlErrorMapper get() {
    // Nothing is cached. Every call reaches the module method again, even though the binding is
    // Singleton-scoped.
    return provideGraphqlErrorMapper(module);
  }

  public static CommunicationModule_ProvideGraphqlErrorMapperFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvideGraphqlErrorMapperFactory(module);
  }

  public static GraphqlErrorMapper provideGraphqlErrorMapper(CommunicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGraphqlErrorMapper());
  }
}
