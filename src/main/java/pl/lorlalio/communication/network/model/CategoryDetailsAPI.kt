/*
 * Maps category details from the network onto the Category model.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.Category

class CategoryDetailsAPI(
    val categoryId: Int,
    val categoryName: String,
    val parentCategory: Int,
    val level: Int,
    val eventsCount: Int,

    // Missing sort order places the category last
    val sortOrder: Int = Integer.MAX_VALUE
) {

    /**
     * Every field is copied, and parentCategory is renamed to parentId. A sortOrder left at its
     * default of Integer.MAX_VALUE sorts after any smaller value in ascending order.
     */
    fun toCategory(): Category {
        return Category(
            categoryId = this.categoryId,
            categoryName = this.categoryName,
            level = this.level,
            parentId = this.parentCategory,

            sortOrder = this.sortOrder,
            eventsCount = this.eventsCount
        )
    }

}
