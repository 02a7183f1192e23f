/*
 * Lets the user review and change two places on a profile, the birth province and city and the
 * province and city where an ID was issued, and then submit them. Taps on the four cards open
 * StatesAndCitiesBottomSheet, whose callbacks write the chosen province or city into view-model
 * state and into the card's label. The confirm button sends the two city ids and the shown names
 * to updateProfileAttr. Four view-model flows drive the screen: the loading overlay, the button's
 * enabled state, the states-and-cities load result (which also switches the button into a retry
 * mode) and the loaded profile, which prefills the fields.
 */
package com.telnorio.hazer.ui.fragments.credit.activation.editInformation

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.databinding.FragmentEditInformationBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.bottom_sheet.StatesAndCitiesBottomSheet
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose effective superclass is BaseFragment; the layout id passed to
 * Hilt_EditInformationFragment is the view that the binding below binds to.
 */
@AndroidEntryPoint(BaseFragment::class)
class EditInformationFragment : Hilt_EditInformationFragment(R.layout.fragment_edit_information) {
    val TAG = this::class.java.simpleName
    private val viewModel: EditInformationViewModel by viewModels()
    /**
     * Bound through viewLifecycleLazy with FragmentEditInformationBinding::bind, so it is only
     * read once the view exists; every use here runs from onViewCreated or from the view-lifecycle
     * coroutines.
     */
    private val binding: FragmentEditInformationBinding by viewLifecycleLazy(FragmentEditInformationBinding::bind)
    /**
     * Navigation arguments; only title is read, for the header text.
     */
    private val args: EditInformationFragmentArgs by navArgs()
    // When set, the confirm button reloads the states and cities instead of saving
    private var retryOnCity:Boolean = false
    /**
     * Colours are lazy because requireContext() throws before the fragment is attached; each is
     * resolved on first use and then reused. The active and inactive colours are read only by
     * enableCard.
     */
    private val activeColor by lazy { ContextCompat.getColor(requireContext(), R.color.gray_lightest) }
    private val activeImageColor by lazy { ContextCompat.getColor(requireContext(), R.color.gray_light) }
    private val activeTextColor by lazy { ContextCompat.getColor(requireContext(), R.color.gray_middle) }
    private val inactiveColor by lazy { ContextCompat.getColor(requireContext(), R.color.divider_Color) }
    private val inactiveTextColor by lazy { ContextCompat.getColor(requireContext(), R.color.gray_lightest) }

    enum class Type {
        STATE_BIRTH,
        CITY_BIRTH,
        STATE_ISSUE_BIRTH,
        CITY_ISSUE_BIRTH
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the screen is logged when the fragment is created, not each time
        // its view is rebuilt.
        fbLogScreen(EditInformationFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        initView()
        initObserver()

        // Lets the view model react to this fragment's lifecycle. addObserver replays events up to
        // the current state, and LifecycleRegistry ignores the same observer if it is added again
        // on a later view creation.
        lifecycle.addObserver(viewModel)
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        binding.header.apply {
            title.setText(args.title)
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
            backView.singleClick {
                onBackPressed()
            }
        }
        // Birth province picker. The sheet gets the full state list, its title, the current name,
        // a state callback and an empty city callback. Choosing a state stores the entity, which
        // unlocks the birth city card, stores its title and updates the label.
        binding.cvSelectedProvince.singleClick {
            val provincesBottomSheet = StatesAndCitiesBottomSheet(
                viewModel.statesList,
                getString(R.string.province_title),
                viewModel.stateBirth.value,
                { state ->
                    viewModel.selectedBirthState.value = state
                    viewModel.stateBirth.value = state.title
                    binding.tvProvinceName.text = state.title
                },
                {},
            )
            provincesBottomSheet.show(
                childFragmentManager,
                StatesAndCitiesBottomSheet::class.java.simpleName
            )
        }

        // The birth city card requires a selected birth state; with none, only an error message is
        // shown. After displayDataToFields has set that state from the profile, the card opens
        // without a fresh province pick.
        binding.cvSelectedBirthCity.singleClick {
            if (viewModel.selectedBirthState.value == null) {
                Log.i(TAG, "initView: if selectedIssueState is null")
                showErrorMessage(getString(R.string.selecting_city_before_province_error))
            } else {
                Log.i(TAG, "initView: show ")
                val citiesBottomSheet = StatesAndCitiesBottomSheet(
                    viewModel.getCitiesOfState(true),
                    getString(R.string.city_title),
                    viewModel.cityBirth.value,
                    {},
                    { city ->
                        viewModel.cityBirth.value = city.title
                        viewModel.cityBirthId = city.id
                        binding.tvBirthCityName.text = city.title
                    },
                )
                citiesBottomSheet.show(
                    childFragmentManager, StatesAndCitiesBottomSheet::class.java.simpleName
                )
            }
        }

        // Same flow as the birth province card, but it writes the issue-side fields
        // selectedIssueState and stateIssueBirth.
        binding.cvSelectedProvinceIssued.singleClick {
            val provincesBottomSheet = StatesAndCitiesBottomSheet(
                viewModel.statesList,
                getString(R.string.province_title),
                viewModel.stateIssueBirth.value,
                { state ->
                    viewModel.selectedIssueState.value = state
                    viewModel.stateIssueBirth.value = state.title
                    binding.tvProvinceIssuedName.text = state.title
                },
                {},
            )
            provincesBottomSheet.show(
                childFragmentManager,
                StatesAndCitiesBottomSheet::class.java.simpleName
            )
        }

        // Issue-side city card; getCitiesOfState(false) is asked for the issue side's cities, and
        // a pick sets cityIssuedId for submission.
        binding.cvSelectedCityIssued.singleClick {
            if (viewModel.selectedIssueState.value == null) {
                showErrorMessage(getString(R.string.selecting_city_before_province_error))
            } else {
                val citiesBottomSheet = StatesAndCitiesBottomSheet(
                    viewModel.getCitiesOfState(false),
                    getString(R.string.city_title),
                    viewModel.cityIssueBirth.value,
                    {},
                    { city ->
                        viewModel.cityIssueBirth.value = city.title
                        viewModel.cityIssuedId = city.id
                        binding.tvCityIssuedName.text = city.title
                    },
                )
                citiesBottomSheet.show(
                    childFragmentManager, StatesAndCitiesBottomSheet::class.java.simpleName
                )
            }
        }

        // One button with two roles, switched by the cities flow. After a failed states-and-cities
        // load it retries that load; otherwise it submits. The submitted names are read from the
        // labels, so they are whatever the labels last showed, from the profile prefill or from a
        // sheet pick.
        binding.btnConfirm.setClickListener {
            if (retryOnCity){
                viewModel.getStateAndCities()
            }else{
                viewModel.updateProfileAttr(
                    viewModel.cityBirthId,
                    binding.tvBirthCityName.text.toString(),
                    viewModel.cityIssuedId,
                    binding.tvCityIssuedName.text.toString()
                )
            }
            // Logged after either branch, so a retry tap is reported the same way as a submit.
            fbLogEvent("credit_verification", true)

        }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")

        // Each flow is collected in its own coroutine on the view lifecycle scope, so collection
        // ends with the view and starts again with the next one. All four share one loading
        // overlay, so whichever flow emits last decides whether it is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only drives the overlay: any state other than Loading hides it. Nothing else here
            // reacts to the update's success or error.
            viewModel.updateProfile.collect { state ->
                if (state is ResponseState.Loading) {
                    showLoading(true)
                } else {
                    showLoading(false)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Mirrors the view model's button state. showAllCardVies and goneAllCardViews also set
            // it directly, so the latest write wins.
            viewModel.buttonState.collect { enabled ->
                binding.btnConfirm.setLbIsEnable(enabled)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Example: the load fails, so Error sets retryOnCity and shows the retry layout with
            // the button enabled. A tap then calls getStateAndCities, Loading shows the overlay,
            // and Success clears retryOnCity, restores the cards and disables the button.
            viewModel.citiesReceivedFlow.collect { state ->
                if (state is ResponseState.Loading) {
                    showLoading(true)
                } else if (state is ResponseState.Success) {
                    showLoading(false)
                    retryOnCity = false
                    showAllCardVies()
                } else if (state is ResponseState.Error) {
                    showLoading(false)
                    retryOnCity = true
                    goneAllCardViews()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Success prefills the fields from profileCreditInfoEntity; Loading and every other
            // state only toggle the overlay.
            viewModel.profile.collect { state ->
                if (state is ResponseState.Loading) {
                    showLoading(true)
                } else if (state is ResponseState.Success) {
                    showLoading(false)
                    displayDataToFields()
                } else {
                    showLoading(false)
                }
            }
        }
    }

    /**
     * Copies the loaded profile into the labels and into the view model's selection state, so the
     * city cards open and confirm submits the stored ids even if the user changes nothing. A null
     * profile leaves every field as it was.
     */
    private fun displayDataToFields() {
        Log.i(TAG, "displayDataToFields: ")
        val profile = viewModel.profileCreditInfoEntity
        if (profile != null) {
            Log.i(TAG, "initView: profile: $profile")
            binding.tvBirthCityName.setText(profile.birthPlace)
            viewModel.stateBirth.value = profile.birthPlace
            // The selected birth state becomes a StateAndCitiesEntity made from the province id
            // that findProvinceIdByCityId returns for birthPlaceId; from then on the birth city
            // card's null check passes.
            viewModel.selectedBirthState.value =
                StateAndCitiesEntity(
                    viewModel.findProvinceIdByCityId(profile.birthPlaceId)
                )
            binding.tvCityIssuedName.setText(profile.ssnPlace)
            viewModel.cityBirth.value =  profile.birthPlace
            viewModel.selectedIssueState.value =
                StateAndCitiesEntity(viewModel.findProvinceIdByCityId(profile.ssnPlaceId))
            // Province labels are looked up by passing the city ids, birthPlaceId and ssnPlaceId,
            // to findProvinceNameById.
            binding.tvProvinceName.setText(viewModel.findProvinceNameById(profile.birthPlaceId))
            viewModel.stateIssueBirth.value = profile.birthPlace
            // With the ids set here, a confirm without new picks submits the profile's existing
            // birthPlaceId and ssnPlaceId.
            viewModel.cityBirthId = profile.birthPlaceId

            binding.tvProvinceIssuedName.setText(viewModel.findProvinceNameById(profile.ssnPlaceId))
            viewModel.cityIssuedId = profile.ssnPlaceId
            viewModel.cityIssueBirth.value = profile.birthPlace
        }
    }

    private fun enableCard(type: Type, enable: Boolean) {
        Log.i(TAG, "enableCard: type: ${type.name} enable: $enable")
        when (type) {
            Type.STATE_BIRTH -> {
                binding.cvSelectedProvince.setViewClickable(enable)
                binding.cvSelectedProvince.setStrokeColor(if (enable) activeColor else inactiveColor)
                binding.tvProvinceTitle.setTextColor(if (enable) activeTextColor else inactiveTextColor)
                binding.tvProvinceName.setTextColor(if (enable) activeTextColor else inactiveTextColor)
                binding.imgProvinceName.setColorFilter(if (enable) activeImageColor else inactiveColor)
            }

            Type.CITY_BIRTH -> {
                binding.cvSelectedBirthCity.setViewClickable(enable)
                binding.cvSelectedBirthCity.setStrokeColor(if (enable) activeColor else inactiveColor)
                binding.tvBirthCityTitle.setTextColor(if (enable) activeTextColor else inactiveTextColor)
                binding.tvBirthCityName.setTextColor(if (enable) activeTextColor else inactiveTextColor)
                binding.imgBirthCityName.setColorFilter(if (enable) activeImageColor else inactiveColor)
            }

            Type.STATE_ISSUE_BIRTH -> {
                binding.cvSelectedProvinceIssued.setViewClickable(enable)
                binding.cvSelectedProvinceIssued.setStrokeColor(if (enable) activeColor else inactiveColor)
                binding.tvProvinceIssuedTitle.setTextColor(if (enable) activeTextColor else inactiveTextColor)
                binding.tvProvinceIssuedName.setTextColor(if (enable) activeTextColor else inactiveTextColor)
                binding.imgProvinceIssuedName.setColorFilter(if (enable) activeImageColor else inactiveColor)
            }

            Type.CITY_ISSUE_BIRTH -> {
                binding.cvSelectedCityIssued.setViewClickable(enable)
                binding.cvSelectedCityIssued.setStrokeColor(if (enable) activeColor else inactiveColor)
                binding.tvCityIssuedTitle.setTextColor(if (enable) activeTextColor else inactiveTextColor)
                binding.tvCityIssuedName.setTextColor(if (enable) activeTextColor else inactiveTextColor)
                binding.imgCityIssuedName.setColorFilter(if (enable) activeImageColor else inactiveColor)
            }
        }
    }

    /**
     * Error layout for a failed states-and-cities load. It hides the heading and all four titles
     * and cards, shows the error block, renames the button to retry and enables it so the retry
     * branch of the click listener can run.
     */
    private fun goneAllCardViews() {
        Log.i(TAG, "goneAllCardViews: ")
        binding.tvTitle.visibility = View.GONE
        binding.tvProvinceTitle.visibility = View.GONE
        binding.cvSelectedProvince.visibility = View.GONE

        binding.tvBirthCityTitle.visibility = View.GONE
        binding.cvSelectedBirthCity.visibility = View.GONE

        binding.tvProvinceIssuedTitle.visibility = View.GONE
        binding.cvSelectedProvinceIssued.visibility = View.GONE

        binding.tvCityIssuedTitle.visibility = View.GONE
        binding.cvSelectedCityIssued.visibility = View.GONE

        binding.btnConfirm.setLbTitle(getString(R.string.retry))
        binding.cityErrorTextLl.visibility = View.VISIBLE

        binding.btnConfirm.setLbIsEnable(true)
    }

    /**
     * Reverse of goneAllCardViews after a successful load. The button gets its confirm title back
     * and starts disabled until buttonState enables it.
     */
    private fun showAllCardVies(){
        Log.i(TAG, "showAllCardVies: ")
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvProvinceTitle.visibility = View.VISIBLE
        binding.cvSelectedProvince.visibility = View.VISIBLE

        binding.tvBirthCityTitle.visibility = View.VISIBLE
        binding.cvSelectedBirthCity.visibility = View.VISIBLE

        binding.tvProvinceIssuedTitle.visibility = View.VISIBLE
        binding.cvSelectedProvinceIssued.visibility = View.VISIBLE

        binding.tvCityIssuedTitle.visibility = View.VISIBLE
        binding.cvSelectedCityIssued.visibility = View.VISIBLE

        binding.btnConfirm.setLbTitle(getString(R.string.confirmAndContinue))
        binding.cityErrorTextLl.visibility = View.GONE

        binding.btnConfirm.setLbIsEnable(false)
    }

    /**
     * Shows or hides the root view of the included loading layout.
     */
    private fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) binding.loading.root.show() else binding.loading.root.hide()
    }
}
