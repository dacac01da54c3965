/*
 * Fills the two injected fields of a ChangePasswordActivity from Dagger providers. The constructor
 * or create keeps one Provider per field, and injectMembers later asks each provider for a value
 * and passes it to a static setter that writes the field. The setters can also be called on their
 * own with a ready value, without any provider. injectMembers sets the communication service
 * before the resource provider.
 */
package pl.lorlalio.screen.account.changepassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  // Asked for a value once per injectMembers call and never cached here, so the binding behind
  // this provider decides whether activities share one service.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  // Gives the same injector as the constructor, typed as the MembersInjector interface.
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new ChangePasswordActivity_MembersInjector(communicationServiceProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    // Runs only after the communication service is set, so if this get() throws, the activity
    // keeps its new service but no resource provider.
    injectResourceProvider(instance, resourcesProviderProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.changepassword.ChangePasswordActivity.communicationService")
  public static void injectCommunicationService(ChangePasswordActivity instance,
      CommunicationService communicationService) {
    // Because the field is written from this package, it cannot be private. A null instance throws
    // NullPointerException here, and a null value is stored without a check.
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.changepassword.ChangePasswordActivity.resourceProvider")
  public static void injectResourceProvider(ChangePasswordActivity instance,
      ResourcesProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
