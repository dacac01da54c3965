/*
 * Holds a special offer's id, action title, content and URL.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

data class SpecialOfferFragment(
  val id: String,
  val actionTitle: String,
  val content: String,
  val url: String
) : Fragment.Data
