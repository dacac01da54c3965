/*
 * Sets the communicationService and eventsBroadcaster fields of an EventStreamFragment from two
 * Providers that the injector keeps. create and the constructor store the Providers. injectMembers
 * takes one object from each and passes it to the matching static setter, and each setter can also
 * be called alone with an object already in hand.
 */
package pl.lorlalio.screen.common.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata
@DaggerGenerated
public final class EventStreamFragment_MembersInjector implements MembersInjector<EventStreamFragment> {
  private final Provider<CommunicationService> communicationService;

  private final Provider<EventsBroadcaster> eventsBroadcaster;

  public EventStreamFragment_MembersInjector(
      Provider<CommunicationService> communicationService,
      Provider<EventsBroadcaster> eventsBroadcaster) {
    this.communicationService = communicationService;
    this.eventsBroadcaster = eventsBroadcaster;
  }

  public static MembersInjector<EventStreamFragment> create(
      Provider<CommunicationService> communicationService,
      Provider<EventsBroadcaster> eventsBroadcaster) {
    return new EventStreamFragment_MembersInjector(communicationService, eventsBroadcaster);
  }

  @Override
  public void injectMembers(EventStreamFragment instance) {
    // Fields are set in this order. If communicationService.get() throws, neither field is
    // written. If eventsBroadcaster.get() throws, only communicationService has been assigned.
    injectCommunicationService(instance, communicationService.get());
    injectEventsBroadcaster(instance, eventsBroadcaster.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.fragment.EventStreamFragment.communicationService")
  public static void injectCommunicationService(EventStreamFragment instance,
      CommunicationService communicationService) {
    // This is a plain field write with no null check: a null service is stored, and a null
    // fragment throws NullPointerException.
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.fragment.EventStreamFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(EventStreamFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }
}
