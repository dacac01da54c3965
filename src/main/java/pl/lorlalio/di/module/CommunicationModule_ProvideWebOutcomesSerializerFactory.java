/*
 * Supplies a WebOutcomesSerializer by calling the module's provideWebOutcomesSerializer, which
 * takes no arguments. The static helper rejects a null result.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.lorlalio.communication.dataserializer.outcome.WebOutcomesSerializer;

/**
 * Only the Singleton scope is recorded here, with no qualifier. This class itself keeps no
 * serializer between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideWebOutcomesSerializerFactory implements Factory<WebOutcomesSerializer> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideWebOutcomesSerializerFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public WebOutcomesSerializer get() {
    // No dependencies need resolving, so each get() goes straight to the module.
    return provideWebOutcomesSerializer(module);
  }

  public static CommunicationModule_ProvideWebOutcomesSerializerFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvideWebOutcomesSerializerFactory(module);
  }

  public static WebOutcomesSerializer provideWebOutcomesSerializer(CommunicationModule instance) {
    // A null serializer from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWebOutcomesSerializer());
  }
}
