/*
 * Supplies a LoginLayout with its communication service, events broadcaster and resources
 * provider. The three providers given at construction are kept, and each injectMembers call pulls
 * one value from each and writes it straight into the matching field of the layout. The per-field
 * static methods do the same assignment, so a single field can be set by hand.
 */
package pl.lorlalio.screen.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLayout_MembersInjector implements MembersInjector<LoginLayout> {
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  // There are no null checks here; a missing provider is only noticed when injectMembers calls
  // get() on it.
  public LoginLayout_MembersInjector(Provider<CommunicationService> communicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  public static MembersInjector<LoginLayout> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new LoginLayout_MembersInjector(communicationServiceProvider, eventsBroadcasterProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(LoginLayout instance) {
    // Arguments are evaluated before the assignment inside the setter runs, so with a null
    // instance the first provider's get() still executes before the NullPointerException is
    // thrown.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.login.LoginLayout.communicationService")
  public static void injectCommunicationService(LoginLayout instance,
      CommunicationService communicationService) {
    // This writes the field directly, so the field must be accessible from this package; making it
    // private in LoginLayout would stop this line from compiling.
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.login.LoginLayout.eventsBroadcaster")
  public static void injectEventsBroadcaster(LoginLayout instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.login.LoginLayout.resourcesProvider")
  public static void injectResourcesProvider(LoginLayout instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
