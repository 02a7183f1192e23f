package com.telnorio.hazer.ui.fragments.car.addPlate

/**
 * One-off events the add-plate view model sends to its screen.
 */
sealed class AddPlateUiEvent

data class ButtonEnabledEvent(val textFieldsValid: Boolean) : AddPlateUiEvent()

/**
 * backToList asks the screen to return to the plate list once the message is shown.
 */
data class ShowMessageEvent(val message: String, val backToList: Boolean) : AddPlateUiEvent()

data class ShowAlertMessageEvent(val message: String) : AddPlateUiEvent()
