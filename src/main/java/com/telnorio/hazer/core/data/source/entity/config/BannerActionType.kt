/*
 * A closed set of the three action kinds a banner can carry.
 */
package com.telnorio.hazer.core.data.source.entity.config

enum class BannerActionType {

    PAGE,
    BROWSER,
    WEBVIEW
}
