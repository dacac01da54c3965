/*
 * An immutable value holder implementing Apollo's Fragment.Data, with three Double, two Int and
 * one String field.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

data class MessageCouponFragment(
  val confirmedReturn: Double,
  val possibleReturn: Double,
  val slipType: Int,
  val stake: Double,
  val statusCode: Int,
  val transactionId: String,
) : Fragment.Data
