/*
 * Sets three injectable fields of an InternalMessagesFragment from providers stored when the
 * injector is built. Each injectMembers call asks the providers in a fixed order: misc service,
 * events broadcaster, resources provider. Every value is assigned directly to the fragment's
 * package-visible field through a static setter.
 */
package pl.lorlalio.screen.internalmessages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.network.MiscCommunicationService;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalMessagesFragment_MembersInjector implements MembersInjector<InternalMessagesFragment> {
  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public InternalMessagesFragment_MembersInjector(
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  // The parameter types all differ, so a call with the arguments in the wrong order will not
  // compile.
  public static MembersInjector<InternalMessagesFragment> create(
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new InternalMessagesFragment_MembersInjector(miscCommunicationServiceProvider, eventsBroadcasterProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(InternalMessagesFragment instance) {
    // The MiscCommunicationService value goes into the fragment's field named
    // communicationService, so the setter takes its name from that field and not from the type.
    // Renaming the field means changing the setter's assignment and its annotation string
    // together.
    injectCommunicationService(instance, miscCommunicationServiceProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    // This is assigned last, so if either earlier provider throws, resourcesProvider keeps its
    // previous value while any field already written stays written.
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.internalmessages.InternalMessagesFragment.communicationService")
  public static void injectCommunicationService(InternalMessagesFragment instance,
      MiscCommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.internalmessages.InternalMessagesFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(InternalMessagesFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.internalmessages.InternalMessagesFragment.resourcesProvider")
  public static void injectResourcesProvider(InternalMessagesFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
