/*
 * Answers phone-number prefix questions for top-up, using the topup section of the app
 * configuration. That section is read once into mnoList when the object is built. operatorDetector
 * maps a number to an mno by prefix match. The two list methods merge prefixes from every operator
 * entry.
 */
package com.telnorio.hazer.data.usecase.topUp

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.config.configuration.MnoTopUpBasedEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.topUp.PrefixUseCase
import javax.inject.Inject

class PrefixUseCaseImpl @Inject constructor(
    private val sharedUseCase: ConfigSharedUseCase
) : PrefixUseCase {

    private val TAG = PrefixUseCaseImpl::class.java.simpleName

    private val mnoList: List<MnoTopUpBasedEntity> =
        sharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.topup.topUpCoreConfig.mnoBasedList

    /**
     * Prefixes from every entry are concatenated in config order, and duplicates are kept.
     */
    override fun getAllValidPrefixes(operator: String): MutableList<String> {
        val validPrefixes = ArrayList<String>()
        mnoList?.forEach {
            validPrefixes.addAll(it.validPrefixes)
        }
        return validPrefixes
    }

    override fun operatorDetector(phoneNumber: String): String {
        Log.i(TAG, "operatorDetector: called")
        var operator = ""
        var validationNumber = phoneNumber

        // Only one leading zero is dropped, so 05551234 is checked as 5551234 against the
        // configured prefixes.
        if (validationNumber.startsWith("0")) {
            // Remove the  0  from the phoneNumber
            validationNumber = validationNumber.substring(1)
        }

        // The loop does not stop at a match. When prefixes of several entries match, the last
        // entry in config order wins. When none match, an empty string is returned.
        mnoList?.forEach {
            if (it.validPrefixes.any { prefix -> validationNumber.startsWith(prefix) }) {
                operator = it.mno
            }
        }
        return operator
    }

    override fun getPostpaidPrefixes(operator: String): MutableList<String> {
        Log.i(TAG, "getPostpaidPrefixes: called")
        val postPaidPrefixes = arrayListOf<String>()
        // Same merge as getAllValidPrefixes, but over postPaidPrefixes.
        mnoList.forEach {
            postPaidPrefixes.addAll(it.postPaidPrefixes)
        }
        Log.d(TAG, "getPostpaidPrefixes: result $postPaidPrefixes")
        return postPaidPrefixes
    }

}
