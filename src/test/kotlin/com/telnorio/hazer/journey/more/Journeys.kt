package com.telnorio.hazer.journey.more

import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.openMore

/** Signs in as [mobile] and opens the More tab. */
internal fun AppDriver.signInToMore(mobile: String) {
    signIn(mobile = mobile)
    openMore()
}

/** Scrolls the shown lists down until [text] shows, as a user scrolls to an entry. */
internal fun AppDriver.scrollToText(text: String) {
    repeat(10) {
        if (texts().contains(text)) return
        allViews(activity.window.decorView).filterIsInstance<RecyclerView>()
            .filter { it.isShown && it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2) }
        idle(300)
    }
}

/** Taps the button titled [text] in the plain dialog that shows last (DialogUtil's dialogs). */
internal fun AppDriver.tapInDialog(text: String) {
    waitFor("dialog button \"$text\"") {
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?.let { root -> allViews(root).any { (it as? android.widget.TextView)?.text?.toString() == text } } == true
    }
    val root = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
    touch(allViews(root).first { (it as? android.widget.TextView)?.text?.toString() == text })
    idle(300)
}

/** The app's user name on the server for [mobile] (the login's "username"), from the sessions it holds. */
internal fun com.telnorio.hazer.stub.StubServer.userOf(mobile: String): String =
    state.entries.first { it.key.startsWith("session:") && it.value.toString().endsWith(mobile.drop(1)) }.value.toString()

/** Another device signs in as [user] through the server's login: one more session of the user. */
internal fun com.telnorio.hazer.stub.StubServer.signInElsewhere(user: String) {
    val http = java.net.http.HttpClient.newHttpClient()
    fun send(b: java.net.http.HttpRequest.Builder) = http.send(b.build(), java.net.http.HttpResponse.BodyHandlers.ofString())
    send(java.net.http.HttpRequest.newBuilder(java.net.URI(baseUrl() + "auth/v1.0/otp"))
        .header("Content-Type", "application/json")
        .POST(java.net.http.HttpRequest.BodyPublishers.ofString("{\"msisdn\":\"$user\",\"appcode\":\"other\"}")))
    val code = state["otp:$user"].toString()
    send(java.net.http.HttpRequest.newBuilder(java.net.URI(baseUrl() + "auth/v1.0/user/login/otp/$code")).header("username", user).GET())
}

/** The code the server last sent to [mobile] (kept under the number as the request wrote it). */
internal fun com.telnorio.hazer.stub.StubServer.codeSentTo(mobile: String): String? =
    state.entries.firstOrNull { it.key.startsWith("otp:") && it.key.endsWith(mobile.drop(1)) }?.value?.toString()

/**
 * Taps the LoadingButton [id] until [done] holds, as a user taps again when a tap goes unanswered
 * (the app's singleClick drops a tap that comes within 300 ms of the one before).
 */
internal fun AppDriver.tapUntil(id: Int, what: String, done: () -> Boolean) {
    waitFor(what) {
        done() || run {
            Thread.sleep(350) // a user's pace: a tap within 300 ms of the last one is dropped and restarts the wait
            find<android.view.View>(id)?.findViewById<android.view.View>(com.telnorio.hazer.R.id.btn)?.let { touch(it) }
            idle(500)
            done()
        }
    }
}

/** Passes the settings' code check: asks for the code, types the one the server sent. */
internal fun AppDriver.passCodeCheck(mobile: String) {
    tapUntil(com.telnorio.hazer.R.id.confirmLoadingBtn, "code sent") { server.codeSentTo(mobile) != null }
    type(com.telnorio.hazer.R.id.etOtpNumber, server.codeSentTo(mobile)!!)
    tapUntil(com.telnorio.hazer.R.id.btnConfirm, "code accepted") { destination() == "securitySettingFragment" }
}
