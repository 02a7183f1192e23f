/*
 * Holds FragmentWebviewBinding::bind as a function reference for binding an existing view.
 */
package com.telnorio.hazer.ui.fragments.webview

import com.telnorio.hazer.databinding.FragmentWebviewBinding

internal val webViewFragmentBinder = FragmentWebviewBinding::bind
