/*
 * Sets the one communication service field of a MarketingConsentsFragment. injectMembers calls
 * get() on the stored provider each time and hands the result to the static setter, which assigns
 * the field directly and can also be called on its own with an existing service.
 */
package pl.lorlalio.screen.account.marketingconsents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;

@DaggerGenerated
@QualifierMetadata
public final class MarketingConsentsFragment_MembersInjector implements MembersInjector<MarketingConsentsFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  public MarketingConsentsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  public static MembersInjector<MarketingConsentsFragment> create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new MarketingConsentsFragment_MembersInjector(communicationServiceProvider);
  }

  @Override
  public void injectMembers(MarketingConsentsFragment instance) {
    // A provider that throws here leaves the fragment's field unchanged, since the assignment
    // never runs.
    injectCommunicationService(instance, communicationServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.marketingconsents.MarketingConsentsFragment.communicationService")
  public static void injectCommunicationService(MarketingConsentsFragment instance,
      CommunicationService communicationService) {
    // Overwrites any earlier value, so injecting twice simply replaces the field.
    instance.communicationService = communicationService;
  }
}
