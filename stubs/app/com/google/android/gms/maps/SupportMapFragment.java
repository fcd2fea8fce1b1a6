// Stand-in for the Google Maps SDK's SupportMapFragment: the map renderer lives in the Play
// services host app, which is not here, so the fragment shows a plain square and hands out a
// GoogleMap that keeps what it is told. Called members only.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFC8E6C9);
        return view;
    }

    /** Hands the map to the callback on the main looper, as the real one does once it is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
