/*
 * Fills a GameSuspensionFragment's communicationService and resourcesProvider fields from two
 * Dagger providers. The constructor or create saves the providers. Each injectMembers call takes
 * one value from each provider and hands it to a static setter, which assigns the field directly.
 * The setters can also be used on their own with values the caller already has.
 */
package pl.lorlalio.screen.account.gamesuspension;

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
public final class GameSuspensionFragment_MembersInjector implements MembersInjector<GameSuspensionFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  // Supplies the fragment's resourcesProvider field; get() is called on it once per injection.
  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public GameSuspensionFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  public static MembersInjector<GameSuspensionFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new GameSuspensionFragment_MembersInjector(communicationServiceProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(GameSuspensionFragment instance) {
    // Set before the resources provider, so if the communication provider throws, neither field
    // changes. If only the second provider throws, just the service is set.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.gamesuspension.GameSuspensionFragment.communicationService")
  public static void injectCommunicationService(GameSuspensionFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  // The annotation records the fully qualified name of the target field.
  @InjectedFieldSignature("pl.lorlalio.screen.account.gamesuspension.GameSuspensionFragment.resourcesProvider")
  public static void injectResourcesProvider(GameSuspensionFragment instance,
      ResourcesProvider resourcesProvider) {
    // No null check, and the field cannot be private because this class writes it directly.
    instance.resourcesProvider = resourcesProvider;
  }
}
