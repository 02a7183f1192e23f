/*
 * Updates the home header's notification icon from each chat bot configuration the flow emits. It
 * picks an online or inactive icon from the status and makes a click open the bot's web view
 * through the host fragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import kotlinx.coroutines.flow.FlowCollector

class ChatBotCollector(
    private val homeFragment: HomeHostFragment
) : FlowCollector<WebViewServicesEntity> {
    override suspend fun emit(chatBot: WebViewServicesEntity) {
        Log.i(homeFragment.TAG, "initObservers - chatBot is ${chatBot.status}")
        // Only the exact string ACTIVE selects the online icon; any other status, including
        // another letter case, shows the inactive icon.
        val chatBotIcon = if (chatBot.status == "ACTIVE") {
            R.drawable.ic_chat_bot_online
        } else {
            R.drawable.ic_chat_bot_deactive
        }
        homeFragment.binding.header.notificationIv.apply {
            // Shown on every emission, whatever the status.
            visibility = View.VISIBLE
            // Removes any tint so the chosen drawable shows its own colors.
            clearColorFilter()
            setImageDrawable(
                ContextCompat.getDrawable(
                    homeFragment.requireContext(),
                    chatBotIcon
                )
            )
            singleClick {
                homeFragment.navigateToNewWebViewFragment(
                    chatBot.code,
                    false
                )
            }
        }
    }
}
