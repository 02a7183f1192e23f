/*
 * Data holder for one screen's tracking state: time spent, the last check time and the lifecycle
 * state.
 */
package sdk.main.core

import androidx.lifecycle.Lifecycle
import sdk.main.core.ext.getNowMs

/**
 * Leaving count out takes the current screenDataCounter value, then increments that counter.
 */
data class ScreenData(
    var timeSpentOn: Double = 0.0,
    var lastTimeCheck: Long = getNowMs(),
    var state: Lifecycle.State = Lifecycle.State.INITIALIZED,
    var count: Int = screenDataCounter++,
    var screenData : Map<String, Any?>? = null
) {
    // screenData is left out of the string form
    override fun toString() =
        "ScreenData(timeSpentOn=$timeSpentOn, lastTimeCheck=$lastTimeCheck, state=$state, count=$count)"
}
