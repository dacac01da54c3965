/*
 * Injects a RealTimeCommunicationService into the communicationService field of a
 * BlockedAppActivity, the only dependency this MembersInjector handles. The provider is stored at
 * construction and resolved once per injectMembers call.
 */
package pl.lorlalio.screen.blockedapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.RealTimeCommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class BlockedAppActivity_MembersInjector implements MembersInjector<BlockedAppActivity> {
  private final Provider<RealTimeCommunicationService> realTimeCommunicationServiceProvider;

  public BlockedAppActivity_MembersInjector(
      Provider<RealTimeCommunicationService> realTimeCommunicationServiceProvider) {
    this.realTimeCommunicationServiceProvider = realTimeCommunicationServiceProvider;
  }

  public static MembersInjector<BlockedAppActivity> create(
      Provider<RealTimeCommunicationService> realTimeCommunicationServiceProvider) {
    return new BlockedAppActivity_MembersInjector(realTimeCommunicationServiceProvider);
  }

  /**
   * The target field is named communicationService, but its type, and the provider that feeds it,
   * are the real-time communication service.
   */
  @Override
  public void injectMembers(BlockedAppActivity instance) {
    injectCommunicationService(instance, realTimeCommunicationServiceProvider.get());
  }

  /**
   * Direct assignment, so the activity's field must not be private. A null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.blockedapp.BlockedAppActivity.communicationService")
  public static void injectCommunicationService(BlockedAppActivity instance,
      RealTimeCommunicationService communicationService) {
    instance.communicationService = communicationService;
  }
}
