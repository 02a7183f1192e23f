/*
 * Builds the NavDirections for the four actions that leave the OTP login screen, each pairing an
 * action id from R.id with an argument Bundle. Only the referral-number action carries data, the
 * mobile number. The other three use ActionOnlyNavDirections with no arguments. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.telnorio.hazer.ui.fragments.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R

class LoginOtpFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same number compare equal.
   */
  private data class ActionLoginOtpFragmentToReferralNumberFragment(
    val mobileNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionLoginOtpFragmentToReferralNumberFragment

    /**
     * Builds a fresh Bundle on every access. Its key must match the one
     * ReferralNumberFragmentArgs.fromBundle reads, or navigation fails with a missing-argument
     * exception.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        return result
      }
  }

  companion object {
    fun actionToBottomNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.actionToBottomNavGraph)

    fun actionLoginOtpFragmentToReferralNumberFragment(mobileNumber: String): NavDirections =
        ActionLoginOtpFragmentToReferralNumberFragment(mobileNumber)

    fun actionLoginOtpFragmentToLoginEnterMobileNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionLoginOtpFragmentToLoginEnterMobileNumberFragment)

    fun actionLoginOtpFragmentToSubmitNationalCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionLoginOtpFragmentToSubmitNationalCodeFragment)
  }
}
