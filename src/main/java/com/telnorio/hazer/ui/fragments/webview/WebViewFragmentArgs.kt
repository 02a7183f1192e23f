package com.telnorio.hazer.ui.fragments.webview

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel

/**
 * The web view screen's arguments under the keys its directions write: url and title are required
 * (every action passes them); the rest, code included, which some actions leave out, fall back to
 * defaults.
 */
data class WebViewFragmentArgs(
    val url: String,
    val title: String,
    val code: String = "",
    val paymentModel: IpgCallBackModel? = null,
    val timerValue: Long = 0L,
    val baseCallBackUrl: String? = null,
    val clientId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            return WebViewFragmentArgs(
                url = requiredString(bundle, "url"),
                title = requiredString(bundle, "title"),
                code = bundle.getString("code") ?: "",
                paymentModel = bundle.getSerializable("paymentModel") as IpgCallBackModel?,
                timerValue = bundle.getLong("timerValue", 0L),
                baseCallBackUrl = bundle.getString("baseCallBackUrl"),
                clientId = bundle.getString("clientId")
            )
        }

        private fun requiredString(bundle: Bundle, key: String): String {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            return bundle.getString(key)
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
