package sdk.main.core.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Any flow's refresh on the Refresh Flow is considered as dirty request
 * */
fun <V, T : Flow<V>> T.refreshWith(r: RefreshStateFlow) = combine(this, r) { value, _ ->
    value
}

fun <T> Flow<T>.refreshWith(r: Flow<*>) = combine(this, r) { value, _ ->
    value
}
