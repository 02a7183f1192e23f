/*
 * Contract that classifies a scanned barcode string into a BarCodeType.
 */
package com.telnorio.hazer.core.domain.scanner

import com.telnorio.hazer.core.data.source.entity.scanner.BarCodeType

interface ScannerUseCase {
    fun checkBarcodeAndReturnType(barcode: String): BarCodeType
}
