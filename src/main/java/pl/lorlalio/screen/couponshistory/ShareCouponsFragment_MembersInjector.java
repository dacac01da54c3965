/*
 * Gives a ShareCouponsFragment its communicationService and resourcesProvider fields from two
 * Dagger Providers. The providers are stored unresolved when the injector is built. Each
 * injectMembers call fetches one value from each, communication service first, and hands it to a
 * static setter that assigns the fragment's field directly, so both fields must be reachable from
 * this package.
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
public final class ShareCouponsFragment_MembersInjector implements MembersInjector<ShareCouponsFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  /**
   * Stores both providers without calling get, so no service is created until injection.
   */
  public ShareCouponsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  public static MembersInjector<ShareCouponsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new ShareCouponsFragment_MembersInjector(communicationServiceProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(ShareCouponsFragment instance) {
    // Each call fetches new values and overwrites the fields; an exception from the first get
    // leaves both fields untouched.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  /**
   * Plain assignment with no check; it can also be called on its own to set just this field.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.couponshistory.ShareCouponsFragment.communicationService")
  public static void injectCommunicationService(ShareCouponsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.couponshistory.ShareCouponsFragment.resourcesProvider")
  public static void injectResourcesProvider(ShareCouponsFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
