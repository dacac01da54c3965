/*
 * Fills a UserAccountDetailsFragment's communicationService and eventsBroadcaster fields.
 * Providers passed to the constructor or create are kept in final fields. Each injectMembers call
 * pulls one value from each provider, communication service first, and passes it to a static
 * setter that assigns the field. Callers holding ready values can use the setters without the
 * providers.
 */
package pl.lorlalio.screen.account.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAccountDetailsFragment_MembersInjector implements MembersInjector<UserAccountDetailsFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  // Kept as given; a null provider is only noticed when injectMembers calls get() on it and throws
  // NullPointerException.
  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  public UserAccountDetailsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
  }

  public static MembersInjector<UserAccountDetailsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    return new UserAccountDetailsFragment_MembersInjector(communicationServiceProvider, eventsBroadcasterProvider);
  }

  @Override
  public void injectMembers(UserAccountDetailsFragment instance) {
    // Each injectMembers call asks both providers again, so injecting two fragments makes four
    // get() calls in all.
    injectCommunicationService(instance, communicationServiceProvider.get());
    // If the broadcaster provider throws, the fragment keeps the service set on the line above but
    // gets no broadcaster.
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.details.UserAccountDetailsFragment.communicationService")
  public static void injectCommunicationService(UserAccountDetailsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  // The annotation names the field this setter writes, by its fully qualified name.
  @InjectedFieldSignature("pl.lorlalio.screen.account.details.UserAccountDetailsFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(UserAccountDetailsFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    // Assigns whatever it is given, null included.
    instance.eventsBroadcaster = eventsBroadcaster;
  }
}
