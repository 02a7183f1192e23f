package com.telnorio.hazer.core.data.source.entity.webview

/**
 * One line of the web view's log: where it came from (the JS bridge, the web view client or the
 * chrome client) and what happened.
 */
data class LogsModel(
    val source: String,
    val message: String
)
