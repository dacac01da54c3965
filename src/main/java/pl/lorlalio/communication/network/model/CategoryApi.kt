/*
 * Maps a network category record onto the app's Category model.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.Category

data class CategoryApi(
    val categoryId: Int,
    val remoteId: Int,
    val categoryName: String,
    val level: Int,
    val parentCategory: Int,
    val sportId: Int,
    val eventsCount: Int,
    val sortOrder: Int,
    val treatAsSport: Int,
    val categoryFlag: String?
) {
    /**
     * Only the id, name, level, parent, sort order and event count carry over, and parentCategory
     * becomes parentId. The fields remoteId, sportId, treatAsSport and categoryFlag are dropped.
     */
    fun toCategory(): Category {
        return Category(
            categoryId = this.categoryId,
            categoryName = this.categoryName,
            level = this.level,
            parentId = this.parentCategory,

            sortOrder = this.sortOrder,
            eventsCount = this.eventsCount,
        )
    }
}
