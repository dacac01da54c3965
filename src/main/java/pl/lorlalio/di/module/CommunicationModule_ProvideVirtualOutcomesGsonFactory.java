/*
 * Supplies a Gson with no dependencies by calling the module's provideVirtualOutcomesGson. The
 * static helper rejects a null result.
 */
package pl.lorlalio.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideVirtualOutcomesGsonFactory implements Factory<Gson> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideVirtualOutcomesGsonFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // With no providers to resolve, each call simply asks the module again. No Gson is kept here.
    return provideVirtualOutcomesGson(module);
  }

  public static CommunicationModule_ProvideVirtualOutcomesGsonFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvideVirtualOutcomesGsonFactory(module);
  }

  public static Gson provideVirtualOutcomesGson(CommunicationModule instance) {
    // A null Gson from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualOutcomesGson());
  }
}
