package com.telnorio.hazer.journey.more

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.telnorio.hazer.R
import com.telnorio.hazer.di.EntryPoint
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.ui.activity.MainActivity
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers

/** The More menu's theme; the choice recreates the activity. */
class ThemeJourneyTest : JourneyTest() {
    /** The activity's controller: Robolectric recreates the activity through it and then holds the new one. */
    private val controller by lazy {
        ReflectionHelpers.getField<ActivityController<MainActivity>>(Shadow.extract<ShadowActivity>(app.activity), "controller")
    }

    private var nightModeBefore = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED

    /**
     * The activities earlier tests left (never destroyed; their windows went with those tests) are still
     * listed by AppCompat as live: the dark choice changes the default night mode (App applies the stored
     * code when the recreated activity starts), which would recreate them here. They are forgotten first.
     */
    @Before
    fun forgetEarlierTestsActivities() {
        nightModeBefore = AppCompatDelegate.getDefaultNightMode()
        ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()
    }

    @Test
    fun aChosenThemeIsAppliedAndKept() {
        app.signIn(mobile = "09121400002")
        app.tap(R.id.more_nav_graph)
        app.waitForDestination("moreHostFragment")
        app.tap(R.id.themeRow)
        app.tapText(app.activity.getString(R.string.dark_mode_title))
        app.tap(R.id.submitBtn)
        app.waitFor("the activity recreated") { controller.get() !== app.activity }
        val recreated = controller.get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, recreated.delegate.localNightMode)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, recreated.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // Kept: the stored code that App applies at its next start (the store writes in the background).
        val theme = EntryPointAccessors.fromApplication(recreated, EntryPoint.Provider::class.java).darkModeUseCase
        app.waitFor("dark theme stored") { theme.themeCode == 2 }
    }

    /**
     * Closes the recreated activity (the driver's own is left, as in every test), then restores the default
     * night mode, so the next test's App start changes nothing and recreates no activity of this test.
     */
    @After
    fun restoreNightMode() {
        val current = controller.get()
        if (current !== app.activity && !current.isDestroyed) controller.pause().stop().destroy()
        AppCompatDelegate.setDefaultNightMode(nightModeBefore)
    }
}
