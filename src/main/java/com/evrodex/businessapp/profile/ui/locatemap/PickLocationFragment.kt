/*
 * Lets the user search for a place by text and shows the returned suggestions in a list, reporting
 * search progress and picks to the host activity. onAttach injects dependencies and requires the
 * host to be a PlaceSelectionListener. onCreate reads the city name from the arguments, and
 * onActivityCreated attaches an adapter over the predictions list. searchPlaces sends an
 * autocomplete query to the Places client; on success it replaces predictions, swaps in a new
 * adapter and toggles the empty-results text. onPlaceSelected forwards a chosen place to the same
 * listener.
 */
package com.evrodex.businessapp.profile.ui.locatemap

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentPickLocationBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import mi.PlacesAdapter
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel as ProfileViewModel
import timber.log.Timber
import vg.PlaceItem
import javax.inject.Inject

@SuppressLint("NotifyDataSetChanged")
class PickLocationFragment : BaseProfileFragmentV2<FragmentPickLocationBinding>() {
     /**
      * Created on first access with the activity as owner, so it is shared with anything else that
      * asks that activity for the same class. viewModelFactory must already be injected by then.
      */
     private val viewModel by lazy {
         ViewModelProvider(requireActivity(),viewModelFactory)[ProfileViewModel::class.java]
     }
    /**
     * Set in onAttach to the host, so it is null only before attach.
     */
    private var listener: PlaceSelectionListener? = null
    private var adapter: PlacesAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Filled from the "param1" argument in onCreate. searchPlaces uses its own cityName parameter,
     * which shadows this field.
     */
    private var cityName: String?=null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Replaced with a new list on each successful search rather than cleared, so an adapter
     * created earlier keeps the old list.
     */
    private var predictions: ArrayList<PlaceItem> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_pick_location

    interface PlaceSelectionListener {
        fun onSearchStarted()
        /**
         * enable is always true when this is called from onPlaceSelected.
         */
        fun onPlaceSelectionChanged(enable: Boolean, place: PlaceItem)
        fun onSearchFinished()
    }

    companion object Factory {
        /**
         * Creates a new [PickLocationFragment] instance with the given city name stored
         * in its arguments.
         *
         * @param cityName The name of the city for this fragment.
         * @return A new instance of [PickLocationFragment].
         */
        fun newInstance(cityName: String): PickLocationFragment {
            // Keeping the name in arguments lets it survive fragment recreation. The key must
            // match the one read in onCreate.
            val fragment = PickLocationFragment()
            val args = Bundle().apply {
                putString("param1", cityName)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.setOrientation(LinearLayoutManager.VERTICAL)
        // The adapter is created only when a binding exists. Otherwise adapter stays null until
        // the first successful search.
        getBinding()?.let {
            it.localitiesList.setHasFixedSize(true)
            it.localitiesList.setLayoutManager(layoutManager)
            adapter = PlacesAdapter(predictions, this)
            it.localitiesList.adapter = adapter
        }
    }

    fun searchPlaces(searchString: String, cityName: String, token: AutocompleteSessionToken, placesClient: PlacesClient) {
        // An empty query returns at once, without calling onSearchStarted or onSearchFinished.
        if (searchString.isEmpty()) return
        // For example, searchString "Park" and cityName "Pune" give the query "Park,Pune".
        val currentCityOrSearchString = "$searchString,$cityName"
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setQuery(currentCityOrSearchString)
            .build()
        // Each started search is paired with one onSearchFinished call, made by either the success
        // listener or the failure listener.
        listener?.onSearchStarted()
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                listener?.onSearchFinished()
                predictions = ArrayList()
                for (prediction in response.autocompletePredictions) {
                    // Only the full text of each prediction is kept. Passing null to getFullText
                    // applies no style spans.
                    predictions.add(PlaceItem(prediction.getFullText(null).toString()))
                }
                // The response can arrive after the view is gone. Predictions are still replaced,
                // but the views are touched only when isViewAlive() returns true.
                if (isViewAlive()) {
                    getBinding()?.let {
                        if (predictions.isEmpty()) {
                            it.emptyResultsText.visibility = View.VISIBLE
                            it.localitiesList.visibility = View.GONE
                        } else {
                            it.emptyResultsText.visibility = View.GONE
                            it.localitiesList.visibility = View.VISIBLE
                        }
                        // A new adapter is needed because predictions now refers to a new list
                        // that the old adapter does not hold.
                        adapter = PlacesAdapter(predictions, this)
                        it.localitiesList.adapter = adapter
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            .addOnFailureListener { exception ->
                listener?.onSearchFinished()
                // Only ApiException failures are logged, with their status code. Other failures
                // just end the search and leave the previous results on screen.
                if (exception is com.google.android.gms.common.api.ApiException) {
                    val apiException = exception
                    Timber.e("Place not found: %s", apiException.getStatusCode())
                }
            }
    }

    fun onPlaceSelected(mapPlace: PlaceItem) {
        listener?.onPlaceSelectionChanged(true, mapPlace)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step can reach viewModel.
        buildComponent().inject(this)
        super.onAttach(context)
        // A host that is not a PlaceSelectionListener makes attaching throw a RuntimeException.
        if (context is PlaceSelectionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            cityName = arguments?.getString("param1")
        }
    }

    override fun bindView(inflatedView: View): FragmentPickLocationBinding {
        return FragmentPickLocationBinding.bind(inflatedView)
    }
}
