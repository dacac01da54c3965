/*
 * Callbacks the presenter uses to push contact entries and customer-service text.
 */
package pl.lorlalio.screen.contact

import pl.lorlalio.base.BaseMVPView

interface ContactView : BaseMVPView{
    fun showContactInfo(contactItems: List<ContactItem>)
    fun showCustomerInfo(content: String)
}
