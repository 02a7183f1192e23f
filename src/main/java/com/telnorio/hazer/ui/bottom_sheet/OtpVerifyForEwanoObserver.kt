/*
 * Suspends while each otpVerifyForEwanoCardManage state goes to a new OtpVerifyForEwanoCollector.
 */
package com.telnorio.hazer.ui.bottom_sheet

internal suspend fun GeneralVerifyOtpBSH.observeOtpVerifyForEwanoCardManage() {
    viewModel.otpVerifyForEwanoCardManage.collect(OtpVerifyForEwanoCollector(this))
}
