/*
 * Fills the communication service field of a session history fragment from a provider held by the
 * injector. create or the constructor only stores the provider without calling it, and each
 * injectMembers call then fetches one value and hands it to the static setter, which writes the
 * fragment's field directly.
 */
package pl.lorlalio.screen.sessionhistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionHistoryFragment_MembersInjector implements MembersInjector<SessionHistoryFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  public SessionHistoryFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  public static MembersInjector<SessionHistoryFragment> create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new SessionHistoryFragment_MembersInjector(communicationServiceProvider);
  }

  @Override
  public void injectMembers(SessionHistoryFragment instance) {
    // The provider is queried on every call, so injecting the same fragment again stores whatever
    // the provider returns at that moment.
    injectCommunicationService(instance, communicationServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.sessionhistory.SessionHistoryFragment.communicationService")
  public static void injectCommunicationService(SessionHistoryFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }
}
