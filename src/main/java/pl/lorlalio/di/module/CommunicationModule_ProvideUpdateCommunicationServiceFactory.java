/*
 * Creates an UpdateCommunicationService by gathering a PersistenceStore, a FileSystem, a
 * ResourcesProvider and a Context from their providers and passing them to the module's
 * provideUpdateCommunicationService. get() resolves the four inputs in parameter order and
 * delegates to the static helper, which rejects a null result. create() and the constructor take
 * the providers in the same order the module method takes its arguments.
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
import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.updateservice.UpdateCommunicationService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideUpdateCommunicationServiceFactory implements Factory<UpdateCommunicationService> {
  private final CommunicationModule module;

  // Supplies the store passed first to the module method.
  private final Provider<PersistenceStore> persistenceStoreProvider;

  // Supplies the FileSystem passed second.
  private final Provider<FileSystem> fileSystemProvider;

  // This field holds a provider of ResourcesProvider, not a ResourcesProvider itself. Its get()
  // supplies the third argument.
  private final Provider<ResourcesProvider> resourcesProvider;

  // Supplies the Context passed last.
  private final Provider<Context> contextProvider;

  public CommunicationModule_ProvideUpdateCommunicationServiceFactory(CommunicationModule module,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateCommunicationService get() {
    // Each call fetches the four dependencies afresh, left to right, and then invokes the module.
    // No instance is held by this class.
    return provideUpdateCommunicationService(module, persistenceStoreProvider.get(), fileSystemProvider.get(), resourcesProvider.get(), contextProvider.get());
  }

  public static CommunicationModule_ProvideUpdateCommunicationServiceFactory create(
      CommunicationModule module, Provider<PersistenceStore> persistenceStoreProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<Context> contextProvider) {
    // The argument order matters: the store, file system, resources and context providers must
    // line up with the constructor's parameters.
    return new CommunicationModule_ProvideUpdateCommunicationServiceFactory(module, persistenceStoreProvider, fileSystemProvider, resourcesProvider, contextProvider);
  }

  public static UpdateCommunicationService provideUpdateCommunicationService(
      CommunicationModule instance, PersistenceStore persistenceStore, FileSystem fileSystem,
      ResourcesProvider resourcesProvider, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCommunicationService(persistenceStore, fileSystem, resourcesProvider, context));
  }
}
