/*
 * Shifts upstream flow work onto the IO dispatcher and leaves the collector's context unchanged.
 */
package com.telnorio.hazer.core.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

fun <T> Flow<T>.flowOnIo(): Flow<T> {
    return flowOn(Dispatchers.IO)
}
