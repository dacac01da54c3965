/*
 * Builds a VirtualOutcomesSerializer from a Gson taken from its provider, via the module's
 * provideVirtualOutcomesSerializer. get() resolves the Gson and the static helper checks the
 * result for null.
 */
package pl.lorlalio.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.dataserializer.virtualoutcome.VirtualOutcomesSerializer;

/**
 * The Named qualifier metadata marks that the Gson provider must be the matching named Gson
 * binding. Any Gson provider would type-check.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideVirtualOutcomesSerializerFactory implements Factory<VirtualOutcomesSerializer> {
  private final CommunicationModule module;

  private final Provider<Gson> gsonProvider;

  public CommunicationModule_ProvideVirtualOutcomesSerializerFactory(CommunicationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VirtualOutcomesSerializer get() {
    // The Gson is fetched before the module call on every invocation.
    return provideVirtualOutcomesSerializer(module, gsonProvider.get());
  }

  public static CommunicationModule_ProvideVirtualOutcomesSerializerFactory create(
      CommunicationModule module, Provider<Gson> gsonProvider) {
    return new CommunicationModule_ProvideVirtualOutcomesSerializerFactory(module, gsonProvider);
  }

  public static VirtualOutcomesSerializer provideVirtualOutcomesSerializer(
      CommunicationModule instance, Gson gson) {
    // A null serializer from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualOutcomesSerializer(gson));
  }
}
