/*
 * A Lazy that builds a value from the fragment's view on first access and caches it. On that first
 * build it registers itself on the view lifecycle. ON_DESTROY then clears the cache, so the next
 * access after a new view is created rebuilds the value. It must only be read while the view
 * exists, because requireView throws otherwise.
 */
package com.telnorio.hazer.util

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ViewLifecycleLazy<T>(
    private val fragment: Fragment,
    private val initializer: (View) -> T
) : Lazy<T>, LifecycleEventObserver {
    private var cached : T? = null
    private val TAG = this::class.java.simpleName
    override val value: T
        get() {
            Log.i(TAG, ": get value : ")
            // If the initializer returns null, nothing is cached, so the initializer runs again on
            // every access.
            return cached ?: initializer(fragment.requireView()).also {
                cached = it
                Log.i(TAG, "new value : $it: ")
                fragment.viewLifecycleOwner.lifecycle.addObserver(this)
            }
        }

    override fun isInitialized(): Boolean {
        return cached != null
    }

    override fun toString(): String {
        return cached.toString()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY)
            cached = null
    }
}
