/*
 * Supplies a Gson instance from CommunicationModule.provideGson, which needs no other dependency.
 * The result passes through a null check.
 */
package pl.lorlalio.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideGsonFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static CommunicationModule_ProvideGsonFactory create(CommunicationModule module) {
    return new CommunicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(CommunicationModule instance) {
    // A null return becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
