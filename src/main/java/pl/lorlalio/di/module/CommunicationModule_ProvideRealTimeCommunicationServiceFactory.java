/*
 * Exposes CommunicationModule.provideRealTimeCommunicationService as a factory with no
 * dependencies. get simply calls the module and rejects a null result, and the component is
 * responsible for keeping a single instance under the recorded Singleton scope.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.lorlalio.communication.RealTimeCommunicationService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideRealTimeCommunicationServiceFactory implements Factory<RealTimeCommunicationService> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideRealTimeCommunicationServiceFactory(
      CommunicationModule module) {
    this.module = module;
  }

  @Override
  public RealTimeCommunicationService get() {
    return provideRealTimeCommunicationService(module);
  }

  public static CommunicationModule_ProvideRealTimeCommunicationServiceFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvideRealTimeCommunicationServiceFactory(module);
  }

  public static RealTimeCommunicationService provideRealTimeCommunicationService(
      CommunicationModule instance) {
    // With no inputs, the module method alone decides what is built; a null from it raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealTimeCommunicationService());
  }
}
