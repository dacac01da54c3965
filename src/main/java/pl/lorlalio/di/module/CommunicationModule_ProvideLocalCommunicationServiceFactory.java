/*
 * Creates the LocalCommunicationService that the module's provideLocalCommunicationService method
 * builds from an Android Context. get() resolves the Context from its provider on each call and
 * passes it to the static helper, which throws if the module returns null.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.local.LocalCommunicationService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideLocalCommunicationServiceFactory implements Factory<LocalCommunicationService> {
  private final CommunicationModule module;

  /**
   * The Context is looked up lazily in get(). Which Context the service receives is fixed by the
   * provider given to create.
   */
  private final Provider<Context> contextProvider;

  public CommunicationModule_ProvideLocalCommunicationServiceFactory(CommunicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalCommunicationService get() {
    // Each call asks for the Context again and builds through the module again; nothing is cached
    // in this class.
    return provideLocalCommunicationService(module, contextProvider.get());
  }

  public static CommunicationModule_ProvideLocalCommunicationServiceFactory create(
      CommunicationModule module, Provider<Context> contextProvider) {
    return new CommunicationModule_ProvideLocalCommunicationServiceFactory(module, contextProvider);
  }

  public static LocalCommunicationService provideLocalCommunicationService(
      CommunicationModule instance, Context context) {
    // A null service from the module ends in NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalCommunicationService(context));
  }
}
