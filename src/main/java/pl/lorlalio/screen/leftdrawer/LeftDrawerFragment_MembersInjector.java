/*
 * Sets three service fields on an existing LeftDrawerFragment. The constructor or create stores
 * one Provider per field, and each injectMembers call asks the providers for values in a fixed
 * order and hands each value to a matching static setter. The setters are public and static, so
 * other code can fill one field without going through a provider.
 */
package pl.lorlalio.screen.leftdrawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.system.SystemService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeftDrawerFragment_MembersInjector implements MembersInjector<LeftDrawerFragment> {
  // The three providers are held, not their values, so each injectMembers call resolves fresh
  // results; whether those are the same objects each time depends on the bindings behind them.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<SystemService> systemServiceProvider;

  public LeftDrawerFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<SystemService> systemServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.systemServiceProvider = systemServiceProvider;
  }

  public static MembersInjector<LeftDrawerFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<SystemService> systemServiceProvider) {
    return new LeftDrawerFragment_MembersInjector(communicationServiceProvider, resourcesProviderProvider, systemServiceProvider);
  }

  @Override
  public void injectMembers(LeftDrawerFragment instance) {
    // Order is communication, resources, system; if one get() throws, fields set before it stay
    // set and later ones stay untouched. A null instance fails with NullPointerException in the
    // first setter, after the first get() has already run.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
    injectSystemService(instance, systemServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.leftdrawer.LeftDrawerFragment.communicationService")
  public static void injectCommunicationService(LeftDrawerFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.leftdrawer.LeftDrawerFragment.resourcesProvider")
  public static void injectResourcesProvider(LeftDrawerFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.leftdrawer.LeftDrawerFragment.systemService")
  public static void injectSystemService(LeftDrawerFragment instance,
      SystemService systemService) {
    instance.systemService = systemService;
  }
}
