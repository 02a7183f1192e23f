package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * Amount field of the wallet top-up and wallet-to-wallet screens: the cash-out amount field's
 * behaviour (grouped by thousands, the amount published with its Persian words, the config's
 * limits kept; the limit messages are the screen's).
 */
class WalletIncreaseInputLayout(viewContext: Context, attrs: AttributeSet) :
    CashOutAmountInputLayout(viewContext, attrs)
