/*
 * Injects the communicationService and resourcesProvider fields of a BetMarketFragment,
 * implementing Dagger's MembersInjector. create and the constructor only store the two providers.
 * injectMembers resolves both and writes them through the static setters, which assign the fields
 * directly and so need them to be non-private.
 */
package pl.lorlalio.screen.betmarket;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class BetMarketFragment_MembersInjector implements MembersInjector<BetMarketFragment> {
  /**
   * Only read inside injectMembers. Constructing the injector never calls get() on it.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public BetMarketFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BetMarketFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new BetMarketFragment_MembersInjector(communicationServiceProvider, resourcesProvider);
  }

  /**
   * Each call resolves both providers again, the communication service first. Reinjecting the same
   * fragment replaces both fields.
   */
  @Override
  public void injectMembers(BetMarketFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.betmarket.BetMarketFragment.communicationService")
  public static void injectCommunicationService(BetMarketFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  /**
   * Can also be called on its own to replace just this field. A null argument is stored without
   * complaint.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.betmarket.BetMarketFragment.resourcesProvider")
  public static void injectResourcesProvider(BetMarketFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
