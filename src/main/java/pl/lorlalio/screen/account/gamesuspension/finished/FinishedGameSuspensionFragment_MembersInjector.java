/*
 * Sets the one resourcesProvider field of a FinishedGameSuspensionFragment. create or the
 * constructor keeps a Dagger Provider. injectMembers takes a value from it and passes that value
 * to the static setter, which callers may also use directly.
 */
package pl.lorlalio.screen.account.gamesuspension.finished;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinishedGameSuspensionFragment_MembersInjector implements MembersInjector<FinishedGameSuspensionFragment> {
  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public FinishedGameSuspensionFragment_MembersInjector(
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  // Returns the same injector the constructor would, typed as the MembersInjector interface.
  public static MembersInjector<FinishedGameSuspensionFragment> create(
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new FinishedGameSuspensionFragment_MembersInjector(resourcesProviderProvider);
  }

  @Override
  public void injectMembers(FinishedGameSuspensionFragment instance) {
    // Asks the provider afresh on every call, so injecting two fragments makes two get() calls.
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.gamesuspension.finished.FinishedGameSuspensionFragment.resourcesProvider")
  public static void injectResourcesProvider(FinishedGameSuspensionFragment instance,
      ResourcesProvider resourcesProvider) {
    // Stores the value as given, null included; a null instance throws NullPointerException.
    instance.resourcesProvider = resourcesProvider;
  }
}
