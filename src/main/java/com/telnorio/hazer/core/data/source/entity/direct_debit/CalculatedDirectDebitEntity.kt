/*
 * Bundles a calculated amount with a DirectDebitState so both can travel as one Serializable
 * value, which only works if both field types serialize too.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import java.io.Serializable

data class CalculatedDirectDebitEntity(
    val calculateAmountEntity: CalculateAmountEntity,
    val directDebitState: DirectDebitState
): Serializable
