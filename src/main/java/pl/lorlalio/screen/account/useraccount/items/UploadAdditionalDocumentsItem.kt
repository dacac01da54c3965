/*
 * Row with no state, declared as an object, so every list that includes it shares one instance.
 */
package pl.lorlalio.screen.account.useraccount.items

object UploadAdditionalDocumentsItem: OptionBaseItem {
    const val VIEW_TYPE = 512541
    override val viewType = VIEW_TYPE
}
