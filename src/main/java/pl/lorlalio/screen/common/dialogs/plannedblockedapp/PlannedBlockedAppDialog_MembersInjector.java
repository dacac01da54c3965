/*
 * Assigns the single persistenceStore field of a PlannedBlockedAppDialog from a stored Provider,
 * as Dagger's MembersInjector for that dialog. The static setter does the actual write and can
 * also be used alone.
 */
package pl.lorlalio.screen.common.dialogs.plannedblockedapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.persistence.PersistenceStore;

@QualifierMetadata
@DaggerGenerated
public final class PlannedBlockedAppDialog_MembersInjector implements MembersInjector<PlannedBlockedAppDialog> {
  private final Provider<PersistenceStore> persistenceStoreProvider;

  public PlannedBlockedAppDialog_MembersInjector(
      Provider<PersistenceStore> persistenceStoreProvider) {
    this.persistenceStoreProvider = persistenceStoreProvider;
  }

  public static MembersInjector<PlannedBlockedAppDialog> create(
      Provider<PersistenceStore> persistenceStoreProvider) {
    return new PlannedBlockedAppDialog_MembersInjector(persistenceStoreProvider);
  }

  @Override
  public void injectMembers(PlannedBlockedAppDialog instance) {
    // One get per injectMembers call. A null instance throws NullPointerException only after the
    // provider has been queried.
    injectPersistenceStore(instance, persistenceStoreProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.plannedblockedapp.PlannedBlockedAppDialog.persistenceStore")
  public static void injectPersistenceStore(PlannedBlockedAppDialog instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }
}
