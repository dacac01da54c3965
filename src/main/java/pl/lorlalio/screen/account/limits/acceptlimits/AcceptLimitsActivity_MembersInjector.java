/*
 * Fills an AcceptLimitsActivity's communication service and resources provider from Dagger
 * providers. The injector keeps one provider per field; injectMembers calls get() on each and
 * passes the value to a static setter that writes the activity's field directly, so the static
 * setters can also be used alone with a value already at hand.
 */
package pl.lorlalio.screen.account.limits.acceptlimits;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;

@DaggerGenerated
@QualifierMetadata
public final class AcceptLimitsActivity_MembersInjector implements MembersInjector<AcceptLimitsActivity> {
  /**
   * Final and set once by the constructor; injectMembers calls get() on it each time rather than
   * keeping the first value.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public AcceptLimitsActivity_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AcceptLimitsActivity> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new AcceptLimitsActivity_MembersInjector(communicationServiceProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AcceptLimitsActivity instance) {
    // The communication service comes first: if its get() throws, the resources field is left
    // untouched.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.limits.acceptlimits.AcceptLimitsActivity.communicationService")
  public static void injectCommunicationService(AcceptLimitsActivity instance,
      CommunicationService communicationService) {
    // No null check: a null value is stored as-is, and a null instance throws
    // NullPointerException.
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.limits.acceptlimits.AcceptLimitsActivity.resourcesProvider")
  public static void injectResourcesProvider(AcceptLimitsActivity instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
