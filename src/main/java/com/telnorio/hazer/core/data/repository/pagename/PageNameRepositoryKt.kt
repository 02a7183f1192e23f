package com.telnorio.hazer.core.data.repository.pagename

/**
 * This file-private tag is the TAG that PageNameRepositoryImpl uses in its log calls.
 */
private const val TAG = "PageNameRepository"
