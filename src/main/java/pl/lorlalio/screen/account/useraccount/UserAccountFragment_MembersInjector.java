/*
 * Sets six dependency fields on a UserAccountFragment: communication, events broadcasting,
 * persistence, resources, analytics and system services. The constructor, or create, which only
 * forwards to it, stores one final provider per field. injectMembers then calls get() on each
 * provider in a fixed sequence and passes every value to its own static setter, which assigns the
 * fragment's field directly. Each setter can also be called alone, for example to set one field
 * with a value built elsewhere.
 */
package pl.lorlalio.screen.account.useraccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.system.SystemService;

@DaggerGenerated
@QualifierMetadata
public final class UserAccountFragment_MembersInjector implements MembersInjector<UserAccountFragment> {
  /**
   * One final provider per injected field; these providers are read only inside injectMembers.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<SystemService> systemServiceProvider;

  /**
   * No argument is checked for null; a null provider fails only later, with NullPointerException
   * when injectMembers calls get() on it.
   */
  public UserAccountFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SystemService> systemServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.systemServiceProvider = systemServiceProvider;
  }

  public static MembersInjector<UserAccountFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SystemService> systemServiceProvider) {
    // Same as calling the constructor, but it returns the MembersInjector interface type, so
    // callers holding the result see only injectMembers.
    return new UserAccountFragment_MembersInjector(communicationServiceProvider, eventsBroadcasterProvider, persistenceStoreProvider, resourcesProvider, analyticsServiceProvider, systemServiceProvider);
  }

  @Override
  public void injectMembers(UserAccountFragment instance) {
    // The six get() calls run top to bottom. If one throws, for instance the persistence provider,
    // the communication service and broadcaster are already set, while the resources, analytics
    // and system fields keep their old values.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectSystemService(instance, systemServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.UserAccountFragment.communicationService")
  public static void injectCommunicationService(UserAccountFragment instance,
      CommunicationService communicationService) {
    // Every setter here is a single assignment, so calling injectMembers again overwrites all six
    // fields with the results of new get() calls.
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.UserAccountFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(UserAccountFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.UserAccountFragment.persistenceStore")
  public static void injectPersistenceStore(UserAccountFragment instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.UserAccountFragment.resourcesProvider")
  public static void injectResourcesProvider(UserAccountFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.UserAccountFragment.analyticsService")
  public static void injectAnalyticsService(UserAccountFragment instance,
      AnalyticsService analyticsService) {
    // Stores null as-is if the provider returned null; only a null instance throws.
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.useraccount.UserAccountFragment.systemService")
  public static void injectSystemService(UserAccountFragment instance,
      SystemService systemService) {
    // Last field set; once this returns, all six fields hold what the current injectMembers call
    // fetched.
    instance.systemService = systemService;
  }
}
