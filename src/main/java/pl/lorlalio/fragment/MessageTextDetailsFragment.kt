package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

import pl.lorlalio.type.MessageContentType

// @generated
data class MessageTextDetailsFragment(
  val contentParts: List<ContentPart>?
) : Fragment.Data {
  data class ContentPart(
    val type: MessageContentType,
    val url: String?,
    val content: String
  )
}
