/*
 * Fills the three dependency fields of a LoginBottomDialogFragment from stored providers. The
 * constructor or create keeps one provider per dependency. injectMembers then asks each provider
 * for a value and hands it to a static per-field setter, which assigns the field directly. The
 * static setters can also be called alone to set one field without going through the providers.
 * Nothing is checked for null, so a null provider or instance shows up only as a
 * NullPointerException once injectMembers runs.
 */
package pl.lorlalio.screen.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginBottomDialogFragment_MembersInjector implements MembersInjector<LoginBottomDialogFragment> {
  // Providers are kept rather than their values, so every injectMembers call requests values
  // again; whether that yields new objects or one shared object depends on how each provider was
  // built.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public LoginBottomDialogFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  public static MembersInjector<LoginBottomDialogFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    // Same as calling the constructor, with the parameters in the same order: communication
    // service, events broadcaster, resources provider.
    return new LoginBottomDialogFragment_MembersInjector(communicationServiceProvider, eventsBroadcasterProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(LoginBottomDialogFragment instance) {
    // Fields are set one at a time in this order. If a later get() throws, the earlier fields stay
    // assigned and the remaining ones keep their previous values.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.login.LoginBottomDialogFragment.communicationService")
  public static void injectCommunicationService(LoginBottomDialogFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.login.LoginBottomDialogFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(LoginBottomDialogFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.login.LoginBottomDialogFragment.resourcesProvider")
  public static void injectResourcesProvider(LoginBottomDialogFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
