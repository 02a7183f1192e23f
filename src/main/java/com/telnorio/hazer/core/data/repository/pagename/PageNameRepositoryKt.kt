package com.telnorio.hazer.core.data.repository.pagename

/**
 * The TAG that PageNameRepositoryImpl uses in its log calls.
 */
internal const val TAG = "PageNameRepository"
