/*
 * Checks that setMockResponse replaces the PROFILE entry in TestConfig's response map, and that
 * rollbackResponse restores exactly the entry that initiate put there.
 */
package com.telnorio.hazer

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestConfigTest {

    @Test
    fun aMockResponseIsServedUntilRolledBackToItsDefault() {
        TestConfig.initiate()
        // Captured right after initiate, before any override, as the value the rollback must bring
        // back.
        val default = TestConfig.getResponseMap()[API.PROFILE]

        TestConfig.setMockResponse(API.PROFILE, """{"firstName":"Sara"}""", 300)
        assertNotEquals(default, TestConfig.getResponseMap()[API.PROFILE])

        TestConfig.rollbackResponse(API.PROFILE)
        assertEquals(default, TestConfig.getResponseMap()[API.PROFILE])
    }
}
