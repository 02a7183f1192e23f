/*
 * Activity set up for Hilt injection, with AppCompatActivity named as its base in the annotation;
 * on creation it only inflates activity_main_hilt.
 */
package com.telnorio.hazer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class HiltTestActivity : Hilt_HiltTestActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_hilt)
    }
}
