/*
 * Sets the single remoteConfigService field of a RegistrationFirstStepFragment: the provider
 * passed to the constructor or to create is kept, and each injectMembers call asks it for a value
 * and passes that to the static setter, which can also be called directly.
 */
package pl.lorlalio.screen.registration.stepone;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.remoteconfig.RemoteConfigService;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationFirstStepFragment_MembersInjector implements MembersInjector<RegistrationFirstStepFragment> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public RegistrationFirstStepFragment_MembersInjector(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static MembersInjector<RegistrationFirstStepFragment> create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new RegistrationFirstStepFragment_MembersInjector(remoteConfigServiceProvider);
  }

  @Override
  public void injectMembers(RegistrationFirstStepFragment instance) {
    // get() runs on every injectMembers call, so injecting the same fragment twice asks the
    // provider twice and overwrites the field with the second result.
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.registration.stepone.RegistrationFirstStepFragment.remoteConfigService")
  public static void injectRemoteConfigService(RegistrationFirstStepFragment instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }
}
