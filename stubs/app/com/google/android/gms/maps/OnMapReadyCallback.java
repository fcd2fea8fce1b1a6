// Stand-in for the Google Maps SDK's OnMapReadyCallback (the map needs the Play services host app,
// which is not here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
