/*
 * Fills the four dependency fields of a LuckyBetFragment from stored javax.inject Providers. The
 * constructor, or create, only captures the providers and does not resolve them. Each later
 * injectMembers call asks every provider for a value with get and hands that value to a static
 * setter, which writes the matching field on the fragment. The static setters are public, so one
 * field can also be set on its own with a value obtained elsewhere.
 */
package pl.lorlalio.screen.coupon.luckybet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LuckyBetFragment_MembersInjector implements MembersInjector<LuckyBetFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CouponProvider> couponProvider;

  public LuckyBetFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CouponProvider> couponProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.resourcesProvider = resourcesProvider;
    this.couponProvider = couponProvider;
  }

  // Returns a new injector over the given providers, typed as MembersInjector; no provider is
  // queried here.
  public static MembersInjector<LuckyBetFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CouponProvider> couponProvider) {
    return new LuckyBetFragment_MembersInjector(communicationServiceProvider, eventsBroadcasterProvider, resourcesProvider, couponProvider);
  }

  // Resolves and assigns in a fixed order: communicationService, eventsBroadcaster,
  // resourcesProvider, couponProvider. If one get throws, the fields before it stay set and the
  // later ones keep their prior values. A null instance still lets the first provider's get run,
  // then fails with NullPointerException at the first field write.
  @Override
  public void injectMembers(LuckyBetFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectCouponProvider(instance, couponProvider.get());
  }

  // Writes the field directly, so that field on the fragment must be visible from this package;
  // the annotation names the target field. There is no null check, so a null value is stored as
  // given.
  @InjectedFieldSignature("pl.lorlalio.screen.coupon.luckybet.LuckyBetFragment.communicationService")
  public static void injectCommunicationService(LuckyBetFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.luckybet.LuckyBetFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(LuckyBetFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.luckybet.LuckyBetFragment.resourcesProvider")
  public static void injectResourcesProvider(LuckyBetFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.luckybet.LuckyBetFragment.couponProvider")
  public static void injectCouponProvider(LuckyBetFragment instance, CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }
}
