/*
 * Injects the communication service into a transfers details fragment. The provider passed to
 * create or the constructor is kept without being queried, and injectMembers asks it for a value
 * once per call before the static setter assigns the fragment's field directly.
 */
package pl.lorlalio.screen.transfersdetails;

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
public final class TransfersDetailsFragment_MembersInjector implements MembersInjector<TransfersDetailsFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  public TransfersDetailsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  public static MembersInjector<TransfersDetailsFragment> create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new TransfersDetailsFragment_MembersInjector(communicationServiceProvider);
  }

  @Override
  public void injectMembers(TransfersDetailsFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.transfersdetails.TransfersDetailsFragment.communicationService")
  public static void injectCommunicationService(TransfersDetailsFragment instance,
      CommunicationService communicationService) {
    // The value is stored as received with no null check, so a provider that returns null leaves
    // the fragment's field null.
    instance.communicationService = communicationService;
  }
}
