/*
 * Yields SharedPreferences from a Context. get() asks the context provider and hands the result to
 * the module's provideSharedPreferences, and the static helper guards against a null return.
 */
package pl.lorlalio.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CommunicationModule module;

  private final Provider<Context> contextProvider;

  public CommunicationModule_ProvideSharedPreferencesFactory(CommunicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each invocation makes a new contextProvider.get() call and a new module call. The recorded
    // Singleton scope is not applied inside this class.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static CommunicationModule_ProvideSharedPreferencesFactory create(
      CommunicationModule module, Provider<Context> contextProvider) {
    return new CommunicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(CommunicationModule instance,
      Context context) {
    // A null from the module surfaces here as a NullPointerException instead of a null
    // SharedPreferences being passed onward.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
