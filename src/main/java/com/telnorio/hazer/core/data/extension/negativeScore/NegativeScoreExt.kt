/*
 * Converts the submit, confirm and inquiry negative-score responses into entities, copying each
 * value unchanged and by position. Submit yields only a submitId. Confirm and inquiry carry the
 * same five values in the same order, and inquiry adds certificateNumber.
 */
package com.telnorio.hazer.core.data.extension.negativeScore

import com.telnorio.hazer.core.data.source.entity.shayrad.ConfirmNegativeScoreEntity
import com.telnorio.hazer.core.data.source.entity.shayrad.InquiryNegativeScoreEntity
import com.telnorio.hazer.core.data.source.entity.shayrad.SubmitNegativeScoreEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.ConfirmNegativeScoreRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.InquiryNegativeScoreRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.SubmitNegativeScoreRemoteResponse

fun SubmitNegativeScoreRemoteResponse.toSubmitNegativeScoreEntity(): SubmitNegativeScoreEntity {
    return SubmitNegativeScoreEntity(
        submitId
    )
}

/**
 * Values are positional, so if the entity's constructor reorders parameters of the same type, they
 * would swap without a compile error.
 */
fun ConfirmNegativeScoreRemoteResponse.toConfirmNegativeScoreEntity(): ConfirmNegativeScoreEntity {
    return ConfirmNegativeScoreEntity(
        id,
        commissionAmount,
        licenseNumber,
        negativePoint,
        isDrivingAllowed
    )
}

/**
 * Passes the same first five values as the confirm mapping, followed by certificateNumber.
 */
fun InquiryNegativeScoreRemoteResponse.toInquiryNegativeScoreEntity(): InquiryNegativeScoreEntity {
    return InquiryNegativeScoreEntity(
        id,
        commissionAmount,
        licenseNumber,
        negativePoint,
        isDrivingAllowed,
        certificateNumber
    )
}
