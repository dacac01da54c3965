/*
 * Sets the two injectable fields of an InternalMessageDetailsFragment that already exists. The two
 * providers are stored when the injector is built. injectMembers asks each provider for a value
 * and assigns it through a static setter that writes the fragment's field directly, so both fields
 * must stay visible within this package.
 */
package pl.lorlalio.screen.internalmessagedetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.communication.system.SystemService;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalMessageDetailsFragment_MembersInjector implements MembersInjector<InternalMessageDetailsFragment> {
  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  private final Provider<SystemService> systemServiceProvider;

  public InternalMessageDetailsFragment_MembersInjector(
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<SystemService> systemServiceProvider) {
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
    this.systemServiceProvider = systemServiceProvider;
  }

  public static MembersInjector<InternalMessageDetailsFragment> create(
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<SystemService> systemServiceProvider) {
    return new InternalMessageDetailsFragment_MembersInjector(miscCommunicationServiceProvider, systemServiceProvider);
  }

  @Override
  public void injectMembers(InternalMessageDetailsFragment instance) {
    // The misc service is fetched and assigned before the system service. If its provider throws,
    // the system service provider is never called and systemService stays as it was.
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
    injectSystemService(instance, systemServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.internalmessagedetails.InternalMessageDetailsFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(InternalMessageDetailsFragment instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  // Can be called alone to set this field to any value, including null, without touching the other
  // field.
  @InjectedFieldSignature("pl.lorlalio.screen.internalmessagedetails.InternalMessageDetailsFragment.systemService")
  public static void injectSystemService(InternalMessageDetailsFragment instance,
      SystemService systemService) {
    instance.systemService = systemService;
  }
}
