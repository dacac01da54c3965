/*
 * Fills the four dependency fields of a CouponsHistoryBackgroundService from Dagger providers. The
 * providers are stored when the injector is built, either directly or through create. Each
 * injectMembers call asks every provider once, in a fixed order, and writes each result straight
 * into the matching field of the given instance. The static inject methods each do a single field
 * write, so other code can set one dependency without building a whole injector.
 */
package pl.lorlalio.background;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.bubbles.BubblesService;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.remoteconfig.RemoteConfigService;

@QualifierMetadata({
    
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponsHistoryBackgroundService_MembersInjector implements MembersInjector<CouponsHistoryBackgroundService> {
  // Held as a provider rather than a value, so no instance is obtained until injectMembers runs;
  // the other three provider fields follow the same rule.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<BubblesService> bubblesServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  // Stores the providers with no null check; a null provider only fails, with a
  // NullPointerException, when injectMembers calls get on it.
  public CouponsHistoryBackgroundService_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<BubblesService> bubblesServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.bubblesServiceProvider = bubblesServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  // Factory with the same argument order as the constructor; it does nothing beyond the
  // construction.
  public static MembersInjector<CouponsHistoryBackgroundService> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<BubblesService> bubblesServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new CouponsHistoryBackgroundService_MembersInjector(communicationServiceProvider, bubblesServiceProvider, persistenceStoreProvider, remoteConfigServiceProvider);
  }

  // Runs on an instance that is already constructed, so any of these fields the service reads
  // before this call is still null. Whether two calls hand out the same objects depends on how
  // each provider is bound.
  @Override
  public void injectMembers(CouponsHistoryBackgroundService instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectBubblesService(instance, bubblesServiceProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.background.CouponsHistoryBackgroundService.communicationService")
  public static void injectCommunicationService(
      CouponsHistoryBackgroundService instance, CommunicationService communicationService) {
    // Direct field write, so the target field must stay visible from this package; making it
    // private breaks this assignment.
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.background.CouponsHistoryBackgroundService.bubblesService")
  public static void injectBubblesService(CouponsHistoryBackgroundService instance,
      BubblesService bubblesService) {
    instance.bubblesService = bubblesService;
  }

  @InjectedFieldSignature("pl.lorlalio.background.CouponsHistoryBackgroundService.persistenceStore")
  public static void injectPersistenceStore(CouponsHistoryBackgroundService instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.background.CouponsHistoryBackgroundService.remoteConfigService")
  public static void injectRemoteConfigService(CouponsHistoryBackgroundService instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }
}
