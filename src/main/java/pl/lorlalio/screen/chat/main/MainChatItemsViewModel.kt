/*
 * Main chat items view model; adds nothing to ChatBaseViewModel.
 */
package pl.lorlalio.screen.chat.main

import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.screen.chat.base.ChatBaseViewModel

class MainChatItemsViewModel(resourcesProvider: ResourcesProvider) : ChatBaseViewModel(resourcesProvider)
