/*
 * Names two kinds of QR data item: a price or a string.
 */
package com.telnorio.hazer.core.data.source.entity.account

enum class QrDataItemType{
    PRICE,STRING;
}
