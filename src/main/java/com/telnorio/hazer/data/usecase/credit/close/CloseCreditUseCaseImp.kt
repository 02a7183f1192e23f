/*
 * Coordinates the close-credit screens by wrapping calls to CreditRepository and
 * CloseCreditRepository in flows. As some of those flows are collected, their results are cached
 * in mutable fields, and plain getters later read those fields back with fallback defaults. Before
 * getCloseCreditEntrance has emitted, showIntro, getCloseCreditIntro, getScoreAmount,
 * getCreditAccountId and checkActionCodeAndDecide see only empty values. Likewise,
 * retrieveFirstAndLastName stays empty until identifyUser has emitted. Most wrapper flows pass
 * each repository emission on after an unchecked cast, and the transaction list is served as paged
 * data from a Pager.
 */
package com.telnorio.hazer.data.usecase.credit.close

import android.util.Log

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.credit.CloseCreditRepository
import com.telnorio.hazer.core.data.repository.credit.CreditRepository
import com.telnorio.hazer.core.data.repository.credit_managment.CreditManagementRepository
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditCycleEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.PayCreditBillsRequestBody
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditDurationEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditEntranceEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditFaqEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditFlow
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditIntroEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditTransactionEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIdentifyEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.InstallmentSummeryEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.PayCloseCreditBillsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.IdentifyRequestBody
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import com.telnorio.hazer.data.source.paging.CloseCreditTransactionPagingSource

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The cached fields live as long as this instance, so their values are shared by every caller that
 * holds the same injected object.
 */
class CloseCreditUseCaseImp @Inject constructor(
    private val creditRepository: CreditRepository,
    private val closeCreditRepository: CloseCreditRepository,
    private val creditManagementRepository: CreditManagementRepository

    ) : CloseCreditUseCase {

    private val TAG = CloseCreditUseCaseImp::class.java.simpleName

    /**
     * Filled from the intro list of each entrance emission and returned by getCloseCreditIntro,
     * which gives an empty list while this is null.
     */
    var closeCreditIntroContent: List<CloseCreditIntroEntity>? = null

    var closeCreditDurationEntity: CloseCreditDurationEntity? = null

    /**
     * Holds the last entrance data received, and supplies both the intro check and the action code
     * used to pick the next flow.
     */
    var closeCreditEntranceEntity: CloseCreditEntranceEntity? = null

    /**
     * Set only while the entrance flow is being collected, so getCreditAccountId returns an empty
     * string until then.
     */
    var creditAccountIdInternal :String? = null

    var firstAndLastName: String? = null

    var scoreAmount: Long? = null

    /**
     * Backing store for selectedDay; while it is null the getter reports day 1.
     */
    var durationDom : Int? = null

    /**
     * Together with mBalanceId, this is written only by setOrgAndBalanceId, and each getter
     * supplies its own default until that call.
     */
    var mOrg :Boolean? = null

    var mBalanceId:String? = null

    override fun showIntro(): Boolean {
        Log.i(TAG, "showIntro: ")
        // Gives true only when the entrance data is loaded and its intro list has at least one
        // item; a null entity or an empty list gives false.
        return closeCreditEntranceEntity?.intro.isNullOrEmpty().not()
    }

    override fun retrieveFirstAndLastName(): String {
        Log.i(TAG, "getFirstAndLastName: ")
        // Holds the name built during identifyUser; it is empty until that flow emits.
        return firstAndLastName ?: ""
    }

    override fun getCloseCreditIntro():List<CloseCreditIntroEntity> {
        return closeCreditIntroContent?: listOf()
    }

    override suspend fun getInstallmentSummary(
        creditAccountId: String,
        transactionId: String
    ): Flow<ResponseState<InstallmentSummeryEntity>> {
        return flow {
            // The repository flow's items are recast to the declared type. Generic casts are
            // unchecked on the JVM, so a mismatch would only fail later, where the data is read.
            creditRepository.getInstallmentSummery(creditAccountId,transactionId).collect{
                @Suppress("UNCHECKED_CAST")
                emit(it as ResponseState<InstallmentSummeryEntity>)
            }
        }
    }

    override fun getScoreAmount(): Long {
        Log.i(TAG, "getScoreAmount: ")
        // Returns 0 when the entrance has not loaded or its response carried no score amount.
        return scoreAmount ?: 0
    }

    override var selectedDay: Int
        get() {
            Log.i(TAG, "getSelectedDay: ")
            // Reads the backing field; for example, after selectedDay = 15 it returns 15, and
            // before any set it returns 1.
            return durationDom ?: 1
        }
        set(day) {
            Log.i(TAG, "setSelectedDay: day: $day")
            durationDom = day
        }

    /**
     * The two values are stored side by side, so there is no way to set just one of them.
     */
    override fun setOrgAndBalanceId(org: Boolean,balanceId:String) {
        Log.i(TAG, "setOrgAndBalanceId: org:$org, balanceId:$balanceId")
        mOrg = org
        mBalanceId = balanceId
    }

    override fun getOrg(): Boolean {
        Log.i(TAG, "getOrg: ")
        return mOrg ?: false
    }

    override fun getBalanceId(): String {
        Log.i(TAG, "getBalanceId: ")
        return mBalanceId ?: ""
    }

    override fun getCreditAccountId(): String {
        Log.i(TAG, "getCreditAccountId: ")
        return creditAccountIdInternal ?: ""
    }

    override fun checkActionCodeAndDecide(): ResponseState<CloseCreditFlow> {
        Log.i(TAG, "checkActionCodeAndDecide: ")
        // With a null cached entity the subject is null and falls to the error branch.
        // "CC_ENTRANCE" leads to Management, "CC_AUTHORIZED" to Activation, and any other code
        // yields an Error holding a LocalException.
        return when (closeCreditEntranceEntity?.actionCode) {
            "CC_ENTRANCE" -> {
                Log.i(TAG, "checkActionCodeAndDecide: is entrance , navigate to management ")
                ResponseState.Success( CloseCreditFlow.Management)
            }
            "CC_AUTHORIZED" -> {
                Log.i(TAG, "checkActionCodeAndDecide: is entrance , navigate to activation ")
                ResponseState.Success( CloseCreditFlow.Activation)

            }
            else -> {
                Log.e(TAG, "checkActionCodeAndDecide: is entrance , none of them , show snack bar error ")
                ResponseState.Error(LocalException())
            }
        }
    }

    override suspend fun getCloseCreditEntrance(creditAccountId: String): Flow<ResponseState<CloseCreditEntranceEntity>> {
        return flow {
            Log.i(TAG, "getCloseCreditEntrance: ")
            // Every emission overwrites the cached entity, account id, score and intro, whatever
            // its state, so the caches hold whatever the latest emission carried.
            creditRepository.getCloseCreditEntranceStatus(creditAccountId).collect {
                closeCreditEntranceEntity = it.data
                creditAccountIdInternal = creditAccountId
                scoreAmount = it.data?.scoreAmount
                closeCreditIntroContent = it.data?.intro
                @Suppress("UNCHECKED_CAST")
                emit(it as ResponseState<CloseCreditEntranceEntity>)
            }
        }
    }

    override suspend fun getCloseCreditBillDuration(creditAccountId: String): Flow<ResponseState<CloseCreditDurationEntity>> {
        return flow {
            Log.i(TAG, "getCloseCreditBillDuration: ")
            // Each emission's data replaces the cached duration before it is passed on.
            creditRepository.getCloseCreditDuration(creditAccountId).collect {
                closeCreditDurationEntity = it.data
                @Suppress("UNCHECKED_CAST")
                emit(it as ResponseState<CloseCreditDurationEntity>)
            }
        }
    }

    override suspend fun sendCloseCreditBillDuration(
        accountId: String,
        selectedDay: Int
    ): Flow<ResponseState<CloseCreditDurationEntity>> {
        return flow {
            Log.i(TAG, "sendCloseCreditBillDuration: ")
            // The day sent is the parameter, not the selectedDay property, and the durationDom
            // cache is not updated here.
            creditRepository.sendSelectedDuration(accountId,selectedDay).collect {
                @Suppress("UNCHECKED_CAST")
                emit(it as ResponseState<CloseCreditDurationEntity>)
            }
        }
    }

    override suspend fun identifyUser(identifyRequestBody: IdentifyRequestBody): Flow<ResponseState<CreditIdentifyEntity>> {
        return  flow {
            Log.i(TAG, "identifyUser: ")
            creditRepository.identify(identifyRequestBody).collect {
                // The name is the first and last name joined by a single space, so "first" and
                // "last" give "first last". It is rewritten on each emission.
                firstAndLastName = "${it.data?.firstname} ${it.data?.lastname}"
                @Suppress("UNCHECKED_CAST")
                emit(it as ResponseState<CreditIdentifyEntity>)
            }

        }
    }

    override suspend fun activateContract(creditAccountId: String): Flow<ResponseState<Any?>> {
     return flow {
         Log.i(TAG, "activateContract: ")
         // Items already have the declared Any? element type, so they are re-emitted without a
         // cast.
         creditRepository.activateContract(creditAccountId).collect {
            emit(it)
         }
     }
    }

    override suspend fun getDebtsStatus(creditAccountId: String):Flow<ResponseState<List<DebtEntity>>> =
        flow {
            // Only Success states are rebuilt. A list [a, null, b] becomes [a, b], null data stays
            // null, and any other state is cast and passed through unchanged.
            closeCreditRepository.getDebtsStatus(creditAccountId).collect {
                // The repository's list may hold nulls; they are dropped here.
                @Suppress("UNCHECKED_CAST")
                emit(if (it is ResponseState.Success) ResponseState.Success(it.data?.filterNotNull()) else it as ResponseState<List<DebtEntity>>)
                Log.i(TAG, "getDebtsStatus: ${Unit}")
            }
        }


    override suspend fun getDebts(creditAccountId: String):Flow<ResponseState<List<DebtEntity>>> =
        flow {
            // Uses the same Success-only filtering as getDebtsStatus, but against the getDebts
            // endpoint.
            closeCreditRepository.getDebts(creditAccountId).collect {
                @Suppress("UNCHECKED_CAST")
                emit(if (it is ResponseState.Success) ResponseState.Success(it.data?.filterNotNull()) else it as ResponseState<List<DebtEntity>>)
                Log.i(TAG, "getDebts on useCase: ${Unit}")
            }

        }

    override suspend fun getSummary(creditAccountId: String): Flow<ResponseState<CloseCreditCycleEntity>> {
        Log.i(TAG, "getSummary: creditAccountId: $creditAccountId")
        // The repository flow is returned as is, so the log line runs when this method is called,
        // not when the flow is collected.
        return closeCreditRepository.getCloseCreditSummary(creditAccountId)
    }

    override suspend fun getCloseCreditTransactions(map: HashMap<String, String>): Flow<PagingData<CloseCreditTransactionEntity>> {
        Log.d(TAG, "getCloseCreditTransactions:")
        // The Paging library needs a fresh PagingSource for each generation, so the factory builds
        // a new one, sharing the same map, whenever the pager asks for one.
        val pagingSourceFactoryPegah = {
            CloseCreditTransactionPagingSource(
                closeCreditRepository, map
            )
        }

        // The page size is read from the map's "size" entry. A missing entry gives 10 and "20"
        // gives 20, while non-numeric text makes toInt throw here.
        val pager = Pager(
            config = PagingConfig(
                pageSize = (map["size"]?.toInt() ?: 10),
                enablePlaceholders = false
            ),
            pagingSourceFactory = pagingSourceFactoryPegah
        ).flow

        // The pager flow is cold, so no page is loaded until a caller collects it.
        Log.i(TAG, "getCloseCreditTransactions: pager : $pager")
        return pager
    }

    override suspend fun getFaq(creditAccountId: String): Flow<ResponseState<List<CloseCreditFaqEntity>>> {
        Log.i(TAG, "getFaq: creditAccountId: $creditAccountId")
        // Like the terms, contract and exit calls below, this returns the repository flow without
        // any caching or casting.
        return closeCreditRepository.getFaq(creditAccountId)
    }

    override suspend fun getCloseCreditTerms(creditAccountId: String): Flow<ResponseState<String>> {
        Log.i(TAG, "getCloseCreditTerms: creditAccountId: $creditAccountId")
        return closeCreditRepository.getTerms(creditAccountId)
    }

    override suspend fun getCloseCreditContract(creditAccountId: String): Flow<ResponseState<String>> {
        Log.i(TAG, "getCloseCreditContract: creditAccountId: $creditAccountId")
        return closeCreditRepository.getContract(creditAccountId)
    }

    override suspend fun exit(creditAccountId: String): Flow<ResponseState<Any?>> {
        Log.i(TAG, "exit: creditAccountId: $creditAccountId")
        return closeCreditRepository.exit(creditAccountId)
    }

    override suspend fun payCloseCredit(
        creditAccountId: String,
        body: PayCreditBillsRequestBody
    ): Flow<ResponseState<PayCloseCreditBillsEntity>> {
        return flow {
            Log.i(TAG, "payCloseCredit: ")
            // Each payment response is logged in full before being cast and emitted.
            creditRepository.payCloseCreditBills(creditAccountId,body).collect {
                Log.i(TAG, "payCloseCredit: response : $it")
                @Suppress("UNCHECKED_CAST")
                emit(it as ResponseState<PayCloseCreditBillsEntity>)
            }
        }

    }


}
