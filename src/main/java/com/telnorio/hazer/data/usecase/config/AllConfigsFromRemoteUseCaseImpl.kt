/*
 * Reads update, maintenance and card expiry settings from the config that ConfigSharedUseCase
 * returns from memory or local storage, and refreshes remote data by fetching four resources at
 * once. getAllConfigInParallel combines the config, content, errors and shop config flows, and
 * only when all four succeed stores the config entity in a field that getMainConfigFromRemote
 * returns. Until that happens the getter gives null, while the other accessors still work from the
 * shared config. Each accessor re-reads the shared config on every call. Update checks compare the
 * fixed version "1.0.0" against the server's minimum version and soft update list.
 */
package com.telnorio.hazer.data.usecase.config

import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.source.entity.config.NewConfigEntity
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.app_version.AppVersionCodeUseCase
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine

class AllConfigsFromRemoteUseCaseImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val appVersionCodeUseCase: AppVersionCodeUseCase
) : AllConfigsFromRemoteUseCase {

    private val TAG = AllConfigsFromRemoteUseCaseImpl::class.java.simpleName

    /**
     * Written only by getAllConfigInParallel after a combined success, so it stays null before the
     * first successful fetch.
     */
    private var newConfigEntity: NewConfigEntity? = null

    override fun getMainConfigFromRemote(): NewConfigEntity? {
        Log.d(TAG, "getMainConfigFromRemote: ")
        return newConfigEntity
    }


    override fun checkIfConfigProvided(): Boolean {
        Log.d(TAG, "checkIfConfigProvided: ")
        // True whenever any config exists in memory or local storage, whether or not a remote
        // fetch has succeeded in this instance.
        if (configSharedUseCase.getConfigFromMemoryOrLocal() != null) return true
        return false
    }

    override  fun checkIfIsForceUpdateOrSoftUpdate(): String {
        Log.d(TAG, "checkIfIsForceUpdateOrSoftUpdate: ")

        // A missing value anywhere along the chain becomes an empty string before the version
        // comparison.
        val minVersion = configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.appUpdateVersion?.android?.minVersion.orEmpty()

        Log.i(TAG, "checkIfIsForceUpdateOrSoftUpdate: minVersion: $minVersion")

        val softVersions = configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.appUpdateVersion?.android?.softUpdateVersions
        Log.i(TAG, "checkIfIsForceUpdateOrSoftUpdate: softVersions: $softVersions")
        // The force check runs first and wins: if "1.0.0" is below minVersion the result is
        // "force", even when "1.0.0" is also in the soft list.
        val isLowerThanServerVersion: Boolean = AppUtils.isLowerThanServerVersion("1.0.0", minVersion)
        // The result is always one of "none", "force" or "soft".
        var stringResponse = "none"
        if (isLowerThanServerVersion) {
            Log.d(TAG, "checkIfIsForceUpdateOrSoftUpdate: isLowerThanServerVersion: true AND force")
            stringResponse = "force"
        } else if (softVersions?.contains("1.0.0") == true) {
            Log.d(TAG, "checkIfIsForceUpdateOrSoftUpdate: soft")
            stringResponse = "soft"
        }
        return stringResponse

    }

    override fun shouldDownloadFromLinkOrNot(): Boolean {
        Log.d(TAG, "shouldDownloadFromLinkOrNot: ")
        // A null anywhere along the chain gives false.
        return configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.appUpdateVersion?.android?.shouldDownloadFromLink?:false
    }

    override fun checkIfSoftUpdateVersionNameAvailableOrNot(): Boolean {
        Log.d(TAG, "checkIfSoftUpdateVersionNameAvailableOrNot: ")
        var returnValue = false

        val softVersions = configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.appUpdateVersion?.android?.softUpdateVersions
        // A missing soft list leaves the result false; this is the same membership test as the
        // soft branch above, but without the force check.
        softVersions?.let {
            returnValue = softVersions.contains("1.0.0")
            Log.i(TAG, "checkIfSoftUpdateVersionNameAvailableOrNot: value: $returnValue")
        }
        return returnValue
    }


    override fun getMessageListOfSoftUpdate(): String {
        Log.d(TAG, "getMessageListOfSoftUpdate: ")
        val softUpdateList = configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.appUpdateVersion?.android?.softUpdateNote
        var str = ""
        if (softUpdateList != null) {
            // Each note is followed by a newline, so notes "a" and "b" give "a\nb\n" with a
            // trailing newline; a null list gives an empty string.
            for (i in softUpdateList) {
                str += "$i" + "\n"
            }
        }
        return str
    }

    override fun getMessageListOfForceUpdate(): String {
        Log.d(TAG, "getMessageListOfForceUpdate: ")
        val messageList = configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.appUpdateVersion?.android?.forceUpdateNote
        var str = ""
        if (messageList != null) {
            // Same joining as the soft notes: one line per entry, with a trailing newline.
            for (i in messageList) {
                str += "$i" + "\n"
            }
        }
        return str
    }

    private fun getStartTime(): String {
        Log.d(TAG, "getStartTime: ")
        // Calling toString on a null start time gives the text "null", which is then passed on to
        // the date check.
        return configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.maintenanceMode?.startTime.toString()
    }

    private fun getEndTime(): String {
        Log.d(TAG, "getEndTime: ")
        return configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.maintenanceMode?.endTime.toString()


    }

    override  fun checkDataWithServerTime(serverTime: String): Boolean {
        Log.d(TAG, "checkDataWithServerTime: ")
        // Start time, end time and server time are passed in that order.
        return AppUtil.checkDateWithServer(getStartTime(),getEndTime(),serverTime)
    }

    override  fun getDownloadUrl(): String {
        Log.d(TAG, "getDownloadUrl: ")
        // A missing URL comes back as the text "null", not as an empty string.
        return configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.appUpdateVersion?.android?.downloadUrl.toString()
    }

    override  fun getMaintenanceModeContent(): String {
        Log.d(TAG, "getMaintenanceModeContent: ")
        return configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.maintenanceMode?.content.toString()
    }

    override  fun getMaintenanceModeEnable(): Boolean {
        Log.d(TAG, "getMaintenanceModeEnable: ")
        // Maintenance mode is off unless the config explicitly enables it.
        return configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.maintenanceMode?.enable?:false

    }

    /**
     * Seconds are converted to milliseconds: the default 300 gives 300000, and 45 gives 45000;
     * values above 2147483 seconds overflow Int.
     */
    override fun getExpireTimeMs(): Int {
        // card expiry time is configured in seconds, defaulting to 300
        return (configSharedUseCase.getConfigFromMemoryOrLocal()?.configuration?.basic?.cardExpiryTime ?: 300) * 1000
    }




    override suspend fun getAllConfigInParallel(): Flow<ResponseState<Any>> {

        // combine emits only after every flow has emitted once, and then again on each new value
        // from any flow, so this channel can send several states over time.
        return channelFlow {
            Log.i(TAG, "getAllConfigInParallel: ")
            try {
                val configFlow = configRepository.getConfig()
                val contentFlow = configRepository.getContent()
                val errorsFlow = configRepository.getErrors()
                val shopConfigFlow = configRepository.getShopConfigFromRemote()

                // execute four 'tasks' in parallel
                combine(configFlow, contentFlow, errorsFlow,shopConfigFlow) { configState, contentState, errorsState,shopConfigState ->
                    Log.i(
                        TAG,
                        "getAllConfigInParallel: flows response: flow1: $configState ///// flow2: $contentState //// flow3: $errorsState //// shopFlow: $shopConfigState"
                    )
                    // Any single error outweighs the other states, and the caller receives a new,
                    // generic LocalException rather than the original; combinations that are
                    // neither all success nor contain an error send nothing.
                    if ((configState is ResponseState.Error) || (contentState is ResponseState.Error) || (errorsState is ResponseState.Error) || (shopConfigState is ResponseState.Error)) {
                        Log.i(
                            TAG,
                            "getAllConfigInParallel: error: ${configState.localException ?: contentState.localException ?: errorsState.localException}"
                        )
                        send(ResponseState.Error(LocalException()))
                    } else if (configState is ResponseState.Success && contentState is ResponseState.Success && errorsState is ResponseState.Success && shopConfigState is ResponseState.Success ) {
                        // The cast assumes the config data is a NewConfigEntity; any other type
                        // throws and lands in the catch below.
                        this@AllConfigsFromRemoteUseCaseImpl.newConfigEntity =
                            configState.data as NewConfigEntity
                        // Success carries no data; callers read the stored entity through
                        // getMainConfigFromRemote.
                        send(ResponseState.Success())
                    }
                }.collect {}
            } catch (e: Exception) {
                // Failures from the repository or from collecting are only printed, and the flow
                // then completes without sending an error state.
                e.printStackTrace()
            }
        }
    }
}
