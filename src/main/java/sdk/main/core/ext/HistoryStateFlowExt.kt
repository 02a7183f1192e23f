/*
 * Mirrors a StateFlow into a HistoryStateFlow by assigning each collected value through its
 * setter, so oldValue tracks changes while the scope stays active.
 */
@file:JvmName("HistoryStateFlowKt")

package sdk.main.core.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> StateFlow<T>.withHistory(scope: CoroutineScope): HistoryStateFlow<T> {
    val hist = HistoryStateFlow(value)
    scope.launch { collectLatest { hist.value = it } }
    return hist
}
