/*
 * Declares a file-private log tag with the same text as TestConfig's own tag.
 */
@file:JvmName("TestConfigKt")

package com.telnorio.hazer

private val TAG = "SharedTestConfig"
