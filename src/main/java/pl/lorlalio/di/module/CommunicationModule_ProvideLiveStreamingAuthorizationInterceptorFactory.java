/*
 * Returns the LiveStreamingAuthorizationInterceptor made by the module's
 * provideLiveStreamingAuthorizationInterceptor method. That method takes no arguments, so the
 * factory keeps only the module and delegates straight to it.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.lorlalio.communication.network.interceptor.LiveStreamingAuthorizationInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideLiveStreamingAuthorizationInterceptorFactory implements Factory<LiveStreamingAuthorizationInterceptor> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideLiveStreamingAuthorizationInterceptorFactory(
      CommunicationModule module) {
    this.module = module;
  }

  @Override
  public LiveStreamingAuthorizationInterceptor get() {
    // The factory keeps no interceptor of its own. Each get() runs the module method again.
    return provideLiveStreamingAuthorizationInterceptor(module);
  }

  public static CommunicationModule_ProvideLiveStreamingAuthorizationInterceptorFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvideLiveStreamingAuthorizationInterceptorFactory(module);
  }

  public static LiveStreamingAuthorizationInterceptor provideLiveStreamingAuthorizationInterceptor(
      CommunicationModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // injected interceptors are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveStreamingAuthorizationInterceptor());
  }
}
