/*
 * Declares the bill operations offered to callers: paged history, editing, several forms of
 * inquiry, confirmation, violation inquiry and submission. Every method is a suspend function
 * returning a Flow of ResponseState, so results arrive as a stream of states rather than as a
 * single value.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentSubmitEntity
import com.telnorio.hazer.core.data.source.entity.payments.InquiryBillEntity
import com.telnorio.hazer.core.data.source.entity.payments.ViolationInquiryItemEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

interface BillRepository {

    /**
     * Paging is by startIndex and size. Size defaults to 10, and overriding implementations
     * inherit that default because Kotlin does not allow an override to restate it.
     */
    suspend fun getBillsHistory(
        from: String,
        subType: String,
        startIndex: Int,
        size: Int = 10
    ): Flow<ResponseState<List<BillHistoryEntity>>>

    /**
     * The success payload is typed Any, so callers get no typed body from an edit.
     */
    suspend fun editBill(
        id: String,
        editBillRemoteRequest: EditBillRemoteRequest
    ): Flow<ResponseState<Any>>

    suspend fun inquiryBillById(id: String): Flow<ResponseState<InquiryBillEntity>>
    suspend fun inquiryUtilityBillById(id: String): Flow<ResponseState<InquiryBillEntity>>
    suspend fun inquiryBillByIdAndType(
        id: String,
        type: String
    ): Flow<ResponseState<InquiryBillEntity>>

    suspend fun confirmBill(
        paymentId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<BillPaymentConfirmEntity>>

    /**
     * Returns a mutable java.util.ArrayList rather than the List used by getBillsHistory.
     */
    suspend fun violationInquiryByIds(paymentId: String): Flow<ResponseState<ArrayList<ViolationInquiryItemEntity>>>
    suspend fun submitBill(billPaymentSubmitRemoteRequest: BillPaymentSubmitRemoteRequest): Flow<ResponseState<BillPaymentSubmitEntity>>
}
