/*
 * Converts profile API responses into entity objects, and moves some entities between two shapes.
 * ProfileRemoteResponse.toProfileEntity is the entry point: it hands the attributes to
 * toProfileAttributeEntity, which sends each collection to a list converter, and each list
 * converter applies a single-item converter to every element in order. Nullable parts of the
 * response are either kept as null or replaced with an empty list, depending on the field.
 * Separate helpers build address details from credit info, turn top-up history into phone-number
 * rows, and convert package history and destination cards back and forth. The functions hold no
 * state of their own, so they can be called in any order.
 */
package com.telnorio.hazer.core.data.extension.profile

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateBodyForAttr
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity
import com.telnorio.hazer.core.data.source.entity.profile.AddressEntity
import com.telnorio.hazer.core.data.source.entity.profile.CharityFavoriteEntity
import com.telnorio.hazer.core.data.source.entity.profile.CreditCardTypeEntity
import com.telnorio.hazer.core.data.source.entity.profile.CreditOtp
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity2
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.profile.LocationEntity
import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryEntity
import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel
import com.telnorio.hazer.core.data.source.entity.profile.PhoneNumbersHistoryEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileAttributeEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileClubDetailsEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileGameEntity
import com.telnorio.hazer.core.data.source.entity.profile.ReferralsEntity
import com.telnorio.hazer.core.data.source.entity.profile.ShopsHistoryEntity
import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity
import com.telnorio.hazer.core.data.source.entity.profile.WalletTransferHistoryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.AddressRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.CharityFavoriteRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.DestinationCardsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.DirectDebitListRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.DirectDebitsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.LocationRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.NewPlateRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.PackageHistoryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ProfileAttrRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ProfileClubDetailsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ProfileCreditCardTypeDetailsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ProfileCreditInfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ProfileCreditOtpDetailsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ProfileGameRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ProfileRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ReferralsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ShopsHistoryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.TopUpHistoryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.WalletTransferHistoryRemoteResponse

/**
 * Copies the top-level name, email and creator fields as they are. Attributes are converted
 * without a safe call, so the response must always carry them.
 */
fun ProfileRemoteResponse.toProfileEntity(): ProfileEntity {
    return ProfileEntity(
        attributes = attributes.toProfileAttributeEntity(),
        email = email,
        firstName = firstName,
        lastName = lastName,
        creator = creator
    )
}
/**
 * Referrals, addresses and clubs are converted directly, so these lists must be present.
 * Destination cards, top-up history and credit info use a safe call and stay null when absent. For
 * example, a response with no history gives history = null, while a response with no
 * packageHistory gives an empty list.
 */
fun ProfileAttrRemoteResponse.toProfileAttributeEntity(): ProfileAttributeEntity {
    // Logs only that the mapping ran; the attribute contents are not written to the log.
    Log.i("Profile", "toProfileAttributeEntity: mapping profile attributes")
    // The fallbacks differ by field. Charity favorites, wallet transfers and plates fall back to a
    // new mutable ArrayList. Package history, direct debits and shop history fall back to the
    // read-only emptyList().
    return ProfileAttributeEntity(
        birthDate = birthDate,
        msisdn = msisdn,
        nationalCode = nationalCode,
        referralUser = referralUser,
        referrals = referrals.toReferralsEntity(),
        address = address,
        addresses = addresses.toAddressesEntity(),
        postalCode = postalCode,
        destinationCardsList = destinationCardsList?.toDestinationCardModelListEntity(),
        lockedFields = lockedFields,
        fathername = fathername,
        ssn = ssn,
        clubs = clubs.toProfileClubDetailsEntityList(),
        history = history?.toTopUpHistoriesEntity(),
        packageHistory = packageHistory?.toPackageHistoryEntityList() ?: emptyList(),
        creditInfo = creditInfo?.toCreditInfoEntity(),
        charityFavoriteEntity = charityFavoriteRemoteResponse?.toCharityFavoriteEntity()
            ?: arrayListOf(),
        walletTransferEntity = walletTransferHistoryRemoteResponse?.toWalletTransferHistoryEntity()
            ?: arrayListOf(),
        plates = plates?.toPlateBodyForAttr() ?: arrayListOf(),
        directDebits = directDebitsRemoteResponse?.toDDebitAttrEntityList() ?: emptyList(),
        shopHistoryEntity = this.shopHistoryRemoteResponse?.toShopsHistoryEntity() ?: emptyList()
    )
}

/**
 * Keeps only the keyword and creation timestamp of each entry. An empty input gives an empty list.
 */
fun List<ShopsHistoryRemoteResponse>.toShopsHistoryEntity(): List<ShopsHistoryEntity> {
    return map {
        ShopsHistoryEntity(
            keyword = it.keyword,
            createdts = it.createdts
        )
    }
}

/**
 * Arguments are passed by position, so their order must match the DirectDebitAttrEntity
 * constructor. Reordering either side could silently swap values of the same type, such as the
 * daily and monthly counts.
 */
fun List<DirectDebitsRemoteResponse>.toDDebitAttrEntityList(): List<DirectDebitAttrEntity> {
    return map {
        DirectDebitAttrEntity(
            it.id,
            it.bankCode,
            it.startDate,
            it.expiry,
            it.expiryDuration,
            it.maxAmount,
            it.maxDailyAmount,
            it.dailyTransactionsCount,
            it.monthlyTransactionsCount,
            it.status
        )
    }
}

/**
 * Passed by position as well: id, plate number, title, type, msisdn and national code must stay in
 * the constructor's order.
 */
fun List<NewPlateRemoteResponse>.toPlateBodyForAttr(): List<PlateBodyForAttr> {
    return map {
        PlateBodyForAttr(it.id, it.plateNumber, it.title, it.type, it.msisdn, it.nationalCode)
    }
}

/**
 * Builds a new ArrayList in source order, using the single-item converter for each favorite.
 */
fun ArrayList<CharityFavoriteRemoteResponse>.toCharityFavoriteEntity(): ArrayList<CharityFavoriteEntity> {
    val list: ArrayList<CharityFavoriteEntity> = arrayListOf()
    forEach {
        list.add(it.toCharityFavoriteEntity())
    }
    return list
}

/**
 * Each transfer goes through toWalletTransferHistory, and the source order is kept.
 */
fun ArrayList<WalletTransferHistoryRemoteResponse>.toWalletTransferHistoryEntity(): ArrayList<WalletTransferHistoryEntity> {
    val list: ArrayList<WalletTransferHistoryEntity> = arrayListOf()
    forEach {
        list.add(it.toWalletTransferHistory())
    }
    return list
}
/**
 * Copies msisdn, timestamp, value and national code one to one.
 */
fun WalletTransferHistoryRemoteResponse.toWalletTransferHistory(): WalletTransferHistoryEntity {
    return WalletTransferHistoryEntity(
        msisdn = msisdn,
        ts = ts,
        value = value,
        nationalCode = nationalCode
    )
}

fun CharityFavoriteRemoteResponse.toCharityFavoriteEntity(): CharityFavoriteEntity {
    return CharityFavoriteEntity(
        charityId = charityId
    )
}

/**
 * Each referral goes through toReferralsItemEntity into a new list, in the same order.
 */
fun ArrayList<ReferralsRemoteResponse>.toReferralsEntity(): ArrayList<ReferralsEntity> {
    val list: ArrayList<ReferralsEntity> = arrayListOf()
    forEach {
        list.add(it.toReferralsItemEntity())
    }
    return list
}

fun ReferralsRemoteResponse.toReferralsItemEntity(): ReferralsEntity {
    return ReferralsEntity(
        clientId = clientId,
        userId = userId
    )
}

/**
 * The field names here (bankId, expireDate, contractStatus) differ from the attribute-level direct
 * debit mapping, which produces DirectDebitAttrEntity instead.
 */
fun DirectDebitListRemoteResponse.toDirectDebitListEntity(): DirectDebitEntity {
    return DirectDebitEntity(
        id = id,
        bankId = bankId,
        startDate = startDate,
        expireDate = expireDate,
        contractPeriod = contractPeriod,
        contractStatus = contractStatus,
        maxTransactionAmount = maxTransactionAmount
    )
}

/**
 * Converts every list item with toDirectDebitListEntity and keeps the order.
 */
fun ArrayList<DirectDebitListRemoteResponse>.toDirectDebitListsEntity(): ArrayList<DirectDebitEntity> {
    val list: ArrayList<DirectDebitEntity> = arrayListOf()
    forEach {
        list.add(it.toDirectDebitListEntity())
    }
    return list
}

/**
 * Single-item converter used by toTopUpHistoriesEntity. It copies operator, amount, recharge type,
 * msisdn and timestamp.
 */
fun TopUpHistoryRemoteResponse.toPhonesHistoryEntity(): TopUpHistoryEntity {
    return TopUpHistoryEntity(

        mno = mno,
        amount = amount,
        rechargeType = rechargeType,
        msisdn = msisdn,
        ts = ts,
    )
}

/**
 * Called from the attribute mapping only when history is non-null. An empty list gives an empty
 * result.
 */
fun ArrayList<TopUpHistoryRemoteResponse>.toTopUpHistoriesEntity(): ArrayList<TopUpHistoryEntity> {
    val list: ArrayList<TopUpHistoryEntity> = arrayListOf()
    forEach {
        list.add(it.toPhonesHistoryEntity())
    }
    return list
}

/**
 * Copies latitude and longitude unchanged.
 */
fun LocationRemoteResponse.toLocationEntity(): LocationEntity {
    return LocationEntity(
        lat = lat,
        long = long
    )
}

/**
 * A missing location stays null, and every other field is copied as is.
 */
fun AddressRemoteResponse.toAddressEntity(): AddressEntity {
    return AddressEntity(
        address = address,
        fname = fname,
        isDeleted = isDeleted,
        lname = lname,
        location = location?.toLocationEntity(),
        no = no,
        owner = owner,
        phoneNumber = phoneNumber,
        postalCode = postalCode,
        staticNumber = staticNumber,
        unit = unit
    )
}

/**
 * Each address goes through toAddressEntity into a new list, in the same order.
 */
fun ArrayList<AddressRemoteResponse>.toAddressesEntity(): ArrayList<AddressEntity> {
    val list: ArrayList<AddressEntity> = arrayListOf()
    forEach {
        list.add(it.toAddressEntity())
    }
    return list
}

/**
 * Keeps only the card number and title.
 */
fun DestinationCardsRemoteResponse.toDestinationCardEntity(): DestinationCardEntity {
    return DestinationCardEntity(
        cardNumber = cardNumber,
        cardTitle = cardTitle
    )
}

/**
 * Maps each card with toDestinationCardEntity and returns the result as an ArrayList.
 */
fun List<DestinationCardsRemoteResponse>.toDestinationCardModelListEntity(): ArrayList<DestinationCardEntity> {
    return map { it.toDestinationCardEntity() } as ArrayList<DestinationCardEntity>
}

/**
 * Renames the fields, cardNumber to pan and cardTitle to fullname. Together with the reverse
 * function below, a round trip returns the same number and title.
 */
fun DestinationCardEntity.toDestinationCardEntity2(): DestinationCardEntity2 {
    return DestinationCardEntity2(
        pan = cardNumber,
        fullname = cardTitle
    )
}

/**
 * Reverse of toDestinationCardEntity2: pan becomes cardNumber and fullname becomes cardTitle.
 */
fun DestinationCardEntity2.toDestinationCardEntity(): DestinationCardEntity {
    return DestinationCardEntity(
        cardNumber = pan,
        cardTitle = fullname
    )
}

/**
 * Only the card number and title come from the response. The other two string positions are empty
 * strings and all three boolean positions are false, so the order must match the BankCardEntity
 * constructor.
 */
fun DestinationCardsRemoteResponse.toBankCardEntity(): BankCardEntity {
    return BankCardEntity("", false, cardNumber, "", cardTitle, false, false)
}

/**
 * A missing card type becomes a default CreditCardTypeEntity, and a missing OTP becomes CreditOtp
 * with an empty status. A null cardPrint becomes false. Only the credit-user latitude and
 * longitude are defaulted to empty strings; the delivery coordinates and all other fields pass
 * through unchanged.
 */
fun ProfileCreditInfoRemoteResponse.toCreditInfoEntity(): ProfileCreditInfoEntity {
    return ProfileCreditInfoEntity(
        cardType = this.cardType?.toProfileCreditCardTypeEntity() ?: CreditCardTypeEntity(),
        otp = this.otp?.toProfileCreditOtpEntity() ?: CreditOtp(status = ""),
        creditDeliveryCityId = this.creditDeliveryCityId,
        creditDeliveryAddress = this.creditDeliveryAddress,
        creditDeliveryPostalcode = this.creditDeliveryPostalcode,
        creditDeliveryUserAddressLat = this.creditDeliveryUserAddressLat,
        creditDeliveryUserAddressLong = this.creditDeliveryUserAddressLong,
        creditDeliveryAddressTitle = this.creditDeliveryAddressTitle,
        birthPlace = this.birthPlace,
        birthPlaceId = this.birthPlaceId,
        ssnPlace = this.ssnPlace,
        ssnPlaceId = this.ssnPlaceId,
        cardPrint = this.cardPrint ?: false,
        creditUserCityId = this.creditUserCityId,
        creditUserAddress = this.creditUserAddress,
        creditUserPostalcode = this.creditUserPostalcode,
        creditUserAddressLat = this.creditUserAddressLat ?: "",
        creditUserAddressLong = this.creditUserAddressLong ?: "",
        creditUserAddressTitle = this.creditUserAddressTitle
    )
}

/**
 * The id is turned into a string, and a null title or image becomes an empty string.
 */
fun CardStyleEntity.toCardTypeEntity(): CreditCardTypeEntity {
    return CreditCardTypeEntity(
        id = this.id.toString(),
        title = this.title ?: "",
        image = this.image ?: "",
    )
}

/**
 * Builds address details from the delivery fields of the credit info, for example city, title,
 * postal code and coordinates.
 */
fun ProfileCreditInfoEntity.getNeededDeliveryAddress(): AddressDetailsEntity {
    return AddressDetailsEntity(
        cityId = this.creditDeliveryCityId,
        addressTitle = this.creditDeliveryAddressTitle,
        fullAddress = this.creditDeliveryAddress,
        postalCode = this.creditDeliveryPostalcode,
        latitude = this.creditDeliveryUserAddressLat,
        longitude = this.creditDeliveryUserAddressLong
    )
}

/**
 * Same shape as getNeededDeliveryAddress, but it reads the credit-user fields. The latitude and
 * longitude here were already defaulted to empty strings by toCreditInfoEntity.
 */
fun ProfileCreditInfoEntity.getNeededCreditAddress(): AddressDetailsEntity {
    return AddressDetailsEntity(
        cityId = this.creditUserCityId,
        addressTitle = this.creditUserAddressTitle,
        fullAddress = this.creditUserAddress,
        postalCode = this.creditUserPostalcode,
        latitude = this.creditUserAddressLat,
        longitude = this.creditUserAddressLong,
    )
}

/**
 * Copies id, title and image without defaults. The caller in toCreditInfoEntity handles the case
 * where the whole card type is absent.
 */
fun ProfileCreditCardTypeDetailsRemoteResponse.toProfileCreditCardTypeEntity(): CreditCardTypeEntity {
    return CreditCardTypeEntity(
        id = id,
        title = title,
        image = image,
    )
}

/**
 * Only the status is carried over.
 */
fun ProfileCreditOtpDetailsRemoteResponse.toProfileCreditOtpEntity(): CreditOtp {
    return CreditOtp(
        status = status
    )
}

/**
 * Converts every destination card with toBankCardEntity, so each result has the same fixed blank
 * and false values.
 */
fun List<DestinationCardsRemoteResponse>.toBankCardEntityList(): List<BankCardEntity> {
    return map { it.toBankCardEntity() }
}

/**
 * A null games list becomes an empty list; the other club fields are copied directly.
 */
fun ProfileClubDetailsRemoteResponse.toProfileClubDetailsEntity(): ProfileClubDetailsEntity {
    return ProfileClubDetailsEntity(
        clientId = clientId,
        id = id,
        serial = serial,
        serviceCode = serviceCode,
        status = status,
        voucher = voucher,
        games = games?.toProfileGameEntityList() ?: listOf()
    )
}

/**
 * Maps each club through toProfileClubDetailsEntity and keeps the order.
 */
fun List<ProfileClubDetailsRemoteResponse>.toProfileClubDetailsEntityList(): List<ProfileClubDetailsEntity> {
    return map { it.toProfileClubDetailsEntity() }
}

/**
 * Copies game code, count, max count, last-day sum and last date one to one.
 */
fun ProfileGameRemoteResponse.toProfileGameEntity(): ProfileGameEntity {
    return ProfileGameEntity(
        gameCode = gameCode,
        count = count,
        maxCount = maxCount,
        lastDaySum = lastDaySum,
        lastDate = lastDate
    )
}

fun List<ProfileGameRemoteResponse>.toProfileGameEntityList(): List<ProfileGameEntity> {
    return map { it.toProfileGameEntity() }
}

/**
 * The number is "0" followed by the msisdn, so an msisdn of 9121234567 gives 09121234567. Each row
 * starts unselected.
 */
fun TopUpHistoryEntity.toPhoneNumbersHistoryEntity(): PhoneNumbersHistoryEntity {
    return PhoneNumbersHistoryEntity(
        number = "0" + msisdn,
        mno = mno,
        rechargeType = rechargeType,
        amount = amount,
        isSelected = false,
        ts = ts
    )
}

/**
 * Applies the single-item conversion to every top-up entry, keeping the order.
 */
fun List<TopUpHistoryEntity>.toPhoneNumbersHistoryEntity(): List<PhoneNumbersHistoryEntity> {
    return map { it.toPhoneNumbersHistoryEntity() }
}

/**
 * The single package id is wrapped in a one-element mutable set, and a null id becomes a set
 * holding an empty string. For example, id "P1" gives {"P1"}.
 */
fun PackageHistoryRemoteResponse.toPackageHistoryEntity(): PackageHistoryEntity {
    return PackageHistoryEntity(
        requestts = requestts,
        packageId = mutableSetOf(packageId ?: ""),
        packageCode = packageCode,
        msisdn = msisdn
    )
}

/**
 * Builds a new ArrayList through toPackageHistoryEntity, in the same order as the input.
 */
fun List<PackageHistoryRemoteResponse>.toPackageHistoryEntityList(): ArrayList<PackageHistoryEntity> {
    val list: ArrayList<PackageHistoryEntity> = arrayListOf()
    forEach {
        list.add(it.toPackageHistoryEntity())
    }
    return list
}

/**
 * Passes the packageId set through without changing it. isScheduledPackage is not passed to the
 * model.
 */
fun PackageHistoryEntity.toPackageHistoryModel(): PackageHistoryModel {
    return PackageHistoryModel(
        requestts = this.requestts,
        packageId = this.packageId,
        packageCode = this.packageCode,
        msisdn = this.msisdn
    )
}

/**
 * isScheduledPackage is always set to false. An entity converted to a model and back therefore
 * loses its scheduled flag.
 */
fun PackageHistoryModel.toPackageHistoryEntity(): PackageHistoryEntity {
    return PackageHistoryEntity(
        requestts = this.requestts,
        packageId = this.packageId,
        packageCode = this.packageCode,
        msisdn = this.msisdn,
        isScheduledPackage = false
    )
}

/**
 * Converts each entity with toPackageHistoryModel and keeps the order.
 */
fun List<PackageHistoryEntity>.toPackageHistoryModelList(): List<PackageHistoryModel> {
    return map { it.toPackageHistoryModel() }
}
