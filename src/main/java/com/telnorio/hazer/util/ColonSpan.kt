package com.telnorio.hazer.util

import com.telnorio.hazer.util.view.SeparatorSpan

/** The thousands separator that MoneyTextWatcher draws after every third digit from the right. */
class ColonSpan : SeparatorSpan(",")
