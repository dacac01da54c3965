/*
 * Assigns the communication, resources and security service fields of a SetEditPinCodeActivity
 * from three providers kept in this injector. After construction through create or the
 * constructor, each injectMembers call resolves all three providers in turn. It passes each value
 * to a public static setter that writes the matching activity field. Callers that already hold a
 * dependency can use a setter directly and skip the provider.
 */
package pl.lorlalio.screen.pincode.setedit;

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
public final class SetEditPinCodeActivity_MembersInjector implements MembersInjector<SetEditPinCodeActivity> {
  /**
   * Each of the three provider fields is final and set once in the constructor, so one injector
   * always draws from the same providers.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SecurityService> securityServiceProvider;

  public SetEditPinCodeActivity_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SecurityService> securityServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.securityServiceProvider = securityServiceProvider;
  }

  /**
   * Only wraps the constructor, exposing the result as a MembersInjector.
   */
  public static MembersInjector<SetEditPinCodeActivity> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<SecurityService> securityServiceProvider) {
    return new SetEditPinCodeActivity_MembersInjector(communicationServiceProvider, resourcesProvider, securityServiceProvider);
  }

  /**
   * Each get is called exactly once per activity. For example, if resourcesProvider.get throws,
   * communicationService is already set, while resourcesProvider and securityService keep their
   * earlier values.
   */
  @Override
  public void injectMembers(SetEditPinCodeActivity instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectSecurityService(instance, securityServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity.communicationService")
  public static void injectCommunicationService(SetEditPinCodeActivity instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity.resourcesProvider")
  public static void injectResourcesProvider(SetEditPinCodeActivity instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  /**
   * Writes the field in place with no null check. The field must be visible from this package for
   * the assignment to compile.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity.securityService")
  public static void injectSecurityService(SetEditPinCodeActivity instance,
      SecurityService securityService) {
    instance.securityService = securityService;
  }
}
