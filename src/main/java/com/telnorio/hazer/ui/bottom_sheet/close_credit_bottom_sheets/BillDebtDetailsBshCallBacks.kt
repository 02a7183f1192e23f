/*
 * Receives the shown debt when one of the details sheet's two buttons is tapped, before the sheet
 * closes.
 */
package com.telnorio.hazer.ui.bottom_sheet.close_credit_bottom_sheets

import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity

interface BillDebtDetailsBshCallBacks {
    abstract fun onPrimaryBtnClicked(debtEntity: DebtEntity)
    abstract  fun onSecondaryBtnClicked(debtEntity: DebtEntity)
}
