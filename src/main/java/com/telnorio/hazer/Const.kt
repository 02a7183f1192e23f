package com.telnorio.hazer

/**
 * Default port for the mock web server, as a constant.
 */
const val DEFAULT_MOCK_WEB_SERVER_PORT = 8080
