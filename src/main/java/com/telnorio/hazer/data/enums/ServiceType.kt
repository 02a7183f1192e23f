/*
 * Declares the five service kinds, WEBVIEW through NONE.
 */
package com.telnorio.hazer.data.enums

enum class ServiceType {
    WEBVIEW, BROWSER , NATIVE , GROUP , NONE
}
