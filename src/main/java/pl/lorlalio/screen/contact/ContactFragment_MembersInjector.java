/*
 * Supplies a ContactFragment with a ResourcesProvider and a RealTimeCommunicationService, each
 * taken from its own Provider. Both Providers are stored at construction, through create or the
 * constructor. injectMembers takes one object from each and passes it to the matching static
 * setter. The setters can also be called on their own with objects the caller already has.
 */
package pl.lorlalio.screen.contact;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.RealTimeCommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<RealTimeCommunicationService> realTimeCommunicationService;

  public ContactFragment_MembersInjector(Provider<ResourcesProvider> resourcesProvider,
      Provider<RealTimeCommunicationService> realTimeCommunicationService) {
    this.resourcesProvider = resourcesProvider;
    this.realTimeCommunicationService = realTimeCommunicationService;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<RealTimeCommunicationService> realTimeCommunicationService) {
    return new ContactFragment_MembersInjector(resourcesProvider, realTimeCommunicationService);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Resources are assigned before the real-time service, although the setters below are declared
    // the other way round. If resourcesProvider.get() throws, neither field is written. If the
    // second get throws, only resourcesProvider is set.
    injectResourcesProvider(instance, resourcesProvider.get());
    injectRealTimeCommunicationService(instance, realTimeCommunicationService.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.contact.ContactFragment.realTimeCommunicationService")
  public static void injectRealTimeCommunicationService(ContactFragment instance,
      RealTimeCommunicationService realTimeCommunicationService) {
    // No null check is made, so a null service ends up in the field, and a null fragment fails
    // with NullPointerException.
    instance.realTimeCommunicationService = realTimeCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.contact.ContactFragment.resourcesProvider")
  public static void injectResourcesProvider(ContactFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
