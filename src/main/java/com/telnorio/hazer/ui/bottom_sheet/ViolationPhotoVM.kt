/*
 * ViewModel that the photo dialog can use for photo responses. Hilt injects the car violation use
 * case, and results go out as a read-only shared flow.
 */
package com.telnorio.hazer.ui.bottom_sheet

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.ViolationPhotoEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationPhotoItem
import com.telnorio.hazer.core.domain.car.CarViolationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ViolationPhotoVM @Inject constructor( private val carViolationUseCase: CarViolationUseCase) : ViewModel() {
    /**
     * replay = 1 keeps the latest response and gives it to each new collector, for example a view
     * that starts collecting again.
     */
    private val _photoFlow:MutableSharedFlow<ResponseState<ViolationPhotoEntity>> = MutableSharedFlow(replay = 1)
    val photoFlow: SharedFlow<ResponseState<ViolationPhotoEntity>> = _photoFlow.asSharedFlow()

    fun getPhoto(violationPhotoItem: ViolationPhotoItem) {
    }
}
