/*
 * Fills the four injectable fields of a BetBuilderDialog from javax.inject Providers, as Dagger's
 * MembersInjector for that type. The constructor or create stores the providers without calling
 * them. Each injectMembers call then asks every provider for one value and hands it to a static
 * setter that assigns a single field directly. Because the setters write the fields themselves,
 * those fields must be visible from this package. The static setters can also be called alone to
 * set one field without any provider.
 */
package pl.lorlalio.screen.common.dialogs.betbuilder;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

/**
 * The empty QualifierMetadata lists no qualifier annotations, so each field is matched to its
 * binding by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class BetBuilderDialog_MembersInjector implements MembersInjector<BetBuilderDialog> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public BetBuilderDialog_MembersInjector(Provider<Gson> gsonProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.couponProviderProvider = couponProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It only stores the four providers, so
   * no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<BetBuilderDialog> create(Provider<Gson> gsonProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new BetBuilderDialog_MembersInjector(gsonProvider, couponProviderProvider, eventsBroadcasterProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(BetBuilderDialog instance) {
    // Each provider is queried once per call, in this order: Gson, coupon provider, events
    // broadcaster, analytics service. If a get throws, the fields set before it keep their values
    // and the later ones are left unchanged. A null instance fails with NullPointerException only
    // after gsonProvider.get has already run, because arguments are evaluated before the
    // assignment.
    injectGson(instance, gsonProvider.get());
    injectCouponProvider(instance, couponProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. Calling the
   * setter again simply overwrites the field.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.betbuilder.BetBuilderDialog.gson")
  public static void injectGson(BetBuilderDialog instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.betbuilder.BetBuilderDialog.couponProvider")
  public static void injectCouponProvider(BetBuilderDialog instance, CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.betbuilder.BetBuilderDialog.eventsBroadcaster")
  public static void injectEventsBroadcaster(BetBuilderDialog instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.betbuilder.BetBuilderDialog.analyticsService")
  public static void injectAnalyticsService(BetBuilderDialog instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
