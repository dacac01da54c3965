/*
 * Supplies a FileSystem for injection by calling ApplicationModule.provideFileSystem with a
 * Context taken from the Context provider at request time. The factory stores no result, so each
 * get() runs the module method again; the Singleton scope appears only as metadata on the class.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.file.FileSystem;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideFileSystemFactory implements Factory<FileSystem> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFileSystemFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSystem get() {
    // The Context is fetched here and not in the constructor, so building the factory never forces
    // a Context to be created.
    return provideFileSystem(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFileSystemFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFileSystemFactory(module, contextProvider);
  }

  public static FileSystem provideFileSystem(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileSystem(context));
  }
}
