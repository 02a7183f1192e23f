/*
 * Shows the title, description and image of the intro service passed in the navigation arguments,
 * with a list of all services below them. Tapping a list item swaps the details in place and runs
 * a container-transform animation. Selection lives in the mutable selected flag of the IntroEntity
 * objects inside args.serviceList, which the adapter renders. onViewCreated marks the starting
 * item, clickItem moves the flag between rows and notifies both of them, and removeSelectedIcon
 * clears every flag before the screen closes through back or close. The enter button leads on to
 * the login graph.
 */
package com.telnorio.hazer.ui.fragments.intro

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.cardview.widget.CardView
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.IntroEntity
import com.telnorio.hazer.databinding.FragmentIntroServiceDetailsBinding
import com.telnorio.hazer.ui.adapter.intro.IntroServiceDetailsAdapter
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.isVisible
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.smoothSnapToPosition
import com.telnorio.hazer.util.view.ItemOffsetDecoration
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import com.telnorio.hazer.ui.fragments.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class IntroServiceDetailsFragment : Hilt_IntroServiceDetailsFragment(R.layout.fragment_intro_service_details), OnBackPressedDelegation by OnBackPressedDelegationImpl() {

    @Inject
    lateinit var imageUtil: ImageUtil

    /**
     * Holds the position of the most recent tap. clickItem writes it and then uses it to refresh
     * that row.
     */
    private var lastItemEnableInPricePosition = 0
    /**
     * Bound from the fragment's view through viewLifecycleLazy, so it should be read only while
     * the view exists.
     */
    private val binding: FragmentIntroServiceDetailsBinding by viewLifecycleLazy {
        FragmentIntroServiceDetailsBinding.bind(it)
    }
    private val args: IntroServiceDetailsFragmentArgs by navArgs()

    private val TAG = IntroServiceDetailsFragment::class.java.simpleName

    /**
     * compose adapter to merge all adapters in one recyclerView
     */
    private val compositeAdapter: MainCompositeAdapter by lazy {
        // Built lazily on first access, which happens in onViewCreated, so requireContext() is
        // valid by then. Each item click passes the tapped card, its position and the previously
        // clicked index on to clickItem.
        MainCompositeAdapter
            .Builder()
            .add(
                IntroServiceDetailsAdapter (
                    requireContext(),
                    onItemClick = { item, imageView, position, lastItemClick ->
                        clickItem(item, imageView, position, lastItemClick)
                    },
                )
            ).build()
    }

    // - lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")

        // This shared-element enter transition is drawn inside the nav host. Its transparent scrim
        // and container colours mean only the card's shape and contents morph, over 500 ms.
        val transform = MaterialContainerTransform()
        transform.drawingViewId = R.id.nav_host_fragment
        transform.duration = 500
        transform.scrimColor = Color.TRANSPARENT
        transform.setAllContainerColors(Color.TRANSPARENT)

        sharedElementEnterTransition = transform
        // Leaving moves forward along the Z axis and returning moves backward, so the two
        // directions mirror each other.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)

        fbLogScreen(IntroServiceDetailsFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")

        // Clears the selection flags before popping, the same order the close button uses.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            Log.i(TAG, "onViewCreated: onBackPressed")
            removeSelectedIcon()
            onBackPressed()
        }

        binding.tvTitle.text = args.service.title
        binding.tvDescription.text = args.service.description
        // The card's transition name is the service's image value, the key the shared-element
        // enter transition matches on.
        binding.card.transitionName = args.service.image
        imageUtil.loadImage(binding.imageDetails, args.service.image, binding.card)

        binding.ivClose.setOnClickListener {
            Log.d(TAG, "ivClose Click Listener: ")
            removeSelectedIcon()
            onBackPressed()
        }


        binding.rvServices.addItemDecoration(
            ItemOffsetDecoration(requireContext(), R.dimen.spaceNormal)
        )
        binding.rvServices.adapter = compositeAdapter

        binding.btnEnter.setOnClickListener {
            Log.d(TAG, "btnEnter Click Listener: ")
            navigateToWithMaterialFadeTransition(
                IntroServiceDetailsFragmentDirections.actionToLoginNavGraph()
            )
        }

        // Matching is by title, so if several entries share the current title, each of them is
        // marked selected.
        for (item in args.serviceList.introEntity) {
            if (item.title == args.service.title) item.selected = true
        }

        binding.rvServices.adapter = compositeAdapter
        // The list is submitted after the selection loop so the first render shows it.
        compositeAdapter.submitList(args.serviceList.introEntity)
    }


    // - clicks

    internal fun clickItem(
        service: IntroEntity,
        imageView: CardView,
        position: Int,
        lastItemClick: Int
    ) {
        Log.d(TAG, "clickItem: ")


        lastItemEnableInPricePosition = position
        // Only the tapped row is flagged here. Clearing the previous row is left to the check
        // below.
        args.serviceList.introEntity[position].selected = true
        // The scroll snap runs only when isVisible reports the tapped card as visible; otherwise
        // the list stays where it is.
        if (isVisible(imageView, requireActivity())) {
            binding.rvServices.smoothSnapToPosition(position)
        }
       compositeAdapter.notifyItemChanged(lastItemEnableInPricePosition)

        // A value of -1 means there was no earlier tap. For example, with a previous tap at 2 and
        // a new tap at 5, row 5 is set and row 2 is cleared, and both rows are redrawn. Tapping 5
        // again skips this block, so only row 5 is refreshed.
        if (lastItemClick != -1 && lastItemClick != position) {
            args.serviceList.introEntity[lastItemClick].selected = false
            compositeAdapter.notifyItemChanged(lastItemClick)
        }

        binding.tvTitle.text = service.title
        binding.tvDescription.text = service.description

        imageUtil.loadImage(binding.imageDetails, service.image, binding.card)


        // Animates from the tapped list card into the details card inside clMain, ending at an
        // elevation taken from spaceSmall.
        val transform = MaterialContainerTransform()
        transform.startView = imageView
        transform.endView = binding.card
        transform.scrimColor = Color.TRANSPARENT
        transform.endElevation = requireContext().resources.getDimension(R.dimen.spaceSmall)
        transform.addTarget(binding.card)
        TransitionManager.beginDelayedTransition(binding.clMain, transform)

    }

    private fun removeSelectedIcon() {
        Log.i(
            TAG,
            "removeSelectedIcon: "
        )
        // Resets the flag on every entry, so nothing is left marked selected in the argument list.
        for (item in args.serviceList.introEntity) {
            item.selected = false
        }
    }
}
