/*
 * Maps each CoroutineDispatchers method to the matching kotlinx Dispatchers value. The two
 * supervisor variants build a new SupervisorJob on every call, so callers share no job and a
 * failing child does not cancel its siblings.
 */
package com.telnorio.hazer.core.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CoroutineDispatchersImpl : CoroutineDispatchers {
    override fun ioDispatchers(): CoroutineDispatcher = Dispatchers.IO
    override fun mainDispatchers(): CoroutineDispatcher = Dispatchers.Main
    override fun defaultDispatchers(): CoroutineDispatcher = Dispatchers.Default
    override fun defaultDispatchersWithSupervisorJob(): CoroutineContext = SupervisorJob() + Dispatchers.Default
    override fun ioDispatchersWithSupervisorJob(): CoroutineContext = SupervisorJob() + Dispatchers.IO
}
