/*
 * Fills an EditChatNickFragment with two services, a ChatCommunicationService and a
 * CommunicationService, each from its own Dagger Provider. The constructor or create stores the
 * providers. injectMembers fetches one value from each, chat service first, and passes it to the
 * matching static setter. The setters can also be called directly to place ready services into a
 * fragment.
 */
package pl.lorlalio.screen.account.editchatnick;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.network.ChatCommunicationService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditChatNickFragment_MembersInjector implements MembersInjector<EditChatNickFragment> {
  // Holds the provider for the chat-specific service; constructor and create both take it as their
  // first argument.
  private final Provider<ChatCommunicationService> chatCommunicationServiceProvider;

  private final Provider<CommunicationService> communicationServiceProvider;

  public EditChatNickFragment_MembersInjector(
      Provider<ChatCommunicationService> chatCommunicationServiceProvider,
      Provider<CommunicationService> communicationServiceProvider) {
    this.chatCommunicationServiceProvider = chatCommunicationServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  public static MembersInjector<EditChatNickFragment> create(
      Provider<ChatCommunicationService> chatCommunicationServiceProvider,
      Provider<CommunicationService> communicationServiceProvider) {
    // The argument order must match the constructor: chat provider first, then the communication
    // provider.
    return new EditChatNickFragment_MembersInjector(chatCommunicationServiceProvider, communicationServiceProvider);
  }

  @Override
  public void injectMembers(EditChatNickFragment instance) {
    // A failure in this get() leaves both fields untouched. A failure in the next one leaves only
    // chatCommunicationService set.
    injectChatCommunicationService(instance, chatCommunicationServiceProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.editchatnick.EditChatNickFragment.chatCommunicationService")
  public static void injectChatCommunicationService(EditChatNickFragment instance,
      ChatCommunicationService chatCommunicationService) {
    // Direct write with no null check; the field must be visible to this package for this line to
    // compile.
    instance.chatCommunicationService = chatCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.account.editchatnick.EditChatNickFragment.communicationService")
  public static void injectCommunicationService(EditChatNickFragment instance,
      CommunicationService communicationService) {
    // A null instance throws NullPointerException here before anything is stored.
    instance.communicationService = communicationService;
  }
}
