/*
 * Supplies an okhttp3 Cache by passing a Context, resolved at request time, to
 * CommunicationModule.provideCache. The factory keeps no Cache, so each get() call invokes the
 * module method again.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideCacheFactory implements Factory<Cache> {
  private final CommunicationModule module;

  private final Provider<Context> contextProvider;

  public CommunicationModule_ProvideCacheFactory(CommunicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is requested only when get() runs, never when the factory is built.
    return provideCache(module, contextProvider.get());
  }

  public static CommunicationModule_ProvideCacheFactory create(CommunicationModule module,
      Provider<Context> contextProvider) {
    return new CommunicationModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(CommunicationModule instance, Context context) {
    // A null Cache from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}
