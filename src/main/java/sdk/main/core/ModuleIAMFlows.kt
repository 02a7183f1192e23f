/*
 * Keeps one shared map of lifecycle state, resumed time and attached data for every activity,
 * fragment and custom named screen, and turns each parsed in-app message into a flow that emits
 * once its conditions hold. Activity callbacks and a FragmentStateMonitor registered per
 * FragmentActivity call the ScreenUnion extensions, which move entries through CREATED, STARTED
 * and RESUMED and remove them on destroy. A clock collector adds elapsed time to resumed screens
 * and to the session total. processMessages rebuilds one flow per message from the screen map, the
 * clock, view counts and raised events, and displays the message through the IAM module whenever
 * its flow emits.
 */
package sdk.main.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import ir.beltetra.android.sdk.prefs.CampaignDataPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import sdk.main.core.ext.MapStateFlow
import sdk.main.core.ext.nowMs
import sdk.main.core.ext.refreshWith
import sdk.main.core.inappmessaging.model.message.EventModel
import sdk.main.core.inappmessaging.model.message.IAMMessage
import sdk.main.core.inappmessaging.model.message.accepts
import sdk.main.core.inappmessaging.model.message.doesScreenCompliesTo
import java.util.HashMap

/**
 * Acts as both an activity lifecycle callback and an event listener, so screen changes and raised
 * events both feed the message flows built in processMessages.
 */
class ModuleIAMFlows(private val iamModule: ModuleIAM) : Application.ActivityLifecycleCallbacks, ModuleEvents.InTrackEventListener {
    val campaignDataPrefs = CampaignDataPrefs()
    /**
     * ScreenData values are mutated in place by the lifecycle extensions and by clockObserver, so
     * the same objects are read by every message flow.
     */
    val screenTrackerMap = MapStateFlow<ScreenUnion, ScreenData>(HashMap())
    /**
     * Created with no buffer, so trySend only delivers while the shared flow below is waiting to
     * receive; otherwise the event is dropped.
     */
    private val eventsChannel = Channel<EventModel>()
    /**
     * consumeAsFlow allows one collector, and shareIn provides that single eager collector; with
     * replay 0 a subscriber sees only events raised after it subscribes.
     */
    private val eventsFlow: SharedFlow<EventModel> = eventsChannel.consumeAsFlow()
        .shareIn(iamScope, SharingStarted.Eagerly, 0)

    /**
     * Sum of the clock differences during which the process lifecycle was RESUMED; compared
     * against timeSpentOnApp.
     */
    val sessionTotalTime = MutableStateFlow<Long>(0)
    /**
     * Last clock time already added to sessionTotalTime; starting at construction time makes the
     * first tick count from then.
     */
    var sessionTotalTimeLastTimeCheck: Long = nowMs

    /**
     * Live view of the module's map, keyed by message id, so removals here change the module's
     * data directly.
     */
    private val parsedMessages: MutableMap<String, IAMMessage>
        get() = iamModule.parsedMessages

    override fun onEventRaised(
        key: String,
        segmentation: Map<String, Any>?,
        userDetails: UserDetails<*>?,
        instant: UtilsTime.Instant,
        processedSegmentation: Boolean,
        isSystemEvent: Boolean
    ) {
        try {
            // A null segmentation becomes an empty map, so EventModel always receives one.
            @Suppress("UNCHECKED_CAST") val event = EventModel(
                key, segmentation ?: HashMap(), userDetails
            )
            // trySend never suspends, so the caller is not blocked; a failed send is not retried.
            eventsChannel.trySend(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always replaces any existing entry, so a screen created again under the same key starts with
     * no spent time or data.
     */
    internal fun ScreenUnion.onCreated() {
        screenTrackerMap[this] = ScreenData(state = Lifecycle.State.CREATED)
        CoreInternal.sharedInstance()?.L?.d("[ModuleIAMFlows] onCreated $screenTitle")
    }

    /**
     * Only updates a screen already in the map; an unknown screen stays untracked until onCreated.
     */
    internal fun ScreenUnion.onStarted() {
        screenTrackerMap[this]?.let {
            it.state = Lifecycle.State.STARTED
        }
        CoreInternal.sharedInstance()?.L?.d("[ModuleIAMFlows] onStarted $screenTitle")
    }

    internal fun ScreenUnion.onResumed() {
        screenTrackerMap[this]?.let {
            // Restarting the time base here means the clock counts resumed time only from this
            // moment, not the gap before it.
            it.lastTimeCheck = nowMs
            it.state = Lifecycle.State.RESUMED

            //Count this screen view for every parsed message
            parsedMessages.values.forEach { iamMessage ->
                campaignDataPrefs.increaseScreenViewCount(iamMessage)
            }
        }
        CoreInternal.sharedInstance()?.L?.d("[ModuleIAMFlows] onResumed $screenTitle")
    }

    internal fun ScreenUnion.onPaused() {
        screenTrackerMap[this]?.let {
            // Pausing falls back to STARTED, so clockObserver stops adding time to this screen.
            it.state = Lifecycle.State.STARTED
        }
        CoreInternal.sharedInstance()?.L?.d("[ModuleIAMFlows] onPaused $screenTitle")

    }

    internal fun ScreenUnion.onStopped() {
        screenTrackerMap[this]?.let {
            it.state = Lifecycle.State.CREATED
        }
        CoreInternal.sharedInstance()?.L?.d("[ModuleIAMFlows] onStopped $screenTitle")

    }

    internal fun ScreenUnion.onDestroyed() {
        // Removing the entry discards its accumulated time and screen data.
        screenTrackerMap.remove(this)
        CoreInternal.sharedInstance()?.L?.d("[ModuleIAMFlows] onDestroyed $screenTitle")
    }

    private fun updateScreenData(screen: ScreenUnion, screenData: Map<String, Any?>?) {
        // Data for a screen without an entry is ignored, so it must be set after the screen has
        // been created.
        screenTrackerMap[screen]?.let { it.screenData = screenData }
        CoreInternal.sharedInstance()?.L?.d("[ModuleIAMFlows] updateScreenData ${screen.screenTitle}")
    }

    fun updateScreenData(activity: Activity, screenData: Map<String, Any?>?) {
        updateScreenData(getScreenUnion(activity), screenData)
    }

    fun updateScreenData(f: Fragment, screenData: Map<String, Any?>?) {
        updateScreenData(getScreenUnion(f), screenData)
    }

    /**
     * One monitor per FragmentActivity, so its callbacks are registered once and can be
     * unregistered when the activity is destroyed.
     */
    private val activityToFragmentStateMonitorMap: HashMap<FragmentActivity, FragmentStateMonitor> =
        HashMap()

    private fun ensureFragmentStateMonitor(activity: FragmentActivity) {
        // Both onActivityCreated and onActivityStarted call this, so the containsKey check
        // prevents a second registration; the true flag also reports nested child fragments.
        if (!activityToFragmentStateMonitorMap.containsKey(activity)) {
            val fragmentStateMonitor = FragmentStateMonitor()
            activityToFragmentStateMonitorMap[activity] = fragmentStateMonitor
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentStateMonitor, true
            )
        }
    }

    private fun removeFragmentStateMonitor(activity: FragmentActivity) {
        activityToFragmentStateMonitorMap.remove(activity)?.let {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(it)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every callback returns early when auto tracking is off, so no entries are made for
        // activities or their fragments.
        if (!activityAndFragmentAutoTracking) return
        getScreenUnion(activity).onCreated()
        if (activity is FragmentActivity) ensureFragmentStateMonitor(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (!activityAndFragmentAutoTracking) return
        getScreenUnion(activity).onStarted()
        if (activity is FragmentActivity) ensureFragmentStateMonitor(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (!activityAndFragmentAutoTracking) return
        getScreenUnion(activity).onResumed()
    }

    override fun onActivityPaused(activity: Activity) {
        if (!activityAndFragmentAutoTracking) return
        getScreenUnion(activity).onPaused()
    }

    override fun onActivityStopped(activity: Activity) {
        if (!activityAndFragmentAutoTracking) return
        getScreenUnion(activity).onStopped()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (!activityAndFragmentAutoTracking) return
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (!activityAndFragmentAutoTracking) return
        getScreenUnion(activity).onDestroyed()
        // Unregistering and removing the monitor stops the map from holding the destroyed
        // activity.
        if (activity is FragmentActivity) removeFragmentStateMonitor(activity)
    }

    /**
     * Treats named screens as one at a time: every other NamedScreen entry is torn down, while
     * activity and fragment entries are left as they are. JvmOverloads adds a Java overload
     * without screenData.
     */
    @JvmOverloads
    fun customNavigatedTo(
        customScreen: String,
        screenData: Map<String, Any?>? = null
    ) {
        val union = customScreen.getScreenUnion()
        CoreInternal.sharedInstance()?.L?.d("[ModuleIAMFlows] custom navigation to $union")
        // Copy the keys first, onDestroyed removes entries from the map
        screenTrackerMap.keys.toTypedArray().forEach {
            if (it?.trackingScreenType == TrackingScreenType.NamedScreen && it != union) {
                it.onPaused()
                it.onStopped()
                it.onDestroyed()
            }
        }
        // Steps run in order so a new screen passes CREATED, STARTED and RESUMED like a real
        // lifecycle; navigating again to an already resumed screen skips all three, so no extra
        // view is counted.
        if (screenTrackerMap[union] == null) union.onCreated()
        if (screenTrackerMap[union]?.state?.isAtLeast(Lifecycle.State.STARTED) == false){
            union.onStarted()
        }
        if (screenTrackerMap[union]?.state?.isAtLeast(Lifecycle.State.RESUMED) == false){
            union.onResumed()
        }
        updateScreenData(union, screenData)
    }

    fun updateScreenData(customScreen: String, screenData: Map<String, Any?>?) {
        updateScreenData(customScreen.getScreenUnion(), screenData)
    }

    /**
     * For each tick, resumed screens gain the difference since their last check; for example
     * lastTimeCheck 1000 and tick 1500 adds 500. Non-resumed screens still advance lastTimeCheck,
     * so paused time is never counted later.
     */
    val clockObserver: Job = iamScope.launch(Dispatchers.Main) {
        clock.collectLatest { time ->
            //Increase the time based on time difference in each clock
            screenTrackerMap.values.forEach {
                if (it.state.isAtLeast(Lifecycle.State.RESUMED)) {
                    it.timeSpentOn += time - it.lastTimeCheck
                }
                it.lastTimeCheck = time
            }
            // Session time grows only while the whole process is in the foreground.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                sessionTotalTime.value += time - sessionTotalTimeLastTimeCheck
            }
            sessionTotalTimeLastTimeCheck = time
        }
    }

    /**
     * Recreated on every processMessages call so that all collectors of the previous set can be
     * cancelled together.
     */
    private lateinit var collectScope: CoroutineScope
    private var messagesFlows: List<Flow<IAMMessage>> = ArrayList()
    private var messagesFlowsJobs: List<Job> = ArrayList()
    /**
     * Ids displayed by this object; the final filter in generateMessageFlow skips them, so each
     * message is displayed at most once here.
     */
    var shownMessageIds = mutableListOf<String>()


    /**
     * May be called repeatedly: each call cancels the previous jobs and scope before building new
     * flows, so earlier flows stop displaying. The clock runs only while there are parsed
     * messages.
     */
    fun processMessages() {
        CoreInternal.sharedInstance()?.L?.i("[ModuleIAMFlows] start processing messages $parsedMessages")
        if (parsedMessages.isEmpty()) {
            stopClockInvalidation()
        } else {
            startClockInvalidation()
        }
        messagesFlowsJobs.forEach {
            it.cancel()
        }
        if (::collectScope.isInitialized) collectScope.cancel()
        collectScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        messagesFlows = parsedMessages.values.mapNotNull { generateMessageFlow(it) }
        messagesFlowsJobs = messagesFlows.map { flow ->
            collectScope.launch(Dispatchers.Main) {
                flow.collectLatest { message ->
                    CoreInternal.sharedInstance()?.L?.i("[ModuleIAMFlows] GoingToShow $message")
                    try {
                        iamModule.displayProperMessage(message)
                        // A message with no id is recorded as the string "null".
                        shownMessageIds.add(message.id ?: "null")
                        CoreInternal.sharedInstance()?.L?.i("[ModuleIAMFlows] shownMessageIds ${shownMessageIds.toString()}")
                    } catch (e: Exception) {
                        // On a display error the failure is recorded with id and reason, and the
                        // message is dropped from the parsed set and stored, so the next
                        // processMessages call builds no flow for it.
                        CoreInternal.sharedInstance().events().recordSystemEvent(
                            "IN_APP_VIEW_FAILED", hashMapOf<String, Any>().apply {
                                this["id"] = message.id ?: ""
                                this["reason"] = e.message ?: ""
                            }
                        )
                        CoreInternal.sharedInstance()?.L?.e("[ModuleIAMFlows] displayProperMessage Error $e")
                        parsedMessages.remove(message.id)
                        iamModule.storeMessages()
                    }
                }
            }
        }
    }

    /**
     * Without conditions the state flow emits the message as soon as it is collected, subject only
     * to the final filter.
     */
    private fun generateMessageFlow(message: IAMMessage): Flow<IAMMessage>? {
        return if (message.whenAndWhereConditions == null) MutableStateFlow(message) else {
            // Screen map snapshots, refreshed with the clock, are narrowed step by step to the
            // entries that satisfy every condition.
            screenTrackerMap.refreshWith(clock)
                //Keep resumed screens that match the screen names and screen data conditions
                .map { screens ->
                    screens.filter {
                        val screen = it.key?.filledItem
                        val screenNamesToCheck = message.whenAndWhereConditions!!.activityNames
                        val screenDataContainsData =
                            message.whenAndWhereConditions!!.activityData
                        // A null name or data condition counts as matched; a screen whose
                        // filledItem is null is always excluded.
                        screen != null &&
                                it.value.state.isAtLeast(Lifecycle.State.RESUMED) &&
                                (screenNamesToCheck?.doesScreenCompliesTo(it.key)
                                    ?: true) && (screenDataContainsData?.accepts(it.value.screenData)
                            ?: true)
                    }
                }
                .map { screens ->
                    //Map to matching screens that include total minimum view and timeSpentOnApp
                    screens.entries.filter {
                        // The count is per message, from campaignDataPrefs, not per screen; a null
                        // key gives 0.
                        val viewCount: Int =
                            it.key?.let { campaignDataPrefs.screenViewCount(message) } ?: 0

                        // For example, with timeSpentOnActivity 5000 a screen at 4000 fails until
                        // later ticks add another 1000 of resumed time.
                        message.whenAndWhereConditions!!.activityViews.accepts(viewCount) &&
                                it.value.timeSpentOn >= message.whenAndWhereConditions!!.timeSpentOnActivity &&
                                sessionTotalTime.value >= message.whenAndWhereConditions!!.timeSpentOnApp
                    }
                }
                .filter {
                    // An empty match set emits nothing, so the message waits for the next
                    // snapshot.
                    it.isNotEmpty()
                }
                .distinctUntilChangedBy {
                    // Consecutive snapshots with an equal match list emit only once, so clock
                    // ticks alone do not repeat a display.
                    listOf(it, message.id).toMutableList()
                }
                .map { message }
                .let { acceptableStateFlow ->
                    message.whenAndWhereConditions!!.customEvent?.let { matchingEventDetail ->
                        if (matchingEventDetail.terms.isNullOrEmpty()) acceptableStateFlow
                        else eventsFlow.filter { matchingEventDetail.accepts(it) }.combine(acceptableStateFlow) { _, it -> it }
                    } ?: acceptableStateFlow
                }
        }?.filter {
            // Passes only messages with showCount above zero, not yet shown, and, when an end date
            // exists, not yet expired.
            return@filter it.endDate?.let { endDate ->
                endDate.time > nowMs && it.showCount > 0 && !shownMessageIds.contains(it.id)
            } ?: run {
                it.showCount > 0 && !shownMessageIds.contains(it.id)
            }
        }
    }

    /**
     * Tracks fragments by view creation and destruction, so an entry lives only while the fragment
     * has a view.
     */
    @Suppress("DEPRECATION")
    private inner class FragmentStateMonitor : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?,
        ) {
            if (!activityAndFragmentAutoTracking) return
            getScreenUnion(f).onCreated()
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (!activityAndFragmentAutoTracking) return
            getScreenUnion(f).onStarted()
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (!activityAndFragmentAutoTracking) return
            getScreenUnion(f).onResumed()
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            if (!activityAndFragmentAutoTracking) return
            getScreenUnion(f).onPaused()
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            if (!activityAndFragmentAutoTracking) return
            getScreenUnion(f).onStopped()
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (!activityAndFragmentAutoTracking) return
            getScreenUnion(f).onDestroyed()
        }
    }
}
