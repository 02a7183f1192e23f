/*
 * Models direct-debit status as a closed set of cases, each exposing an optional profile attribute
 * entity through directDebitEntity.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * Only Active, Inactive and Renew pass an entity up, and theirs may still be null; the object
 * cases pass null.
 */
sealed class DirectDebitState(val directDebitEntity: DirectDebitAttrEntity?) {
    data object Disable: DirectDebitState(null)
    data object FirstTimeActivation: DirectDebitState(null)
    data class Active(val data: DirectDebitAttrEntity?): DirectDebitState(data)
    data class Inactive(val data: DirectDebitAttrEntity?): DirectDebitState(data)
    data object MoreThanDailyRemain: DirectDebitState(null)
    data class Renew(val data: DirectDebitAttrEntity?): DirectDebitState(data)
}
