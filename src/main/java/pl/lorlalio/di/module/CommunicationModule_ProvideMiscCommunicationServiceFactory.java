/*
 * Produces the MiscCommunicationService returned by the module's provideMiscCommunicationService
 * method from three inputs: a MiscRetrofitService, a CommunicationService and a PersistenceStore.
 * The MiscRetrofitService type is the one CommunicationModule_ProvideMiscApiServiceFactory
 * supplies. get() resolves the three providers, passes them with the module to the static helper,
 * and rejects a null result. No qualifier applies, and the factory keeps no built service between
 * calls.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.communication.network.MiscRetrofitService;
import pl.lorlalio.communication.persistence.PersistenceStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideMiscCommunicationServiceFactory implements Factory<MiscCommunicationService> {
  private final CommunicationModule module;

  /**
   * All three providers are only dereferenced inside get(). Constructing the factory creates none
   * of the dependencies.
   */
  private final Provider<MiscRetrofitService> miscRetrofitServiceProvider;

  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  public CommunicationModule_ProvideMiscCommunicationServiceFactory(CommunicationModule module,
      Provider<MiscRetrofitService> miscRetrofitServiceProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider) {
    this.module = module;
    this.miscRetrofitServiceProvider = miscRetrofitServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
  }

  @Override
  public MiscCommunicationService get() {
    // Dependencies resolve in argument order: retrofit service, then communication service, then
    // store. If one provider throws, the later ones are skipped and the module is not called.
    return provideMiscCommunicationService(module, miscRetrofitServiceProvider.get(), communicationServiceProvider.get(), persistenceStoreProvider.get());
  }

  public static CommunicationModule_ProvideMiscCommunicationServiceFactory create(
      CommunicationModule module, Provider<MiscRetrofitService> miscRetrofitServiceProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider) {
    return new CommunicationModule_ProvideMiscCommunicationServiceFactory(module, miscRetrofitServiceProvider, communicationServiceProvider, persistenceStoreProvider);
  }

  public static MiscCommunicationService provideMiscCommunicationService(CommunicationModule instance,
      MiscRetrofitService miscRetrofitService, CommunicationService communicationService,
      PersistenceStore persistenceStore) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException. Consumers
    // therefore never receive a null MiscCommunicationService from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMiscCommunicationService(miscRetrofitService, communicationService, persistenceStore));
  }
}
