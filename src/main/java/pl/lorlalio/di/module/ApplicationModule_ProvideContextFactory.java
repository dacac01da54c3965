/*
 * Supplies the Context held by ApplicationModule for injection. It needs no other dependency, so
 * get() only passes the stored module to the static provideContext.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationModule instance) {
    // If the module returns a null Context, the call fails here with NullPointerException instead
    // of the null reaching the classes that take a Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
