/*
 * Injects an update communication service and a resources provider into an update info fragment.
 * The constructor and create keep both providers without calling them. injectMembers fetches from
 * each provider once per call and routes the values to two static setters that write the
 * fragment's fields directly.
 */
package pl.lorlalio.screen.updateinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.updateservice.UpdateCommunicationService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateInfoFragment_MembersInjector implements MembersInjector<UpdateInfoFragment> {
  private final Provider<UpdateCommunicationService> updateCommunicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public UpdateInfoFragment_MembersInjector(
      Provider<UpdateCommunicationService> updateCommunicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.updateCommunicationServiceProvider = updateCommunicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  public static MembersInjector<UpdateInfoFragment> create(
      Provider<UpdateCommunicationService> updateCommunicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new UpdateInfoFragment_MembersInjector(updateCommunicationServiceProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(UpdateInfoFragment instance) {
    // The value from updateCommunicationServiceProvider lands in the fragment field named
    // updateService. The setter and its annotation follow that field name, not the provider's.
    injectUpdateService(instance, updateCommunicationServiceProvider.get());
    // Fetched after the update service, so if the first get throws, this provider is never
    // queried.
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.updateinfo.UpdateInfoFragment.updateService")
  public static void injectUpdateService(UpdateInfoFragment instance,
      UpdateCommunicationService updateService) {
    instance.updateService = updateService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.updateinfo.UpdateInfoFragment.resourcesProvider")
  public static void injectResourcesProvider(UpdateInfoFragment instance,
      ResourcesProvider resourcesProvider) {
    // Assigns straight to the fragment's field, so that field must stay visible to this package.
    instance.resourcesProvider = resourcesProvider;
  }
}
