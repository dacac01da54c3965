/*
 * Main chat view contract; adds nothing to ChatBaseView.
 */
package pl.lorlalio.screen.chat.main

import pl.lorlalio.screen.chat.base.ChatBaseView

interface MainChatView : ChatBaseView
