/*
 * Converts the credit feature's remote API response models into data-layer entity objects. Each
 * extension function builds one entity from one response and mostly copies fields one to one. A
 * few apply defaults: null image and title become empty strings, the city selection flag starts
 * false, and a missing installment chain gives a count of 0. Nested responses go through the
 * matching toEntity overloads, so converting one bill also converts its old details and their
 * parents, its amounts, its badges and its payment status. The list variants map element by
 * element, keep order and size, and hold no shared state, so they can be called in any order.
 */
package com.telnorio.hazer.core.data.extension.credit

import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditBillAmountsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditBillBadgeEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditBillDetailsOldEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditBillOrgAmountsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditBillParentEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditBillPaymentStatusEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditDurationEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditEntranceEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditFaqEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditFaqItemEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditIntroEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditTransactionEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIdentifyEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIssuanceEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditReissueEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditSimStatusEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditUUIDEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.InstallmentSummeryDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.InstallmentSummeryEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.PayCloseCreditBillsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StatusEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.UserAttributesEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CardStyleRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditBillAmountsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditBillBadgeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditBillDetailsOldRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditBillOrgAmountsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditBillParentRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditBillPaymentStatusRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditBillRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditDurationRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditEntranceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditFaqItemResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditFaqRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditIntroRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditTransactionsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditIdentifyRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditIssuesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditReissueRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditSimStatusRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditTransactionsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditUuidRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.InstallmentSummeryDetailsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.InstallmentSummeryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.PayCloseCreditBillsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.StateAndCitiesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.StatusRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.UserAttributesRemoteResponse

/**
 * The response's own selection state is never read, so every mapped item starts unselected and any
 * selection must be set on the entity afterwards.
 */
fun StateAndCitiesRemoteResponse.toStateAndCitiesEntity() = StateAndCitiesEntity(
    id = this.id,
    type = this.type,
    provinceId = this.provinceId,
    title = this.title,
    code = this.code,
    selected = false
)

/**
 * The status value is passed through unchanged; no interpretation happens here.
 */
fun CreditSimStatusRemoteResponse.toCreditSimStatus() = CreditSimStatusEntity(
    status = this.status
)

/**
 * Output has the same size and order as the input, so an empty response list yields an empty list.
 */
fun List<StateAndCitiesRemoteResponse>.toStateAndCitiesEntitiesList() =
    this.map {
        it.toStateAndCitiesEntity()
    }

/**
 * The status is copied as is, with no defaulting.
 */
fun StatusRemoteResponse.toStatusEntity() = StatusEntity(
    status = this.status
)

/**
 * Only image and title fall back to an empty string when null; id is copied unchanged.
 */
fun CardStyleRemoteResponse.toCardStyleEntity() = CardStyleEntity(
    id = this.id,
    image = this.image ?: "",
    title = this.title ?: ""
)

/**
 * The response's createdts field is renamed to timeTs here; every other field keeps its name.
 */
fun CreditTransactionsRemoteResponse.toCreditTransactionEntity() =
    CreditTransactionsEntity(
        amount = this.amount,
        timeTs = this.createdts,
        description = this.description,
        referenceId = this.referenceId,
        type = this.type,
        title = this.title,
        status = this.status
    )

/**
 * This shares its name with the single-item mapper above, and Kotlin picks the overload from the
 * receiver type, so the call inside the lambda resolves to the element version.
 */
fun List<CreditTransactionsRemoteResponse>.toCreditTransactionEntity() =
    this.map {
        it.toCreditTransactionEntity()
    }

/**
 * Each style passes through toCardStyleEntity, so the null-to-empty fallbacks apply per element.
 */
fun List<CardStyleRemoteResponse>.toCardStylesEntitiesList() =
    this.map {
        it.toCardStyleEntity()
    }

/**
 * total is copied from the response rather than computed from reissue and redelivery, so the
 * entity may not match their sum.
 */
fun CreditReissueRemoteResponse.toCreditReissueEntity() = CreditReissueEntity(
    reissue = this.reissue,
    redelivery = this.redelivery,
    total = this.total
)

/**
 * As with reissue, total is taken as given and not recomputed from issuance and delivery.
 */
fun CreditIssuesRemoteResponse.toCreditIssuanceEntity() = CreditIssuanceEntity(
    issuance = this.issuance,
    delivery = this.delivery,
    total = this.total
)

/**
 * The uuid is passed through unchanged.
 */
fun CreditUuidRemoteResponse.toCreditUUIDEntity() = CreditUUIDEntity(
    uuid = this.uuid
)

/**
 * intro is mapped with a safe call, so a null list stays null. count walks credit, billing and
 * installment, and any null link gives 0; for example, a response with credit present but billing
 * null maps to count 0.
 */
fun CloseCreditEntranceRemoteResponse.toEntranceStatus() = CloseCreditEntranceEntity(
    permitted = this.permitted,
    isOrg = this.isOrg,
    balanceId = this.balanceId,
    scoreAmount = this.scoreAmount,
    actionCode = this.actionCode,
    intro = this.intro?.toCloseCreditIntroEntity(),
    count =  this.credit?.billing?.installment?.count ?: 0
)

/**
 * The three day values are copied without validation or range checks.
 */
fun CloseCreditDurationRemoteResponse.toCloseCreditDurationEntity() =
    CloseCreditDurationEntity(
        remainDays = this.remainDays,
        suggestedDay = this.suggestedDay,
        currentDay = this.currentDay
    )

/**
 * The nested attributes are converted only when present. The entity field keeps its name but holds
 * a UserAttributesEntity or null.
 */
fun CreditIdentifyRemoteResponse.toCreditIdentifyEntity() = CreditIdentifyEntity(
    firstname = this.firstname,
    lastname = this.lastname,
    userAttributesRemoteResponse = this.userAttributesRemoteResponse?.toUserAttr()
)

/**
 * All six attribute fields are copied unchanged, including null values.
 */
fun UserAttributesRemoteResponse.toUserAttr() = UserAttributesEntity(
    nationalCode = this.nationalCode,
    fathername = this.fathername,
    gender = this.gender,
    birthDate = this.birthDate,
    ssn = this.ssn,
    sss1 = this.sss1
)

/**
 * Inside the lambda, it is a single CloseCreditBillRemoteResponse, so toEntity resolves to the
 * per-bill overload, not to this list function.
 */
fun List<CloseCreditBillRemoteResponse>.toEntity(): List<CloseCreditBillEntity> {
    return this.map {
        it.toEntity()
    }
}

/**
 * Each element is converted by the intro toEntity overload; this list function is the one the
 * entrance mapper calls for its intro.
 */
fun List<CloseCreditIntroRemoteResponse>.toCloseCreditIntroEntity(): List<CloseCreditIntroEntity> {
    return this.map {
        it.toEntity()
    }
}

/**
 * detailsOld, badges, amounts, orgAmounts and paymentStatus are converted without safe calls, so
 * this compiles only because those response fields are non-null types. The bill's dates and ids
 * are copied unchanged.
 */
fun CloseCreditBillRemoteResponse.toEntity(): CloseCreditBillEntity {
    return CloseCreditBillEntity(
        alertDate = this.alertDate,
        transactionClass = this.transactionClass,
        clientId = this.clientId,
        createdts = this.createdts,
        creator = this.creator,
        creditAccountId = this.creditAccountId,
        creditId = this.creditId,
        debt = this.debt,
        detailsOld = this.detailsOld.map { it.toEntity() },
        dueDate = this.dueDate,
        effDate = this.effDate,
        expDate = this.expDate,
        id = this.id,
        msisdn = this.msisdn,
        no = this.no,
        orgDueDate = this.orgDueDate,
        orgReferralDate = this.orgReferralDate,
        parentId = this.parentId,
        status = this.status,
        type = this.type,
        userId = this.userId,
        userPaymentOrgPermit = this.userPaymentOrgPermit,
        title = this.title,
        amounts = this.amounts.toEntity(),
        orgAmounts = this.orgAmounts.toEntity(),
        badges = this.badges.map { it.toEntity() },
        paymentStatus = this.paymentStatus.toEntity(),
        current = this.current
    )
}

/**
 * The nested parent goes through the parent overload below, so each old detail carries its own
 * converted parent.
 */
fun CloseCreditBillDetailsOldRemoteResponse.toEntity(): CloseCreditBillDetailsOldEntity {
    return CloseCreditBillDetailsOldEntity(
        debt = this.debt,
        no = this.no,
        parent = this.parent.toEntity()
    )
}

/**
 * The parent's debt, divisionDate and id are copied unchanged.
 */
fun CloseCreditBillParentRemoteResponse.toEntity(): CloseCreditBillParentEntity {
    return CloseCreditBillParentEntity(
        debt = this.debt,
        divisionDate = this.divisionDate,
        id = this.id
    )
}

/**
 * The image URL, title and description are copied unchanged.
 */
fun CloseCreditIntroRemoteResponse.toEntity(): CloseCreditIntroEntity {
    return CloseCreditIntroEntity(
        imageUrl = this.imageUrl,
        title = this.title,
        description = this.description
    )
}

/**
 * total is copied and not recomputed from wage, interest, fine, discount and debt.
 */
fun CloseCreditBillAmountsRemoteResponse.toEntity(): CloseCreditBillAmountsEntity {
    return CloseCreditBillAmountsEntity(
        wage = this.wage,
        interest = this.interest,
        fine = this.fine,
        discount = this.discount,
        debt = this.debt,
        total = this.total
    )
}

/**
 * This mirrors the amounts mapper field for field but targets a separate type, so both mappers
 * need the same change when an amount field is added or renamed.
 */
fun CloseCreditBillOrgAmountsRemoteResponse.toEntity(): CloseCreditBillOrgAmountsEntity {
    return CloseCreditBillOrgAmountsEntity(
        wage = this.wage,
        interest = this.interest,
        fine = this.fine,
        discount = this.discount,
        debt = this.debt,
        total = this.total
    )
}

/**
 * priority is copied but not used for sorting here, so badges keep the response's order.
 */
fun CloseCreditBillBadgeRemoteResponse.toEntity(): CloseCreditBillBadgeEntity {
    return CloseCreditBillBadgeEntity(
        title = this.title,
        fgColor = this.fgColor,
        bgColor = this.bgColor,
        priority = this.priority
    )
}

/**
 * The active and enabled flags are copied independently; neither one is derived from the other.
 */
fun CloseCreditBillPaymentStatusRemoteResponse.toEntity(): CloseCreditBillPaymentStatusEntity {
    return CloseCreditBillPaymentStatusEntity(
        active = this.active,
        enabled = this.enabled
    )
}

/**
 * This uses a different name from the bill list mapper but likewise delegates each element to the
 * transaction toEntity overload.
 */
fun List<CloseCreditTransactionsRemoteResponse>.toListEntity(): List<CloseCreditTransactionEntity> {
    return this.map { it.toEntity() }
}

/**
 * This is a straight field-for-field copy; createdAt and updatedAt keep their names, unlike the
 * createdts rename in the plain credit transaction mapper.
 */
fun CloseCreditTransactionsRemoteResponse.toEntity(): CloseCreditTransactionEntity {
    return CloseCreditTransactionEntity(
        id = this.id,
        accountId = this.accountId,
        requestId = this.requestId,
        clientId = this.clientId,
        type = this.type,
        balanceId = this.balanceId,
        value = this.value,
        orderType = this.orderType,
        orderId = this.orderId,
        orderSystem = this.orderSystem,
        imageUrl = this.imageUrl,
        title = this.title,
        status = this.status,
        creator = this.creator,
        createdAt = this.createdAt,
        updater = this.updater,
        updatedAt = this.updatedAt,
        visibleReceipt = this.visibleReceipt
    )
}

/**
 * Each FAQ group is converted by the group overload, which in turn maps its question items.
 */
fun List<CloseCreditFaqRemoteResponse>.toFaqListEntity(): List<CloseCreditFaqEntity> {
    return this.map {
        it.toEntity()
    }
}

/**
 * The group's item list is mapped element by element through the item overload, so item order
 * within a group is kept.
 */
fun CloseCreditFaqRemoteResponse.toEntity(): CloseCreditFaqEntity {
    return CloseCreditFaqEntity(
        title = this.title,
        list = this.list.map { it.toEntity() }
    )
}

/**
 * The question and answer are copied unchanged.
 */
fun CloseCreditFaqItemResponse.toEntity(): CloseCreditFaqItemEntity {
    return CloseCreditFaqItemEntity(
        question = this.question,
        answer = this.answer
    )
}

/**
 * A null details list stays null, while an empty list maps to an empty list, so callers can still
 * tell the two apart.
 */
fun InstallmentSummeryRemoteResponse.toInstallmentSummeryEntity(): InstallmentSummeryEntity {
    return InstallmentSummeryEntity(
        title = this.title,
        details = this.details?.toInstallmentSummeryDetailsEntity()
    )
}

/**
 * Each detail is a key/value pair; row order is kept.
 */
fun List<InstallmentSummeryDetailsRemoteResponse>.toInstallmentSummeryDetailsEntity(): List<InstallmentSummeryDetailsEntity> {
    // Each row is built inline rather than through a per-item mapper, so this lambda is the only
    // place where the detail fields are mapped.
    return this.map {
        InstallmentSummeryDetailsEntity(
            key = it.key,
            value = it.value
        )
    }
}

/**
 * Only the id is carried over from the payment response.
 */
fun PayCloseCreditBillsResponse.toEntity(): PayCloseCreditBillsEntity = PayCloseCreditBillsEntity(
    id =  this.id
)
