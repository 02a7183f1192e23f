/*
 * Lets the user pick a point by panning a map, turns the point under the map centre into an
 * address, and hands it to the address-record screen. onViewCreated resets the selected-coordinate
 * state, adds a child SupportMapFragment, wires the clicks and the header, and then starts two
 * collectors on the view model. When the map is ready, the camera is placed on the passed address
 * or on a default point. Location permission and a device fix are then requested, and a
 * camera-idle listener starts reverse geocoding. The reverse result fills the address text and
 * enables or disables the confirm button, while any camera movement resets the selection to a pair
 * of nulls, which shows the button as loading.
 */
package com.telnorio.hazer.ui.fragments.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.databinding.FragmentMapBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.LocationUtils
import com.telnorio.hazer.util.PermissionUtils
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class MapFragment : Hilt_MapFragment(R.layout.fragment_map) {

    /**
     * Assigned only inside the getMapAsync callback, so code that can run earlier checks
     * isInitialized before touching it.
     */
    internal lateinit var googleMap: GoogleMap
    /**
     * Latest non-null fix from LocationUtils. While it is null, the current-location button has
     * nowhere to move the camera.
     */
    private var location: Location? = null//current location
    /**
     * Copied from the navigation argument in basicPrerequisites and sent on as beforeAddress when
     * the user confirms.
     */
    private var passedAddress: AddressDetailsEntity? = null

    val TAG: String = MapFragment::class.java.simpleName
    private val binding by viewLifecycleLazy(FragmentMapBinding::bind)
    private val args by navArgs<MapFragmentArgs>()

    val viewModel: MapFragmentViewModel by viewModels()

    /**
     * Only the first fix moves the camera. Later fixes just update location, so they never pull
     * the map away from where the user has panned.
     */
    private var firstInitCameraWithLocation: Boolean = true


    //////////////////////////////////////////////////////////////////////////////////
    ///////////  fragment life cycle  ///////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(MapFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts with no selected coordinates, so the second collector first shows
        // the confirm button as loading.
        viewModel.selectedLocationLatLongData.value = Pair(null, null)
        initMap()
        listeners()
        basicPrerequisites()
        registerObserver()
    }


    //////////////////////////////////////////////////////////////////////////////////
    ///////////  initializers  //////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////
    /**
     * register any observers here
     */
    private fun registerObserver() {
        Log.i(TAG, "initObserver: ")
        // Both collectors run in the view lifecycle scope, so they stop with the view and never
        // touch a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reverse.collect {
                // On success the geo entity is kept because the confirm click reads province and
                // city from it. The button is enabled only here; on error it is disabled, so an
                // address that failed to resolve cannot be confirmed.
                if (it is ResponseState.Success) {
                    Log.i(TAG, "initObserver: success : $it")
                    viewModel.geoEntity = it.data
                    binding.addressTv.text = it.data?.address
                    binding.confirmBtn.showLoading(false)
                    binding.confirmBtn.setLbIsEnable(true)
                } else if (it is ResponseState.Loading) {
                    Log.i(TAG, "initObserver: loading ")
                    binding.confirmBtn.showLoading(true)
                } else if (it is ResponseState.Error) {
                    showErrorMessage(it.localException)
                    Log.e(TAG, "initObserver: error : ")
                    binding.confirmBtn.showLoading(false)
                    binding.confirmBtn.setLbIsEnable(false)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedLocationLatLongData.collect {
                // A pair of nulls marks the camera as moving. Any other pair stops the loading
                // indicator but leaves the button disabled until a later successful reverse
                // result.
                if (it.first == null && it.second == null) {
                    binding.confirmBtn.showLoading(true)
                } else {
                    binding.confirmBtn.showLoading(false)
                    binding.confirmBtn.setLbIsEnable(false)
                }
            }
        }
    }

    /**
     * here we reverse our geo latitude / longitude to get the address
     */
    @SuppressLint("SetTextI18n")
    internal fun reverseGeo() {
        Log.i(TAG, "reverseGeo: ")
        if (this::googleMap.isInitialized) {
            googleMap.setOnCameraIdleListener {
                Log.i(TAG, "reverseGeo: camera idle")
                // Uses the camera target, the centre of the visible map, so the address describes
                // the point the user aimed at rather than the device position.
                viewModel.reverse(
                    googleMap.cameraPosition.target.latitude,
                    googleMap.cameraPosition.target.longitude
                )
            }
        }
    }

    /**
     * initialize map fragment
     */
    @SuppressLint("MissingPermission")
    private fun initMap() {
        Log.i(TAG, "initMap: ")
        // A fresh map fragment is added to the container each time the view is created.
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager
            .beginTransaction()
            .add(R.id.fragmentContainer, mapFragment)
            .commit()

        //getMapAsync notifies the listener once the map is initialized,
        // so it covers onMapReady...
        viewLifecycleOwner.lifecycleScope.launch {
            // Everything that needs googleMap is set up inside this ready callback, because the
            // field is unset before it runs.
            mapFragment.getMapAsync {
                Log.i(TAG, "onViewCreated: google map :" + it.toString())
                googleMap = it
                // Default camera position in Tehran, unless an address with coordinates was passed.
                var latitude: Double = 35.7606723
                var longitude: Double = 51.4042605
                if (args.address != null) {
                    // An empty string falls back to the default. For example, latitude "" gives
                    // the default value and "35.7" gives 35.7, while longitude is handled on its
                    // own in the same way.
                    latitude = if (!args.address?.latitude.equals(""))
                        args.address?.latitude?.toDouble()!!
                    else
                        35.7606723

                    longitude = if (!args.address?.longitude.equals(""))
                        args.address?.longitude?.toDouble()!!
                    else
                        51.4042605
                }

                // Jumps to the point without animation, at zoom 17.
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude, longitude),
                        17f
                    )
                )

                // The built-in button is hidden; currentLocationCv provides the same action
                // through moveToCurrentLocation.
                googleMap.uiSettings.isMyLocationButtonEnabled = false


                // The permission check enables the my-location layer, getLocation asks for a fix,
                // and reverseGeo then attaches the idle listener that resolves addresses.
                checkForLocationPermission()
                getLocation()
                reverseGeo()

                // Fires for user drags and for animated moves alike. Every movement clears the
                // selection until the next reverse result arrives.
                googleMap.setOnCameraMoveListener {
                    Log.i(TAG, "google map setOnCameraMoveCanceledListener : true")
                    viewModel.selectedLocationLatLongData.value = Pair(null, null)
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    ///////////////// permission process [location permission] /////////////////////
    ///////////////////////////////////////////////////////////////////////////////
    internal fun checkForLocationPermission() {
        // A request is made only when neither fine nor coarse location is granted; either one is
        // enough to turn on the my-location layer.
        Log.i(TAG, "checkForLocationPermission: ")
        //if already has permission then we simply add the my-location layer,
        // otherwise we request for it

        if (
            (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
            && (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {

            Log.i(TAG, "initMap: it doesn't have location permission , let's request for it ")
            //then at this point we don't have the permission
            if (this::googleMap.isInitialized) googleMap.isMyLocationEnabled = false

            //then : if we're here : it means that we don't have the location permission
            PermissionUtils.requestForLocationPermission(requireActivity(),
                object : PermissionUtils.Companion.PermissionUtilsListener {
                    // A grant also triggers a fresh getLocation, so the camera can still jump to
                    // the first fix even if permission arrived late.
                    override fun onGranted() {
                        Log.i(TAG, "onGranted: ")
                        //using the location utility-class to get the user location
                        getLocation()
                        //check the permission again before enabling the my-location layer
                        if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return
                        }
                        if (this@MapFragment::googleMap.isInitialized) googleMap.isMyLocationEnabled = true
                    }

                    // When neither permission is held, this returns early and the layer stays off
                    // as set before the request. Otherwise the layer is switched off.
                    override fun onDenied() {
                        Log.i(TAG, "onDenied: ")
                        if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return
                        }
                        if (this@MapFragment::googleMap.isInitialized) googleMap.isMyLocationEnabled = false
                    }
                })
        } else {
            Log.i(TAG, "initMap: has location permission ")
            // One granted permission is enough for the my-location layer.
            googleMap.isMyLocationEnabled = true
        }
    }
    ///////////////////////// end of permission process /////////////

    /**
     * here we generate our user-location or we request for getting the user-location
     * also, location fetched here would be used in moveToCurrentLocation(), and it's using if user want to go to
     * location with knowing current location
     */
    @SuppressLint("MissingPermission")
    internal fun getLocation() {
        Log.d(TAG, "getLocation:")
        // When GPS is off nothing is requested, so location keeps its previous value, possibly
        // null.
        if (LocationUtils.isGpsEnables(requireActivity())) {
            LocationUtils.getCurrentLocation(
                activity = requireActivity(),
                object : LocationUtils.LocationUtilsListener {
                    override fun onLocationChanged(location: Location?) {
                        // Null fixes are ignored, so they neither clear the stored location nor
                        // use up the first-camera-move flag.
                        location ?: return
                        Log.d(TAG, "onLocationChanged: has location :$location")
                        this@MapFragment.location = location
                        // For example, the first fix animates the camera to the device position,
                        // which fires the move listener and then the idle listener, so that
                        // position gets reverse geocoded.
                        if (firstInitCameraWithLocation) {
                            moveToCurrentLocation(
                                latitude = location.latitude,
                                longitude = location.longitude
                            )
                            firstInitCameraWithLocation = false
                        }
                    }

                    // Only logged; permission is handled through checkForLocationPermission
                    // instead.
                    override fun onLocationPermissionDenied() {
                        Log.d(TAG, "onLocationPermissionDenied: ")
                    }

                    override fun onProviderDisabled(provider: String?) {
                        Log.d(TAG, "onProviderDisabled: ")
                    }
                }
            )
        }
    }

    /**
     * user clicks related functions only
     */
    private fun listeners() {
        Log.i(TAG, "setUpClickListeners: ")
        binding.run {
            currentLocationCv.singleClick {
                // With permission the camera moves to the last stored fix, and nothing happens if
                // there is none yet. Without permission the click runs the permission flow again.
                if (PermissionUtils.hasLocationPermission(requireActivity())) {
                    location?.let {
                        moveToCurrentLocation(
                            latitude = it.latitude,
                            longitude = it.longitude
                        )
                    }
                } else {
                    checkForLocationPermission()
                }
            }

            // newAddress takes the trimmed text currently shown, the selected pair turned into
            // strings, and province and city from the last successful reverse result, using empty
            // strings when there is none.
            confirmBtn.setClickListener {
                navigateToWithMaterialFadeTransition(
                    MapFragmentDirections.actionToAddressRecordFragment(
                        beforeAddress = passedAddress,
                        isFromCreditActivation = args.isFromCreditActivation,
                        newAddress = AddressDetailsEntity(
                            fullAddress = addressTv.text.toString().trim(),
                            latitude = viewModel.selectedLocationLatLongData.value.first.toString(),
                            longitude = viewModel.selectedLocationLatLongData.value.second.toString(),
                            state = viewModel.geoEntity?.province ?: "",
                            city = viewModel.geoEntity?.city ?: ""
                        )
                    )
                )
            }
        }
    }

    //////////////////////////////////////////////////////////////////
    ///////////////// camera and header //////////////////////////////
    //////////////////////////////////////////////////////////////////
    /**
     * move camera(map) to the location that's passed in the params
     */
    private fun moveToCurrentLocation(latitude: Double, longitude: Double) {
        Log.i(TAG, "moveToCurrentLocation: ")
        // Clicks or location fixes can arrive before the map is ready, so the move is skipped
        // until then.
        if (this::googleMap.isInitialized) {
            val location = CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude), 17f
            )
            // Animates at the same zoom 17 used for the initial placement, which fires the move
            // and idle listeners.
            googleMap.animateCamera(location)
        }
    }

    private fun basicPrerequisites() {
        Log.i(TAG, "basicPrerequisites: ")
        binding.header.backView.singleClick {
            onBackPressed()
        }
        // The title depends on whether an address was passed. The credit-activation check runs
        // last and overrides it, so a passed address with isFromCreditActivation true shows
        // record_new_address.
        if (args.address != null) {
            binding.header.title.text = getString(R.string.edit_address)
            passedAddress = args.address
        } else {
            binding.header.title.text = getString(R.string.get_location_on_onother_location)
            passedAddress = null
        }
        if (args.isFromCreditActivation)
            binding.header.title.text = getString(R.string.record_new_address)
    }
}
