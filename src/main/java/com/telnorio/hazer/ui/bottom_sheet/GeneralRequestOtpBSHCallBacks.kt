/*
 * Callbacks a host implements to learn whether the OTP bottom sheet was confirmed or dismissed.
 */
package com.telnorio.hazer.ui.bottom_sheet

import com.telnorio.hazer.data.enums.FlowType

interface GeneralRequestOtpBSHCallBacks {
    fun onConfirmRequestOtpBSH(status: Boolean, fellow: FlowType)
    fun onDismissRequestOtpBSH()
}
