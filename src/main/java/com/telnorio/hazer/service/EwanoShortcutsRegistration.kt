/*
 * Publishes dynamic launcher shortcuts that reopen MainActivity with a code extra, then turns that
 * extra back into a CoreServiceType for the rest of the app. register builds three shortcuts, and
 * shortcutEmitter reads the extra from a launching intent. shortcutEmitter pushes either the
 * matching enum value to globalCodePublisher or an error message to shortcutErrorPublisher.
 * unregister clears the state so the same shortcut can be handled again. A code must match a
 * CoreServiceType constant name exactly, or it takes the error path.
 */
package com.telnorio.hazer.service

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.telnorio.hazer.R
import com.telnorio.hazer.data.enums.CoreServiceType
import com.telnorio.hazer.extension.isNougatMR1Plus
import com.telnorio.hazer.ui.activity.MainActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object EwanoShortcutsRegistration {

    /**
     * This holds the latest shortcut target. A StateFlow ignores a value equal to its current one,
     * so unregister's reset to null is what lets the same shortcut be delivered twice in a row.
     */
    var globalCodePublisher: MutableStateFlow<CoreServiceType?> = MutableStateFlow(null)
    /**
     * This flow has no replay, so the message is dropped when no collector is active.
     */
    var shortcutErrorPublisher: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
    /**
     * Nothing in this object sets it to true; unregister only resets it to false.
     */
    var doingShortcutSuccessfully: Boolean = false

    private val TAG = this::class.java.simpleName
    private const val SHORTCUT_CODE = "shortcutCode"

    fun register(activity: AppCompatActivity) {
        Log.i(TAG, "register: ")
        // ShortcutManager and dynamic shortcuts exist only from API 25, so on older devices
        // nothing is registered.
        if (isNougatMR1Plus()) {
            /**
             * CardTransfer Shortcut
             */
            val cardTransferShortcut: ShortcutInfo = ShortcutInfo.Builder(activity, "cardTransfer")
                .setShortLabel(activity.getString(R.string.card_to_card))
                .setLongLabel(activity.getString(R.string.card_to_card))
                .setIcon(Icon.createWithResource(activity, R.drawable.card_transfer))
                .setIntent(
                    Intent(activity, MainActivity::class.java).apply {
                        action = Intent.ACTION_MAIN
                        putExtra(SHORTCUT_CODE, "cardTransfer")
                        // Assigning flags replaces any flags set earlier on this intent instead of
                        // adding to them.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    },
                ).build()

            /**
             * TopUp Shortcut
             */
            val topupShortcut: ShortcutInfo = ShortcutInfo.Builder(activity, "topup")
                .setShortLabel(activity.getString(R.string.buy_charge))
                .setLongLabel(activity.getString(R.string.buy_charge))
                .setIcon(Icon.createWithResource(activity, R.drawable.topup))
                .setIntent(
                    Intent(activity, MainActivity::class.java).apply {
                        action = Intent.ACTION_MAIN
                        putExtra(SHORTCUT_CODE, "topup")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    },
                ).build()

            /**
             * Buy Package Shortcut
             */
            val packagesShortcut: ShortcutInfo = ShortcutInfo.Builder(activity, "packages")
                .setShortLabel(activity.getString(R.string.buy_package))
                .setLongLabel(activity.getString(R.string.buy_package))
                .setIcon(Icon.createWithResource(activity, R.drawable.packages))
                .setIntent(
                    Intent(activity, MainActivity::class.java).apply {
                        action = Intent.ACTION_MAIN
                        putExtra(SHORTCUT_CODE, "packages")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    },
                )
                .build()
            // The manager may be null, in which case the list is silently not set.
            // setDynamicShortcuts replaces every dynamic shortcut the app published before with
            // these three.
            val shortcutManager: ShortcutManager? = activity.getSystemService(ShortcutManager::class.java)

            /**
             * Register all shortcuts
             */
            shortcutManager?.setDynamicShortcuts(listOf(cardTransferShortcut, topupShortcut, packagesShortcut))
        }
    }

    fun shortcutEmitter(intent: Intent?) {
        Log.d(TAG, "shortcutEmitter: intent is $intent")
        // A null intent, or one without the extra, ends here with nothing emitted.
        val codeServiceCode = intent?.getStringExtra(SHORTCUT_CODE)
        Log.i(TAG, "ShortcutRegistration - register called - shortcutCode : $codeServiceCode")
        Log.i(TAG, "register: codeServiceCode is $codeServiceCode")
        codeServiceCode?.let { code ->
            Log.i(TAG, "register - code isNotNull and equal by -> $code")
            // valueOf throws for a name with no matching constant, and that is mapped to null so
            // it falls to the error branch. For example, "topup" resolves only if CoreServiceType
            // has a constant spelled exactly that way.
            val coreService = try {
                CoreServiceType.valueOf(code)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (coreService != null) {
                // The emission runs inside this log's string template, so the log line and the
                // emit are one statement. On a StateFlow, tryEmit always succeeds.
                Log.i(TAG, "shortcutEmitter: globalCodePublisher.tryEmit(coreService) -> ${globalCodePublisher.tryEmit(coreService)} ")
            } else {
                // A fixed user-facing message is sent when the code does not map to any service.
                shortcutErrorPublisher.tryEmit("\u0645\u06cc\u0627\u0646\u0628\u0631\u0650 \u0633\u0631\u0648\u06cc\u0633 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a!")
            }
        }
    }

    fun unregister(activity: Activity) {
        doingShortcutSuccessfully = false
        globalCodePublisher.value = null
        // After the activity's intent is cleared, a later shortcutEmitter call given this
        // activity's intent sees null and emits nothing.
        activity.intent = null
    }
}
