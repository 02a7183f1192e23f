/*
 * Shows transaction lists in a ViewPager in one of two modes, chosen by the paymentType navigation
 * argument. When it is null, two tabs are built: card-to-card at position 0 and wallet at position
 * 1, linked by TabLayoutMediator. Otherwise a single wallet page built with "DDEBIT" is shown and
 * the tabs are hidden. Child pages report loading through TransactionsCallBacks; this fragment
 * stores a flag per page in the view model and publishes both flags as a pair into showLoading,
 * which the observer turns into the full-screen overlay. onViewCreated sets up the header and the
 * observer before building the pages.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.container

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.TransactionsType
import com.telnorio.hazer.databinding.FragmentTransactionsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.ViewPagerAdapter
import com.telnorio.hazer.ui.fragments.transactions.tabs.TransactionsCallBacks
import com.telnorio.hazer.ui.fragments.transactions.tabs.transfer.CardTransferTransactionsFragment
import com.telnorio.hazer.ui.fragments.transactions.tabs.wallet.WalletTransactionsFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class TransactionsFragment : Hilt_TransactionsFragment(R.layout.fragment_transactions), TransactionsCallBacks {
    val TAG = TransactionsFragment::class.java.simpleName
    private val binding by viewLifecycleLazy { FragmentTransactionsBinding.bind(it) }
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private val viewModel: TransactionsFragmentVM by viewModels()
    /**
     * Holds an enum constant name as a string, which getCurrentItem parses back with valueOf. The
     * WALLET default makes the first page shown index 1.
     */
    private var currentItem: String = TransactionsType.WALLET.toString()
    /**
     * Must match the index at which setupAdapter adds the card page, which is first today; the tab
     * listener relies on it.
     */
    private var CARD_POS = 0
    private val args: TransactionsFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        init()
        initObservers()

        // Check if this is a transfer flow
        if (args.paymentType == null) {
            setupAdapter()
            setupTabListener()
        } else {
            // For transfer flow, only show the direct-debit wallet transactions
            setupTransferScreen()
        }

        // Sends an empty bundle under the "TRANSACTION" key each time the view is created, so any
        // listener registered for that key is notified.
        setFragmentResult("TRANSACTION", bundleOf())
    }

    private fun setupTabListener() {
        Log.i(TAG, "setupTabListener: ")
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.d(TAG, "onTabSelected: #${tab.position}")
                // Any position other than CARD_POS maps to WALLET. For example, selecting tab 1
                // stores "WALLET" and selecting tab 0 stores "CARD".
                currentItem =
                    if (tab.position == CARD_POS) TransactionsType.CARD.toString() else TransactionsType.WALLET.toString()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Log.d(TAG, "onTabUnselected: ${tab?.position}")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d(TAG, "onTabReselected: ${tab?.position}")
            }

        })
    }

    private fun setupTransferScreen() {
        Log.i(TAG, "setupTransferScreen: showing only CardTransferTransactionsFragment")
        // Transfer mode adds one page with an empty title and attaches no mediator, so only the
        // wallet list is reachable.
        viewPagerAdapter = ViewPagerAdapter(this)
        binding.viewPager.adapter = viewPagerAdapter
        viewPagerAdapter.addFragment(
            WalletTransactionsFragment(this, "DDEBIT"),
            ""
        )
        
        // Hide tab layout for transfer screen
        binding.tabLayout.visibility = View.GONE
    }

    private fun setupAdapter() {
        Log.i(TAG, "setupAdapter: ")
        viewPagerAdapter = ViewPagerAdapter(this)
        binding.viewPager.adapter = viewPagerAdapter
        // Keeps both pages alive, so both can load at once and report loading independently; this
        // is why the view model keeps two separate flags.
        binding.viewPager.offscreenPageLimit = 2
        viewPagerAdapter.addFragment(
            CardTransferTransactionsFragment(this),
            getString(R.string.card_to_card)
        )
        viewPagerAdapter.addFragment(
            WalletTransactionsFragment(this),
            getString(R.string.wallet)
        )
        // Runs before the mediator attaches and without animation. With the default currentItem
        // this jumps straight to index 1, the wallet page.
        binding.viewPager.setCurrentItem(getCurrentItem(), false)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = viewPagerAdapter.getPageTitle(position)
        }.attach()
    }

    private fun getCurrentItem(): Int {
        // valueOf throws IllegalArgumentException for a name that is not an enum constant. The
        // catch then falls back to 1, the wallet page.
        return try {
            when (TransactionsType.valueOf(currentItem)) {
                TransactionsType.CARD -> {
                    0
                }

                TransactionsType.WALLET -> {
                    1
                }
            }
        } catch (e: Exception) {
            1
        }
    }

    private fun init() {
        Log.i(TAG, "init: ")
        binding.header.title.text = getString(R.string.transactions_with_half_space)
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.top_header_children_color
            )
        )
        binding.header.backView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.top_header_children_color
            )
        )
        
        // Back navigation is delegated to the base fragment's onBackPressed.
        binding.header.backView.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showLoading.collect {
                Log.i(TAG, "initObservers show loading -> ${Gson().toJson(it)}")
                // The pair holds (wallet, card), and the overlay stays visible while either page
                // is loading. For example, (false, true) shows it, and only (false, false) hides
                // it.
                if (it.second || it.first) {
                    showFullScreenLoading(true)
                } else {
                    showFullScreenLoading(false)
                }
            }
        }
    }

    fun showFullScreenLoading(show: Boolean) {
        Log.i(TAG, "showFullScreenLoading: $show")
        if (show) binding.loadingContainer.root.show() else binding.loadingContainer.root.hide()
    }

    override fun transactionsShowLoading(show: Boolean, pageClassName: String) {
        Log.i(
            TAG,
            "transactionsShowLoading  -   show : $show  |  pageClassName : $pageClassName"
        )
        // Pages are matched by simple class name. A name matching neither page changes no flag and
        // emits nothing.
        if (pageClassName == CardTransferTransactionsFragment::class.java.simpleName) {
            viewModel.cardTransferLoading = show
            // The pair is rebuilt from both stored flags, so the flag of the page that did not
            // call is kept. The wallet flag comes first, as the observer expects.
            viewModel.showLoading.value =
                Pair(
                    viewModel.walletTransactionsLoading,
                    viewModel.cardTransferLoading
                )
            Log.i(
                TAG,
                "loadingBar ->  WalletState : ${viewModel.walletTransactionsLoading}" +
                        " ,  TransferState : ${viewModel.cardTransferLoading}"
            )
        } else if (pageClassName == WalletTransactionsFragment::class.java.simpleName) {
            viewModel.walletTransactionsLoading = show
            viewModel.showLoading.value =
                Pair(
                    viewModel.walletTransactionsLoading,
                    viewModel.cardTransferLoading
                )
            Log.i(
                TAG,
                "loadingBar ->  WalletState : ${viewModel.walletTransactionsLoading}" +
                        " ,  TransferState : ${viewModel.cardTransferLoading}"
            )

        }


    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including when returning from another screen.
        changeConfigUi(TransactionsFragment::class.java.simpleName)
    }

    /**
     * Clears both flags whichever page failed and hides the overlay directly rather than through
     * showLoading. As a result, the next transactionsShowLoading call builds its pair from these
     * cleared values.
     */
    override fun transactionsErrorMode(pageClassName: String) {
        Log.i(TAG, "transactionsErrorMode - pageClassName : $pageClassName ")
        viewModel.cardTransferLoading = false
        viewModel.walletTransactionsLoading = false
        showFullScreenLoading(false)
    }
}
