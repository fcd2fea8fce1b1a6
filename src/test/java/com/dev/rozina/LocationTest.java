/*
 * Drives the location card, the share button and the weather command on the main screen. The GPS
 * provider is on before each test, and fixes are simulated through the location manager's shadow.
 * The map camera is read back from the map fragment. Weather is fetched from the web object
 * started here, whose temperature field each test sets, and the spoken result is read from the
 * clips played.
 */
package com.dev.rozina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.skyfishjy.library.RippleBackground;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.util.List;

import pages.WebStandIn;

/** The location card, sharing the location, and the weather. */
public class LocationTest extends Phone {
    private LocationManager locations;
    private WebStandIn web;

    /**
     * Each test gets a newly started web object; stopTheWeb closes it so the next test starts its
     * own.
     */
    @Before
    public void gpsOn() throws Exception {
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        web = WebStandIn.start(Clock.systemUTC());
    }

    @After
    public void stopTheWeb() {
        web.close();
    }

    /**
     * Stamps the fix with the current time before handing it to the shadow location manager as a
     * GPS fix.
     */
    private void fixAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
    }

    /**
     * getMapAsync answers through a callback, so the map goes into a one-element array the lambda
     * can write, and idle runs the pending callback before the array is read.
     */
    private CameraPosition mapCamera() {
        GoogleMap[] map = new GoogleMap[1];
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        idle();
        return map[0].getCameraPosition();
    }

    /**
     * With GPS off, the button shows a dialog whose positive button starts location settings for
     * result 9003. A cancelled result toasts failure, and an OK result with GPS on toasts success.
     * The button then asks for fine location and leaves the card hidden until it is granted.
     */
    @Test
    public void locationButtonChecksGpsAndPermissionThenShowsTheCardAtTheLastFix() {
        open("a");
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        activity.findViewById(R.id.btnLocation).performClick();
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS is required for this application. Please enable GPS.", shadowOf(gps).getMessage().toString());
        gps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(9003, settings.requestCode);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("GPS not enabled. Unable to proceed.", ShadowToast.getTextOfLatestToast());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals("GPS is enabled", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btnLocation).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, activity.cardView.getVisibility());

        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        // Two fixes in turn: each press must reopen the card centred on the latest fix at zoom 15,
        // and cancel must hide it again.
        double[][] fixes = {{9.03, 38.74}, {15.3229, 38.9251}};
        for (double[] fix : fixes) {
            fixAt(fix[0], fix[1]);
            activity.findViewById(R.id.btnLocation).performClick();
            assertEquals(View.VISIBLE, activity.cardView.getVisibility());
            idle();
            assertEquals(fix[0], activity.location.getLatitude(), 0);
            assertEquals(fix[0], mapCamera().target.latitude, 0);
            assertEquals(fix[1], mapCamera().target.longitude, 0);
            assertEquals(15, mapCamera().zoom, 0);
            activity.btnCancel.performClick();
            assertEquals(View.GONE, activity.cardView.getVisibility());
        }
    }

    /**
     * Share needs a stored fix and a handler for geo intents. Without a fix it toasts; with a fix
     * but no handler it starts nothing; with a maps activity it sends geo:latitude,longitude to
     * that package.
     */
    @Test
    public void shareOpensTheMapsAppOnTheStoredFixOrToastsWithoutOne() {
        open("t");
        activity.btnShare.performClick();
        assertEquals("Error retrieving location. Enable location and restart application.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        fixAt(9.03, 38.74);
        activity.findViewById(R.id.btnLocation).performClick();
        idle();
        activity.btnShare.performClick();
        assertNull(nextStarted());

        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        addActivity(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"), geo);
        activity.btnShare.performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertEquals("geo:9.03,38.74", share.getDataString());
        assertEquals("com.google.android.apps.maps", share.getPackage());
    }

    /**
     * Waits until exactly the expected number of clips has played and the ripple has stopped, then
     * requires those clips in order and the speech button back on its idle background.
     */
    private void weatherSays(String... clips) throws InterruptedException {
        played.clear();
        say("weather");
        RippleBackground ripple = activity.findViewById(R.id.rippleEffect);
        waitUntil(() -> played.size() == clips.length && !ripple.isRippleAnimationRunning());
        assertEquals(List.of(clips), played);
        assertEquals(R.drawable.btn_bg_speech, buttonBackground());
    }

    /**
     * Temperatures are read out in spoken parts. 18.4 gives 18, point, 4 with no centigrade clip,
     * while -3 gives negative, 3, centigrade, so the unit is said only for whole degrees.
     */
    @Test
    public void weatherAtTheStoredFixSaysWholeDegreesInCentigradeAndDecimalsWithAPoint() throws InterruptedException {
        open("a");
        say("weather");
        assertEquals("Press the location button on the top-right first.", ShadowToast.getTextOfLatestToast());

        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        fixAt(9.03, 38.74);
        activity.findViewById(R.id.btnLocation).performClick();
        idle();
        web.temperature = "18.4";
        weatherSays("a_theweatheris", "a_18", "a_point", "a_4");
        web.temperature = "-3";
        weatherSays("a_theweatheris", "a_negative", "a_3", "a_centigrade");

        // A fresh activity needs the location button pressed again before weather works; the
        // simulated fix is still in the location manager.
        open("t");
        activity.findViewById(R.id.btnLocation).performClick();
        idle();
        web.temperature = "21";
        weatherSays("t_theweatheris", "t_21", "t_centigrade");
        web.temperature = "-7.6";
        weatherSays("t_theweatheris", "t_negative", "t_7", "t_point", "t_6");

        // With the web object closed, the fetch fails; after about half a second of idling, in
        // twenty 25 ms steps, nothing has played and the ripple is not running.
        web.close();
        played.clear();
        say("weather");
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(played.isEmpty());
        assertFalse(((RippleBackground) activity.findViewById(R.id.rippleEffect)).isRippleAnimationRunning());
    }
}
