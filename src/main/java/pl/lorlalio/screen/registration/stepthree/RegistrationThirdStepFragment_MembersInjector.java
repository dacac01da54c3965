/*
 * Supplies a RegistrationThirdStepFragment with a SelectableDataProvider and a
 * RemoteConfigService. Both providers are held from construction, and injectMembers takes one
 * value from each in a fixed order and routes it through a static setter. Those setters assign the
 * fragment's fields directly, so the fields must stay visible within this package.
 */
package pl.lorlalio.screen.registration.stepthree;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.SelectableDataProvider;
import pl.lorlalio.communication.remoteconfig.RemoteConfigService;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationThirdStepFragment_MembersInjector implements MembersInjector<RegistrationThirdStepFragment> {
  // Despite its name, this field holds a javax.inject.Provider wrapping the SelectableDataProvider
  // rather than the data provider itself; get() unwraps it.
  private final Provider<SelectableDataProvider> selectableDataProvider;

  private final Provider<RemoteConfigService> remoteConfigService;

  public RegistrationThirdStepFragment_MembersInjector(
      Provider<SelectableDataProvider> selectableDataProvider,
      Provider<RemoteConfigService> remoteConfigService) {
    this.selectableDataProvider = selectableDataProvider;
    this.remoteConfigService = remoteConfigService;
  }

  public static MembersInjector<RegistrationThirdStepFragment> create(
      Provider<SelectableDataProvider> selectableDataProvider,
      Provider<RemoteConfigService> remoteConfigService) {
    return new RegistrationThirdStepFragment_MembersInjector(selectableDataProvider, remoteConfigService);
  }

  @Override
  public void injectMembers(RegistrationThirdStepFragment instance) {
    // Order matters only on failure: if selectableDataProvider.get() throws, remoteConfigService
    // is never requested and that field keeps its prior value.
    injectSelectableDataProvider(instance, selectableDataProvider.get());
    injectRemoteConfigService(instance, remoteConfigService.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepFragment.selectableDataProvider")
  public static void injectSelectableDataProvider(RegistrationThirdStepFragment instance,
      SelectableDataProvider selectableDataProvider) {
    instance.selectableDataProvider = selectableDataProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepFragment.remoteConfigService")
  public static void injectRemoteConfigService(RegistrationThirdStepFragment instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }
}
