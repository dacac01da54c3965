/*
 * Fills five fields of an existing PayInFragment: communication service, resource provider,
 * persistence store, misc communication service and system service. Each has a Provider kept from
 * construction. injectMembers asks them, in that order, for one value each and passes it to a
 * matching static setter that assigns the field directly. Nothing is resolved before injectMembers
 * runs, and the setters can be called separately to set a single field.
 */
package pl.lorlalio.screen.payments.payin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.system.SystemService;

@QualifierMetadata
@DaggerGenerated
public final class PayInFragment_MembersInjector implements MembersInjector<PayInFragment> {
  private final Provider<CommunicationService> communicationServiceSupplier;

  /**
   * Supplies the fragment's resourceProvider field. The supplier and the setter parameter are
   * named differently, so search for resourceProvider, not resourcesProvider, to find the field it
   * fills.
   */
  private final Provider<ResourcesProvider> resourcesProviderSupplier;

  private final Provider<PersistenceStore> persistenceStoreSupplier;

  private final Provider<MiscCommunicationService> miscCommunicationServiceSupplier;

  private final Provider<SystemService> systemServiceSupplier;

  /**
   * The parameter order here and in create is communication, resources, persistence, misc, system,
   * matching injectMembers. The types all differ, so a misplaced argument fails to compile.
   */
  public PayInFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceSupplier,
      Provider<ResourcesProvider> resourcesProviderSupplier,
      Provider<PersistenceStore> persistenceStoreSupplier,
      Provider<MiscCommunicationService> miscCommunicationServiceSupplier,
      Provider<SystemService> systemServiceSupplier) {
    this.communicationServiceSupplier = communicationServiceSupplier;
    this.resourcesProviderSupplier = resourcesProviderSupplier;
    this.persistenceStoreSupplier = persistenceStoreSupplier;
    this.miscCommunicationServiceSupplier = miscCommunicationServiceSupplier;
    this.systemServiceSupplier = systemServiceSupplier;
  }

  public static MembersInjector<PayInFragment> create(
      Provider<CommunicationService> communicationServiceSupplier,
      Provider<ResourcesProvider> resourcesProviderSupplier,
      Provider<PersistenceStore> persistenceStoreSupplier,
      Provider<MiscCommunicationService> miscCommunicationServiceSupplier,
      Provider<SystemService> systemServiceSupplier) {
    return new PayInFragment_MembersInjector(communicationServiceSupplier, resourcesProviderSupplier, persistenceStoreSupplier, miscCommunicationServiceSupplier, systemServiceSupplier);
  }

  /**
   * For one fragment this makes five get() calls. If the persistence store provider throws,
   * communicationService and resourceProvider are already set, while the last three fields keep
   * their prior values.
   */
  @Override
  public void injectMembers(PayInFragment instance) {
    injectCommunicationService(instance, communicationServiceSupplier.get());
    injectResourceProvider(instance, resourcesProviderSupplier.get());
    injectPersistenceStore(instance, persistenceStoreSupplier.get());
    injectMiscCommunicationService(instance, miscCommunicationServiceSupplier.get());
    injectSystemService(instance, systemServiceSupplier.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.payments.payin.PayInFragment.communicationService")
  public static void injectCommunicationService(PayInFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.payments.payin.PayInFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(PayInFragment instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.payments.payin.PayInFragment.persistenceStore")
  public static void injectPersistenceStore(PayInFragment instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  /**
   * Writes resourceProvider, the field name recorded in the annotation, from a ResourcesProvider
   * value. There is no null check, so null is stored as given.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.payments.payin.PayInFragment.resourceProvider")
  public static void injectResourceProvider(PayInFragment instance,
      ResourcesProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.payments.payin.PayInFragment.systemService")
  public static void injectSystemService(PayInFragment instance, SystemService systemService) {
    instance.systemService = systemService;
  }
}
