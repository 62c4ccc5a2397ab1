// Stand-in for the Places SDK (com.google.android.libraries.places:places, served by no registry here), a place-search
// server: starts the client. There is no place server here, so the client finds no places.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public final class Places {
    private static String apiKey;

    private Places() {}

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient() {
            public com.google.android.gms.tasks.Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                    com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest request) {
                return Tasks.forResult(new FindAutocompletePredictionsResponse(new ArrayList<>()));
            }

            public com.google.android.gms.tasks.Task<FindCurrentPlaceResponse> findCurrentPlace(
                    com.google.android.libraries.places.api.net.FindCurrentPlaceRequest request) {
                return Tasks.forResult(new FindCurrentPlaceResponse(new ArrayList<>()));
            }
        };
    }
}
