/*
 * Declares how the app's configuration is fetched from the remote source and queried for update,
 * download and maintenance settings. Only the parallel fetch suspends and emits results as a flow;
 * every other member is a plain synchronous call that returns its value directly.
 */
package com.telnorio.hazer.core.domain.appConfig

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.NewConfigEntity
import kotlinx.coroutines.flow.Flow

interface AllConfigsFromRemoteUseCase {

    /**
     * The ResponseState payload is typed Any, so collectors get no typed result and must check or
     * cast it themselves.
     */
    suspend fun getAllConfigInParallel(): Flow<ResponseState<Any>>

    /**
     * The return type is nullable, so callers must handle the case where no main configuration is
     * available.
     */
    fun getMainConfigFromRemote(): NewConfigEntity?

    /**
     * Whether the given server time falls inside the configured start and end time.
     */
    fun checkDataWithServerTime(serverTime: String): Boolean

    /**
     * Returns a String rather than a Boolean, so callers must compare it against whatever values
     * the implementation produces.
     */
    fun checkIfIsForceUpdateOrSoftUpdate(): String

    fun getExpireTimeMs(): Int

    fun getDownloadUrl(): String

    fun shouldDownloadFromLinkOrNot(): Boolean

    fun getMessageListOfForceUpdate(): String

    fun getMessageListOfSoftUpdate(): String

    fun checkIfSoftUpdateVersionNameAvailableOrNot(): Boolean

    fun getMaintenanceModeEnable(): Boolean

    fun getMaintenanceModeContent(): String

    fun checkIfConfigProvided(): Boolean
}
