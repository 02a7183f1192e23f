/*
 * Turns the package history stored in the local profile into one PackageReqModel for each profile
 * emission, and also filters a history list against a given number. With no history, it builds a
 * single-entry history from the login number. Otherwise it merges package ids per msisdn, keeps
 * the newest entries up to PACKAGE_HISTORY_MAX_SIZE, attaches operator image URLs from the config
 * and marks the first entry as top. In both branches, the operator, SIM type and package category
 * lists are then looked up for the chosen number. In the history branch their selection flags are
 * also set before the model is emitted.
 */
package com.telnorio.hazer.data.usecase.packages

import android.util.Log
import com.telnorio.hazer.core.PACKAGE_HISTORY_MAX_SIZE
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.extension.profile.toPackageHistoryModelList
import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel
import com.telnorio.hazer.core.data.source.entity.profile.PackageReqModel
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.packages.PackageHistoryUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.topUp.PackagePrefixUseCase
import com.telnorio.hazer.core.domain.topUp.PackageTypesUseCase
import com.telnorio.hazer.core.domain.topUp.PrefixUseCase
import com.telnorio.hazer.core.util.concatZeroIfNeeded
import com.telnorio.hazer.core.util.removeZeroIfNeeded
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class PackageHistoryUseCaseImpl @Inject constructor(
    private val profileAttrUseCase: ProfileAttrUseCase,
    private val generalUseCase: GeneralUseCase,
    private val packagePrefixUseCase: PackagePrefixUseCase,
    private val packageTypesUseCase: PackageTypesUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val prefixUseCase: PrefixUseCase,
    private val dispatchers: CoroutineDispatchers,
) : PackageHistoryUseCase {

    private val TAG = PackageHistoryUseCaseImpl::class.java.simpleName

    /**
     * Each access to this getter builds a new cold flow. Its work runs on the IO dispatcher
     * because of flowOn, and it keeps emitting until the profile attributes flow completes, since
     * the inner flow is drained with collect().
     */
    override val packageHistory: Flow<PackageReqModel>
        get() = flow {

        // The config is read again and the whole result rebuilt on every emission of the local
        // profile attributes, so a profile change produces a fresh PackageReqModel.
        profileAttrUseCase.getProfileAttrsFromLocal().onEach { profileAttrEntity ->


            val configEntity = configSharedUseCase.getConfigFromMemoryOrLocal()
            // A missing packages section gives an empty list, and every image lookup below then
            // falls back to an empty string.
            val mnoBasedList =
                configEntity.configuration.coreServices.packages?.packageCoreConfig?.mnoBasedList ?: emptyList()

            val rawHistory = profileAttrEntity.packageHistory.ifEmpty { emptyList() }

            if (rawHistory.isEmpty()) {
                Log.d(TAG, "getPackageHistory: user has no history")
                //TODO add support for no packageTypes
                val loginNum = generalUseCase.phoneNumber
                Log.d(TAG, "getPackageHistory: loginNum: $loginNum")
                // In this branch the operator comes from packagePrefixUseCase, and the SIM type
                // and category lists below are all keyed by that operator.
                val loginNumOperator = packagePrefixUseCase.operatorDetector(generalUseCase.phoneNumber)

                val historyContainsLoginMnoWithImageUrl = mnoBasedList.firstOrNull { it.mno == loginNumOperator }?.imageUrl

                // A single synthetic entry for the login number, flagged both noHistory and isTop,
                // so the login number is the active one in the list.
                val historyContainsLoginNum = listOf(
                    PackageHistoryModel(
                    mno = loginNumOperator,
                    imageUrl = historyContainsLoginMnoWithImageUrl ?: "",
                    msisdn = loginNum,
                    noHistory = true,
                    isTop = true
                ))

                Log.d(TAG, "getPackageHistory: no history item contains login number --> $historyContainsLoginNum")

                val operatorList = packageTypesUseCase.getOperatorTypesList()
                val simTypeList = packageTypesUseCase.getSimTypesList(loginNumOperator)
                val simType = packagePrefixUseCase.simTypeDetector(loginNumOperator,loginNum)
                val packageCategoryList = packageTypesUseCase.getPackageCategoryList(operator = loginNumOperator, simType = simType)
                Log.d(TAG, "getPackageHistory: no history user login number operator is --> $loginNumOperator")
                emit(
                    PackageReqModel(
                        phoneNumber = loginNum,
                        history = historyContainsLoginNum,
                        operatorList = operatorList,
                        simTypeList = simTypeList,
                        packageTypeList = packageCategoryList,
                        noHistory = true
                    )
                )
            } else {
                Log.d(TAG, "getPackageHistory: user has history")

                // Merge the packageIds of all entries sharing the same MSISDN
                val groupedHistory = rawHistory.groupBy { it.msisdn }  // Group by msisdn

                // Builds the union of package ids for each msisdn. For example, entries for 0912
                // with ids {1,2} and {2,3} map to 0912 -> {1,2,3}.
                val uniqueHistory = groupedHistory.mapValues { (_, entities) ->
                    val uniquePackageIds = entities
                        .flatMap { it.packageId }  // Take all packageIds of the group
                        .toSet()
                    uniquePackageIds
                }

                Log.d(TAG, "getPackageHistory: groupedHistory: ${uniqueHistory.keys}") // Debugging

                // Every raw entry keeps its own requestts but takes the merged id set. Whichever
                // entry for a number survives the later distinctBy therefore still carries all of
                // that number's package ids.
                val updatedGroupedHistory = rawHistory.map { originalEntity ->
                    val uniquePackageIds = uniqueHistory[originalEntity.msisdn]

                    if (uniquePackageIds != null) {
                        originalEntity.copy(
                            packageId = uniquePackageIds.toMutableSet()
                        )
                    } else {
                        originalEntity
                    }
                }
                Log.d(TAG, "getPackageHistory: updatedHistory: ${updatedGroupedHistory.size}")

                // Sorting newest first before take and distinctBy means the newest entry per
                // msisdn is kept. The cap applies before duplicates are removed. With a maximum of
                // 5, if the five newest entries share one msisdn, only one item remains.
                val recentHistory = updatedGroupedHistory.sortedByDescending { it.requestts }.take(PACKAGE_HISTORY_MAX_SIZE)
                val historyObjList = recentHistory.toPackageHistoryModelList()

                historyObjList.forEach {
                    Log.d(TAG, "getPackageHistory: history item --> ${it.msisdn} has timeStamp -->${it.requestts}")
                }

                val noDuplicatedMsisdnList = historyObjList.distinctBy { it.msisdn }

                val listWithImageUrl = noDuplicatedMsisdnList.map { item ->
                    val config = mnoBasedList.firstOrNull {
                        // Matches the operator found from the number's prefix against the mno of
                        // each configured entry.
                        prefixUseCase.operatorDetector(item.msisdn) == it.mno
                    }
                    // Only copy if config is found
                    if (config != null) {
                        item.copy(imageUrl = config.imageUrl ?: "")
                    } else {
                        // Fall back to the image of the first configured operator
                        val defaultMnoBased = mnoBasedList.firstOrNull()
                        item.copy(imageUrl = defaultMnoBased?.imageUrl ?: "")
                    }
                }
                Log.d(TAG, "getPackageHistory: listWithImageUrl --> $listWithImageUrl")
                // Sets the flag in place on the newest distinct number. The PackageReqModel below
                // uses copies of these items, so the flag is carried into them.
                listWithImageUrl.firstOrNull()?.isTop = true  //make top msisdn from history as active

                Log.d(TAG, "getPackageHistory: listWithImageUrl total size: ${listWithImageUrl.size}")

                //operator will detect by prefix regardless of config
                val userTopMsisdn =
                    listWithImageUrl.firstOrNull()?.msisdn ?: generalUseCase.phoneNumber
                Log.d(TAG, "getPackageHistory: top msisdn from history is $userTopMsisdn")

                val operatorList = packageTypesUseCase.getOperatorTypesList()
                val operator = prefixUseCase.operatorDetector(userTopMsisdn)
                Log.d(TAG, "getPackageHistory: top msisdn from history has $operator as operator")
                // If prefix detection returns an empty string, the first operator type's mno is
                // used instead, and an empty string if that list is empty too. The SIM type and
                // category lists are then built for this operator.
                val finalOperator = operator.ifEmpty { operatorList.firstOrNull()?.mno ?: "" }
                val simType = packagePrefixUseCase.simTypeDetector(
                    operator = finalOperator,
                    phoneNumber = userTopMsisdn
                )

                Log.d(TAG, "getPackageHistory: top msisdn from history has $simType as simType")

                val simTypeList = packageTypesUseCase.getSimTypesList(finalOperator)
                val packageCategoryList =
                    packageTypesUseCase.getPackageCategoryList(operator = finalOperator, simType = simType)

                // Set selected status for each adapter here
                operatorList.forEach { it.isSelected = it.mno == finalOperator }
                simTypeList.forEach { it.isSelected = it.type == simType }
                packageCategoryList.firstOrNull()?.isSelected = true // Select the first package category by default
                // Uses equality rather than identity, so every category not equal to the first is
                // cleared.
                packageCategoryList.filterNot { it == packageCategoryList.firstOrNull() }.forEach { it.isSelected = false }
                // Adds the leading zero to the top number and to each history msisdn, and
                // recomputes each entry's mno from its stored msisdn with packagePrefixUseCase.
                val packageHistoryObj = PackageReqModel(
                    phoneNumber = userTopMsisdn.concatZeroIfNeeded(),
                    history = listWithImageUrl.map { it.copy(msisdn = it.msisdn.concatZeroIfNeeded(), mno = packagePrefixUseCase.operatorDetector(it.msisdn)) },
                    operatorList = operatorList,
                    simTypeList = simTypeList,
                    packageTypeList = packageCategoryList,
                    noHistory = listWithImageUrl.firstOrNull { !it.noHistory }?.let { false } ?: true
                )
                Log.d(TAG, "getPackageHistory: final emitted history obj is $packageHistoryObj")

                emit(packageHistoryObj)
            }

        }.collect()

    }.flowOn(dispatchers.ioDispatchers())

    /**
     * Changes isTop on the caller's own items, which stay changed after the call. Only the
     * returned items are copies.
     */
    override fun filterForBSH(history: List<PackageHistoryModel>, currentMsisdn: String): List<PackageHistoryModel> {
        Log.d(TAG, "filterForBSH: currentMsisdn: $currentMsisdn")

        // Mark the item matching the current msisdn as top, comparing without the leading zero
        history.forEach {
            // Any item whose number matches gets true and every other item gets false, so an
            // earlier top flag is overwritten.
            it.isTop = it.msisdn.removeZeroIfNeeded() == currentMsisdn.removeZeroIfNeeded()
        }

        // Filter out the item where isTop is true
        return history.filter {
            // Drops the matching number, so the result lists only the other numbers, each given a
            // leading zero if it lacks one. With no match, every item is returned.
            !it.isTop
        }.map { it.copy(msisdn =  it.msisdn.concatZeroIfNeeded()) }
    }

}
