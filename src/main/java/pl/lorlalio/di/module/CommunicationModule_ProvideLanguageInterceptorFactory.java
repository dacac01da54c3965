/*
 * Hands out the LanguageInterceptor built by the module's provideLanguageInterceptor method. That
 * method takes no dependencies, so the factory holds only the module instance.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.lorlalio.communication.network.interceptor.LanguageInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideLanguageInterceptorFactory implements Factory<LanguageInterceptor> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideLanguageInterceptorFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public LanguageInterceptor get() {
    // Nothing is stored here; each get() calls the module again. The caller receives whatever
    // object the module returns on that call.
    return provideLanguageInterceptor(module);
  }

  public static CommunicationModule_ProvideLanguageInterceptorFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvideLanguageInterceptorFactory(module);
  }

  public static LanguageInterceptor provideLanguageInterceptor(CommunicationModule instance) {
    // A null from the module is turned into NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageInterceptor());
  }
}
