/*
 * Fills the three injected fields of a PayOffFragment from stored providers. A caller builds the
 * injector through create or the constructor, with one provider per field, then calls
 * injectMembers on each fragment. That method asks each provider once for a value and hands it to
 * the static setter of the same name, which writes the field directly. The static setters can also
 * be called on their own to set a single field.
 */
package pl.lorlalio.screen.payments.payoff;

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
public final class PayOffFragment_MembersInjector implements MembersInjector<PayOffFragment> {
  /**
   * Providers are kept rather than resolved values, so every injectMembers call asks them again;
   * injecting two fragments calls each get twice.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  public PayOffFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
  }

  /**
   * Only forwards to the constructor, returning the result typed as the MembersInjector interface.
   */
  public static MembersInjector<PayOffFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    return new PayOffFragment_MembersInjector(communicationServiceProvider, resourcesProvider, eventsBroadcasterProvider);
  }

  /**
   * The order is communication service, resources, broadcaster. If a get call throws, the fields
   * assigned before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(PayOffFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
  }

  /**
   * Writes the field directly, so that field cannot be private in PayOffFragment; a null instance
   * throws NullPointerException here.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.payments.payoff.PayOffFragment.communicationService")
  public static void injectCommunicationService(PayOffFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.payments.payoff.PayOffFragment.resourcesProvider")
  public static void injectResourcesProvider(PayOffFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.payments.payoff.PayOffFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(PayOffFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }
}
