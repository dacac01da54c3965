/*
 * Sets the communicationService and resourcesProvider fields of a CouponsHistoryFragment from two
 * Dagger Providers. Construction only keeps the providers. injectMembers then calls get on each
 * once, in that order, and the static inject methods assign the values directly, so both fields
 * must be visible from this package.
 */
package pl.lorlalio.screen.couponshistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class CouponsHistoryFragment_MembersInjector implements MembersInjector<CouponsHistoryFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  /**
   * Calls neither provider, so building the injector resolves nothing.
   */
  public CouponsHistoryFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  public static MembersInjector<CouponsHistoryFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new CouponsHistoryFragment_MembersInjector(communicationServiceProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(CouponsHistoryFragment instance) {
    // A second injectMembers call on the same fragment overwrites both fields with fresh get
    // results; if this first get throws, resourcesProvider is left as it was.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.couponshistory.CouponsHistoryFragment.communicationService")
  public static void injectCommunicationService(CouponsHistoryFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  /**
   * Assigns the value as passed, null included.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.couponshistory.CouponsHistoryFragment.resourcesProvider")
  public static void injectResourcesProvider(CouponsHistoryFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
