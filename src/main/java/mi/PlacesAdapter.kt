package mi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.ui.locatemap.PickLocationFragment
import vg.PlaceItem

/** The places the location search found, one line each; a tap hands the place to the search fragment. */
class PlacesAdapter(
    private val places: List<PlaceItem>,
    private val fragment: PickLocationFragment
) : RecyclerView.Adapter<PlacesAdapter.PlaceHolder>() {

    class PlaceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlaceHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        val place = places[position]
        holder.label.text = place.name
        holder.itemView.setOnClickListener { fragment.onPlaceSelected(place) }
    }

    override fun getItemCount() = places.size
}
