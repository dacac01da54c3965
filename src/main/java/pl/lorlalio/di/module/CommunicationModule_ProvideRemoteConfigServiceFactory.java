/*
 * Supplies RemoteConfigService by calling CommunicationModule.provideRemoteConfigService with no
 * dependencies, keyed by type only. Each get delegates to the static method, which throws if the
 * module returns null.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.lorlalio.communication.remoteconfig.RemoteConfigService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideRemoteConfigServiceFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigService get() {
    // No value is cached here, so repeated calls on an unscoped factory reach the module each
    // time.
    return provideRemoteConfigService(module);
  }

  public static CommunicationModule_ProvideRemoteConfigServiceFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvideRemoteConfigServiceFactory(module);
  }

  public static RemoteConfigService provideRemoteConfigService(CommunicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigService());
  }
}
