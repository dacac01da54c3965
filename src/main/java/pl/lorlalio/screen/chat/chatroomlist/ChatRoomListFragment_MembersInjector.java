/*
 * Fills the two injectable fields of a ChatRoomListFragment, the chat communication service and
 * the resources provider, from Providers stored at construction; injectMembers resolves each with
 * get() and assigns it through a static setter.
 */
package pl.lorlalio.screen.chat.chatroomlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.network.ChatCommunicationService;

@DaggerGenerated
@QualifierMetadata
public final class ChatRoomListFragment_MembersInjector implements MembersInjector<ChatRoomListFragment> {
  private final Provider<ChatCommunicationService> chatCommunicationService;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Stores both providers unchecked; a null provider fails only when injectMembers calls get() on
   * it.
   */
  public ChatRoomListFragment_MembersInjector(
      Provider<ChatCommunicationService> chatCommunicationService,
      Provider<ResourcesProvider> resourcesProvider) {
    this.chatCommunicationService = chatCommunicationService;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ChatRoomListFragment> create(
      Provider<ChatCommunicationService> chatCommunicationService,
      Provider<ResourcesProvider> resourcesProvider) {
    return new ChatRoomListFragment_MembersInjector(chatCommunicationService, resourcesProvider);
  }

  /**
   * Public static setters let a caller set one field without an injector; the annotation names the
   * field written, and that field must be non-private for this direct assignment.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.chat.chatroomlist.ChatRoomListFragment.chatCommunicationService")
  public static void injectChatCommunicationService(ChatRoomListFragment instance,
      ChatCommunicationService chatCommunicationService) {
    instance.chatCommunicationService = chatCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.chat.chatroomlist.ChatRoomListFragment.resourcesProvider")
  public static void injectResourcesProvider(ChatRoomListFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  /**
   * Resolves chat communication first and then resources; if the first get() throws, the resources
   * field stays unset.
   */
  @Override
  public void injectMembers(ChatRoomListFragment instance) {
    injectChatCommunicationService(instance, chatCommunicationService.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }
}
