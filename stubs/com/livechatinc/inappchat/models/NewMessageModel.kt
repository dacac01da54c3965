// Stand-in for the LiveChat in-app chat library (a support-chat service, not served here): a
// message that appeared in the chat window.
package com.livechatinc.inappchat.models

class NewMessageModel(val author: String, val text: String)
