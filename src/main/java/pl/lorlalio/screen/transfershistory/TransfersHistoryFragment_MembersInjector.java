/*
 * Gives a transfers history fragment its communication service. The injector holds a single
 * provider, and each injectMembers call fetches one value from it and writes that value through
 * the static setter into the fragment's field.
 */
package pl.lorlalio.screen.transfershistory;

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
public final class TransfersHistoryFragment_MembersInjector implements MembersInjector<TransfersHistoryFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  public TransfersHistoryFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  public static MembersInjector<TransfersHistoryFragment> create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new TransfersHistoryFragment_MembersInjector(communicationServiceProvider);
  }

  @Override
  public void injectMembers(TransfersHistoryFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
  }

  // Static and annotated with the target field's name, so the same assignment can be made without
  // an injector instance. It overwrites any value the field already held.
  @InjectedFieldSignature("pl.lorlalio.screen.transfershistory.TransfersHistoryFragment.communicationService")
  public static void injectCommunicationService(TransfersHistoryFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }
}
