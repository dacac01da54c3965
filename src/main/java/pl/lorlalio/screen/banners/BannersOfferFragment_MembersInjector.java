/*
 * Sets the miscCommunicationService, resourcesProvider and analyticsService fields of a
 * BannersOfferFragment through Dagger's MembersInjector interface. Each dependency arrives as a
 * Provider, stored by the constructor or create, and is resolved only when injectMembers is
 * called. The value is then written by the matching static setter. The setters appear in
 * alphabetical order, while injectMembers follows the constructor's parameter order, and that
 * order decides which fields are already set if a provider fails.
 */
package pl.lorlalio.screen.banners;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.network.MiscCommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class BannersOfferFragment_MembersInjector implements MembersInjector<BannersOfferFragment> {
  /**
   * Providers stay unresolved until injection. resourcesProvider below is likewise a Provider of
   * ResourcesProvider.
   */
  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public BannersOfferFragment_MembersInjector(
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<BannersOfferFragment> create(
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new BannersOfferFragment_MembersInjector(miscCommunicationServiceProvider, resourcesProvider, analyticsServiceProvider);
  }

  /**
   * Makes three get() calls per invocation, one per field. If analyticsServiceProvider.get()
   * throws, the other two fields are already set.
   */
  @Override
  public void injectMembers(BannersOfferFragment instance) {
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check. The annotation identifies the written field by its
   * fully qualified name.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.banners.BannersOfferFragment.analyticsService")
  public static void injectAnalyticsService(BannersOfferFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.banners.BannersOfferFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(BannersOfferFragment instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.banners.BannersOfferFragment.resourcesProvider")
  public static void injectResourcesProvider(BannersOfferFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
