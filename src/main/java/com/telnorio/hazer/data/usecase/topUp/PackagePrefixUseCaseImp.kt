package com.telnorio.hazer.data.usecase.topUp

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.config.MnoBasedPackageEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.topUp.PackagePrefixUseCase
import com.telnorio.hazer.util.ValidationUtil
import javax.inject.Inject

class PackagePrefixUseCaseImp @Inject constructor(sharedUseCase: ConfigSharedUseCase) :
    PackagePrefixUseCase {
    /**
     * Null when the config has no packages section; every lookup below then yields an empty list
     * or empty string.
     */
    private val mnoList: List<MnoBasedPackageEntity>? =
        sharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.packages?.packageCoreConfig?.mnoBasedList

    override fun getAllPrefixes(operator: String): List<String> {
        val prefixeList = mutableListOf<String>()
        mnoList?.filter { it.mno == operator }?.forEach { mnoPackage ->
            mnoPackage.simTypes.forEach { simType ->
                prefixeList.addAll(simType.prefixes?.toList() ?: emptyList())
            }
        }
        return prefixeList
    }

    /**
     * This function detect operator based on phone number
     * @param phoneNumber as a String
     * @return String operator from core config service values
     */
    override fun operatorDetector(phoneNumber: String): String {
        // Remove the leading zero from the phone number if necessary
        val phoneNumber = ValidationUtil.removeZeroIfNeeded(phoneNumber)

        // Find the operator based on the phone number prefix
        var operator = ""
        // Every prefix is checked and a later match overwrites an earlier one, so when prefixes
        // overlap the last matching operator in config order wins.
        mnoList?.forEach { mnoPackage ->
            mnoPackage.simTypes.forEach { simType ->
                simType.prefixes?.forEach {
                    if (phoneNumber.startsWith(it)) operator = mnoPackage.mno
                }
            }
        }
        // Return the operator if found, otherwise return the first operator in the list
        if (operator.isEmpty()) operator = mnoList?.firstOrNull()?.mno ?: ""
        return operator
    }

    override fun getPrefixes(): List<String> {
        val allPackages = mutableListOf<String>()
        mnoList?.forEach { mnoPackage ->
            mnoPackage.simTypes.forEach { simType ->
                allPackages.addAll(simType.prefixes?.toList() ?: emptyList())
            }
        }
        return allPackages
    }

    /**
     * This function is for getting sim type
     * @param operator as a String
     * @param phoneNumber as a String
     * @return String simType
     */
    override fun simTypeDetector(operator: String, phoneNumber: String): String {
        val phoneNumber = ValidationUtil.removeZeroIfNeeded(phoneNumber)
        // Find the simType based on the phone number prefix; log only when none matches
        val simType = mnoList?.firstOrNull { it.mno == operator }?.simTypes?.firstOrNull {
            // Only the first sim type of the first entry with this operator is chosen; an empty
            // string is returned and logged when nothing matches.
            it.prefixes?.any { prefix -> phoneNumber.startsWith(prefix) } == true
        }?.type ?: "".also {
            Log.d(
                TAG,
                "simTypeDetector: $it simType for number $phoneNumber"
            )
        }
        // Return the simType if found, otherwise return empty
        return simType
    }


    companion object {
        private const val TAG = "PackagePrefixUseCase"
    }
}
