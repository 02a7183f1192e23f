/*
 * Sends plate operations to a remote repository and copies each successful change into the plate
 * list of the locally stored profile. addPlate, updatePlate and deletePlate return the repository
 * flow with an onEach step. On every Success emission, that step reads the current plates from the
 * local attributes, edits a mutable copy, assigns it to a freshly read profile and saves the
 * profile with updateProfileLocal. Other emissions pass through unchanged. getPlateItems splits
 * stored eight-character plate numbers with breakPlateToArray, and convertPlateToPlateNumber joins
 * the parts back together.
 */
package com.telnorio.hazer.data.usecase.car

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.car.toPlateItem
import com.telnorio.hazer.core.data.repository.car.PlateRepository
import com.telnorio.hazer.core.data.source.entity.car.AddPlateEntity
import com.telnorio.hazer.core.data.source.entity.car.Plate
import com.telnorio.hazer.core.data.source.entity.car.PlateBodyForAttr
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.remote.apiModel.car.AddPlateRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.OtpRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.UpdatePlateRequest
import com.telnorio.hazer.core.domain.car.PlateUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PlateUseCaseImp @Inject constructor(
    private val plateRepository: PlateRepository,
    private val profileSharedUseCase: ProfileSharedUseCase
):PlateUseCase{

    private val TAG = "PlateUseCaseImp"

    /**
     * Passes the request straight to the repository and does no local bookkeeping.
     */
    override suspend fun getOtp(otpRequest: OtpRequest): Flow<ResponseState<String>> {
        return plateRepository.getOtp(otpRequest = otpRequest)
    }

    override suspend fun addPlate(plateRequest: AddPlateRequest,saveAsync:Boolean): Flow<ResponseState<AddPlateEntity>> {
        Log.i(TAG, "addPlate: plateRequest: $plateRequest saveAsync: $saveAsync")
        // The local update runs only when the collector receives a Success emission, so nothing is
        // saved until the returned flow is collected.
        return plateRepository.addPlate(plateRequest).onEach { response ->
            if (response is ResponseState.Success){
                val currentPlatesList = profileSharedUseCase.getProfileAttributeFromLocal().plates.toMutableList()
                // A Success with null data still adds a plate, with an empty id. No check is made
                // for an existing plate with the same id, so repeated successes append duplicates.
                val newPlate = PlateBodyForAttr(
                    id = response.data?.id ?: "",
                    plateNumber = plateRequest.plateNumber,
                    title = plateRequest.title,
                    msisdn = plateRequest.msisdn,
                    nationalCode = plateRequest.nationalCode
                )
                Log.i(TAG, "addPlate: new plate: $newPlate")
                currentPlatesList.add(newPlate)

                val currentProfile = profileSharedUseCase.getProfileFromLocal()
                currentProfile.attributes.plates = currentPlatesList
                profileSharedUseCase.updateProfileLocal(currentProfile,saveAsync)
            }
        }
    }

    override suspend fun getPlateItems(): Flow<List<PlateItem>> {
        Log.i(TAG, "getPlateItems: ")
        // The repository flow is only transformed here; the filtering and splitting below run for
        // each list emitted when the result is collected.
        val list = plateRepository.getPlates()
        Log.i(TAG, "getPlateItems: list : $list")
        return list.map { platesList ->
            platesList
                .filter { plateBodyForAttr -> plateBodyForAttr.plateNumber.length == 8 }
                .map { plateBodyForAttr ->
                    Log.i(TAG, "getPlateItems: plateAttr: ${plateBodyForAttr.id}")
                    val plateItem = plateBodyForAttr.toPlateItem()
                    // The length filter above means this call always gets eight characters, so the
                    // four parts are never the empty fallback.
                    val plateArray = breakPlateToArray(plateBodyForAttr.plateNumber)
                    plateItem.plate.prefix = plateArray[0]
                    plateItem.plate.letter = plateArray[1]
                    plateItem.plate.postFix = plateArray[2]
                    plateItem.plate.cityCode = plateArray[3]
                    Log.i(TAG, "getPlateItems: plateItem: ${plateItem.plate.id}")
                    plateItem
                }
        }
    }

    /**
     * The getter builds a new map on every access. Each key maps to a distinct Latin letter from A
     * to Z, and two keys are themselves Latin letters.
     */
    override val plateSigns: Map<String, String>
        get() {
            return mapOf(
                "الف" to "A",
                "ب" to "B",
                "پ" to "C",
                "ت" to "D",
                "ث" to "E",
                "ج" to "F",
                "د" to "G",
                "ز" to "H",
                "س" to "I",
                "ش" to "J",
                "ص" to "K",
                "ط" to "L",
                "ع" to "M",
                "ف" to "N",
                "ق" to "O",
                "ک" to "P",
                "گ" to "Q",
                "ل" to "R",
                "م" to "S",
                "ن" to "T",
                "و" to "U",
                "ه" to "V",
                "ی" to "W",
                "ژ" to "X",
                "D" to "Y",
                "S" to "Z"
            )
        }

    override fun convertLetterToNumber(letter: String): String {
        Log.i(TAG, "convertLetterToNumber: letter: $letter")
        // An unknown key yields an empty string rather than null.
        return plateSigns[letter] ?:""
    }

    override fun convertNumberToLetter(number: String): String {
        Log.i(TAG, "convertNumberToLetter: number: $number")
        // Building the reverse map relies on every value in plateSigns being distinct; a
        // repeated value would keep only the last key.
        val reverseMap = plateSigns.map { it.value to it.key }.toMap()
        Log.i(TAG, "convertNumberToLetter: reverse map: $reverseMap")
        return reverseMap[number] ?:""
    }

    override fun convertPlateToPlateNumber(plate: Plate): String {
        Log.i(TAG, "convertPlateToPlateNumber: plate: ${plate.id}")
        return plate?.let {
            // The four parts are joined in the same order breakPlateToArray splits them. Parts of
            // lengths 2, 1, 3 and 2 give back an eight-character number.
            val plateNumber = it.prefix + it.letter + it.postFix + it.cityCode
            Log.i(TAG, "convertPlateToPlateNumber: plateNumber: $plateNumber")
            // The labelled return exits the whole function with the joined number, not just the
            // let block.
            return@convertPlateToPlateNumber plateNumber
        }?:""
    }

    override fun breakPlateToArray(plateNumber: String): List<String> {
        Log.i(TAG, "breakPlateToArray: plateNumber: $plateNumber")
        // Only an eight-character input is split. For example, "12B34567" becomes ["12", "B",
        // "345", "67"], while any other length gives four empty strings, so callers can always
        // index positions 0 to 3.
        return if (plateNumber.isNotEmpty() && plateNumber.length == 8){
            listOf(
                plateNumber.substring(0,2),
                plateNumber.substring(2,3),
                plateNumber.substring(3,6),
                plateNumber.substring(6)
            )
        }else{
            listOf("","","","")
        }
    }

    override suspend fun updatePlate(
        updatePlateRequest: UpdatePlateRequest,
        plateId: String,
        saveAsync: Boolean
    ): Flow<ResponseState<String>> {
        Log.i(TAG, "updatePlate: updatePlateRequest: $updatePlateRequest plateId: $plateId")
        return plateRepository.updatePlate(updatePlateRequest,plateId).onEach { response ->
            if (response is ResponseState.Success){
                val currentPlatesList = profileSharedUseCase.getProfileAttributeFromLocal().plates.toMutableList()
                // With no local plates, the method returns early without saving the profile.
                if (currentPlatesList.isEmpty()) return@onEach
                val foundPlate = currentPlatesList.find { plateBodyForAttr -> plateBodyForAttr.id == plateId }
                // find and indexOfFirst both locate the first plate with a matching id. Removing
                // that plate and reinserting it at the same index keeps the list order, and only
                // the title changes.
                val foundPlateIndex = currentPlatesList.indexOfFirst { it.id == plateId }
                if (foundPlateIndex != -1) currentPlatesList.removeAt(foundPlateIndex)
                foundPlate?.title = updatePlateRequest.title
                foundPlate?.let { currentPlatesList.add(foundPlateIndex, it) }
                Log.i(TAG, "updatePlate: foundPlateIndex: $foundPlateIndex plate: $foundPlate")
                // If no plate matches, the list is saved unchanged.
                val currentProfile = profileSharedUseCase.getProfileFromLocal()
                currentProfile.attributes.plates = currentPlatesList
                profileSharedUseCase.updateProfileLocal(currentProfile,saveAsync)
            }
        }
    }

    override suspend fun deletePlate(plateId: String,saveAsync: Boolean): Flow<ResponseState<Any>> {
        Log.i(TAG, "deletePlate: ")
        return plateRepository.removePlate(plateId).onEach { response ->
            if (response is ResponseState.Success){
                val currentPlatesList = profileSharedUseCase.getProfileAttributeFromLocal().plates.toMutableList()
                // As in updatePlate, an empty local list skips the save entirely.
                if (currentPlatesList.isEmpty()) return@onEach
                val foundPlate = currentPlatesList.find { plateBodyForAttr -> plateBodyForAttr.id == plateId }
                Log.i(TAG, "deletePlate: foundPlateId: ${foundPlate?.id}")
                // Only the first plate with a matching id is removed. When none matches,
                // removePlateState is false, yet the unchanged list is still written back below.
                val removePlateState = foundPlate?.let {  currentPlatesList.remove(it) } ?: false
                Log.i(TAG, "deletePlate: removePlateState: $removePlateState")
                val currentProfile = profileSharedUseCase.getProfileFromLocal()
                currentProfile.attributes.plates = currentPlatesList
                profileSharedUseCase.updateProfileLocal(currentProfile,saveAsync)
            }
        }
    }
}
