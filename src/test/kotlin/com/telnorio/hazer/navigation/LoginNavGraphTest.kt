/*
 * Inflates the login navigation graph with a minimal provider and checks its wiring without
 * creating any screen. The provider holds the graph navigator and a navigator registered under the
 * name "fragment", which is enough for NavInflater to read the file. The test checks the start
 * destination, the action from the number to the code screen, the code screen's default length,
 * and its two exits: the national code screen, or home with the login graph popped.
 */
package com.telnorio.hazer.navigation

import android.app.Application
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import com.telnorio.hazer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// App comes into the build with the Hilt component; until then the plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginNavGraphTest {

    // Stands for the fragment navigator, so the graph is read without creating the screens.
    @Navigator.Name("fragment")
    private class ScreenNavigator : Navigator<NavDestination>() {
        /**
         * A plain NavDestination stands for each fragment element, so no fragment class is loaded.
         */
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun signInGraphLeadsFromTheNumberToTheCodeScreenAndOnToHomeOrTheNationalCode() {
        // NavInflater finds a navigator by element name, so both the graph's and the fragment's
        // must be registered.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ScreenNavigator())
        }
        val graph: NavGraph = NavInflater(RuntimeEnvironment.getApplication(), provider)
            .inflate(R.navigation.login_nav_graph)

        assertEquals(R.id.loginEnterMobileNumberFragment, graph.startDestinationId)
        val number = graph.findNode(R.id.loginEnterMobileNumberFragment)!!
        assertEquals(R.id.loginOtpFragment, number.getAction(R.id.actionToLoginOtpFragment)!!.destinationId)

        val code = graph.findNode(R.id.loginOtpFragment)!!
        // The default is 4; the login journey shows the server's length replacing it on screen.
        assertEquals(4, code.arguments.getValue("otpLength").defaultValue)
        assertEquals(R.id.submitNationalCodeFragment,
            code.getAction(R.id.actionLoginOtpFragmentToSubmitNationalCodeFragment)!!.destinationId)
        val toHome = code.getAction(R.id.actionToBottomNavGraph)!!
        assertEquals(R.id.home_nav_graph, toHome.destinationId)
        assertEquals(R.id.login_nav_graph, toHome.navOptions!!.popUpToId)
        // Popping up to and including the login graph removes it from the back stack, so back from
        // home doesn't return to login.
        assertTrue(toHome.navOptions!!.isPopUpToInclusive())
    }
}
