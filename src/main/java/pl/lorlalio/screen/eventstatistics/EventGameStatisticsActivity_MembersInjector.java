/*
 * Sets the single injectable field of an EventGameStatisticsActivity. Create or the constructor
 * keeps the provider, and each injectMembers call asks it for a value and assigns that value
 * straight to the activity's statscoreCommunicationService field.
 */
package pl.lorlalio.screen.eventstatistics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.StatScoreCommunicationService;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventGameStatisticsActivity_MembersInjector implements MembersInjector<EventGameStatisticsActivity> {
  private final Provider<StatScoreCommunicationService> statscoreCommunicationServiceProvider;

  public EventGameStatisticsActivity_MembersInjector(
      Provider<StatScoreCommunicationService> statscoreCommunicationServiceProvider) {
    this.statscoreCommunicationServiceProvider = statscoreCommunicationServiceProvider;
  }

  public static MembersInjector<EventGameStatisticsActivity> create(
      Provider<StatScoreCommunicationService> statscoreCommunicationServiceProvider) {
    return new EventGameStatisticsActivity_MembersInjector(statscoreCommunicationServiceProvider);
  }

  @Override
  public void injectMembers(EventGameStatisticsActivity instance) {
    // The provider is asked anew on every call. If it throws, the activity's field keeps whatever
    // it held before.
    injectStatscoreCommunicationService(instance, statscoreCommunicationServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventstatistics.EventGameStatisticsActivity.statscoreCommunicationService")
  public static void injectStatscoreCommunicationService(EventGameStatisticsActivity instance,
      StatScoreCommunicationService statscoreCommunicationService) {
    // Direct assignment requires the field to be visible within this package.
    instance.statscoreCommunicationService = statscoreCommunicationService;
  }
}
