/*
 * Serves bill inquiry, payment submission and confirmation, violation inquiry, editing and paged
 * history by forwarding each call's arguments by name to BillRepository. Each of these returns the
 * repository's Flow of ResponseState unchanged. History is the one call that adds its own wiring,
 * wrapping BillHistoryPagingSource in a Pager. getBillTitle is the only method that works without
 * the repository, turning a bill type into a display title.
 */
package com.telnorio.hazer.data.usecase.bill

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.payments.BillRepository
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentSubmitEntity
import com.telnorio.hazer.core.data.source.entity.payments.InquiryBillEntity
import com.telnorio.hazer.core.data.source.entity.payments.ViolationInquiryItemEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.domain.bill.BillsUseCase
import com.telnorio.hazer.data.enums.BillType
import com.telnorio.hazer.data.source.paging.BillHistoryPagingSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class BillUseCaseImp @Inject constructor(
    private val billRepositoryImpl: BillRepository
) : BillsUseCase {
    /**
     * Passes id and type through unchanged; the two inquiry methods below take only an id and
     * differ just in which repository method they call.
     */
    override suspend fun inquiryBillByIdAndType(
        id: String,
        type: String
    ): Flow<ResponseState<InquiryBillEntity>> {
        return billRepositoryImpl.inquiryBillByIdAndType(
            id = id,
            type = type
        )

    }

    override suspend fun inquiryBillById(id: String): Flow<ResponseState<InquiryBillEntity>> {
        return billRepositoryImpl.inquiryBillById(id = id)
    }

    override suspend fun inquiryUtilityBillById(id: String): Flow<ResponseState<InquiryBillEntity>> {
        return billRepositoryImpl.inquiryUtilityBillById(id = id)
    }

    /**
     * Compares type with the toString of each BillType constant in turn and returns a fixed title
     * for the first match. mobileHotbill shares the mobile title and pstnHotbill the pstn title.
     * Any other type, including an empty string, gives an empty string.
     */
    override fun getBillTitle(type: String): String {
        return when {
            type == BillType.electricity.toString() -> {
                " قبض برق"
            }

            type == BillType.water.toString() -> {
                " قبض آب"
            }

            type == BillType.gas.toString() -> {
                " قبض گاز"
            }

            type == BillType.mobile.toString() -> {
                "قبض تلفن همراه"
            }

            type == BillType.pstn.toString() -> {
                "قبض تلفن ثابت"
            }

            type == BillType.mobileHotbill.toString() -> {
                "قبض تلفن همراه"
            }

            type == BillType.pstnHotbill.toString() -> {
                "قبض تلفن ثابت"
            }

            else -> {
                ""
            }
        }
    }

    override suspend fun submitBill(billPaymentSubmitRemoteRequest: BillPaymentSubmitRemoteRequest): Flow<ResponseState<BillPaymentSubmitEntity>> {
        return billRepositoryImpl.submitBill(billPaymentSubmitRemoteRequest)
    }

    /**
     * Forwards paymentId with the balances chosen for the payment; nothing is checked here, so an
     * empty id reaches the repository as is.
     */
    override suspend fun confirmBill(
        paymentId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<BillPaymentConfirmEntity>> {
        return billRepositoryImpl.confirmBill(
            paymentId = paymentId,
            paymentConfirmUsedBalances = paymentConfirmUsedBalances
        )
    }

    /**
     * The value is handed on as paymentId, and the repository's list of violation items comes back
     * without filtering or reordering.
     */
    override suspend fun violationInquiryByIds(paymentId: String): Flow<ResponseState<ArrayList<ViolationInquiryItemEntity>>> {
        return billRepositoryImpl.violationInquiryByIds(
            paymentId = paymentId
        )
    }


    override suspend fun getBillsHistory(
        from: String,
        subType: String,
        size: Int
    ): Flow<PagingData<BillHistoryEntity>> {
        // Page size is the caller's size, and with placeholders off the list holds only loaded
        // rows. With size 20, each later load asks for 20 items, while Paging's default first load
        // is three pages, 60. The factory builds a fresh BillHistoryPagingSource with the same
        // from and subType whenever Paging invalidates, since a used source cannot be reloaded.
        return Pager(
            config = PagingConfig(
                pageSize = size,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                BillHistoryPagingSource(
                    billRepository = billRepositoryImpl,
                    from = from,
                    subType = subType
                )
            }
        ).flow

    }

    /**
     * The result is typed ResponseState<Any>, so callers get no typed body from an edit and can
     * act only on the state itself.
     */
    override suspend fun editBill(
        id: String,
        editBillRemoteRequest: EditBillRemoteRequest
    ): Flow<ResponseState<Any>> {
        return billRepositoryImpl.editBill(
            id = id,
            editBillRemoteRequest = editBillRemoteRequest
        )
    }
}
