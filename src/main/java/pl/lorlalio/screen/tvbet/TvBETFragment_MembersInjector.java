/*
 * Supplies a TvBET fragment with an integration service and an events broadcaster from two
 * providers held by the injector. The providers are stored at construction and queried only inside
 * injectMembers, with one get per provider per call and the integration service first. Each value
 * goes through its own static setter, which assigns the fragment's field directly.
 */
package pl.lorlalio.screen.tvbet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.IntegrationService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvBETFragment_MembersInjector implements MembersInjector<TvBETFragment> {
  private final Provider<IntegrationService> integrationServiceProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  public TvBETFragment_MembersInjector(Provider<IntegrationService> integrationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    this.integrationServiceProvider = integrationServiceProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
  }

  public static MembersInjector<TvBETFragment> create(
      Provider<IntegrationService> integrationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    return new TvBETFragment_MembersInjector(integrationServiceProvider, eventsBroadcasterProvider);
  }

  @Override
  public void injectMembers(TvBETFragment instance) {
    injectIntegrationService(instance, integrationServiceProvider.get());
    // Runs after the integration service has already been stored, so a failure here leaves the
    // fragment with only the first field replaced.
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.tvbet.TvBETFragment.integrationService")
  public static void injectIntegrationService(TvBETFragment instance,
      IntegrationService integrationService) {
    instance.integrationService = integrationService;
  }

  // Writes the broadcaster exactly as passed, null included, and replaces any earlier value.
  @InjectedFieldSignature("pl.lorlalio.screen.tvbet.TvBETFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(TvBETFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }
}
