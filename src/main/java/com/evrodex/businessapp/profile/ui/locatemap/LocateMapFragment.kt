package com.evrodex.businessapp.profile.ui.locatemap

import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.business.shared.base.model.address.AddressModel
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.google.android.gms.maps.SupportMapFragment

/**
 * The address screen's map: where the map comes to rest is the picked address, with the line the geocoder reads
 * there, handed to the screen's ELearningViewModel (which the screen has made before the map is shown).
 */
class LocateMapFragment : SupportMapFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(requireActivity())[ELearningViewModel::class.java]
        getMapAsync { map ->
            map.setOnCameraIdleListener {
                val point = map.cameraPosition.target
                val context = requireContext().applicationContext
                Thread {
                    @Suppress("DEPRECATION")
                    val line = runCatching {
                        Geocoder(context).getFromLocation(point.latitude, point.longitude, 1)?.firstOrNull()?.getAddressLine(0)
                    }.getOrNull()
                    view.post {
                        if (map.cameraPosition.target == point) {
                            viewModel.selectAddress(AddressModel(point.latitude, point.longitude, line.orEmpty()))
                        }
                    }
                }.start()
            }
        }
    }

    companion object {
        fun newInstance() = LocateMapFragment()
    }
}
