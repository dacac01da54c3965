/*
 * Sets the communication, resources and security service fields of a
 * ProvidePinCodeToContinueActivity. An injector built by create or the constructor keeps one
 * provider per field. injectMembers pulls one value from each provider and passes it to the static
 * setter of the same name, which assigns the activity field directly. Because the setters are
 * public and static, a caller can also set one field without going through a provider.
 */
package pl.lorlalio.screen.pincode.authorize;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.security.SecurityService;

@QualifierMetadata
@DaggerGenerated
public final class ProvidePinCodeToContinueActivity_MembersInjector implements MembersInjector<ProvidePinCodeToContinueActivity> {
  /**
   * Held as a provider, not a value: every injectMembers call invokes get again, so the activity
   * receives whatever the provider returns at that moment.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SecurityService> securityServiceProvider;

  public ProvidePinCodeToContinueActivity_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SecurityService> securityServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.securityServiceProvider = securityServiceProvider;
  }

  /**
   * Same as calling the constructor; the three providers must be passed in this parameter order.
   */
  public static MembersInjector<ProvidePinCodeToContinueActivity> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<SecurityService> securityServiceProvider) {
    return new ProvidePinCodeToContinueActivity_MembersInjector(communicationServiceProvider, resourcesProvider, securityServiceProvider);
  }

  /**
   * Runs in a fixed order: communication, resources, security. An exception from
   * securityServiceProvider.get leaves the first two fields already assigned and securityService
   * unchanged.
   */
  @Override
  public void injectMembers(ProvidePinCodeToContinueActivity instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectSecurityService(instance, securityServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.pincode.authorize.ProvidePinCodeToContinueActivity.communicationService")
  public static void injectCommunicationService(ProvidePinCodeToContinueActivity instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.pincode.authorize.ProvidePinCodeToContinueActivity.resourcesProvider")
  public static void injectResourcesProvider(ProvidePinCodeToContinueActivity instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  /**
   * Plain field assignment with no check on either argument: a null securityService is stored as
   * is, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.pincode.authorize.ProvidePinCodeToContinueActivity.securityService")
  public static void injectSecurityService(ProvidePinCodeToContinueActivity instance,
      SecurityService securityService) {
    instance.securityService = securityService;
  }
}
