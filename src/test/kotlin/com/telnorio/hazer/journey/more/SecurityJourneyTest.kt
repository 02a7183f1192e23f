package com.telnorio.hazer.journey.more

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.openMore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import android.hardware.biometrics.BiometricAuthenticator
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.widget.TextView

/** Security settings behind the code check: the app password, fingerprint unlock, and the active sessions. */
class SecurityJourneyTest : JourneyTest() {
    private val mobile = "09121200003"

    private fun openSecuritySettings(mobile: String = this.mobile): String {
        app.signIn(mobile = mobile)
        val user = server.userOf(mobile)
        app.openMore()
        app.tap(R.id.settingsTile) // no password yet: the code check (request and verify sheets)
        app.passCodeCheck(mobile)
        app.waitForDestination("securitySettingFragment")
        return user
    }

    /** Sets the app password [pass] with fingerprint on in the security settings, then starts the app again. */
    private fun setFingerprintAndRestart(mobile: String, pass: String): AppDriver {
        openSecuritySettings(mobile)
        app.tap(R.id.passSettingView)
        app.waitForDestination("passwordSettingFragment")
        app.type(R.id.passEt, pass)
        app.type(R.id.confirmPassEt, pass)
        app.tap(R.id.biometricSwitch)
        app.tap(R.id.confirmBtn)
        app.waitFor("password set") { app.find<android.view.View>(R.id.hasPassView) != null && app.find<android.view.View>(R.id.hasNoPassView) == null }
        app.activity.finish()
        val again = AppDriver(server)
        // The splash asks for the fingerprint with the system's prompt.
        again.waitFor("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertEquals("splashFragment", again.destination())
        return again
    }

    @Test
    fun fingerprintUnlocksTheAppAtItsNextStart() {
        val again = setFingerprintAndRestart("09121400003", "2580")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() // the user's finger matches
        again.waitForDestination("homeHostFragment")
    }

    @Test
    fun thePromptsPasswordButtonUnlocksByPassword() {
        val again = setFingerprintAndRestart("09121400004", "3691")
        // The user taps the prompt's "login by password" button: the system reports the dismissal to the prompt.
        val receiver = ReflectionHelpers.getField<Any>(ShadowBiometricPrompt.getCurrentPrompt(), "mBiometricServiceReceiver")
        ReflectionHelpers.callInstanceMethod<Unit>(receiver, "onDialogDismissed",
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.DISMISSED_REASON_NEGATIVE))
        again.type(R.id.passEt, "3691")
        again.tap(R.id.confirmBtn)
        again.waitForDestination("homeHostFragment")
    }

    @Test
    fun anUnavailableFingerprintSensorLeavesThePasswordToUnlock() {
        val again = setFingerprintAndRestart("09121400005", "4702")
        // The sensor cannot be used: the system reports the hardware error to the prompt.
        val receiver = ReflectionHelpers.getField<Any>(ShadowBiometricPrompt.getCurrentPrompt(), "mBiometricServiceReceiver")
        ReflectionHelpers.callInstanceMethod<Unit>(receiver, "onError",
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, BiometricAuthenticator.TYPE_FINGERPRINT),
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE),
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 0))
        again.type(R.id.passEt, "4702")
        again.tap(R.id.confirmBtn)
        again.waitForDestination("homeHostFragment")
    }

    @Test
    fun anotherSessionIsListedAndEnded() {
        app.signIn(mobile = mobile)
        repeat(2) { server.signInElsewhere(server.userOf(mobile)) } // two other devices
        val user = server.userOf(mobile)
        val sessions = { server.state.entries.count { it.key.startsWith("session:") && it.value == user } }
        val before = sessions()
        app.openMore()
        app.tap(R.id.settingsTile)
        app.passCodeCheck(mobile)
        app.waitForDestination("securitySettingFragment")
        app.tap(R.id.sessionSettingView)
        app.waitForDestination("sessionFragment")
        // A finger on a row's word "End": the word lies on the row's X, which ends the session.
        app.waitFor("a session's End") { app.texts().contains("End") }
        val end = app.allViews(app.activity.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == "End" }
        app.touch((end.parent as View).findViewById(R.id.terminateIv), end)
        app.waitFor("session ended") { sessions() == before - 1 }
        app.screenshot("util-sessions")
        app.tap(R.id.terminateAllBtn)
        app.waitFor("only this session left") { sessions() == 1 }
        assertFalse(server.log.any { it.contains("/services/session/v1.0/") && it.endsWith("-> 404") })
    }

    @Test
    fun aWrongCodeShowsTheErrorAndKeepsTheSettingsClosed() {
        app.signIn(mobile = mobile)
        app.openMore()
        app.tap(R.id.settingsTile)
        app.tapUntil(R.id.confirmLoadingBtn, "code sent") { server.codeSentTo(mobile) != null }
        val wrong = server.codeSentTo(mobile)!!.map { if (it == '9') '0' else it + 1 }.joinToString("")
        app.type(R.id.etOtpNumber, wrong)
        app.tapUntil(R.id.btnConfirm, "the error") { app.texts().any { it.contains("wrong verification code") } }
        app.screenshot("util-wrong-code")
        assertEquals("moreHostFragment", app.destination())
    }
}
