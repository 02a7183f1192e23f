package sdk.main.core.ext

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [RefreshStateFlow] is an StateFlow. This is extensively used to refresh any Flow (onto which [RefreshStateFlow] is combined with)
 * */
class RefreshStateFlow private constructor(innerFlow: MutableStateFlow<Int>) :
    MutableStateFlow<Int> by innerFlow {
    constructor() : this(MutableStateFlow(0))

    fun refresh() {
        value += 1
    }
}
