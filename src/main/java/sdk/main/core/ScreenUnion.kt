/*
 * Wraps one screen as an activity, a fragment or a custom name, holding the activity or fragment
 * only through a weak reference. Every derived value (title, tracking type, string form, equality,
 * hash) goes through fromAll.
 */
package sdk.main.core

import android.app.Activity
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import sdk.main.core.inappmessaging.CustomScreenTitle

class ScreenUnion private constructor() {
    @Deprecated("Don't use activity directly, use fromAll instead")
    private var activity: WeakReference<Activity>? = null
    @Deprecated("Don't use fragment directly, use fromAll instead")
    private var fragment: WeakReference<Fragment>? = null
    @Deprecated("Don't use customScreen directly, use fromAll instead")
    private var customScreen: String? = null

    constructor(activity: Activity) : this() {
        this.activity = WeakReference(activity)
    }

    constructor(fragment: Fragment) : this() {
        this.fragment = WeakReference(fragment)
    }

    constructor(customScreen: String) : this() {
        this.customScreen = customScreen
    }

    /**
     * Tries activity, then fragment, then custom name; a cleared weak reference or a null lambda
     * result falls through to the next, and null is returned when none yields a value.
     */
    private fun <T> fromAll(
        fromActivity: (Activity) -> T?,
        fromFragment: (Fragment) -> T?,
        fromCustomScreen: (String) -> T?
    ): T? =
        activity?.get()?.let { fromActivity.invoke(it) }
            ?: fragment?.get()?.let { fromFragment.invoke(it) }
            ?: customScreen?.let { fromCustomScreen.invoke(it) }

    val filledItem: Any? get() =
        fromAll({ act -> act }, { fragment -> fragment }, { customScreen -> customScreen })

    override fun toString() =
        "ScreenUnion{" + fromAll(
            { act -> "Activity=$act" },
            { fragment -> "Fragment=$fragment" },
            { customScreen -> "CustomScreen=$customScreen" }
        ) + "}"

    /**
     * Compares referents, so two unions over the same fragment are equal; once both referents are
     * collected, both filled items are null and they compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other is ScreenUnion && this.filledItem == other.filledItem

    override fun hashCode(): Int = this.filledItem?.hashCode() ?: 0

    private fun getShouldUseShortNames(): Boolean =
        CoreInternal.sharedInstance()?.config?.autoTrackingUseShortName ?: false

    /**
     * With short names on, an activity of class a.b.MainActivity gives MainActivity, otherwise
     * a.b.MainActivity; a CustomScreenTitle value wins over both, and a collected referent gives
     * an empty string.
     */
    val screenTitle: String get() = this.fromAll(
        { act ->
            (act as? CustomScreenTitle)?.customScreenTitle
                ?: (if (this.getShouldUseShortNames()) act.javaClass.simpleName else act.javaClass.name)
        },
        { fragment ->
            (fragment as? CustomScreenTitle)?.customScreenTitle
                ?: (if (this.getShouldUseShortNames()) fragment.javaClass.simpleName else fragment.javaClass.name)
        },
        { customScreen -> customScreen }
    ) ?: ""

    /**
     * Falls back to Activity when nothing resolves, such as after collection.
     */
    val trackingScreenType get() = this.fromAll(
        { TrackingScreenType.Activity },
        { TrackingScreenType.Fragment },
        { TrackingScreenType.NamedScreen }
    ) ?: TrackingScreenType.Activity
}
