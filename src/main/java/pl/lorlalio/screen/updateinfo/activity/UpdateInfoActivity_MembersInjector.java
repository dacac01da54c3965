/*
 * Sets the update communication service on an update info activity. The provider given to create
 * or the constructor is held as is, and every injectMembers call takes one value from it and
 * passes it to the static setter, which writes the activity's field.
 */
package pl.lorlalio.screen.updateinfo.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.updateservice.UpdateCommunicationService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateInfoActivity_MembersInjector implements MembersInjector<UpdateInfoActivity> {
  private final Provider<UpdateCommunicationService> updateCommunicationServiceProvider;

  public UpdateInfoActivity_MembersInjector(
      Provider<UpdateCommunicationService> updateCommunicationServiceProvider) {
    this.updateCommunicationServiceProvider = updateCommunicationServiceProvider;
  }

  public static MembersInjector<UpdateInfoActivity> create(
      Provider<UpdateCommunicationService> updateCommunicationServiceProvider) {
    return new UpdateInfoActivity_MembersInjector(updateCommunicationServiceProvider);
  }

  @Override
  public void injectMembers(UpdateInfoActivity instance) {
    injectUpdateCommunicationService(instance, updateCommunicationServiceProvider.get());
  }

  // Annotated with the activity's full field path. The direct assignment needs that field to be
  // reachable from this package, and it replaces whatever the field held before.
  @InjectedFieldSignature("pl.lorlalio.screen.updateinfo.activity.UpdateInfoActivity.updateCommunicationService")
  public static void injectUpdateCommunicationService(UpdateInfoActivity instance,
      UpdateCommunicationService updateCommunicationService) {
    instance.updateCommunicationService = updateCommunicationService;
  }
}
