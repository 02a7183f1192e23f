package com.telnorio.hazer.ui.bottom_sheet

import com.telnorio.hazer.data.enums.FlowType

/**
 * Implementers receive dismissal and confirmation; confirmation carries the OTP as an Int.
 */
interface GeneralVerifyOtpBSHCallBacks {
    // Handle bottom sheet dismissal
    fun onDismissGeneralVerifyOtpBSH()

    // Handle OTP confirmation with success status, OTP code, and flow type
    fun onConfirmGeneralVerifyOtpBSH(status: Boolean, otpCode: Int, flowType: FlowType)
}
