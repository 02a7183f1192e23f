/*
 * Holds only the reference id string for a credit bill's status.
 */
package com.telnorio.hazer.core.data.source.entity.credit_managment

data class CreditBillStatusEntity(
  val referenceId: String
)
