/*
 * Groups a direct debit badge and state, both reassignable, with an optional commission and
 * remaining amount as Long values.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitBadgeData
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState

data class DirectDebitExtra(
    var directDebitBadgeData: DirectDebitBadgeData?,
    var directDebitState: DirectDebitState,
    val commission: Long?,
    val remain: Long?
)
