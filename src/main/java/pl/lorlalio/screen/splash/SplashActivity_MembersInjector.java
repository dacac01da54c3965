/*
 * Fills four service fields of the splash activity from providers kept by the injector: the
 * persistence store, the update communication service, the system service and the remote config
 * service. The constructor and create only store the providers, so nothing is fetched until
 * injectMembers runs. injectMembers then queries each provider once and passes each result to a
 * matching static setter. Each setter assigns the activity's field directly, so those fields must
 * be reachable from this package.
 */
package pl.lorlalio.screen.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.remoteconfig.RemoteConfigService;
import pl.lorlalio.communication.system.SystemService;
import pl.lorlalio.communication.updateservice.UpdateCommunicationService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<UpdateCommunicationService> updateCommunicationServiceProvider;

  private final Provider<SystemService> systemServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  // Stores the four providers as given with no null check, so a null provider fails only later,
  // when injectMembers calls get on it.
  public SplashActivity_MembersInjector(Provider<PersistenceStore> persistenceStoreProvider,
      Provider<UpdateCommunicationService> updateCommunicationServiceProvider,
      Provider<SystemService> systemServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.updateCommunicationServiceProvider = updateCommunicationServiceProvider;
    this.systemServiceProvider = systemServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<UpdateCommunicationService> updateCommunicationServiceProvider,
      Provider<SystemService> systemServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new SplashActivity_MembersInjector(persistenceStoreProvider, updateCommunicationServiceProvider, systemServiceProvider, remoteConfigServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are set in this fixed order. If a provider's get throws, the fields set before it
    // keep their new values and the later ones are left untouched.
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectUpdateCommunicationService(instance, updateCommunicationServiceProvider.get());
    injectSystemService(instance, systemServiceProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
  }

  // Static, so the assignment can also be made with a value supplied directly, without an
  // injector. The annotation records which activity field it writes.
  @InjectedFieldSignature("pl.lorlalio.screen.splash.SplashActivity.persistenceStore")
  public static void injectPersistenceStore(SplashActivity instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.splash.SplashActivity.updateCommunicationService")
  public static void injectUpdateCommunicationService(SplashActivity instance,
      UpdateCommunicationService updateCommunicationService) {
    instance.updateCommunicationService = updateCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.splash.SplashActivity.systemService")
  public static void injectSystemService(SplashActivity instance, SystemService systemService) {
    instance.systemService = systemService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.splash.SplashActivity.remoteConfigService")
  public static void injectRemoteConfigService(SplashActivity instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }
}
