/*
 * Supplies a FrontApiErrorInterceptor. It resolves an EventsBroadcaster from broadcasterProvider
 * and passes it to CommunicationModule.provideFrontApiErrorInterceptor. The interceptor is built
 * only when get() runs, and the broadcaster is fetched at that moment.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.network.interceptor.FrontApiErrorInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideFrontApiErrorInterceptorFactory implements Factory<FrontApiErrorInterceptor> {
  private final CommunicationModule module;

  // This is held as a Provider so that creating the factory does not force an EventsBroadcaster to
  // exist yet.
  private final Provider<EventsBroadcaster> broadcasterProvider;

  public CommunicationModule_ProvideFrontApiErrorInterceptorFactory(CommunicationModule module,
      Provider<EventsBroadcaster> broadcasterProvider) {
    this.module = module;
    this.broadcasterProvider = broadcasterProvider;
  }

  @Override
  public FrontApiErrorInterceptor get() {
    // No result is cached, so repeated calls build repeated interceptors through the module.
    return provideFrontApiErrorInterceptor(module, broadcasterProvider.get());
  }

  public static CommunicationModule_ProvideFrontApiErrorInterceptorFactory create(
      CommunicationModule module, Provider<EventsBroadcaster> broadcasterProvider) {
    // No argument checks happen here. A null module fails later, inside
    // provideFrontApiErrorInterceptor.
    return new CommunicationModule_ProvideFrontApiErrorInterceptorFactory(module, broadcasterProvider);
  }

  public static FrontApiErrorInterceptor provideFrontApiErrorInterceptor(
      CommunicationModule instance, EventsBroadcaster broadcaster) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFrontApiErrorInterceptor(broadcaster));
  }
}
