/*
 * Gives a RegistrationSecondStepFragment its SelectableDataProvider: the stored provider is
 * queried once per injectMembers call and the result is written to the fragment's field through
 * the static setter, which callers that already hold an instance can use directly.
 */
package pl.lorlalio.screen.registration.steptwo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.SelectableDataProvider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationSecondStepFragment_MembersInjector implements MembersInjector<RegistrationSecondStepFragment> {
  private final Provider<SelectableDataProvider> selectableDataProvider;

  public RegistrationSecondStepFragment_MembersInjector(
      Provider<SelectableDataProvider> selectableDataProvider) {
    this.selectableDataProvider = selectableDataProvider;
  }

  public static MembersInjector<RegistrationSecondStepFragment> create(
      Provider<SelectableDataProvider> selectableDataProvider) {
    return new RegistrationSecondStepFragment_MembersInjector(selectableDataProvider);
  }

  @Override
  public void injectMembers(RegistrationSecondStepFragment instance) {
    injectSelectableDataProvider(instance, selectableDataProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepFragment.selectableDataProvider")
  public static void injectSelectableDataProvider(RegistrationSecondStepFragment instance,
      SelectableDataProvider selectableDataProvider) {
    // This is a plain field assignment with no checks; passing null clears the dependency, and
    // repeating the call replaces whatever was there.
    instance.selectableDataProvider = selectableDataProvider;
  }
}
