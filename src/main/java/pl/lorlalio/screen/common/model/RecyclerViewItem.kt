package pl.lorlalio.screen.common.model

/**
 * Item that is using in the data of the adapter
 */
interface RecyclerViewItem {
    /**
     * Each item class here returns its own VIEW_TYPE constant, so the values must stay distinct
     * between kinds.
     */
    val itemViewType: Int
}
