/*
 * Supplies a SelectableDataProvider for injection, built by
 * ApplicationModule.provideSelectableDataProvider from a Gson and a Context. get() pulls both
 * values from their providers on every call and hands them to the static method, which also serves
 * callers that hold the values directly.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.SelectableDataProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideSelectableDataProviderFactory implements Factory<SelectableDataProvider> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSelectableDataProviderFactory(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectableDataProvider get() {
    // Java evaluates arguments left to right, so the Gson provider is asked before the Context
    // provider, and a failure in either stops the call before the module method runs.
    return provideSelectableDataProvider(module, gsonProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideSelectableDataProviderFactory create(
      ApplicationModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSelectableDataProviderFactory(module, gsonProvider, contextProvider);
  }

  public static SelectableDataProvider provideSelectableDataProvider(ApplicationModule instance,
      Gson gson, Context context) {
    // The module's result is null-checked, so a null becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectableDataProvider(gson, context));
  }
}
