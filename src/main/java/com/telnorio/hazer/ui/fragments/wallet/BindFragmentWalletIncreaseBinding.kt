/*
 * Singleton function that turns a view into its FragmentWalletIncreaseBinding by delegating to
 * bind.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.view.View

import com.telnorio.hazer.databinding.FragmentWalletIncreaseBinding

internal object BindFragmentWalletIncreaseBinding :
    Function1<View, FragmentWalletIncreaseBinding> by FragmentWalletIncreaseBinding::bind
