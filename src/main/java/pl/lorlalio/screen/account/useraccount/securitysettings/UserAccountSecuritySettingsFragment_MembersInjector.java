/*
 * Sets four dependency fields on a UserAccountSecuritySettingsFragment: communication,
 * persistence, security and resources services. The constructor, or create, which just forwards to
 * it, stores one final provider per field. injectMembers calls get() on the providers in that
 * order and hands each value to a static setter that assigns the fragment's field directly. The
 * setters can also be used alone with a value already in hand.
 */
package pl.lorlalio.screen.account.useraccount.securitysettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.security.SecurityService;

@DaggerGenerated
@QualifierMetadata
public final class UserAccountSecuritySettingsFragment_MembersInjector implements MembersInjector<UserAccountSecuritySettingsFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  /**
   * Supplies the SecurityService that injectSecurityService writes into the fragment; like the
   * others, it is asked again on every injectMembers call.
   */
  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Arguments are stored without null checks; a null provider surfaces as NullPointerException
   * only when injectMembers runs.
   */
  public UserAccountSecuritySettingsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<UserAccountSecuritySettingsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new UserAccountSecuritySettingsFragment_MembersInjector(communicationServiceProvider, persistenceStoreProvider, securityServiceProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(UserAccountSecuritySettingsFragment instance) {
    // Fields are filled strictly in this order: if the security provider's get() throws,
    // communication and persistence are already set and the resources field is not.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectSecurityService(instance, securityServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.securitysettings.UserAccountSecuritySettingsFragment.communicationService")
  public static void injectCommunicationService(UserAccountSecuritySettingsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.securitysettings.UserAccountSecuritySettingsFragment.persistenceStore")
  public static void injectPersistenceStore(UserAccountSecuritySettingsFragment instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.securitysettings.UserAccountSecuritySettingsFragment.securityService")
  public static void injectSecurityService(UserAccountSecuritySettingsFragment instance,
      SecurityService securityService) {
    // Replaces any value the field already held; a null value is stored unchanged.
    instance.securityService = securityService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.securitysettings.UserAccountSecuritySettingsFragment.resourcesProvider")
  public static void injectResourcesProvider(UserAccountSecuritySettingsFragment instance,
      ResourcesProvider resourcesProvider) {
    // Final step of injectMembers, so after a successful call all four fields come from that
    // call's get() results.
    instance.resourcesProvider = resourcesProvider;
  }
}
