/*
 * One contact entry: a display title and its email address.
 */
package pl.lorlalio.screen.contact

class ContactItem(
    val title: String,
    val email: String
)
