/*
 * Fills the resourcesProvider field of an EventsListBaseFragment from a Provider that the injector
 * stores when create or the constructor builds it. injectMembers can then be applied to each
 * fragment.
 */
package pl.lorlalio.screen.common.eventslistbase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;

/**
 * A single injector serves any P and V pair, because the only field it writes does not depend on
 * either type parameter.
 */
@QualifierMetadata
@DaggerGenerated
public final class EventsListBaseFragment_MembersInjector<P extends EventsListBasePresenter<V>, V extends EventsListBaseView> implements MembersInjector<EventsListBaseFragment<P, V>> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public EventsListBaseFragment_MembersInjector(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static <P extends EventsListBasePresenter<V>, V extends EventsListBaseView> MembersInjector<EventsListBaseFragment<P, V>> create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new EventsListBaseFragment_MembersInjector<P, V>(resourcesProvider);
  }

  @Override
  public void injectMembers(EventsListBaseFragment<P, V> instance) {
    // get runs on every injection, so the Provider decides whether fragments share one
    // ResourcesProvider.
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.eventslistbase.EventsListBaseFragment.resourcesProvider")
  public static <P extends EventsListBasePresenter<V>, V extends EventsListBaseView> void injectResourcesProvider(
      EventsListBaseFragment<P, V> instance, ResourcesProvider resourcesProvider) {
    // This is a direct field write with no null check, so a null value is stored as is.
    instance.resourcesProvider = resourcesProvider;
  }
}
