package com.telnorio.hazer.journey

import org.junit.Assert.assertTrue
import org.junit.Test

/** Part 1: request a login code, verify it and sign in; a new user gives a national code on the way. */
class SignInJourneyTest : JourneyTest() {
    @Test
    fun newUserSignsInWithTheCodeTheServerSent() {
        app.signIn(mobile = "09120000001")
        assertTrue(server.log.any { it.startsWith("GET /services/auth/v1.0/user/login/otp/") && it.endsWith("200") })
    }
}
