/*
 * Converts the credit-management API responses (installments, installment bills, mid-period bills,
 * bills and bill status) into data-layer entities. The installment and bill converters delegate to
 * nested converters. A credit installment maps its bill list through the list helper, each bill
 * converts its optional detail, and the list helpers apply the single-item converters in order.
 * Values are copied unchanged, and the only null checks are on the optional detail objects.
 */
package com.telnorio.hazer.core.data.extension.credit_management

import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillStatusEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditInstallmentEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditMidBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentDetailEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillDetailsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillStatusRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditInstallmentRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditMidBillRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.InstallmentBillRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.InstallmentDetailRemoteResponse

/**
 * The bill list goes through toInstallmentBillListEntity, so its order and size are kept.
 */
fun CreditInstallmentRemoteResponse.toCreditInstallmentEntity():CreditInstallmentEntity{
    return CreditInstallmentEntity(
        hasPenalty =hasPenalty,
        totalUnpaid =totalUnpaid,
        installmentBillList  =installmentBillList.toInstallmentBillListEntity()
    )
}

/**
 * Maps each bill with toInstallmentBillEntity, and an empty list returns an empty list.
 */
fun List<InstallmentBillRemoteResponse>.toInstallmentBillListEntity():List<InstallmentBillEntity>{
        return this.map {
            it.toInstallmentBillEntity()
        }
}

fun InstallmentBillRemoteResponse.toInstallmentBillEntity():InstallmentBillEntity{

    // installmentDetail is converted with a safe call, so a bill without a detail yields a null
    // detail entity. All other fields, including status, fineStatus and simStatus, are copied
    // unchanged.
    return InstallmentBillEntity(
        id =id,
        amount=amount,
        interest =interest,
        wage =wage,
        fine=fine,
        discount =discount,
        totalAmount=totalAmount,
        repaidAmount=repaidAmount,
        createdDate =createdDate,
        paymentDueDate =paymentDueDate,
        from=from,
        to=to,
        type =type,
        periodType =periodType,
        installmentParentBillId=installmentParentBillId,
        installmentNumber=installmentNumber,
        creditPlanName =creditPlanName,
        caspianRepaymentStatus=caspianRepaymentStatus,
        status=status,
        fineStatus=fineStatus,
        simStatus=simStatus,
        installmentDetail =installmentDetail?.toInstallmentDetailEntity()
    )
}

/**
 * Used here only by toInstallmentBillEntity for its nested detail, and its fields are copied one
 * to one.
 */
fun InstallmentDetailRemoteResponse.toInstallmentDetailEntity():InstallmentDetailEntity{
    return InstallmentDetailEntity(
        fine=fine,
        wage =wage,
        interest =interest,
        amount =amount,
        createdts =createdts
    )
}


/**
 * The mid bill is a flat copy of its six fields with no nested conversion.
 */
fun CreditMidBillRemoteResponse.toCreditMidBillEntity():CreditMidBillEntity{
    return CreditMidBillEntity(
        amount=amount,
        from=from,
        to=to,
        interest =interest,
        totalAmount=totalAmount,
        debt=debt
    )
}


/**
 * Applies toCreditBillEntity to each item and keeps the order, and an empty list returns an empty
 * list.
 */
fun List<CreditBillRemoteResponse>.toCreditBillsEntity():List<CreditBillEntity>{
    return   this.map {
        it.toCreditBillEntity()
    }
}


/**
 * details is optional, so a null details gives a null details entity instead of an exception.
 */
fun CreditBillRemoteResponse.toCreditBillEntity():CreditBillEntity{
    return  CreditBillEntity(
        id =id,
        amount =amount,
        fine =fine,
        from =from,
        to =to,
        paymentDueDate =paymentDueDate,
        interest =interest,
        wage =wage,
        status =status,
        totalAmount =totalAmount,
        details=details?.toCreditBillDetailsEntity()
    )
}

/**
 * Called here only through the safe call in toCreditBillEntity, so it never sees a null receiver.
 */
fun CreditBillDetailsRemoteResponse.toCreditBillDetailsEntity():CreditBillDetailsEntity{
    return CreditBillDetailsEntity(
        amount =amount,
        fine =fine,
        wage =wage,
        interest =interest,
        createdts =createdts
    )
}

/**
 * Only the referenceId is copied into the status entity.
 */
fun CreditBillStatusRemoteResponse.toCreditBillStatusEntity():CreditBillStatusEntity{
    return CreditBillStatusEntity(
        referenceId=referenceId
    )
}
