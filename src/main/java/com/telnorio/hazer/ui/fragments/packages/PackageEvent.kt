/*
 * Defines the sealed set of user actions on the packages screen, where each selection event
 * carries its chosen value as a String.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel

sealed class PackageEvent {
    data class SelectedOperatorChanged(val operator: String) : PackageEvent()
    data class SelectedSimTypeChanged(val simType: String) : PackageEvent()
    data class SelectedNumberChanged(val phoneNumber: String) : PackageEvent()
    data class SelectedPackageTypeChanged(val packageType: String) : PackageEvent()
    data class OnHistorySelectionChanged(val historyItem: PackageHistoryModel) : PackageEvent()
    /**
     * A singleton object, since asking to show the history sheet needs no payload.
     */
    data object ShowHistoryBSH : PackageEvent()
}
