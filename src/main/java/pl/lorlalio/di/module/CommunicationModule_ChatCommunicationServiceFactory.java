/*
 * Supplies a ChatCommunicationService for injection by combining an ApolloClient and a
 * GraphqlErrorMapper in CommunicationModule.chatCommunicationService. Both dependencies arrive as
 * providers and are resolved only inside get(), then passed to the static method, whose result is
 * null-checked before it is returned. The factory keeps no service of its own, so repeated get()
 * calls each invoke the module method again.
 */
package pl.lorlalio.di.module;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.ChatCommunicationService;
import pl.lorlalio.communication.network.interceptor.GraphqlErrorMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ChatCommunicationServiceFactory implements Factory<ChatCommunicationService> {
  private final CommunicationModule module;

  /**
   * Held as a provider, so no ApolloClient is obtained until get() runs.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<GraphqlErrorMapper> graphqlErrorMapperProvider;

  public CommunicationModule_ChatCommunicationServiceFactory(CommunicationModule module,
      Provider<ApolloClient> apolloClientProvider,
      Provider<GraphqlErrorMapper> graphqlErrorMapperProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.graphqlErrorMapperProvider = graphqlErrorMapperProvider;
  }

  @Override
  public ChatCommunicationService get() {
    // Arguments are evaluated left to right, so the ApolloClient is obtained before the error
    // mapper; if either provider throws, the module method is not called.
    return chatCommunicationService(module, apolloClientProvider.get(), graphqlErrorMapperProvider.get());
  }

  public static ChatCommunicationService chatCommunicationService(CommunicationModule instance,
      ApolloClient apolloClient, GraphqlErrorMapper graphqlErrorMapper) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.chatCommunicationService(apolloClient, graphqlErrorMapper));
  }

  public static CommunicationModule_ChatCommunicationServiceFactory create(
      CommunicationModule module, Provider<ApolloClient> apolloClientProvider,
      Provider<GraphqlErrorMapper> graphqlErrorMapperProvider) {
    return new CommunicationModule_ChatCommunicationServiceFactory(module, apolloClientProvider, graphqlErrorMapperProvider);
  }
}
