/*
 * Gives callers their coroutine dispatchers and contexts through one interface, so an
 * implementation can be substituted wherever these are injected.
 */
package com.telnorio.hazer.core.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    fun ioDispatchers(): CoroutineDispatcher
    fun mainDispatchers(): CoroutineDispatcher
    fun defaultDispatchers(): CoroutineDispatcher
    /**
     * Returns a CoroutineContext rather than a dispatcher, so the result can combine several
     * context elements.
     */
    fun defaultDispatchersWithSupervisorJob(): CoroutineContext
    fun ioDispatchersWithSupervisorJob(): CoroutineContext
}
