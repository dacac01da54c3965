/*
 * Holds one category's data; sportType is computed once at construction by passing categoryId to
 * SportType.withId.
 */
package pl.lorlalio.communication.model

class Category (
    val categoryId: Int,
    val categoryName: String = "",
    val level: Int = 0,
    val parentId: Int = -999,
    val eventsCount: Int = 0,
    val sortOrder: Int = 1)
{
    val sportType: SportType =
        SportType.withId(categoryId.toLong())
}
