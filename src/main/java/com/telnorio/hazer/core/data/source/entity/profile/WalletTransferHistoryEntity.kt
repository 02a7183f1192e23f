package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletTransferHistoryEntity(
    var msisdn: String = "",
    var ts: String = "",
    var value: Long = 0,
    var nationalCode: String = ""
) : Parcelable
