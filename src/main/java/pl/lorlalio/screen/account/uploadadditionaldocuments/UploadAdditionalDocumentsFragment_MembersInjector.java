/*
 * Sets the communication service and resources provider fields of an
 * UploadAdditionalDocumentsFragment. The constructor, or create, which just calls it, captures two
 * final providers. injectMembers then pulls one value from each in order and writes them through
 * two static setters that assign the fragment's fields directly.
 */
package pl.lorlalio.screen.account.uploadadditionaldocuments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;

@DaggerGenerated
@QualifierMetadata
public final class UploadAdditionalDocumentsFragment_MembersInjector implements MembersInjector<UploadAdditionalDocumentsFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  /**
   * Named resourcesProvider like the fragment field it feeds, but it is a Provider wrapping a
   * ResourcesProvider, so get() yields the ResourcesProvider itself.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public UploadAdditionalDocumentsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<UploadAdditionalDocumentsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new UploadAdditionalDocumentsFragment_MembersInjector(communicationServiceProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(UploadAdditionalDocumentsFragment instance) {
    // Values are fetched one at a time; an exception from the first get() stops injection before
    // the resources field is set.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.uploadadditionaldocuments.UploadAdditionalDocumentsFragment.communicationService")
  public static void injectCommunicationService(UploadAdditionalDocumentsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.uploadadditionaldocuments.UploadAdditionalDocumentsFragment.resourcesProvider")
  public static void injectResourcesProvider(UploadAdditionalDocumentsFragment instance,
      ResourcesProvider resourcesProvider) {
    // Plain assignment, so it replaces whatever the field held and accepts null.
    instance.resourcesProvider = resourcesProvider;
  }
}
