/*
 * Fills a LimitsFragment's communicationService and resourcesProvider fields from two Dagger
 * providers given to the constructor or create. Each injectMembers call pulls one value from each
 * provider, communication service first, and passes it to a static setter. The setters can also be
 * called directly with values the caller already holds.
 */
package pl.lorlalio.screen.account.limits;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitsFragment_MembersInjector implements MembersInjector<LimitsFragment> {
  // Queried once per injectMembers call; no value is kept between calls.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public LimitsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  public static MembersInjector<LimitsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    // Argument order matches the constructor: communication provider first, then the resources
    // provider.
    return new LimitsFragment_MembersInjector(communicationServiceProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(LimitsFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    // Runs after the service is set, so if this get() throws, only communicationService has been
    // changed.
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.limits.LimitsFragment.communicationService")
  public static void injectCommunicationService(LimitsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.limits.LimitsFragment.resourcesProvider")
  public static void injectResourcesProvider(LimitsFragment instance,
      ResourcesProvider resourcesProvider) {
    // Direct write with no null check, possible only because the field is visible to this package.
    instance.resourcesProvider = resourcesProvider;
  }
}
