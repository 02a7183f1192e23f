/*
 * Sorts a scanned barcode string into a BarCodeType. All-digit codes are judged by length alone,
 * other codes by whether they contain a known marker, and anything unmatched becomes UNKNOWN.
 */
package com.telnorio.hazer.data.usecase.scanner

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.scanner.BarCodeType
import com.telnorio.hazer.core.domain.scanner.ScannerUseCase
import com.telnorio.hazer.util.AppUtil

class ScannerUseCaseImp : ScannerUseCase {

    private val TAG = ScannerUseCaseImp::class.java.simpleName

    override fun checkBarcodeAndReturnType(barcode: String): BarCodeType {
        return if (AppUtil.checkStringIsNumeric(barcode)) {
            Log.i(TAG, "checkBarcodeAndReturnType: is numeric")
            // Only exact lengths match: "1234" gives BUY_NOW, a 26-digit code gives BILL, and
            // "12345" falls to UNKNOWN.
            when (barcode.length) {
                4 -> BarCodeType.BUY_NOW
                26 -> BarCodeType.BILL
                else -> {
                    BarCodeType.UNKNOWN
                }
            }
        } else {
            // The wallet marker is tested first, so a string holding both markers is
            // WALLET_BALANCE.
            if (barcode.contains("voucher.wallet-app.example")) {
                BarCodeType.WALLET_BALANCE
            } else if (barcode.contains("TELNORIO,TPQR")) {
                return BarCodeType.THIRD_PARTY
            } else {
                BarCodeType.UNKNOWN
            }
        }
    }
}
