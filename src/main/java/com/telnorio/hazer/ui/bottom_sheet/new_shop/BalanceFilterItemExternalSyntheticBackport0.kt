/*
 * Declares an empty class with no members or behavior.
 */
package com.telnorio.hazer.ui.bottom_sheet.new_shop

class `BalanceFilterItem$$ExternalSyntheticBackport0` {
}
