// Stand-in for the LiveChat in-app chat library (a support-chat service, not served here): which
// chat window to open (licence and group) and who the visitor is.
package com.livechatinc.inappchat

class ChatWindowConfiguration(
    val licenceNumber: String,
    val groupId: String,
    val visitorName: String?,
    val visitorEmail: String?,
    val customVariables: HashMap<String, String>?,
)
