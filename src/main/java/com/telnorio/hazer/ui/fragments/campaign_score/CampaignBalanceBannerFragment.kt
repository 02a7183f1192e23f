/*
 * Everything shown comes from the navigation argument's model: the title, amount, optional
 * background color and the balances whose tags equal the model's balanceType. A tap on an inactive
 * balance asks the view model to activate it; activeGiftFlow's success shows the message and calls
 * updateBalance, and any emission of updateBalanceFlow then closes the screen through the back
 * dispatcher. The opening reveal is guarded by a view-model flag so it plays once.
 */
package com.telnorio.hazer.ui.fragments.campaign_score

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceId
import com.telnorio.hazer.databinding.FragmentCampaignBalanceBannerBinding
import com.telnorio.hazer.extension.startsCircularReveal
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.home.HomeBalanceWelfareTypeAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The banner a DIGITAL or TELECOM balance opens from home: its amount and its gift balances; a
 * gift that is not active yet is activated by a tap, then the wallet balance is refreshed and the
 * banner closes back to home. MainActivity closes it with the circular reveal from where it opened.
 */
@AndroidEntryPoint(BaseFragment::class)
class CampaignBalanceBannerFragment : Hilt_CampaignBalanceBannerFragment(R.layout.fragment_campaign_balance_banner) {

    private val TAG = CampaignBalanceBannerFragment::class.java.simpleName

    @Inject
    lateinit var imageUtil: ImageUtil

    private val binding: FragmentCampaignBalanceBannerBinding by viewLifecycleLazy(FragmentCampaignBalanceBannerBinding::bind)
    private val viewModel: CampaignBalanceBannerVM by viewModels()
    private val args: CampaignBalanceBannerFragmentArgs by navArgs()

    private val balancesAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(HomeBalanceWelfareTypeAdapter(::onBalanceClicked))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so once per fragment instance rather than on each view rebuild.
        fbLogScreen(CampaignBalanceBannerFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = args.model
        Log.i(TAG, "onViewCreated: type: ${model.balanceType}")
        (requireActivity() as MainActivity).coordinate = model.location
        // The flag lives in the view model, so a rebuilt view skips the reveal; it is cleared
        // before the animation starts, and animationState turns true when the reveal ends.
        if (viewModel.isFirstTime().value) {
            viewModel.isFirstTime().value = false
            binding.rootView.startsCircularReveal(false, model.location) {
                viewModel.animationState.value = true
            }
        }
        // runCatching covers a missing or malformed color string, which leaves the layout's own
        // background.
        runCatching { Color.parseColor(model.backgroundColor) }.getOrNull()?.let {
            binding.rootView.setBackgroundColor(it)
        }
        binding.cashBalanceTv.text = model.title
        binding.amount.text = model.balanceAmount

        // The home card's type is its balances' tag (DIGITAL, TELECOM).
        val gifts = model.walletBalanceEntity?.balances
            ?.filter { it.tags == model.balanceType } ?: listOf()
        // An empty list gives false, so the badge and the list container are both hidden when
        // there are no gifts.
        binding.inactiveBadge.isVisible = gifts.any { !it.isActive() }
        binding.listContainer.isVisible = gifts.isNotEmpty()
        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = balancesAdapter
        balancesAdapter.submitList(gifts)

        binding.header.backView.setOnClickListener { close() }
        binding.minimizeImg.setOnClickListener { close() }
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activeGiftFlow.collect {
                // The overlay is shown only for Loading; Success, Error and any other state hide
                // it.
                binding.loading.root.isVisible = it is ResponseState.Loading
                when (it) {
                    is ResponseState.Success -> {
                        // The caption changes only when data is present, while showMessage gets an
                        // empty string without it; updateBalance runs either way.
                        it.data?.let { gift -> binding.captionTv.text = gift.message }
                        showMessage(it.data?.message ?: "")
                        viewModel.updateBalance()
                    }
                    is ResponseState.Error -> showErrorMessage(it.localException)
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The value is ignored: any emission closes the banner.
            viewModel.updateBalanceFlow.collect { close() }
        }
    }

    /**
     * Case-insensitive, so "active" and "Active" count as active as well.
     */
    private fun WalletBalancesEntity.isActive() = status.equals("ACTIVE", ignoreCase = true)

    private fun onBalanceClicked(balance: WalletBalancesEntity) {
        Log.i(TAG, "onBalanceClicked: ${balance.balanceId} status: ${balance.status}")
        // Taps on an active balance do nothing.
        if (!balance.isActive()) viewModel.activeGift(WalletBalanceId(balance.balanceId))
    }

    private fun close() {
        // Goes through the back dispatcher, so the activity's registered back handling runs just
        // as for a system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
