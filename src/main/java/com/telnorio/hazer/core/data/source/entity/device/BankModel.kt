/*
 * Contract for bank items giving a title, an id, an active flag and an icon setter.
 */
package com.telnorio.hazer.core.data.source.entity.device

import android.widget.ImageView

interface BankModel {
    val bankTitle: String
    val theBankId: String

    val isActive: Boolean
    fun setBankIcon(bankIcon: ImageView)

}
