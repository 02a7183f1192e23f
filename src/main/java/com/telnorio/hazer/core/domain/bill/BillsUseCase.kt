/*
 * Declares bill operations that return flows of ResponseState. Inquiries can be made by id, by id
 * and type, for utility bills, or for violations. Payment uses a submit call and a confirm call,
 * which takes a payment id and the used balances. Editing, paged history and a title lookup
 * complete the set.
 */
package com.telnorio.hazer.core.domain.bill

import androidx.paging.PagingData
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentSubmitEntity
import com.telnorio.hazer.core.data.source.entity.payments.InquiryBillEntity
import com.telnorio.hazer.core.data.source.entity.payments.ViolationInquiryItemEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

interface BillsUseCase {

    suspend fun inquiryBillById(id: String): Flow<ResponseState<InquiryBillEntity>>
    /**
     * Returns a list of violation items for one payment id, unlike the other inquiries, which each
     * return a single bill entity.
     */
    suspend fun violationInquiryByIds(paymentId: String): Flow<ResponseState<ArrayList<ViolationInquiryItemEntity>>>
    suspend fun inquiryUtilityBillById(id: String): Flow<ResponseState<InquiryBillEntity>>
    suspend fun inquiryBillByIdAndType(id: String, type: String): Flow<ResponseState<InquiryBillEntity>>

    suspend fun submitBill(billPaymentSubmitRemoteRequest: BillPaymentSubmitRemoteRequest): Flow<ResponseState<BillPaymentSubmitEntity>>
    suspend fun confirmBill(
        paymentId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<BillPaymentConfirmEntity>>

    /**
     * The edit result is typed Any, so callers can check the state but cannot read a typed body.
     */
    suspend fun editBill(
        id: String,
        editBillRemoteRequest: EditBillRemoteRequest
    ): Flow<ResponseState<Any>>

    /**
     * History comes back as PagingData rather than ResponseState, so loading and errors are not
     * wrapped in ResponseState here.
     */
    suspend fun getBillsHistory(
        from: String,
        subType: String,
        size: Int
    ): Flow<PagingData<BillHistoryEntity>>

    /**
     * This is a plain, non-suspending mapping from a bill type string to a title string.
     */
    fun getBillTitle(type: String): String
}
