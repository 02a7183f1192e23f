package com.telnorio.hazer.core.data.source.entity.intro

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Subclassing ArrayList with Parcelize lets the whole list travel as one Parcelable.
 */
@Parcelize
class IntroServices : ArrayList<IntroService>(), Parcelable
