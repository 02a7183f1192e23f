/*
 * Carries one direct-debit record's dates, amount limits and transaction counts as a Parcelable;
 * no field has a default, and only status can change after construction.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectDebitAttrEntity(
    val id: String,
    val bankCode: String,
    val startDate: String,
    val expiry: String,
    val expiryDuration: Int,
    val maxAmount: Long,
    val maxDailyAmount: Long,
    val dailyTransactionsCount: Int,
    val monthlyTransactionsCount: Int,
    var status: DDebitStatus
) : Parcelable
