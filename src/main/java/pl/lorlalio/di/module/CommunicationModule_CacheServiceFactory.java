/*
 * Supplies the CacheService returned by CommunicationModule.cacheService, which takes no
 * arguments, so the factory keeps only the module.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.lorlalio.communication.cache.CacheService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_CacheServiceFactory implements Factory<CacheService> {
  private final CommunicationModule module;

  public CommunicationModule_CacheServiceFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public CacheService get() {
    return cacheService(module);
  }

  public static CacheService cacheService(CommunicationModule instance) {
    // The module's return value is checked and a NullPointerException is thrown instead of handing
    // out null.
    return Preconditions.checkNotNullFromProvides(instance.cacheService());
  }

  /**
   * Equivalent to calling the constructor with the same module.
   */
  public static CommunicationModule_CacheServiceFactory create(CommunicationModule module) {
    return new CommunicationModule_CacheServiceFactory(module);
  }
}
