/*
 * Fills the communicationService field of an existing NoNetworkConnectionFragment for Dagger. The
 * injector keeps a Provider, and each injectMembers call asks it for one CommunicationService and
 * passes that value to the static setter, which writes the field directly.
 */
package pl.lorlalio.screen.nonetworkconnection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class NoNetworkConnectionFragment_MembersInjector implements MembersInjector<NoNetworkConnectionFragment> {
  /**
   * Nothing is resolved when the injector is built. get() runs once per injectMembers call, so
   * whether two fragments share one service depends on how this provider scopes it.
   */
  private final Provider<CommunicationService> communicationServiceSupplier;

  public NoNetworkConnectionFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceSupplier) {
    this.communicationServiceSupplier = communicationServiceSupplier;
  }

  public static MembersInjector<NoNetworkConnectionFragment> create(
      Provider<CommunicationService> communicationServiceSupplier) {
    return new NoNetworkConnectionFragment_MembersInjector(communicationServiceSupplier);
  }

  @Override
  public void injectMembers(NoNetworkConnectionFragment instance) {
    injectCommunicationService(instance, communicationServiceSupplier.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.nonetworkconnection.NoNetworkConnectionFragment.communicationService")
  public static void injectCommunicationService(NoNetworkConnectionFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }
}
