/*
 * Gives a virtual event categories fragment its ResourcesProvider and MiscCommunicationService
 * from two providers the injector holds. Construction only stores the providers. injectMembers
 * queries each provider once per call, resources first, and hands the values to static setters
 * that assign the fragment's fields directly. Those setters can also be called on their own with
 * values obtained elsewhere.
 */
package pl.lorlalio.screen.virtualevents.categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.network.MiscCommunicationService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualEventCategoriesFragment_MembersInjector implements MembersInjector<VirtualEventCategoriesFragment> {
  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  // Stores both providers without calling or checking them, so a null argument shows up only when
  // injectMembers calls get.
  public VirtualEventCategoriesFragment_MembersInjector(
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider) {
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
  }

  public static MembersInjector<VirtualEventCategoriesFragment> create(
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider) {
    return new VirtualEventCategoriesFragment_MembersInjector(resourcesProviderProvider, miscCommunicationServiceProvider);
  }

  @Override
  public void injectMembers(VirtualEventCategoriesFragment instance) {
    injectResourcesProvider(instance, resourcesProviderProvider.get());
    // Reached only after the resources field is set, so an exception from this get leaves that
    // first field updated and this one unchanged.
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.virtualevents.categories.VirtualEventCategoriesFragment.resourcesProvider")
  public static void injectResourcesProvider(VirtualEventCategoriesFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.virtualevents.categories.VirtualEventCategoriesFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(VirtualEventCategoriesFragment instance,
      MiscCommunicationService miscCommunicationService) {
    // No null check is made, so whatever the provider returned is stored.
    instance.miscCommunicationService = miscCommunicationService;
  }
}
