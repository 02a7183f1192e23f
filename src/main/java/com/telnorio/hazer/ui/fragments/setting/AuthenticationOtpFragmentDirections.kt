/*
 * Builds the navigation action that leads from the OTP screen to the web-view screen. The outer
 * constructor and the action class are both private, so the companion factory is the only way to
 * get one, and it hands the action out as a plain NavDirections. Every argument has a default, so
 * callers name only the ones they set.
 */
package com.telnorio.hazer.ui.fragments.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnorio.hazer.R

class AuthenticationOtpFragmentDirections private constructor() {
  private data class ActionAuthenticationOtpFragmentToWebViewFragment(
    val url: String = "",
    val title: String = "",
    val hasPayment: Boolean = false,
    val ipgPaymentStatus: Boolean = false,
    val isGame: Boolean = false,
    val timerValue: Long = 0,
    val baseCallBackUrl: String = "",
    val clientId: String? = null
  ) : NavDirections {
    /**
     * Ties this action to its entry in the navigation graph resources.
     */
    override val actionId: Int = R.id.action_authenticationOtpFragment_to_webViewFragment

    /**
     * A new Bundle is built on each access, and all eight keys are written even when they hold
     * defaults, so clientId may be stored as null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("hasPayment", this.hasPayment)
        result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
        result.putBoolean("isGame", this.isGame)
        result.putLong("timerValue", this.timerValue)
        result.putString("baseCallBackUrl", this.baseCallBackUrl)
        result.putString("clientId", this.clientId)
        return result
      }
  }

  companion object {
    fun actionAuthenticationOtpFragmentToWebViewFragment(
      url: String = "",
      title: String = "",
      hasPayment: Boolean = false,
      ipgPaymentStatus: Boolean = false,
      isGame: Boolean = false,
      timerValue: Long = 0,
      baseCallBackUrl: String = "",
      clientId: String? = null
    ): NavDirections = ActionAuthenticationOtpFragmentToWebViewFragment(url, title, hasPayment,
        ipgPaymentStatus, isGame, timerValue, baseCallBackUrl, clientId)
  }
}
