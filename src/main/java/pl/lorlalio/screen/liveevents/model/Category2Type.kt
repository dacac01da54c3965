/*
 * Holds a category id with its display name.
 */
package pl.lorlalio.screen.liveevents.model

class Category2Type (val categoryId: Int, val categoryName: String)
