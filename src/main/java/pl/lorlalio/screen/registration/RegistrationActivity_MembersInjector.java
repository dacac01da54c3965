/*
 * Fills the two dependency fields of a RegistrationActivity from javax.inject providers. The
 * providers are captured once, either by the constructor or through the static create factory.
 * Each injectMembers call pulls one value from each provider and hands it to the matching static
 * setter. The static setters can also be called on their own to assign a single field without any
 * provider.
 */
package pl.lorlalio.screen.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CommunicationService> communicationService;

  public RegistrationActivity_MembersInjector(Provider<ResourcesProvider> resourcesProvider,
      Provider<CommunicationService> communicationService) {
    this.resourcesProvider = resourcesProvider;
    this.communicationService = communicationService;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CommunicationService> communicationService) {
    return new RegistrationActivity_MembersInjector(resourcesProvider, communicationService);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The resources provider is assigned before the communication service; if
    // communicationService.get() throws, the activity is left with only resourcesProvider set.
    injectResourcesProvider(instance, resourcesProvider.get());
    injectCommunicationService(instance, communicationService.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.registration.RegistrationActivity.resourcesProvider")
  public static void injectResourcesProvider(RegistrationActivity instance,
      ResourcesProvider resourcesProvider) {
    // The value is stored as given with no null check, so a null from the caller reaches the
    // activity field unchanged.
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.registration.RegistrationActivity.communicationService")
  public static void injectCommunicationService(RegistrationActivity instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }
}
