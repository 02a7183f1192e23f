/*
 * Supplies the credit intro page entries by reading the mciCreditIntro list from the locally held
 * shared content. The read runs synchronously on the calling thread, and this view model keeps no
 * copy of the result.
 */
package com.telnorio.hazer.ui.fragments.credit.intro

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel

import com.telnorio.hazer.core.data.source.entity.config.IntroEntity
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase

import javax.inject.Inject

@HiltViewModel
class CreditIntroViewModel @Inject constructor(private val contentSharedUseCase: ContentSharedUseCase) :
    ViewModel() {
    private val TAG = CreditIntroViewModel::class.java.simpleName


    fun getIntroCreditList(): List<IntroEntity> {
        Log.i(TAG, "getIntroCreditList: ")
        return contentSharedUseCase.getContentFromLocal().mciCreditIntro
    }


}
