/*
 * Fills the injectable fields of a ChatBaseFragment whose presenter type P must be a
 * ChatBasePresenter of the same view type V. Eight Providers are captured at construction or
 * through the static create factory. injectMembers resolves each provider with get() and passes
 * the result to a matching static setter that writes the fragment's field directly. The type
 * parameters carry no data; they only keep the injector's type aligned with the fragment's generic
 * type, so one injector class serves every P and V pairing. Every field, including the resources
 * one, is written by a setter declared in this class.
 */
package pl.lorlalio.screen.chat.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.local.LocalCommunicationService;
import pl.lorlalio.communication.network.ChatCommunicationService;
import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.communication.persistence.PersistenceStore;

@DaggerGenerated
@QualifierMetadata
public final class ChatBaseFragment_MembersInjector<P extends ChatBasePresenter<V>, V extends ChatBaseView> implements MembersInjector<ChatBaseFragment<P, V>> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call gets its results
   * from get() at that moment; whether fragments share an instance is decided by the scope of the
   * binding, not here.
   */
  private final Provider<ChatCommunicationService> chatCommunicationService;

  private final Provider<CommunicationService> communicationService;

  private final Provider<PersistenceStore> persistenceStore;

  private final Provider<EventsBroadcaster> eventsBroadcaster;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CouponProvider> couponProvider;

  private final Provider<MiscCommunicationService> miscCommunicationService;

  private final Provider<LocalCommunicationService> localCommunicationService;

  /**
   * Assigns the eight providers with no null checks; a null one fails with a NullPointerException
   * only when injectMembers reaches it.
   */
  public ChatBaseFragment_MembersInjector(Provider<ChatCommunicationService> chatCommunicationService,
      Provider<CommunicationService> communicationService,
      Provider<PersistenceStore> persistenceStore, Provider<EventsBroadcaster> eventsBroadcaster,
      Provider<ResourcesProvider> resourcesProvider, Provider<CouponProvider> couponProvider,
      Provider<MiscCommunicationService> miscCommunicationService,
      Provider<LocalCommunicationService> localCommunicationService) {
    this.chatCommunicationService = chatCommunicationService;
    this.communicationService = communicationService;
    this.persistenceStore = persistenceStore;
    this.eventsBroadcaster = eventsBroadcaster;
    this.resourcesProvider = resourcesProvider;
    this.couponProvider = couponProvider;
    this.miscCommunicationService = miscCommunicationService;
    this.localCommunicationService = localCommunicationService;
  }

  /**
   * Generic factory: the caller's target type fixes P and V at the call site, which yields a
   * MembersInjector for that exact ChatBaseFragment type without casts. Arguments are forwarded in
   * constructor order.
   */
  public static <P extends ChatBasePresenter<V>, V extends ChatBaseView> MembersInjector<ChatBaseFragment<P, V>> create(
      Provider<ChatCommunicationService> chatCommunicationService,
      Provider<CommunicationService> communicationService,
      Provider<PersistenceStore> persistenceStore, Provider<EventsBroadcaster> eventsBroadcaster,
      Provider<ResourcesProvider> resourcesProvider, Provider<CouponProvider> couponProvider,
      Provider<MiscCommunicationService> miscCommunicationService,
      Provider<LocalCommunicationService> localCommunicationService) {
    return new ChatBaseFragment_MembersInjector<P, V>(chatCommunicationService, communicationService, persistenceStore, eventsBroadcaster, resourcesProvider, couponProvider, miscCommunicationService, localCommunicationService);
  }

  /**
   * Each static setter is itself generic, so it accepts a ChatBaseFragment of any valid P and V;
   * the annotation records the fully qualified field written, and the direct assignment requires
   * that field to be non-private.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.chat.base.ChatBaseFragment.chatCommunicationService")
  public static <P extends ChatBasePresenter<V>, V extends ChatBaseView> void injectChatCommunicationService(
      ChatBaseFragment<P, V> instance, ChatCommunicationService chatCommunicationService) {
    instance.chatCommunicationService = chatCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.chat.base.ChatBaseFragment.communicationService")
  public static <P extends ChatBasePresenter<V>, V extends ChatBaseView> void injectCommunicationService(
      ChatBaseFragment<P, V> instance, CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.chat.base.ChatBaseFragment.couponProvider")
  public static <P extends ChatBasePresenter<V>, V extends ChatBaseView> void injectCouponProvider(
      ChatBaseFragment<P, V> instance, CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.chat.base.ChatBaseFragment.eventsBroadcaster")
  public static <P extends ChatBasePresenter<V>, V extends ChatBaseView> void injectEventsBroadcaster(
      ChatBaseFragment<P, V> instance, EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.chat.base.ChatBaseFragment.localCommunicationService")
  public static <P extends ChatBasePresenter<V>, V extends ChatBaseView> void injectLocalCommunicationService(
      ChatBaseFragment<P, V> instance, LocalCommunicationService localCommunicationService) {
    instance.localCommunicationService = localCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.chat.base.ChatBaseFragment.miscCommunicationService")
  public static <P extends ChatBasePresenter<V>, V extends ChatBaseView> void injectMiscCommunicationService(
      ChatBaseFragment<P, V> instance, MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.chat.base.ChatBaseFragment.persistenceStore")
  public static <P extends ChatBasePresenter<V>, V extends ChatBaseView> void injectPersistenceStore(
      ChatBaseFragment<P, V> instance, PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.chat.base.ChatBaseFragment.resourcesProvider")
  public static <P extends ChatBasePresenter<V>, V extends ChatBaseView> void injectResourcesProvider(
      ChatBaseFragment<P, V> instance, ResourcesProvider resourcesProvider) {
    // Unlike the category-offer injector, this class writes the resources field with its own
    // setter instead of one that belongs to a base-list injector.
    instance.resourcesProvider = resourcesProvider;
  }

  /**
   * Resolves and writes all eight dependencies one after another in constructor-parameter order,
   * which differs from the alphabetical order of the setters; a get() that throws leaves every
   * later field unset.
   */
  @Override
  public void injectMembers(ChatBaseFragment<P, V> instance) {
    // Chat communication is resolved first, so a failure in its provider leaves the fragment with
    // no fields injected.
    injectChatCommunicationService(instance, chatCommunicationService.get());
    injectCommunicationService(instance, communicationService.get());
    injectPersistenceStore(instance, persistenceStore.get());
    injectEventsBroadcaster(instance, eventsBroadcaster.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectCouponProvider(instance, couponProvider.get());
    injectMiscCommunicationService(instance, miscCommunicationService.get());
    injectLocalCommunicationService(instance, localCommunicationService.get());
  }
}
