/*
 * Builds the action that moves from mobile-number entry to OTP entry. The companion factory wraps
 * the mobile number, national code and OTP length in a private data class, and that class's
 * arguments getter packs them into a Bundle.
 */
package com.telnorio.hazer.ui.fragments.login

import android.os.Bundle

import androidx.navigation.NavDirections

import com.telnorio.hazer.R

class LoginEnterMobileNumberFragmentDirections private constructor() {
  private data class ActionToLoginOtpFragment(
    public val mobileNumber: String,
    public val nationalCode: String,
    public val otpLength: Int = 4
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToLoginOtpFragment

    /**
     * A new Bundle is built on every read. The keys match the property names, and an omitted
     * otpLength is stored as 4.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("nationalCode", this.nationalCode)
        result.putInt("otpLength", this.otpLength)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, which keeps the data class private.
     */
    public
        fun actionToLoginOtpFragment(mobileNumber: String, nationalCode: String, otpLength: Int =
        4): NavDirections = ActionToLoginOtpFragment(mobileNumber, nationalCode, otpLength)
  }
}
