/*
 * Assigns a StatScoreLorlaLioService, pulled from a Provider at injection time, to a
 * LeagueTableFragment that already exists, either through injectMembers or by calling the static
 * setter directly.
 */
package pl.lorlalio.screen.leaguetable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.StatScoreLorlaLioService;

/**
 * Fills the one statScoreLorlaLioService field of a LiveEventsFragment's sibling screen,
 * LeagueTableFragment. The fragment is never created here, so the caller passes an existing
 * instance.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeagueTableFragment_MembersInjector implements MembersInjector<LeagueTableFragment> {
  // The provider is kept rather than its value, so get() runs at each injectMembers call and not
  // at construction; a null provider is stored as-is and fails only then.
  private final Provider<StatScoreLorlaLioService> statScoreLorlaLioServiceProvider;

  public LeagueTableFragment_MembersInjector(
      Provider<StatScoreLorlaLioService> statScoreLorlaLioServiceProvider) {
    this.statScoreLorlaLioServiceProvider = statScoreLorlaLioServiceProvider;
  }

  public static MembersInjector<LeagueTableFragment> create(
      Provider<StatScoreLorlaLioService> statScoreLorlaLioServiceProvider) {
    return new LeagueTableFragment_MembersInjector(statScoreLorlaLioServiceProvider);
  }

  @Override
  public void injectMembers(LeagueTableFragment instance) {
    injectStatScoreLorlaLioService(instance, statScoreLorlaLioServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.leaguetable.LeagueTableFragment.statScoreLorlaLioService")
  public static void injectStatScoreLorlaLioService(LeagueTableFragment instance,
      StatScoreLorlaLioService statScoreLorlaLioService) {
    // Writes the field directly, so it must be visible from this package; null is assigned without
    // a check.
    instance.statScoreLorlaLioService = statScoreLorlaLioService;
  }
}
