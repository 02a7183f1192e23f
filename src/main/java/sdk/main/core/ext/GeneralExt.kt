/*
 * Small helpers for reading the current time and optionally negating a boolean result.
 */
package sdk.main.core.ext

import sdk.main.core.CoreProxy

inline val nowMs get() = CoreProxy.getCurrentTimeMs()

/**
 * A null negate counts as false, so the block's result passes through unchanged.
 */
fun withNegate(negate: Boolean?, block: () -> Boolean) = if (negate == true) !block() else block()
