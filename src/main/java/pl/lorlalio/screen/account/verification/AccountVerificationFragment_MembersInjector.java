/*
 * Fills the selectableDataProvider, communicationService and resourcesProvider fields of an
 * AccountVerificationFragment under Dagger's MembersInjector contract. Providers are kept at
 * construction, either directly or through create, and are only queried when injectMembers runs.
 * Each result goes to a static setter that assigns the field without checks. The setters are
 * public and static, so one field can be set without building an injector.
 */
package pl.lorlalio.screen.account.verification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.SelectableDataProvider;

@QualifierMetadata
@DaggerGenerated
public final class AccountVerificationFragment_MembersInjector implements MembersInjector<AccountVerificationFragment> {
  /**
   * Despite its name, this holds the javax.inject Provider that yields the SelectableDataProvider,
   * not the dependency itself. The same holds for resourcesProvider below.
   */
  private final Provider<SelectableDataProvider> selectableDataProvider;

  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public AccountVerificationFragment_MembersInjector(
      Provider<SelectableDataProvider> selectableDataProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.selectableDataProvider = selectableDataProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AccountVerificationFragment> create(
      Provider<SelectableDataProvider> selectableDataProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new AccountVerificationFragment_MembersInjector(selectableDataProvider, communicationServiceProvider, resourcesProvider);
  }

  /**
   * A null instance fails with NullPointerException in the first setter, after
   * selectableDataProvider.get() has already run.
   */
  @Override
  public void injectMembers(AccountVerificationFragment instance) {
    injectSelectableDataProvider(instance, selectableDataProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package. The
   * annotation names that field by its fully qualified path.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.account.verification.AccountVerificationFragment.communicationService")
  public static void injectCommunicationService(AccountVerificationFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.verification.AccountVerificationFragment.resourcesProvider")
  public static void injectResourcesProvider(AccountVerificationFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.verification.AccountVerificationFragment.selectableDataProvider")
  public static void injectSelectableDataProvider(AccountVerificationFragment instance,
      SelectableDataProvider selectableDataProvider) {
    instance.selectableDataProvider = selectableDataProvider;
  }
}
