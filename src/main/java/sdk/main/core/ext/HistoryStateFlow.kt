/*
 * Wraps a MutableStateFlow and remembers the value replaced by the latest change made through the
 * value setter. All other StateFlow operations pass straight to the delegate, so only assignments
 * to value update oldValue.
 */
package sdk.main.core.ext

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps tracks of value as well as it's old value
 * Old value is kept in synced with SF itself
 * */
open class HistoryStateFlow<T>(initialValue: T) :
    MutableStateFlow<T> {
    private val delegate: MutableStateFlow<T> = MutableStateFlow(initialValue)

    /**
     * Stays null until the first change through the value setter; emit, tryEmit and compareAndSet
     * leave it untouched.
     */
    open var oldValue: T? = null

    override var value: T
        get() = delegate.value
        set(newValue) {
            // Equal assignments are skipped, so setting 5 over 5 keeps the earlier oldValue
            // instead of recording 5.
            if (value != newValue) {
                oldValue = delegate.value
                delegate.value = newValue
            }
        }

    override val subscriptionCount: StateFlow<Int>
        get() = delegate.subscriptionCount

    @ExperimentalCoroutinesApi
    override suspend fun emit(value: T) {
        delegate.emit(value)
    }

    @ExperimentalCoroutinesApi
    override fun tryEmit(value: T): Boolean = delegate.tryEmit(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        delegate.collect(collector)
    }

    override fun compareAndSet(expect: T, update: T): Boolean {
        return delegate.compareAndSet(expect, update)
    }

    @ExperimentalCoroutinesApi
    override fun resetReplayCache() {
        return delegate.resetReplayCache()
    }

    override val replayCache: List<T>
        get() = delegate.replayCache
}
