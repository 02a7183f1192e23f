/*
 * Builds the ordered list of home-screen balance cards by merging a credit feed with wallet
 * balances, filtered and ordered by the wallet tags in the app configuration. getBalanceCards
 * first collects the credit stream into an optional "MCI" card. Only after that stream completes
 * does it collect wallet balances, summing balances that share a tag and attaching close-credit
 * badge details to tags starting with "CC". The last wallet balance and credit data are kept in
 * state flows on the instance, so the two getters return whatever the most recent getBalanceCards
 * collection stored.
 */
package com.telnorio.hazer.data.usecase.wallet

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.MciCreditStatus
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.home.CloseCreditInfo
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.wallet.HomeHostWalletBalanceAggregatorUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import com.telnorio.hazer.data.consts.CreditStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeHostWalletBalanceAggregatorUseCaseImp @Inject constructor(
    private val walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val sharedUseCase: ConfigSharedUseCase
) : HomeHostWalletBalanceAggregatorUseCase {

    private val TAG = HomeHostWalletBalanceAggregatorUseCaseImp::class.java.simpleName

    /**
     * Last wallet balance snapshot from a Success with non-null data; stays null until one arrives
     * and is what getWalletBalanceEntity returns.
     */
    private val balanceEntity = MutableStateFlow<WalletBalanceEntity?>(null)
    /**
     * Last credit data whose status was not DISABLED; read by getWalletCreditEntity.
     */
    private val creditEntity = MutableStateFlow<CreditEntity?>(null)
    private var indexOfCredit = -1
    private val regularBalances = mutableListOf<HomeBalanceEntity>()
    /**
     * Emits a new list each time the wallet balance stream yields Success with data, or an error
     * card list on Error; a credit response alone never emits.
     */
    override fun getBalanceCards(): Flow<List<HomeBalanceEntity>> = channelFlow {
        Log.i(TAG, "getBalanceCards: ")
        // Keyed by balance tag, this map fixes card order: mutableMapOf keeps insertion order, so
        // config tags come first and keys added later, such as "MCI" when it is not configured, go
        // last.
        val map: MutableMap<String, HomeBalanceEntity?> = mutableMapOf()
        val listOfAllBalance: MutableList<HomeBalanceEntity> = mutableListOf()
        // Suspends until the configuration flow yields its first value; with a null config no tags
        // are seeded, so every wallet balance is skipped below.
        val config = sharedUseCase.getConfigurationAsync().first()
        // Seeding with null marks a tag as allowed without producing a card; tags that never
        // receive a balance are dropped when the list is built.
        config?.basic?.walletTags?.home?.filterNotNull()?.forEach {
            map[it.key] = null
            Log.i(TAG, "getBalanceCards: priority from config in wallet tags : ${it.key}")
        }
        // Badge definitions for close-credit balances, matched later by badgeCode; an empty list
        // means no close-credit card gets CloseCreditInfo.
        val closeCredit =
            sharedUseCase.getConfigFromMemoryOrLocal().closeCreditEntity?.homeButtonEntity
                ?: emptyList()
        var mciHomeEntity: HomeBalanceEntity? = null
        // Only Success responses are used, and a DISABLED status produces no MCI card. A null
        // status does not equal DISABLED, so it still builds a card with status UNKNOWN.
        val getCreditJob = launch {
            walletBalanceUseCase.getCredit().collect {
                if (it is ResponseState.Success) {
                    Log.i(TAG, "getCredit: success")
                    val mciStatus: HomeBalanceEntity.CreditStatus
                    var amount: String
                    //get mci status
                    if (!it.data?.status.equals(CreditStatus.DISABLED.toString())) {
                        Log.d(TAG, "getCredit: credit status is ok")
                        mciStatus = getMciStatus(it.data?.status ?: "")
                        // INACTIVE, AVAILABLE and PENDING show the full amount; other statuses
                        // show remain, falling back to amount and then 0. For example, ACTIVE with
                        // amount 500 and remain 120 shows "120", while PENDING with the same data
                        // shows "500".
                        amount =
                            when (mciStatus) {
                                HomeBalanceEntity.CreditStatus.INACTIVE ->
                                    it.data?.amount ?: 0L

                                HomeBalanceEntity.CreditStatus.AVAILABLE ->
                                    it.data?.amount ?: 0L
                                HomeBalanceEntity.CreditStatus.PENDING ->
                                    it.data?.amount ?: 0L

                                else ->
                                    it.data?.remain ?: it.data?.amount ?: 0L
                            }.toString()


                        val creditBalanceEntity =
                            HomeBalanceEntity(
                                type = "MCI",
                                status = HomeBalanceEntity.HomeBalanceStatus.Received,
                                creditStatus = mciStatus,
                                amount = amount,
                                isInactive = it.data?.status == CreditStatus.INACTIVE.toString()
                            )
                        creditEntity.emit(it.data)
                        // Written from the credit coroutine and read by the balance coroutine only
                        // after join, so the balance pass sees the final value.
                        mciHomeEntity = creditBalanceEntity
                        Log.i(
                            TAG,
                            "getCredit: credit balance : ${creditBalanceEntity}"
                        )
                        Log.i(TAG, "getCredit: mci home entity  : ${mciHomeEntity}")
                    }
                }
            }
        }


        launch {
            // Wallet balances are not collected until the credit stream completes; if getCredit
            // never completes, no balance list is emitted.
            getCreditJob.join()
            walletBalanceInMemoryOrLocalOrRemoteUseCase.getWalletBalanceInMemoryOrLocal()
                .collect {
                    when (it) {
                        is ResponseState.Success -> {
                            Log.i(TAG, "getBalanceCards: balance success")
                            val entity = it.data
                            if (entity != null) {
                                entity.balances.forEach {
                                    // Balances whose tag is not a configured home tag are ignored.
                                    if (!map.keys.contains(it.tags)) {
                                        Log.i(
                                            TAG,
                                            "getBalanceCards: this tags is not in config : ${it.tags}"
                                        )
                                        return@forEach
                                    }
                                    // The MCI card comes only from the credit response, so wallet
                                    // balances tagged "MCI" are skipped.
                                    if (it.tags == "MCI") {
                                        Log.d(TAG, "getBalanceCards: tag is MCI, continue")
                                        return@forEach
                                    }
                                    Log.i(
                                        TAG,
                                        "getBalanceCards: balance foreach success : balance : ${it}"
                                    )
                                    var temp = HomeBalanceEntity(
                                        type = it.tags,
                                        status = HomeBalanceEntity.HomeBalanceStatus.Loading,
                                        amount = it.value.toString()
                                    )
                                    Log.i(
                                        TAG,
                                        "getBalanceCards: balance foreach "
                                    )
                                    // A balance flagged notSelectableAtAll is shown as Error;
                                    // every other balance is shown as Received.
                                    if (it.notSelectableAtAll) {
                                        temp.status =
                                            HomeBalanceEntity.HomeBalanceStatus.Error
                                    } else {
                                        temp.status =
                                            HomeBalanceEntity.HomeBalanceStatus.Received
                                    }

                                    // check if this balance is already exist in map or not
                                    val earlierBalance = map[it.tags]
                                    if (earlierBalance == null) {
                                        Log.i(
                                            TAG,
                                            "getBalanceCards: there is not this kind of balance : ${temp.type}"
                                        )
                                        map[it.tags] = temp
                                    } else {
                                        // Balances sharing a tag are merged. Amounts are parsed
                                        // with toLong, so they must be whole-number strings: an
                                        // earlier "100" plus "50" gives "150". The earlier status
                                        // wins unless it was Error.
                                        temp.amount = (earlierBalance.amount.toLong() + temp.amount.toLong()).toString()
                                        if (earlierBalance.status != HomeBalanceEntity.HomeBalanceStatus.Error) {
                                            temp.status = earlierBalance.status
                                        }
                                    }
                                    Log.i(TAG, "getBalanceCards: before remove and put")

                                    // Keeps the id already stored for this tag; close-credit
                                    // balances overwrite it with their own id below.
                                    temp.balanceId = earlierBalance?.balanceId ?: ""
                                    map[it.tags] = temp
                                    Log.i(TAG, "getBalanceCards: type : ${temp.type}")
                                    //set close credit info
                                    if (temp.type.isCloseCreditType()) {

                                        closeCredit.forEach {
                                            Log.i(
                                                TAG,
                                                "getBalanceCards: each close credit config for  : $it"
                                            )
                                        }

                                        val badgeEntity = closeCredit.find { config ->

                                            Log.i(
                                                TAG,
                                                "getBalanceCards: config badge code  : ${config.badge}"
                                            )

                                            Log.i(
                                                TAG,
                                                "getBalanceCards: balance badge code  : ${it.badgeCode}"
                                            )
                                            // The first badge config whose badgeCode equals the
                                            // balance's badgeCode is used; with no match,
                                            // closeCreditInfo stays null.
                                            config.badgeCode == it.badgeCode
                                        }

                                        Log.i(
                                            TAG,
                                            "getBalanceCards: badge entity : ${badgeEntity}"
                                        )

                                        val closeCreditInfo = if (badgeEntity != null)
                                            CloseCreditInfo(
                                                actionCode = it.actionCode,
                                                badge = badgeEntity.badge,
                                                title = badgeEntity.title,
                                                description = badgeEntity.description,
                                                enable = badgeEntity.enabled,
                                                creditAccountId = it.creditAccountId ?: ""
                                            ) else null
                                        Log.i(
                                            TAG,
                                            "getBalanceCards: close credit info : ${closeCreditInfo}"
                                        )
                                        temp.closeCreditInfo = closeCreditInfo
                                        temp.dynamicBalanceTag = it.tags
                                        // Matches the balance status to a CreditStatus name
                                        // ignoring case, for example "active" gives ACTIVE; an
                                        // unmatched status gives null.
                                        temp.creditStatus = it.status.getCloseCreditStatus()
                                        temp.balanceId = it.id
                                    }


                                }
                                // The credit-derived MCI card replaces any "MCI" entry. If "MCI"
                                // is a configured tag it keeps its config position; otherwise it
                                // is appended last.
                                if (mciHomeEntity != null) {
                                    mciHomeEntity?.let { newMciBalance ->
                                        Log.i(
                                            TAG,
                                            "getBalanceCards: mci home entity : ${mciHomeEntity}"
                                        )
                                        map["MCI"] = newMciBalance
                                    }
                                }
                                // Copies the map's non-null values into the outgoing list in map
                                // order.
                                for (item: String in map.keys) {
                                    Log.i(
                                        TAG,
                                        "getBalanceCards: value from map : $item"
                                    )
                                    val temp = map.get(item)
                                    if (temp != null) {
                                        listOfAllBalance.add(temp)
                                    }
                                }
                                // MutableStateFlow.tryEmit always succeeds, so the snapshot is
                                // stored before the list is sent.
                                balanceEntity.tryEmit(it.data)
                                send(listOfAllBalance)

                            }
                            for (item: HomeBalanceEntity in listOfAllBalance) {
                                Log.i(
                                    TAG,
                                    "getBalanceCards: balance item :${item}"
                                )
                            }
                        }

                        is ResponseState.Error -> {
                            Log.i(TAG, "getBalanceCards: wallet balance error : ")
                            // On a wallet error, a single CASH card in Error state is appended to
                            // the list and sent.
                            listOfAllBalance.add(
                                HomeBalanceEntity(
                                    type = "CASH",
                                    status = HomeBalanceEntity.HomeBalanceStatus.Error
                                )
                            )
                            send(listOfAllBalance)
                            regularBalances.clear()
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Returns the snapshot stored by the latest successful getBalanceCards collection, or null if
     * none has succeeded yet.
     */
    override fun getWalletBalanceEntity(): WalletBalanceEntity? = balanceEntity.value


    /**
     * Returns the latest non-DISABLED credit data stored by getBalanceCards, or null.
     */
    override fun getWalletCreditEntity(): CreditEntity? = creditEntity.value


    private fun walletBalanceToHomeBalanceEntity(
        item: WalletBalanceEntity,
    ) {
    }

    /**
     * Case-insensitive prefix test, so "CC_LOAN" and "cc_loan" both count as close-credit tags.
     */
    private fun String.isCloseCreditType(): Boolean {
        return startsWith("CC", true)
    }
    private fun  String.getCloseCreditStatus():HomeBalanceEntity.CreditStatus?{
        return HomeBalanceEntity.CreditStatus.values().find { it.name.equals(this,true)  }
    }
    /**
     * Compares the raw status with each MciCreditStatus constant's toString; an empty or
     * unrecognised status maps to UNKNOWN.
     */
    private fun getMciStatus(status: String): HomeBalanceEntity.CreditStatus {
        Log.i(TAG, "getMciStatus: get mci status ")
        return when (status) {
            MciCreditStatus.ACTIVE.toString() -> HomeBalanceEntity.CreditStatus.ACTIVE
            MciCreditStatus.INACTIVE.toString() -> HomeBalanceEntity.CreditStatus.INACTIVE
            MciCreditStatus.DUNNING.toString() -> HomeBalanceEntity.CreditStatus.DUNNING
            MciCreditStatus.PENDING.toString() -> HomeBalanceEntity.CreditStatus.PENDING
            MciCreditStatus.AWAITING_CARD.toString() -> HomeBalanceEntity.CreditStatus.AWAITING_CARD
            MciCreditStatus.DISABLED.toString() -> HomeBalanceEntity.CreditStatus.DISABLED
            MciCreditStatus.AVAILABLE.toString() -> HomeBalanceEntity.CreditStatus.AVAILABLE
            else -> {
                HomeBalanceEntity.CreditStatus.UNKNOWN
            }
        }
    }

}
