/*
 * Keeps the user profile in sync between the profile web service and local storage in
 * DataStoreHelper, and serves the locally stored copy and login and national-code flags to
 * callers. Each remote call returns a cold flow that emits a loading state and then either the
 * mapped response or a mapped error. A successful profile fetch writes the profile, national code
 * and fetch time to storage before the result is emitted. The lock checks read the stored
 * profile's locked fields, and the update payload builder uses them to leave out locked fields.
 */
package com.telnorio.hazer.core.data.repository.profile

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.profile.toProfileEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.profile.CreditOtp
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileAttributeEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.data.source.remote.webService.ProfileWebService
import com.telnorio.hazer.core.util.calendar.getCurrentDateTime
import com.google.gson.JsonObject

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileRepositoryImpl @Inject constructor(
        private val service: ProfileWebService,
        private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), ProfileRepository {

    private val TAG = ProfileRepositoryImpl::class.java.name

    /**
     * Local writes happen only when the response is successful, and they happen before the emit,
     * so a collector that reads local storage after the result sees the new profile. The response
     * is emitted whether or not it succeeded, and responseMapper decides the state. Any exception
     * from the call or the storage writes becomes an error state instead of being thrown.
     */
    override suspend fun getProfileFromRemote(): Flow<ResponseState<ProfileEntity>> = flow {
        emitLoading()
        try {
            val response = service.getProfile()
            Log.d(TAG, "getProfileFromRemote: ")
            if (response.isSuccessful) {
                // Saving profile locally
                response.body()?.result?.data?.toProfileEntity().also {
                    dataStoreHelper.saveProfileSync(it)
                }
                // Saving user national code locally
                response.body()?.result?.data?.attributes?.nationalCode?.let {
                    dataStoreHelper.setNationalCode(it)
                }
                // Saving last sync date time
                dataStoreHelper.saveLastTimeGetUserProfile(getCurrentDateTime())
            }
            emit(
                    responseMapper(
                            response,
                            response.body()?.result?.data?.toProfileEntity()
                    )
            )
        } catch (e: Exception) {
            Log.d(TAG, "getProfileFromRemote: error = $e")
            emitError(errorMapper(e))
        }
    }

    override fun saveLastTimeGetUserProfile(value: String) = dataStoreHelper.saveLastTimeGetUserProfile(value)

    /**
     * Passes on every profile that getProfileAsync produces, not just the first, so collectors
     * keep receiving later saves for as long as that source emits.
     */
    override fun getProfileFromLocal(): Flow<ProfileEntity> = flow {
        dataStoreHelper.getProfileAsync().collect {
            emit(it)
        }
    }

    override fun getProfileFromLocalSync(): ProfileEntity = dataStoreHelper.getProfile()


    /**
     * Sends the JSON exactly as given and does not touch local storage, so the caller must refresh
     * the local profile itself after a successful update.
     */
    override suspend fun updateProfile(profileJsonObject: JsonObject): Flow<ResponseState<Any>> = flow {
        emitLoading()
        try {
            val response = service.updateProfile(profileJsonObject)
            emitRemoteResult(responseMapper(response))
        } catch (e: Exception) {
            emitError(errorMapper(e))
        }
    }


    override suspend fun updateProfileAttributes(profileData: Map<String, Any>): Flow<ResponseState<Any>> = flow {
        Log.i(TAG, "updateProfileAttributes: ")
        emitLoading()
        try {
            val response = service.updateProfileAttributes(profileData)
            emitRemoteResult(responseMapper(response))
        } catch (e: Exception) {
            emitError(errorMapper(e))
        }
    }


    override fun getProfileCreditInfo(): ProfileCreditInfoEntity? {
        return dataStoreHelper.getProfileCreditInfo()
    }

    /**
     * True writes through saveProfile and false through saveProfileSync; the profile is the same
     * in both cases and only the save method called differs.
     */
    override fun updateProfileLocal(profileEntity: ProfileEntity, async: Boolean) {
        Log.i(TAG, "updateProfileLocal: async: $async")
        if (async) dataStoreHelper.saveProfile(profileEntity)
        else dataStoreHelper.saveProfileSync(profileEntity)
    }

    override fun setUserHasNationalCode(hasNationalCode: Boolean) {
        Log.d(TAG, "setUserHasNationalCode: ")
        dataStoreHelper.setUserHasNationalCode(hasNationalCode)
    }

    override fun setNationalCode(nationalCode: String) {
        Log.d(TAG, "setNationalCode: ")
        dataStoreHelper.setNationalCode(nationalCode)

    }

    override fun getUserHasNationalCode(): Boolean {
        Log.d(TAG, "getUserHasNationalCode: ")
        // A missing stored value is treated as false, so a fresh install reads as having no
        // national code.
        return dataStoreHelper.getUserHasNationalCode() ?: false
    }

    override fun getUserIsLogin(): Boolean {
        Log.d(TAG, "getUserIsLogin: ")
        return dataStoreHelper.getUserIsLogin() ?: false
    }

    override fun setUserIsLogin(isLogin: Boolean) {
        Log.d(TAG, "setUserIsLogin: ")
        dataStoreHelper.setUserIsLogin(isLogin)
    }

    /**
     * Matching is by substring, so any locked entry that contains "firstname" locks the field. For
     * example, ["lastname", "firstname"] gives true, while a null or empty list gives false. Each
     * element must be non-null because of the !! on it.
     */
    override fun isFirstNameLocked(): Boolean {
        Log.d(TAG, "isFirstNameLocked: ")

        var lock = false
        val lockedFields = dataStoreHelper.getProfile().attributes.lockedFields
        lockedFields?.let {
            for (modifiedAttribute in it) {
                if (modifiedAttribute!!.contains("firstname")) lock = true
            }
        }
        Log.d(TAG, "isFirstNameLocked: ${lockedFields?.joinToString()}")


        return lock

    }

    /**
     * Same substring rule as the first-name check, matched against "lastname".
     */
    override fun isLastNameLocked(): Boolean {
        Log.d(TAG, "isLastNameLocked: ")

        var lock = false

        dataStoreHelper.getProfile().attributes.lockedFields?.let {
            for (modifiedAttribute in it) {
                if (modifiedAttribute!!.contains("lastname")) lock = true
            }
        }

        return lock

    }

    /**
     * Same substring rule, matched against "email".
     */
    override fun isEmailLocked(): Boolean {
        Log.d(TAG, "isEmailLocked: ")
        var lock = false

        dataStoreHelper.getProfile().attributes.lockedFields?.let {
            for (modifiedAttribute in it) {
                if (modifiedAttribute!!.contains("email")) lock = true
            }
        }

        return lock
    }

    /**
     * Each lock check reads the stored profile again. For example, if only "firstname" is locked,
     * the result is {"lastname": lastName, "email": email}, and if all three are locked the object
     * is empty.
     */
    override fun getProfileUpdateModel(firstName: String, lastName: String, email: String): JsonObject {
        Log.d(TAG, "getProfileUpdateModel: ")
        val jsonObject = JsonObject()

        if (!isFirstNameLocked())
            jsonObject.addProperty("firstname", firstName)
        if (!isLastNameLocked())
            jsonObject.addProperty("lastname", lastName)
        if (!isEmailLocked())
            jsonObject.addProperty("email", email)

        return jsonObject
    }

    override fun getDDebit(): List<DirectDebitAttrEntity>? {
        return dataStoreHelper.getDDebit()
    }

    /**
     * Maps each stored profile emission to its attributes only.
     */
    override suspend fun getProfileAttributeFromLocal(): Flow<ProfileAttributeEntity> = flow {
        dataStoreHelper.getProfileAsync().collect {
            emit(it.attributes)
        }
    }

    /**
     * Emits one Success for each profile the local flow delivers, after saving that profile with
     * the OTP status set. If creditInfo is null, the assignment is skipped but the profile is
     * still saved and Success is still emitted. An exception is printed and nothing is emitted for
     * that profile.
     */
    override suspend fun updateProfileCreditOtp(status: String): Flow<ResponseState.Success<Any>> = flow {
        getProfileFromLocal().collect {
            try {
                it.attributes.creditInfo?.otp = CreditOtp(status)
                updateProfileLocal(it)
                emit(ResponseState.Success())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
