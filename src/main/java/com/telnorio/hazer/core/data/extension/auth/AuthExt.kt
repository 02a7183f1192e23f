/*
 * Maps remote auth response models to local entity classes, one extension function per type, with
 * each field copied by name into a new object. Nested values go through the sibling mappers here:
 * a token response converts its session with toSessionEntity, and a session list converts each
 * item with toSessionItemEntity. No function checks or changes a value on the way.
 */
package com.telnorio.hazer.core.data.extension.auth

import com.telnorio.hazer.core.data.source.entity.auth.OtpResponse
import com.telnorio.hazer.core.data.source.entity.auth.ProductGenerateToken
import com.telnorio.hazer.core.data.source.entity.auth.ProductGeneratedToken
import com.telnorio.hazer.core.data.source.entity.auth.RefreshTokenEntity
import com.telnorio.hazer.core.data.source.entity.auth.SessionEntity
import com.telnorio.hazer.core.data.source.entity.auth.SessionItemEntity
import com.telnorio.hazer.core.data.source.entity.auth.TokenEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.ProductGenerateTokenResp
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.ProductGeneratedTokenResp
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.RefreshTokenResp
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.SessionItemResp
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.SessionResp
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.TokenRemoteResponse

import java.util.ArrayList

/**
 * A null session stays null through the safe call instead of becoming an empty SessionEntity, and
 * every other field is copied unchanged.
 */
fun TokenRemoteResponse.toTokenEntity(): TokenEntity {
    return TokenEntity(
        expiresIn = expiresIn,
        refreshToken = refreshToken,
        session = session?.toSessionEntity(),
        signup = signup,
        token = token,
        type = type
    )
}

fun SessionResp.toSessionEntity(): SessionEntity {
    return SessionEntity(
        id = id,
        key = key,
        prime = prime
    )
}

fun RefreshTokenResp.toRefreshTokenEntity(): RefreshTokenEntity {
    return RefreshTokenEntity(
        ecmProviderId = ecmProviderId,
        expiresIn = expiresIn,
        refreshToken = refreshToken,
        sessionId = sessionId,
        token = token,
        type = type
    )
}

fun SessionItemResp.toSessionItemEntity(): SessionItemEntity {
    return SessionItemEntity(
        id = id,
        deviceId = deviceId,
        status = status,
        title = title,
        dateTime = dateTime,
        device = device,
        type = type,
        currentSession = currentSession
    )
}

/**
 * Builds a new list in source order with one entity per item, so an empty input gives an empty
 * list and the input list is not modified.
 */
fun ArrayList<SessionItemResp>.toSessionsArrays(): ArrayList<SessionItemEntity> {
    return ArrayList<SessionItemEntity>().apply {
        // this@toSessionsArrays names the receiver list, because inside apply a plain this is the
        // new result list.
        this@toSessionsArrays.forEach {
            add(it.toSessionItemEntity())
        }
    }
}

fun ProductGenerateTokenResp.toProductGenerateToken(): ProductGenerateToken {
    return ProductGenerateToken(
        id = id,
    )
}

fun ProductGeneratedTokenResp.toProductGeneratedToken(): ProductGeneratedToken {
    return ProductGeneratedToken(
        id = id,
        token = token,
        refreshToken = refreshToken,
    )
}

fun OtpRemoteResponse.toOtpData(): OtpResponse {
    return OtpResponse(
        digits = digits,
    )
}
