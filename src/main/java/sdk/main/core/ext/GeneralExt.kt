package sdk.main.core.ext

import sdk.main.core.CoreProxy

inline val nowMs get() = CoreProxy.getCurrentTimeMs()

fun Boolean?.withNegate(block: () -> Boolean) = if (this == true) !block() else block()
