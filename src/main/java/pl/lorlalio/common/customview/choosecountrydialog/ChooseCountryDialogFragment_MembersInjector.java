/*
 * Injects the one CommunicationService dependency of a ChooseCountryDialogFragment: the provider
 * given at construction is asked once per injectMembers call, and its result is written into the
 * fragment's field.
 */
package pl.lorlalio.common.customview.choosecountrydialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;

@QualifierMetadata({
    
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseCountryDialogFragment_MembersInjector implements MembersInjector<ChooseCountryDialogFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  public ChooseCountryDialogFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  // Same as calling the constructor; the provider is not asked for a value until injectMembers
  // runs.
  public static MembersInjector<ChooseCountryDialogFragment> create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new ChooseCountryDialogFragment_MembersInjector(communicationServiceProvider);
  }

  @Override
  public void injectMembers(ChooseCountryDialogFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.common.customview.choosecountrydialog.ChooseCountryDialogFragment.communicationService")
  public static void injectCommunicationService(ChooseCountryDialogFragment instance,
      CommunicationService communicationService) {
    // Plain field assignment with no null check, so a null from the provider is stored as it is;
    // the field must stay visible to this package.
    instance.communicationService = communicationService;
  }
}
