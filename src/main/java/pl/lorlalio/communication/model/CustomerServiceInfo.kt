/*
 * Describes a service message: empty and hidden by default, valid from construction until one day
 * later.
 */
package pl.lorlalio.communication.model

import java.time.LocalDateTime

class CustomerServiceInfo(
    val content: String = "",
    val visible: Boolean = false,
    var startDate: LocalDateTime = LocalDateTime.now(),
    var finishDate: LocalDateTime = LocalDateTime.now().plusDays(1),
)
