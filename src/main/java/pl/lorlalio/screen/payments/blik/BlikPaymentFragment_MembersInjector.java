/*
 * Fills three fields of an existing BlikPaymentFragment, each from its own Provider: resources
 * provider, clipboard service and communication service. The constructor and create only store the
 * providers. injectMembers resolves them in that order, one get() per field, and passes each value
 * to a static setter that writes the field directly.
 */
package pl.lorlalio.screen.payments.blik;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.clipboard.ClipboardService;

@QualifierMetadata
@DaggerGenerated
public final class BlikPaymentFragment_MembersInjector implements MembersInjector<BlikPaymentFragment> {
  /**
   * There are three suppliers, one for each field that the setters below write.
   */
  private final Provider<ResourcesProvider> resourcesProviderSupplier;

  private final Provider<ClipboardService> clipboardServiceSupplier;

  private final Provider<CommunicationService> communicationServiceSupplier;

  public BlikPaymentFragment_MembersInjector(
      Provider<ResourcesProvider> resourcesProviderSupplier,
      Provider<ClipboardService> clipboardServiceSupplier,
      Provider<CommunicationService> communicationServiceSupplier) {
    this.resourcesProviderSupplier = resourcesProviderSupplier;
    this.clipboardServiceSupplier = clipboardServiceSupplier;
    this.communicationServiceSupplier = communicationServiceSupplier;
  }

  public static MembersInjector<BlikPaymentFragment> create(
      Provider<ResourcesProvider> resourcesProviderSupplier,
      Provider<ClipboardService> clipboardServiceSupplier,
      Provider<CommunicationService> communicationServiceSupplier) {
    return new BlikPaymentFragment_MembersInjector(resourcesProviderSupplier, clipboardServiceSupplier, communicationServiceSupplier);
  }

  /**
   * If the clipboard provider's get() throws, the resources provider field is already set and the
   * communication service field is not. The call order therefore decides which fields a failed
   * injection leaves filled.
   */
  @Override
  public void injectMembers(BlikPaymentFragment instance) {
    injectResourcesProvider(instance, resourcesProviderSupplier.get());
    injectClipboardService(instance, clipboardServiceSupplier.get());
    injectCommunicationService(instance, communicationServiceSupplier.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.payments.blik.BlikPaymentFragment.clipboardService")
  public static void injectClipboardService(BlikPaymentFragment instance,
      ClipboardService clipboardService) {
    instance.clipboardService = clipboardService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.payments.blik.BlikPaymentFragment.communicationService")
  public static void injectCommunicationService(BlikPaymentFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  /**
   * Like the two setters above, this writes the field with no null check and can be called on its
   * own to set only this field.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.payments.blik.BlikPaymentFragment.resourcesProvider")
  public static void injectResourcesProvider(BlikPaymentFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
