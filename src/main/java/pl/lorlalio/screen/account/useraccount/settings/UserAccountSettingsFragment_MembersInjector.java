/*
 * Fills the four dependency fields of a UserAccountSettingsFragment from Dagger providers, under
 * the MembersInjector contract. The constructor or the static create factory keeps one Provider
 * per dependency. injectMembers then asks each provider for a value and hands it to a static
 * setter, which writes the matching field directly. The setters can also be called alone to set a
 * single field. Because this class assigns the fields directly, each target field on the fragment
 * must not be private.
 */
package pl.lorlalio.screen.account.useraccount.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.remoteconfig.RemoteConfigService;
import pl.lorlalio.communication.security.SecurityService;

@QualifierMetadata
@DaggerGenerated
public final class UserAccountSettingsFragment_MembersInjector implements MembersInjector<UserAccountSettingsFragment> {
  /**
   * Kept for the injector's lifetime. get() is called only inside injectMembers, so building the
   * injector resolves nothing.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public UserAccountSettingsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface so callers depend
   * only on that type.
   */
  public static MembersInjector<UserAccountSettingsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new UserAccountSettingsFragment_MembersInjector(communicationServiceProvider, persistenceStoreProvider, securityServiceProvider, remoteConfigServiceProvider);
  }

  /**
   * Pulls one value from each provider on every call, in the order communication, persistence,
   * security, remote config. Calling it twice overwrites the fields with whatever the providers
   * return the second time. If a get() throws, the fields set before it stay set and the later
   * ones are left untouched.
   */
  @Override
  public void injectMembers(UserAccountSettingsFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectSecurityService(instance, securityServiceProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. There is no null check,
   * so a null value is stored as is.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment.communicationService")
  public static void injectCommunicationService(UserAccountSettingsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment.persistenceStore")
  public static void injectPersistenceStore(UserAccountSettingsFragment instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment.remoteConfigService")
  public static void injectRemoteConfigService(UserAccountSettingsFragment instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment.securityService")
  public static void injectSecurityService(UserAccountSettingsFragment instance,
      SecurityService securityService) {
    instance.securityService = securityService;
  }
}
