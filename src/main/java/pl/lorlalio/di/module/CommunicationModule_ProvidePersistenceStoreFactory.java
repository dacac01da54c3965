/*
 * Supplies the PersistenceStore binding from Android SharedPreferences. Each get resolves the
 * SharedPreferences provider and passes the result to CommunicationModule.providePersistenceStore,
 * whose return value must not be null. The binding is keyed by type only. Although Singleton scope
 * is recorded, the factory creates a new store per call unless the component caches it.
 */
package pl.lorlalio.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.persistence.PersistenceStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvidePersistenceStoreFactory implements Factory<PersistenceStore> {
  private final CommunicationModule module;

  /**
   * Resolved only inside get, so the preferences are not obtained when the factory is constructed.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommunicationModule_ProvidePersistenceStoreFactory(CommunicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PersistenceStore get() {
    return providePersistenceStore(module, sharedPreferencesProvider.get());
  }

  public static CommunicationModule_ProvidePersistenceStoreFactory create(
      CommunicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommunicationModule_ProvidePersistenceStoreFactory(module, sharedPreferencesProvider);
  }

  public static PersistenceStore providePersistenceStore(CommunicationModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceStore(sharedPreferences));
  }
}
