/*
 * Carries a bill's alias and id between Android components as a Parcelable.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditBill(
    var alias: String = "",
    var billId: String = "",

): Parcelable
