package sdk.main.core

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import sdk.main.core.ext.getNowMs

/** The scope the in-app message flows run in, on the main thread. */
internal val iamScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** The current time, ticking each second while there are in-app messages to check. */
internal val clock = MutableStateFlow(getNowMs())

private var clockJob: Job? = null

internal fun startClockInvalidation() {
    if (clockJob?.isActive == true) return
    clockJob = iamScope.launch {
        while (isActive) {
            clock.value = getNowMs()
            delay(1000)
        }
    }
}

internal fun stopClockInvalidation() {
    clockJob?.cancel()
    clockJob = null
}

/** Whether activities and fragments are tracked as screens on their own. */
internal val activityAndFragmentAutoTracking: Boolean
    get() = CoreInternal.sharedInstance().config?.inAppMessagingActivityAndFragmentAutoTracking ?: false

internal fun getScreenUnion(activity: Activity) = ScreenUnion(activity)

internal fun getScreenUnion(fragment: Fragment) = ScreenUnion(fragment)

internal fun String.getScreenUnion() = ScreenUnion(this)

/** Numbers the screen records in the order they are made. */
internal var screenDataCounter = 0
