/*
 * Converts club API response models into entity models, mostly by copying fields under the same
 * names. Some converters nest others: a club service converts its content, the content converts
 * its lists and its message, each external service converts its extra data, a comment item
 * converts its creator info, and referral and rating responses map their lists. Each list helper
 * walks its input in order and adds one converted entity per element to a new list, so the output
 * has the same size and order as the input. Optional nested values stay null when absent rather
 * than becoming empty.
 */
package com.telnorio.hazer.core.data.extension.club

import com.telnorio.hazer.core.data.source.entity.club.AllPlayersRatingEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubBalanceEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubRegistrationEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubSerialEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubServiceEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubsEntity
import com.telnorio.hazer.core.data.source.entity.club.CommentsEntity
import com.telnorio.hazer.core.data.source.entity.club.CommentsEntityItem
import com.telnorio.hazer.core.data.source.entity.club.ContentEntity
import com.telnorio.hazer.core.data.source.entity.club.CreatorInfoEntity
import com.telnorio.hazer.core.data.source.entity.club.DonationSumEntity
import com.telnorio.hazer.core.data.source.entity.club.ExtServiceEntity
import com.telnorio.hazer.core.data.source.entity.club.ExtraDataEntity
import com.telnorio.hazer.core.data.source.entity.club.IntroEntity
import com.telnorio.hazer.core.data.source.entity.club.MessageEntity
import com.telnorio.hazer.core.data.source.entity.club.PlayGridEntity
import com.telnorio.hazer.core.data.source.entity.club.PlayerEntity
import com.telnorio.hazer.core.data.source.entity.club.PlayerRateEntity
import com.telnorio.hazer.core.data.source.entity.club.RatePlayerEntity
import com.telnorio.hazer.core.data.source.entity.club.ReferClubsEntity
import com.telnorio.hazer.core.data.source.entity.club.SubmitCommentEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.club.AllPlayersRatingRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubBalanceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubRegistrationRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubSerialRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubServiceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.CommentsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.CommentsRemoteResponseItem
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ContentRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.CreatorInfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.DonationSumRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ExtServiceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ExtraDataRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.IntroRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.MessageRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.PlayGridRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.PlayerRateRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.PlayerRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.RatePlayerRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ReferClubsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.SubmitCommentRemoteResponse

/**
 * Copies id, voucher and serial from a registration response with no changes.
 */
fun ClubRegistrationRemoteResponse.toClubRegistrationEntity(): ClubRegistrationEntity {
    return ClubRegistrationEntity(
        id = id,
        voucher = voucher,
        serial = serial
    )
}

fun ClubSerialRemoteResponse.toClubSerialEntity(): ClubSerialEntity {
    return ClubSerialEntity(
        key = key,
        serial = serial
    )
}

fun ClubBalanceRemoteResponse.toClubBalanceEntity(): ClubBalanceEntity {
    return ClubBalanceEntity(
        serviceCode = serviceCode,
        balance = balance
    )
}

fun DonationSumRemoteResponse.toDonationSumEntity(): DonationSumEntity {
    return DonationSumEntity(
        sum = sum
    )
}

fun RatePlayerRemoteResponse.toRatePlayerEntity(): RatePlayerEntity {
    return RatePlayerEntity(
        id = id
    )
}

/**
 * A null playerRates stays null, so callers can get null here rather than an empty list; a present
 * list is mapped entry by entry through toPlayerRates.
 */
fun AllPlayersRatingRemoteResponse.toAllPlayersRatingEntity(): AllPlayersRatingEntity {
    return AllPlayersRatingEntity(
        count = count,
        playerRates = playerRates?.toPlayerRates(),
        sum = sum
    )
}

fun PlayerRateRemoteResponse.toPlayerRateEntity(): PlayerRateEntity {
    return PlayerRateEntity(
        count = count,
        id = id,
        sum = sum
    )
}

/**
 * Adds one PlayerRateEntity per element to a new mutable list, so an empty input yields an empty
 * list and the input is not changed; for example, rates with ids 1 and 2 come back as two entities
 * with ids 1 and 2 in that order.
 */
fun List<PlayerRateRemoteResponse>.toPlayerRates(): List<PlayerRateEntity> {
    val dataList = mutableListOf<PlayerRateEntity>()
    this.forEach {
        dataList.add(it.toPlayerRateEntity())
    }
    return dataList
}

/**
 * Null entries are removed before mapping, so clubs of [x, null] give a list holding a single
 * ClubsEntity.
 */
fun ReferClubsRemoteResponse.toReferClubsEntity(): ReferClubsEntity {
    return ReferClubsEntity(
        clubs = clubs.filterNotNull().toClubs()

    )
}

/**
 * Only serviceCode is kept from each club.
 */
fun ClubsRemoteResponse.toClubsEntity(): ClubsEntity {
    return ClubsEntity(
        serviceCode = serviceCode
    )
}

/**
 * Builds a new list with one ClubsEntity per element in input order; toReferClubsEntity calls it
 * only after null entries have been filtered out.
 */
fun List<ClubsRemoteResponse>.toClubs(): List<ClubsEntity> {
    val dataList = mutableListOf<ClubsEntity>()
    this.forEach {
        dataList.add(it.toClubsEntity())
    }
    return dataList
}

fun CommentsRemoteResponse.toCommentsEntity(): CommentsEntity {
    return CommentsEntity()

}

/**
 * creatorInfo is converted with a plain call rather than a safe call, so its declared type cannot
 * be null; the first name, last name and msisdn come from toCreatorInfoEntity.
 */
fun CommentsRemoteResponseItem.toCommentsEntityItem(): CommentsEntityItem {
    return CommentsEntityItem(
        clientId = clientId,
        content = content,
        contentType = contentType,
        createdts = createdts,
        creator = creator,
        creatorInfo = creatorInfo.toCreatorInfoEntity(),
        id = id,
        pollingId = pollingId,
        productId = productId,
        rate = rate,
        status = status
    )
}

fun CreatorInfoRemoteResponse.toCreatorInfoEntity(): CreatorInfoEntity {
    return CreatorInfoEntity(
        firstname = firstname,
        lastname = lastname,
        msisdn = msisdn
    )
}

fun SubmitCommentRemoteResponse.toSubmitCommentEntity(): SubmitCommentEntity {
    return SubmitCommentEntity(
        id = id
    )
}

/**
 * A null content gives a null ContentEntity; otherwise the whole nested tree of services, intros,
 * message, grid and players is converted through toContentEntity.
 */
fun ClubServiceRemoteResponse.toClubServiceEntity(): ClubServiceEntity {
    return ClubServiceEntity(
        clientId = clientId,
        content = content?.toContentEntity(),
        createdts = createdts,
        creator = creator,
        key = key,
        id = id,
        status = status
    )
}

/**
 * Each nested field is converted only when present, and a null list or message stays null instead
 * of becoming empty. The four list fields go through the list helpers below, and message goes
 * through toMessageEntity.
 */
fun ContentRemoteResponse.toContentEntity(): ContentEntity {
    return ContentEntity(
        clientId = clientId,
        extServices = extServices?.toExtras(),
        intro = intro?.toIntros(),
        message = message?.toMessageEntity(),
        playGrid = playGrid?.toPlayGrids(),
        players = players?.toPlayers()
    )
}

/**
 * A present extraData is reduced to its game time and maximum prediction time by
 * toExtraDataEntity; a null one stays null.
 */
fun ExtServiceRemoteResponse.toExtServiceEntity(): ExtServiceEntity {
    return ExtServiceEntity(
        action = action,
        actionType = actionType,
        extraData = extraData?.toExtraDataEntity(),
        imageUrl = imageUrl,
        title = title,
        type = type
    )
}

fun ExtraDataRemoteResponse.toExtraDataEntity(): ExtraDataEntity {
    return ExtraDataEntity(
        gameTime = gameTime,
        maxTimeForPrediction = maxTimeForPrediction
    )
}

/**
 * Converts external services in order into a new list, so the result has the input's size and
 * order.
 */
fun List<ExtServiceRemoteResponse>.toExtras(): List<ExtServiceEntity> {
    val dataList = mutableListOf<ExtServiceEntity>()
    this.forEach {
        dataList.add(it.toExtServiceEntity())
    }
    return dataList
}

fun IntroRemoteResponse.toIntroEntity(): IntroEntity {
    return IntroEntity(
        description = description,
        imageUrl = imageUrl,
        title = title
    )
}

/**
 * Converts intros in order into a new list; an empty input gives an empty list.
 */
fun List<IntroRemoteResponse>.toIntros(): List<IntroEntity> {
    val dataList = mutableListOf<IntroEntity>()
    this.forEach {
        dataList.add(it.toIntroEntity())
    }
    return dataList
}

/**
 * Copies the five message fields, including the confirmation text and the show flag, with no
 * conversion.
 */
fun MessageRemoteResponse.toMessageEntity(): MessageEntity {
    return MessageEntity(
        action = action,
        actionType = actionType,
        confirmationText = confirmationText,
        messageInfo = messageInfo,
        shouldShowMessage = shouldShowMessage
    )
}

fun PlayGridRemoteResponse.toPlayGridEntity(): PlayGridEntity {
    return PlayGridEntity(
        goalsCount = goalsCount,
        point = point,
        teamTitle = teamTitle,
        winsCount = winsCount
    )
}

/**
 * Unlike the other list helpers, this one extends ArrayList and returns an ArrayList, so it only
 * applies where playGrid has the type ArrayList; it keeps the input's order and size.
 */
fun ArrayList<PlayGridRemoteResponse>.toPlayGrids(): ArrayList<PlayGridEntity> {
    val dataList = arrayListOf<PlayGridEntity>()
    this.forEach {
        dataList.add(it.toPlayGridEntity())
    }
    return dataList
}

/**
 * Copies id, image URL, role, name and rate of one player unchanged.
 */
fun PlayerRemoteResponse.toPlayerEntity(): PlayerEntity {
    return PlayerEntity(
        id = id,
        imageUrl = imageUrl,
        role = role,
        name = name,
        rate = rate
    )
}

/**
 * Converts players in order into a new list; toContentEntity calls it only when the players list
 * is present.
 */
fun List<PlayerRemoteResponse>.toPlayers(): List<PlayerEntity> {
    val dataList = mutableListOf<PlayerEntity>()
    this.forEach {
        dataList.add(it.toPlayerEntity())
    }
    return dataList
}
