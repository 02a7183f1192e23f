/*
 * Converts car-inquiry responses from the remote API into entity objects, and converts
 * driving-license and submitted-id entities back into their remote forms. Each converter copies
 * fields one by one. Converters that hold a nested list hand it to a list-level converter, which
 * builds a new list in the original order. The submitted-id pair converts in both directions, so a
 * value can go from remote to entity and back with its id unchanged.
 */
package com.telnorio.hazer.core.data.extension.car

import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseEntity
import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.DrivingNegativeScoreInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PassportInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradActivePlateInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradPlateEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmittedIdEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ActivePlateInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.DrivingLicenseInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.DrivingLicensesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.DrivingNegativeScoreInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.PassportConfirmedRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.PlateRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ShayradSubmittedIdRemoteResponse

/**
 * The nested license list is converted by the List overload below. An empty list gives an empty
 * licenses list, and each element keeps its position.
 */
fun DrivingLicenseInquiryRemoteResponse.toDrivingLicenseInquiryEntity(): DrivingLicenseInquiryEntity =
    DrivingLicenseInquiryEntity(
        id = id,
        commissionAmount = commissionAmount,
        licenses = licenses.toDrivingLicensesEntities()
    )

/**
 * Builds a fresh ArrayList by appending one entity per response in iteration order, so duplicates
 * are kept and an empty input gives an empty result. It copies the same five fields as the
 * single-item overload below.
 */
fun List<DrivingLicensesRemoteResponse>.toDrivingLicensesEntities(): List<DrivingLicenseEntity> {
    val drivingLicenses = arrayListOf<DrivingLicenseEntity>()
    forEach {
        drivingLicenses.add(
            DrivingLicenseEntity(
                owner = it.owner,
                title = it.title,
                licenseNumber = it.licenseNumber,
                licenseIssueDate = it.licenseIssueDate,
                licenseValidity = it.licenseValidity
            )
        )
    }
    return drivingLicenses
}

/**
 * Has the same name as the List version, but its receiver is a single response. Kotlin chooses
 * between the two by receiver type, so calling it on a list resolves to the list overload.
 */
fun DrivingLicensesRemoteResponse.toDrivingLicensesEntities(): DrivingLicenseEntity =
    DrivingLicenseEntity(
        owner = owner,
        title = title,
        licenseNumber = licenseNumber,
        licenseIssueDate = licenseIssueDate,
        licenseValidity = licenseValidity
    )

/**
 * Works in the opposite direction to the single-item converter above. A response converted to an
 * entity and back keeps all five fields: owner, title, licenseNumber, licenseIssueDate and
 * licenseValidity.
 */
fun DrivingLicenseEntity.toDrivingLicensesRemoteResponse(): DrivingLicensesRemoteResponse =
    DrivingLicensesRemoteResponse(
        owner = owner,
        title = title,
        licenseNumber = licenseNumber,
        licenseIssueDate = licenseIssueDate,
        licenseValidity = licenseValidity
    )

// negative score

fun DrivingNegativeScoreInquiryRemoteResponse.toDrivingNegativeScoreInquiryEntity(): DrivingNegativeScoreInquiryEntity =
    DrivingNegativeScoreInquiryEntity(
        id = id,
        createdts = createdts,
        commissionAmount = commissionAmount,
        certificateNumber = certificateNumber,
        negativePoint = negativePoint,
        isDrivingAllowed = isDrivingAllowed
    )

/**
 * The plates are converted through the List overload of toPlateEntities, not toPlateEntity. A
 * response with three plates gives an entity with three ShayradPlateEntity items in the same
 * order.
 */
fun ActivePlateInquiryRemoteResponse.toActivePlateInquiryEntity(): ShayradActivePlateInquiryEntity =
    ShayradActivePlateInquiryEntity(
        id = id,
        createdts = createdts,
        commissionAmount = commissionAmount,
        nationalCode = nationalCode,
        plates = plates.toPlateEntities()
    )

fun PlateRemoteResponse.toPlateEntity(): ShayradPlateEntity =
    ShayradPlateEntity(
        serial = serial,
        plateNumber = plateNumber,
        description = description
    )

/**
 * Appends one ShayradPlateEntity per response into a new ArrayList, copying only serial,
 * plateNumber and description. An empty list gives an empty list.
 */
fun List<PlateRemoteResponse>.toPlateEntities(): List<ShayradPlateEntity> {
    val plates = arrayListOf<ShayradPlateEntity>()
    forEach {
        plates.add(
            ShayradPlateEntity(
                serial = it.serial,
                plateNumber = it.plateNumber,
                description = it.description
            )
        )
    }
    return plates
}

/**
 * requestStatus, requestDate and lastStatus are replaced by an empty string when null, so the
 * entity always receives a non-null String for those three. All other fields are copied unchanged.
 */
fun PassportConfirmedRemoteResponse.toPassportConfirmedEntity(): PassportInquiryEntity =
    PassportInquiryEntity(
        id = id,
        commissionAmount = commissionAmount,
        passportExistance = passportExistance,
        passportRequest = passportRequest,
        requestStatus = requestStatus ?: "",
        requestDate = requestDate ?: "",
        lastStatus = lastStatus ?: ""
    )


/**
 * This function and the next one are inverses: each carries only the id field across.
 */
fun ShayradSubmittedIdEntity.toShayradSubmittedIdRemoteResponse(): ShayradSubmittedIdRemoteResponse =
    ShayradSubmittedIdRemoteResponse(
        id = id
    )

fun ShayradSubmittedIdRemoteResponse.toShayradSubmittedIdEntity(): ShayradSubmittedIdEntity =
    ShayradSubmittedIdEntity(
        id = id
    )
