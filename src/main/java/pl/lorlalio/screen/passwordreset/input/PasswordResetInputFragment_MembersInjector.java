/*
 * Sets the communicationService field of an existing PasswordResetInputFragment. The injector
 * stores a Provider at construction, and on every injectMembers call it gets one
 * CommunicationService from it and assigns that value via the static setter.
 */
package pl.lorlalio.screen.passwordreset.input;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class PasswordResetInputFragment_MembersInjector implements MembersInjector<PasswordResetInputFragment> {
  private final Provider<CommunicationService> communicationServiceSupplier;

  public PasswordResetInputFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceSupplier) {
    this.communicationServiceSupplier = communicationServiceSupplier;
  }

  public static MembersInjector<PasswordResetInputFragment> create(
      Provider<CommunicationService> communicationServiceSupplier) {
    return new PasswordResetInputFragment_MembersInjector(communicationServiceSupplier);
  }

  @Override
  public void injectMembers(PasswordResetInputFragment instance) {
    // Calls get() anew on each injection, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectCommunicationService(instance, communicationServiceSupplier.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.passwordreset.input.PasswordResetInputFragment.communicationService")
  public static void injectCommunicationService(PasswordResetInputFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }
}
