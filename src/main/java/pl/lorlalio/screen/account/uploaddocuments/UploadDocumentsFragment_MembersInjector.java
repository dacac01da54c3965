/*
 * Sets the communication service and resources provider fields of an UploadDocumentsFragment. On
 * every call, injectMembers asks each stored provider for a value with get() and passes it to a
 * static setter that assigns the fragment's field directly. The setters also work without the
 * injector when a value is already at hand.
 */
package pl.lorlalio.screen.account.uploaddocuments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;

@DaggerGenerated
@QualifierMetadata
public final class UploadDocumentsFragment_MembersInjector implements MembersInjector<UploadDocumentsFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  /**
   * Fixed at construction along with the communication service provider; neither can be swapped
   * afterwards.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public UploadDocumentsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<UploadDocumentsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new UploadDocumentsFragment_MembersInjector(communicationServiceProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(UploadDocumentsFragment instance) {
    // Order matters only on failure: if this get() throws, the resources field keeps its previous
    // value.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.uploaddocuments.UploadDocumentsFragment.communicationService")
  public static void injectCommunicationService(UploadDocumentsFragment instance,
      CommunicationService communicationService) {
    // The field must be visible from this package; a null instance throws NullPointerException
    // here.
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.uploaddocuments.UploadDocumentsFragment.resourcesProvider")
  public static void injectResourcesProvider(UploadDocumentsFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
