package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.chat.databinding.AdapterLocationListBinding;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;

/** The nearby places under the map; a tap hands the place's name and position to the listener. */
public class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.PlaceHolder> {

    public interface OnPlaceSelectedListener {
        void onPlaceSelected(String localityName, double lat, double lng);
    }

    private final OnPlaceSelectedListener listener;
    private final List<Place> places = new ArrayList<>();

    public PlacesAdapter(OnPlaceSelectedListener listener) {
        this.listener = listener;
    }

    public void setPlaces(List<Place> newPlaces) {
        places.clear();
        places.addAll(newPlaces);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaceHolder(AdapterLocationListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceHolder holder, int position) {
        Place place = places.get(position);
        holder.binding.label.setText(place.getName());
        holder.binding.container.setOnClickListener(v -> listener.onPlaceSelected(place.getName(),
                place.getLatLng().latitude, place.getLatLng().longitude));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    static class PlaceHolder extends RecyclerView.ViewHolder {
        final AdapterLocationListBinding binding;

        PlaceHolder(AdapterLocationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
