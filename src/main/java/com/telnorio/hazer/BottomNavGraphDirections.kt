/*
 * Gives a NavDirections object for the global action to the main fragment; the constructor is
 * private.
 */
package com.telnorio.hazer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BottomNavGraphDirections private constructor() {
    companion object {
        fun actionGlobalMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_mainFragment)
    }
}
