// Stand-in for the Google Maps SDK's UiSettings (its renderer is not here): it keeps what it is told.
package com.google.android.gms.maps;

public class UiSettings {
    private boolean zoomControlsEnabled, mapToolbarEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
