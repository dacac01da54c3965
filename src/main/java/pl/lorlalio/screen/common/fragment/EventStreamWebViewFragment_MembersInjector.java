/*
 * Assigns the communicationService field of an EventStreamWebViewFragment from a Provider that the
 * injector keeps. create or the constructor builds the injector, and injectMembers is then applied
 * to each fragment. injectCommunicationService does the same assignment with an object the caller
 * supplies.
 */
package pl.lorlalio.screen.common.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class EventStreamWebViewFragment_MembersInjector implements MembersInjector<EventStreamWebViewFragment> {
  private final Provider<CommunicationService> communicationService;

  public EventStreamWebViewFragment_MembersInjector(
      Provider<CommunicationService> communicationService) {
    this.communicationService = communicationService;
  }

  public static MembersInjector<EventStreamWebViewFragment> create(
      Provider<CommunicationService> communicationService) {
    return new EventStreamWebViewFragment_MembersInjector(communicationService);
  }

  @Override
  public void injectMembers(EventStreamWebViewFragment instance) {
    // get runs once for each injected fragment, so the Provider decides whether fragments share
    // one service.
    injectCommunicationService(instance, communicationService.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.fragment.EventStreamWebViewFragment.communicationService")
  public static void injectCommunicationService(EventStreamWebViewFragment instance,
      CommunicationService communicationService) {
    // The field must be reachable from this package, and a null value is stored without any check.
    instance.communicationService = communicationService;
  }
}
