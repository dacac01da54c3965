/*
 * Injects the communicationService and resourcesProvider fields of a BonusListFragment through
 * Dagger's MembersInjector. The constructor or create stores both Provider references unresolved.
 * injectMembers calls get() on each and passes the results to static setters that write the fields
 * directly.
 */
package pl.lorlalio.screen.bonuslist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class BonusListFragment_MembersInjector implements MembersInjector<BonusListFragment> {
  /**
   * Only read inside injectMembers. Building the injector never calls get() on it.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public BonusListFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BonusListFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new BonusListFragment_MembersInjector(communicationServiceProvider, resourcesProvider);
  }

  /**
   * If communicationServiceProvider.get() throws, resourcesProvider is neither resolved nor
   * assigned. Each later call resolves both again.
   */
  @Override
  public void injectMembers(BonusListFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.bonuslist.BonusListFragment.communicationService")
  public static void injectCommunicationService(BonusListFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  /**
   * The annotation names the target field. The assignment needs that field to be visible from this
   * package.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.bonuslist.BonusListFragment.resourcesProvider")
  public static void injectResourcesProvider(BonusListFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
