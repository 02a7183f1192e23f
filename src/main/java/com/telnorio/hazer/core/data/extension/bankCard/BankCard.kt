/*
 * Maps bank card data between remote API models and local entities, and the update entity back to
 * its request form. Each function copies fields one to one with no checks, and the list variants
 * apply the single-item mapper to each element in order. Any field an entity is not given keeps
 * that entity's own default.
 */
package com.telnorio.hazer.core.data.extension.bankCard

import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardAesSecurityKeyEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardBalanceEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.DestinationBanCardFullNameEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.UpdatedHubBankCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.BankCardAesSecurityKeyRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.BankCardBalanceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.BankCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.DestinationBanCardFullNameRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.IbnResp
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdatedVerifiedBankCardRequest

/**
 * Fields not passed here keep the entity's defaults.
 */
fun BankCardRemoteResponse.toBankCardEntity(): BankCardEntity = BankCardEntity(
    id = id,
    isDefault = isDefault,
    cardNumber = cardNumber,
    expireDate = expireDate,
    cardTitle = cardTitle
)

/**
 * Keeps input order and size, so an empty list gives an empty list.
 */
fun List<BankCardRemoteResponse>.toBankCardEntities(): List<BankCardEntity> =
    map { it.toBankCardEntity() }


/**
 * The key is passed by position, so it goes into the entity's first constructor parameter.
 */
fun BankCardAesSecurityKeyRemoteResponse.toBankCardAesSecurityKeyEntity(): BankCardAesSecurityKeyEntity =
    BankCardAesSecurityKeyEntity(
        aesSecurityKey
    )

fun BankCardBalanceRemoteResponse.toBankCardBalanceEntity(): BankCardBalanceEntity =
    BankCardBalanceEntity(
        balance = balance,
        id = id
    )

/**
 * Giving this the name toBankCardEntities would clash on the JVM, since both functions erase to
 * the same List parameter.
 */
fun List<DestinationCardEntity>.convertToBankCardEntities(): List<BankCardEntity> =
    map { it.toBankCardEntity() }

/**
 * A destination card supplies only the number and title, so the id, default flag and expiry keep
 * BankCardEntity's defaults.
 */
fun DestinationCardEntity.toBankCardEntity(): BankCardEntity {
    return BankCardEntity(
        cardNumber = cardNumber,
        cardTitle = cardTitle
    )
}

fun IbnResp.toIbnEntity(): IbnEntity {
    return IbnEntity(
        iban = iban,
        fullName = fullName,
        accountNumber = accountNumber,
        ts = ts
    )
}

fun DestinationBanCardFullNameRemoteResponse.toDestinationBanCardFullNameEntity(): DestinationBanCardFullNameEntity {
    return DestinationBanCardFullNameEntity(
        fullName = fullName
    )
}

/**
 * Copies the same three fields as toUpdatedVerifiedBankCardRequest below, so a round trip keeps
 * expireDate, isDefault and title unchanged.
 */
fun UpdatedVerifiedBankCardRequest.toUpdatedVerifiedBankCardEntity(): UpdatedHubBankCardEntity =
    UpdatedHubBankCardEntity(
        expireDate = expireDate,
        isDefault = isDefault,
        title = title
    )

fun UpdatedHubBankCardEntity.toUpdatedVerifiedBankCardRequest(): UpdatedVerifiedBankCardRequest {
    return UpdatedVerifiedBankCardRequest(
        expireDate = expireDate,
        isDefault = isDefault,
        title = title
    )
}
