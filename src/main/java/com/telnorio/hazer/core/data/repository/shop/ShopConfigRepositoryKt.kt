/*
 * Holds this package's shared log tag, which is the simple name of ShopConfigRepository.
 */
package com.telnorio.hazer.core.data.repository.shop

internal val TAG = ShopConfigRepository::class.java.simpleName
