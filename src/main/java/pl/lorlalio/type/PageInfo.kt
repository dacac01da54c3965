/*
 * Holds the Apollo ObjectType descriptor naming the PageInfo schema object.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class PageInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PageInfo"
    ).build()
  }
}
