package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import com.telnorio.hazer.data.enums.LinkedCardCardStatusEnum

/**
 * When the status is inactive the adapter is left untouched, so any list it already shows stays on
 * screen.
 */
internal fun EwanoCardManagementFragment.submitServicesUnlessInactive(
    status: LinkedCardCardStatusEnum,
) {
    // Services should be visible except for the 'inactive' status.
    if (status != LinkedCardCardStatusEnum.INACTIVE) {
        adapter.submitList(servicesList)
    }
}
