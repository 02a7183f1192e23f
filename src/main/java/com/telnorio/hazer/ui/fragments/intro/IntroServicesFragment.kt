/*
 * Fills the intro list from content the view model reads synchronously from local storage, so
 * there is no loading or error state. Each card click navigates to the details with a
 * shared-element transition. The adapter belongs to the fragment and is created on first use in
 * onViewCreated, because it needs a context. On each view creation it is attached to the new
 * RecyclerView and given the list again.
 */
package com.telnorio.hazer.ui.fragments.intro

import dagger.hilt.android.AndroidEntryPoint

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.IntroEntity
import com.telnorio.hazer.databinding.FragmentIntroServicesBinding
import com.telnorio.hazer.ui.adapter.intro.IntroServicesAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.ItemOffsetDecoration
import com.telnorio.hazer.util.viewLifecycleLazy

/**
 * First page of the intro (intro_nav_graph's start): the services from the saved content as
 * cards; a card opens its details with a shared-element transition, the enter buttons go to login.
 */
@AndroidEntryPoint(BaseFragment::class)
class IntroServicesFragment : Hilt_IntroServicesFragment(R.layout.fragment_intro_services) {

    private val TAG = IntroServicesFragment::class.java.simpleName

    private val binding: FragmentIntroServicesBinding by viewLifecycleLazy(FragmentIntroServicesBinding::bind)
    private val viewModel: IntroServicesVM by viewModels()

    /**
     * Lazy and held by the fragment, so a recreated view reuses this adapter instead of building a
     * new one.
     */
    private val compositeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(IntroServicesAdapter(requireContext(), ::onServiceClicked))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so once per fragment instance, not on each view recreation.
        fbLogScreen(IntroServicesFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // Runs on each new RecyclerView, so the decoration does not stack across view recreations.
        binding.rvServices.addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.spaceNormal))
        binding.rvServices.adapter = compositeAdapter
        compositeAdapter.submitList(viewModel.getContent().introEntity)

        binding.btnEnter.setOnClickListener { goToLogin() }
        binding.btnEnterOutLined.setOnClickListener { goToLogin() }
    }

    private fun goToLogin() {
        Log.i(TAG, "goToLogin: ")
        navigateToWithMaterialFadeTransition(IntroServiceDetailsFragmentDirections.actionToLoginNavGraph())
    }

    private fun onServiceClicked(service: IntroEntity, card: CardView) {
        Log.i(TAG, "onServiceClicked: ${service.title}")
        // Navigates by action id with arguments built by hand, passing the service and the whole
        // content to the details screen. The card is paired with the service's image string as its
        // shared element name, or an empty string when there is no image.
        findNavController().navigate(
            R.id.action_introServicesFragment_to_introServiceDetailsFragment,
            IntroServiceDetailsFragmentArgs(service, viewModel.getContent()).toBundle(),
            null,
            FragmentNavigatorExtras(card to (service.image ?: ""))
        )
    }
}
