/*
 * Declares a top-level zero constant, reached from Java through TransactionStatusTypeKt.
 */
@file:JvmName("TransactionStatusTypeKt")

package pl.lorlalio.communication.model

const val LACK_OF_TEXT_PAINT_FLAGS = 0
