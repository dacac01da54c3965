/*
 * Sets the single communicationService field of a CustomerChatActivity from a stored Dagger
 * Provider. injectMembers fetches one value from the provider and passes it to the static setter,
 * which callers can also use directly with a ready value.
 */
package pl.lorlalio.screen.account.customerchat;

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
public final class CustomerChatActivity_MembersInjector implements MembersInjector<CustomerChatActivity> {
  // Stored as given, so a null provider only fails when injectMembers calls get() on it.
  private final Provider<CommunicationService> communicationServiceProvider;

  public CustomerChatActivity_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  // Same result as the constructor, returned as the MembersInjector interface.
  public static MembersInjector<CustomerChatActivity> create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new CustomerChatActivity_MembersInjector(communicationServiceProvider);
  }

  @Override
  public void injectMembers(CustomerChatActivity instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.customerchat.CustomerChatActivity.communicationService")
  public static void injectCommunicationService(CustomerChatActivity instance,
      CommunicationService communicationService) {
    // Plain field write with no null check, which needs the field to be visible to this package.
    instance.communicationService = communicationService;
  }
}
