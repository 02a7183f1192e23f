/*
 * Answers app-update questions from the android update section of the configuration that
 * ConfigSharedUseCase returns from memory or local storage. Most config-backed getters walk
 * configuration.basic.appUpdateVersion.android and substitute false, an empty string or an empty
 * list when that section or the field is null. The remaining overrides return fixed values without
 * reading the config.
 */
package com.telnorio.hazer.data.usecase.config

import android.util.Log

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.LocalConfigNewVersionUseCase

import javax.inject.Inject

class LocalConfigNewVersionUseCaseImp @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase
) : LocalConfigNewVersionUseCase {
    private val TAG = LocalConfigNewVersionUseCaseImp::class.java.simpleName

    override fun newVersionAvailable(): Boolean {

        return false
    }

    override fun isForceUpdate(): Boolean {
        return false
    }

    override fun getAppVersionCode(): String {
        return ""
    }

    override fun newVersionDownloadLink(): String {
        return ""
    }

    override fun newVersionReleaseNote(): ArrayList<String> {
        return ArrayList()
    }

    override fun checkIfSoftUpdateVersionNameAvailableOrNot(): Boolean {
        Log.d(TAG, "checkIfSoftUpdateVersionNameAvailableOrNot: ")

        // A null android section or soft-update list falls through the safe calls to false.
        // Otherwise the result is whether the list holds the exact string "1.0.0", so
        // ["1.0.0","1.1.0"] gives true.
        return configSharedUseCase.getConfigFromMemoryOrLocal()
                .configuration
                .basic
                .appUpdateVersion
                .android?.softUpdateVersions.also {

                    Log.i(TAG, "checkIfSoftUpdateVersionNameAvailableOrNot: soft list: $it")
                }?.let {
                    val value = it.contains("1.0.0")
                    Log.i(TAG, "checkIfSoftUpdateVersionNameAvailableOrNot: loop: value: $value")
                    value
                } ?: false
    }

    override fun getSoftUpdateVersions(): List<String> {
        Log.i(TAG, "getSoftUpdateVersions: ")
        return configSharedUseCase.getConfigFromMemoryOrLocal()
            .configuration.basic.appUpdateVersion.android?.softUpdateVersions ?: emptyList()
    }


    override fun getMessageListOfSoftUpdate(): String {
        Log.d(TAG, "getMessageListOfSoftUpdate: ")

        val list = configSharedUseCase.getConfigFromMemoryOrLocal()
            .configuration
            .basic
            .appUpdateVersion
            .android?.softUpdateNote

        var sb = ""
        // A null note list yields an empty string. Each element, including the last, gets a
        // trailing newline, so ["a","b"] becomes "a\nb\n".
        if (list != null) {
            for (element in list) {
                sb += "$element\n"
            }
        }
        //sb has all the elements of list, each on a new line.
        return sb
    }


    override fun shouldDownloadFromLinkOrNot(): Boolean {
        Log.d(TAG, "shouldDownloadFromLinkOrNot: ")
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.appUpdateVersion.android?.shouldDownloadFromLink
            ?: false

    }

    override fun getDownloadUrl(): String {
        Log.d(TAG, "getDownloadUrl: ")
        // When the section or URL is absent, toString() on the nullable chain returns the text
        // "null" rather than an empty string.
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.appUpdateVersion.android?.downloadUrl.toString()

    }

    override fun getCurrentVersionOfServer(): String {
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.appUpdateVersion.android?.currentVersion
            ?: ""
    }


}
