/*
 * Decides how the close-credit feature is opened and turns a deep-link value into a step for the
 * caller. getCloseCreditEntranceType reads the cached app configuration. It picks NATIVE only when
 * the configured minimum version is met and the entrance type says native, and every other path
 * gives PWA. provideSteps and provideWebViewDeeplink both parse the value through
 * getBalanceTypeFromDestination. That method splits the value on underscores and checks the second
 * segment against the types of the current wallet balance cards. Any failed check yields None.
 */
package com.telnorio.hazer.data.usecase.credit

import android.util.Log
import com.telnorio.hazer.core.data.CloseCreditEntranceType
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.credit.close.CloseCreditDeepLinkProcessorUseCase
import com.telnorio.hazer.core.domain.credit.close.CreditDeepLinkStep
import com.telnorio.hazer.core.domain.wallet.HomeHostWalletBalanceAggregatorUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CloseCreditDeepLinkProcessorUseCaseImpl @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase,
    private val walletBalanceAggregatorUseCaseImp: HomeHostWalletBalanceAggregatorUseCase,
) : CloseCreditDeepLinkProcessorUseCase {

    private val TAG = CloseCreditDeepLinkProcessorUseCaseImpl::class.java.simpleName
    override fun getCloseCreditEntranceType(): CloseCreditEntranceType {
        Log.i(TAG, "getCloseCreditEntranceType: ")
        // closecredit may be null, and the safe calls below then leave type null, so the method
        // falls through to PWA.
        val closecredit = configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.closecredit
        val type =  closecredit?.config?.android
        // A missing config, android block or minVersion skips the let and reaches the run block;
        // inside let, each return exits the whole method.
        type?.minVersion?.let {
            val versionCode = versionNameToCode(it)
            Log.i(TAG, "getCloseCreditEntranceType: version code from local : $versionCode")
            // Version code of this build
            val buildConfigVersionCode = 10000
            // Compares against the fixed 10000, so a minVersion of "1.0.0" (10000) passes while
            // "1.0.1" (10001) forces PWA.
            return if (buildConfigVersionCode >= versionCode) {
                Log.i(TAG, "getCloseCreditEntranceType: it is equal to min version , let's check type  ")
                // The match ignores case, so "Native" or "NATIVE" also give NATIVE; any other
                // value gives PWA.
                if (type.entranceType.equals(
                        "native", ignoreCase = true
                    )
                ) CloseCreditEntranceType.NATIVE else CloseCreditEntranceType.PWA
            } else {
                Log.i(TAG, "getCloseCreditEntranceType: pwa ")
                CloseCreditEntranceType.PWA
            }
        } ?: run {
            Log.i(TAG, "getCloseCreditEntranceType: pwa ")
            return CloseCreditEntranceType.PWA
        }

    }

    override suspend fun provideSteps(value: String): CreditDeepLinkStep {
        Log.i(TAG, "provideSteps: ")
        val balanceTypeFromDestination = getBalanceTypeFromDestination(value)
        Log.i(TAG, "provideSteps: balanceTypeFromDestination: $balanceTypeFromDestination")
        val balanceTypeEnum: String? = balanceTypeFromDestination?.first
        val balanceOptionalData: String? = balanceTypeFromDestination?.second
        if (balanceTypeEnum == null) {
            Log.d(TAG, "provideSteps: balance type enum is null, return empty map")
            return CreditDeepLinkStep.None
        }

        // The pair's second value always exists when the pair does, so the empty-string fallback
        // only guards the nullable local.
        return CreditDeepLinkStep.NativeDeepLink(balanceTypeEnum,balanceOptionalData?:"")
    }

    override suspend fun provideWebViewDeeplink(value: String): CreditDeepLinkStep {
        Log.i(TAG, "provideWebViewDeeplink: value: ${value}")
        val balanceTypeFromDestination = getBalanceTypeFromDestination(value)
        Log.i(TAG, "provideSteps: provideWebViewDeeplink: ${balanceTypeFromDestination}")

        val balanceTypeEnum: String? = balanceTypeFromDestination?.first
        if (balanceTypeEnum == null) {
            Log.d(TAG, "provideSteps: balance type enum is null, return empty map")
            return CreditDeepLinkStep.None
        }

        // The page parameter carries the whole original value, not just the destination segment,
        // e.g. "a_LOAN_pay" gives "&page=a_LOAN_pay".
        return CreditDeepLinkStep.WebViewDeepLink(balanceTypeEnum,"&page=${value}")
    }


    private suspend fun getBalanceTypeFromDestination(destination: String): Pair<String, String>? {
        Log.i(TAG, "temp: destination: $destination")

        val splittedString = extractTripleFromString(destination)

        // split always returns at least one element, so this rejects only values with fewer than
        // two underscores; otherwise the first segment is ignored and any segments after the third
        // are dropped.
        if (listOf(1,2).contains(splittedString.size)) return null
        val tags = splittedString[1]
        val destinationName = splittedString[2]

        // Suspends until the balance-card flow emits, and uses only that first list.
        val intentBalanceList = walletBalanceAggregatorUseCaseImp.getBalanceCards()
            .first()

        // The link is accepted only if some card's type equals the tag exactly, with case counted;
        // e.g. "x_LOAN_repay" needs a card of type "LOAN" and yields Pair("LOAN", "repay").
        val balance : HomeBalanceEntity? = intentBalanceList.firstOrNull {
            Log.i(TAG, "getBalanceTypeFromDestination: tags : ${it.type}")
            Log.i(TAG, "getBalanceTypeFromDestination: deep link tags : $tags")
            it.type == tags
        }
        balance ?: return null

        return Pair(tags, destinationName)
    }

    // e.g. "1.2.3" -> 10203
    private fun versionNameToCode(version: String): Int {
        Log.i(TAG, "versionNameToCode: version: $version")
        val parts = version.split(".")
        // A missing or non-numeric major becomes 0; minor and patch are left-padded to two digits,
        // so "2.5" becomes "2" + "05" + "00" = 20500.
        val major = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val minor = parts.getOrNull(1)?.padStart(2, '0') ?: "00"
        val patch = parts.getOrNull(2)?.padStart(2, '0') ?: "00"
        // Longer parts are not trimmed, so "1.123" gives 112300, and a non-numeric minor or patch
        // such as "1.x" makes toInt throw NumberFormatException.
        return "$major$minor$patch".toInt()
    }

    private fun extractTripleFromString(value : String): List<String> {
        Log.i(TAG, "extractTripleFromString: value: $value")
        return value.split("_")
    }
}
