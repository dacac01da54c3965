/*
 * Fills a GiifFormulaFragment's communicationService and resourcesProvider fields from two Dagger
 * providers kept in final fields. injectMembers fetches a value from each provider in turn,
 * communication service first, and passes it to a static setter that writes the field. The setters
 * let callers inject ready values without going through the providers.
 */
package pl.lorlalio.screen.account.giifformula;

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
public final class GiifFormulaFragment_MembersInjector implements MembersInjector<GiifFormulaFragment> {
  // Not read until injectMembers runs, so a null provider passes construction unnoticed.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public GiifFormulaFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  public static MembersInjector<GiifFormulaFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new GiifFormulaFragment_MembersInjector(communicationServiceProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(GiifFormulaFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    // Reached only if the communication provider returned without throwing, so a failure here
    // leaves the fragment with a service but no resources provider.
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.giifformula.GiifFormulaFragment.communicationService")
  public static void injectCommunicationService(GiifFormulaFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  // The annotation names the exact field this setter assigns.
  @InjectedFieldSignature("pl.lorlalio.screen.account.giifformula.GiifFormulaFragment.resourcesProvider")
  public static void injectResourcesProvider(GiifFormulaFragment instance,
      ResourcesProvider resourcesProvider) {
    // Assigns directly, so the field has to be at least package-visible; null is stored without
    // complaint.
    instance.resourcesProvider = resourcesProvider;
  }
}
