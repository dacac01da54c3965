/*
 * Supplies the communicationService field of an existing OnlinePdfReaderActivity. Each
 * injectMembers call resolves one CommunicationService from the stored Provider and writes it
 * through the static setter.
 */
package pl.lorlalio.screen.onlinepdfviewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class OnlinePdfReaderActivity_MembersInjector implements MembersInjector<OnlinePdfReaderActivity> {
  private final Provider<CommunicationService> communicationServiceSupplier;

  public OnlinePdfReaderActivity_MembersInjector(
      Provider<CommunicationService> communicationServiceSupplier) {
    this.communicationServiceSupplier = communicationServiceSupplier;
  }

  public static MembersInjector<OnlinePdfReaderActivity> create(
      Provider<CommunicationService> communicationServiceSupplier) {
    return new OnlinePdfReaderActivity_MembersInjector(communicationServiceSupplier);
  }

  @Override
  public void injectMembers(OnlinePdfReaderActivity instance) {
    injectCommunicationService(instance, communicationServiceSupplier.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private, and stores whatever it is given,
   * null included. It can be called alone to set the field without going through a provider.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.onlinepdfviewer.OnlinePdfReaderActivity.communicationService")
  public static void injectCommunicationService(OnlinePdfReaderActivity instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }
}
