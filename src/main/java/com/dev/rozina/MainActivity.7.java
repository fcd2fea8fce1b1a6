package com.dev.rozina;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.skyfishjy.library.RippleBackground;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One screen that handles speech results, the map, and onTaskDone results.
 */
public class MainActivity extends AppCompatActivity implements RecognitionListener, OnMapReadyCallback, TaskLoadedCallback {

    /* LOCATION VARIABLES */
    private GoogleMap mGoogleMap;
    private FusedLocationProviderClient mLocationClient;
    /**
     * Last fix from getCurrentLocation. It is null until the first lookup completes, and it is
     * null again whenever a lookup yields no fix.
     */
    Location location = null;

    /* ANIMATION */
    private RippleBackground rippleBackground;
    /**
     * Shows btn_bg_correct while the weather clips play and returns to btn_bg_speech when the last
     * clip ends.
     */
    ImageButton btnSpeech;

    /**
     * Levenshtein edit distance between s and t: the fewest single-character inserts, deletes and
     * substitutions that turn one into the other. Only two rows of the table are kept, so memory
     * is n + 1 ints instead of (m + 1) × (n + 1). Example: "kitten" to "sitting" gives 3.
     * Characters compare exactly, so "anna" against "Anna" costs 1.
     */
    private int dist(char[] s, char[] t) {
        int m = s.length;
        int n = t.length;
        // Row 0 says that building the first j characters of t from an empty prefix takes j
        // inserts. If s is empty the loop below never runs, and the result is t.length.
        int[] prev = new int[n + 1];
        for (int i = 0; i < n + 1; i++) {
            prev[i] = i;
        }

        for (int i = 1; i < m + 1; i++) {
            int[] curr = new int[n + 1];
            // Column 0 says that reducing the first i characters of s to nothing takes i deletes.
            curr[0] = i;
            for (int j = 1; j < n + 1; j++) {
                int insert = prev[j] + 1;
                int delete = curr[j - 1] + 1;
                // The diagonal step is free when the two characters match and costs one when they
                // differ.
                int substitute = prev[j - 1];
                if (s[i-1] != t[j-1]) {
                    substitute++;
                }
                // Together with the next line this keeps the cheapest of insert, delete and
                // substitute.
                curr[j] = (insert < delete) ? insert : delete;
                curr[j] = (curr[j] < substitute) ? curr[j] : substitute;
            }
            // The finished row becomes the previous row, so after the last pass prev[n] holds the
            // full distance.
            prev = curr;
        }

        return prev[n];
    }

    Map<String, String> namePhoneMap;
    /**
     * Fills namePhoneMap with number -> display name for every phone row. The map must be created
     * before the call. Because the number is the key, one number saved under two names keeps the
     * name read last.
     */
    private void getPhoneNumbers() {
        Cursor phones = this.getContentResolver().query (ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, null);

        while (phones.moveToNext()) {
            String name = phones.getString(phones.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String phoneNumber = phones.getString(phones.getColumnIndex (
                    ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll ("[()\\s-]+", "");
            namePhoneMap.put(phoneNumber, name);
        }

        phones.close();
    }

    ArrayList<String> idList;
    /**
     * Returns display names and appends each contact's id to idList in the same order, so index i
     * of the returned list and index i of idList describe one contact. idList must be non-null
     * before the call. With a null cursor or no rows, the list comes back empty and idList is left
     * unchanged.
     */
    private ArrayList getAllContacts() {
        ArrayList nameList = new ArrayList<>();
        ContentResolver cr = this.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        if ((cur != null ? cur.getCount() : 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                nameList.add(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                idList.add(id);
            }
        }
        if (cur != null) {
            cur.close();
        }

        return nameList;
    }

    /**
     * Returns true only when Play services report SUCCESS. A user-resolvable error shows the Play
     * services dialog, and any other error shows a toast; both cases return false.
     */
    private boolean isServiceOk() {
        boolean isOk = false;
        // Android will check if google play services was installed
        int errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MainActivity.this);

        if (errorCode == ConnectionResult.SUCCESS) {
            isOk = true;
        }
        else if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)) {
            // 9002 is the request code attached to the resolution dialog.
            Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(MainActivity.this, errorCode, 9002,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            Toast.makeText(getApplicationContext(), "Dialog is cancelled by user", Toast.LENGTH_SHORT).show();
                        }
                    }
            );
            dialog.show();
        }
        else {
            Toast.makeText(getApplicationContext(), "Play services are required by this application", Toast.LENGTH_SHORT).show();
        }

        return isOk;
    }

    /**
     * Returns true only if the GPS provider is on right now. When it is off, the method still
     * returns false at once, and the outcome of the settings screen arrives later in
     * onActivityResult.
     */
    private boolean isGPSEnabled() {
        boolean isOk = false;
        final LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );

        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            isOk = true;
        }
        else {
            // Must equal GPS_REQUEST_CODE in onActivityResult, or the return from location
            // settings is not recognised there.
            final int GPS_REQUEST_CODE = 9003;
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog is not cancelable, so the back key and outside taps do not close it; only
            // "Yes" does.
            builder.setTitle("GPS Permission")
                    .setMessage("GPS is required for this application. Please enable GPS.")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, GPS_REQUEST_CODE);
                    })
                    .setCancelable(false)
                    .show();
        }

        return isOk;
    }

    /**
     * Results from location settings (9003) and speech recognition (9008) both arrive here and are
     * told apart by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final int SPEECH_REQUEST_CODE = 9008;
        // Must equal the code used in isGPSEnabled.
        final int GPS_REQUEST_CODE = 9003;

        if (requestCode == GPS_REQUEST_CODE) {
            LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Toast.makeText(getApplicationContext(), "GPS is enabled", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(getApplicationContext(), "GPS not enabled. Unable to proceed.", Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == SPEECH_REQUEST_CODE) {
            // A cancelled or failed recognition leaves resultCode different from RESULT_OK, and no
            // contact lookup happens.
            if (resultCode == RESULT_OK) {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                // Both collections are rebuilt on every result because getPhoneNumbers and
                // getAllContacts only ever add to them. idList must also exist before
                // getAllContacts runs.
                namePhoneMap = new HashMap<String, String>();
                getPhoneNumbers();

                // The recognizer lists its alternatives most likely first, so only the top guess
                // is matched against the contacts.
                String spokenName = results.get(0);
                idList = new ArrayList<>();
                ArrayList<String> nameList = getAllContacts();
                // contactID holds the smallest distance seen so far. It starts at
                // Integer.MAX_VALUE, so the first contact always replaces it. The strict < keeps
                // the earliest of several equally close names.
                int contactID = Integer.MAX_VALUE, minIdx = -1;

                for (int i = 0; i < nameList.size(); i++) {
                    int currEditDist = dist(spokenName.toCharArray(), nameList.get(i).toCharArray());
                    if (currEditDist < contactID) {
                        contactID = currEditDist;
                        minIdx = i;
                    }
                }

                // no contacts to match against
                if (minIdx != -1) {
                    // Opens the best-matching contact by sending ACTION_VIEW with its contact
                    // content URI, with the id appended.
                    Intent viewContactIntent = new Intent(Intent.ACTION_VIEW);
                    // idList and nameList were filled in the same loop, so the same index gives
                    // the id that belongs to the best-matching name.
                    Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(idList.get(minIdx)));
                    viewContactIntent.setData(uri);
                    startActivity(viewContactIntent);
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Zoom and toolbar controls are set before the permission check, so they apply even when
        // the method returns early.
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(true);

        // Check if permissions granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Neither fine nor coarse location is granted, so the my-location layer and the camera
            // move are skipped. Either permission alone is enough to continue.
            return;
        }

        mGoogleMap.setMyLocationEnabled(true);
        // Moves the camera to the device once the last known fix arrives.
        getCurrentLocation();
    }

    /**
     * Does nothing without a location permission. mLocationClient must be assigned before this
     * runs.
     */
    public void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // the last known location arrives asynchronously
        Task task = mLocationClient.getLastLocation();
        task.addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                if (task.isSuccessful()) {
                    Location currLocation = (Location) task.getResult();
                    // Stored before goToLocation is called because goToLocation reads the bearing
                    // from this field. A null result is stored too.
                    location = currLocation;

                    // getLastLocation can succeed with a null result when no fix is cached; in
                    // that case only the toast is shown.
                    if (currLocation == null) {
                        Toast.makeText(getApplicationContext(), "Error retrieving location. Enable location and restart application.", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        goToLocation(currLocation.getLatitude(), currLocation.getLongitude());
                    }
                }
                else {
                    // On failure, the exception's message goes to standard output.
                    System.out.println("ERROR HERE: " + task.getException().getMessage());
                }
            }
        });
    }

    /**
     * Animates to the point at zoom 15, rotated to the bearing of the stored location. The
     * location field must be non-null when this is called.
     */
    private void goToLocation(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(15).bearing(location.getBearing()).build());
        mGoogleMap.animateCamera(cameraUpdate);
    }

    /**
     * Picks the clip set in onTaskDone: exactly "a" uses the "a_" clips, and any other value uses
     * the "t_" clips. It must be non-null before onTaskDone runs.
     */
    String language = null;
    /**
     * Builds the current-weather request for the given point. units=metric makes the temperature
     * Celsius, which matches the centigrade clip. The key is read from the weather_API_KEY string
     * resource.
     */
    private String getWeatherUrl(LatLng latLng) {
        return "http://api.openweathermap.org/data/2.5/weather?lat=" + latLng.latitude + "&lon=" +
                latLng.longitude + "&units=metric&appid=" + this.getResources().getString(R.string.weather_API_KEY);
    }

    /**
     * Speaks the temperature in result[1] by chaining raw audio clips. Each clip is created and
     * started in the completion listener of the clip before it, so they play one after another
     * without overlapping. The ripple starts with the first clip. It stops, and the button
     * background is reset, only when the last clip finishes.
     */
    @Override
    public void onTaskDone(String[] result) {
        // String.matches needs a whole-string match, so result[0] must be exactly "data".
        // result[1] holds the temperature as text and must parse as a double.
        if (result != null && result[0].matches("data") && result[1] != null && result[2] != null) {
            String[] tempArr = result[1].split(".");

            // int
            if (tempArr.length < 2) {
                // Whole-number path with the "a_" clips. The order is "theweatheris", then
                // "negative" for values below zero, then the rounded value, then "centigrade".
                if (language.matches("a")) {
                    final MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_theweatheris", "raw", getApplicationContext().getPackageName()));
                    mp1.start();
                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);

                    // to play adding the following numbers
                    mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // Completion callbacks are moved back onto the UI thread before new
                            // players are created or views are touched.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The sign decides whether the "negative" clip goes before the
                                    // number.
                                    if (Double.parseDouble(result[1]) < 0) {
                                        final MediaPlayer neg = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_negative", "raw", getApplicationContext().getPackageName()));
                                        neg.start();

                                        // to play adding the following numbers
                                        mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_" + (int) Math.round(Double.parseDouble(result[1])), "raw", getApplicationContext().getPackageName()));
                                                        first.start();

                                                        // to play the unit
                                                        first.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        final MediaPlayer centigrade = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_centigrade", "raw", getApplicationContext().getPackageName()));
                                                                        centigrade.start();

                                                                        centigrade.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                // The last clip has finished, so stop the ripple and
                                                                                // restore the idle button background.
                                                                                rippleBackground.stopRippleAnimation();
                                                                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                    else {
                                        // Clip names are built from the value: 21.6 rounds to 22
                                        // and plays "a_22". A raw clip must therefore exist for
                                        // every whole number that can be spoken.
                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_" + (int) Math.round(Double.parseDouble(result[1])), "raw", getApplicationContext().getPackageName()));
                                        first.start();

                                        // to play the unit
                                        first.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final MediaPlayer centigrade = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_centigrade", "raw", getApplicationContext().getPackageName()));
                                                        centigrade.start();

                                                        centigrade.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                rippleBackground.stopRippleAnimation();
                                                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });
                }
                else {
                    // Same sequence as the "a" branch, using the "t_" clips.
                    final MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_theweatheris", "raw", getApplicationContext().getPackageName()));
                    mp1.start();
                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);

                    // to play adding the following numbers
                    mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (Double.parseDouble(result[1]) < 0) {
                                        final MediaPlayer neg = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_negative", "raw", getApplicationContext().getPackageName()));
                                        neg.start();

                                        // to play adding the following numbers
                                        mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_" + (int) Math.round(Double.parseDouble(result[1])), "raw", getApplicationContext().getPackageName()));
                                                        first.start();

                                                        // to play the unit
                                                        first.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        final MediaPlayer centigrade = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_centigrade", "raw", getApplicationContext().getPackageName()));
                                                                        centigrade.start();

                                                                        centigrade.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                rippleBackground.stopRippleAnimation();
                                                                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                    else {
                                        // 21.6 rounds to 22 and plays "t_22", so every spoken
                                        // whole number needs a matching "t_" clip.
                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_" + (int) Math.round(Double.parseDouble(result[1])), "raw", getApplicationContext().getPackageName()));
                                        first.start();

                                        // to play the unit
                                        first.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final MediaPlayer centigrade = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_centigrade", "raw", getApplicationContext().getPackageName()));
                                                        centigrade.start();

                                                        centigrade.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                rippleBackground.stopRippleAnimation();
                                                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }

                                }
                            });
                        }
                    });
                }
            }
            else {
                // A negative tempArr[0] puts the "negative" clip before the number.
                if (Double.parseDouble(tempArr[0]) < 0) {
                    if (language.matches("a")) {
                        final MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_theweatheris", "raw", getApplicationContext().getPackageName()));
                        mp1.start();
                        rippleBackground.startRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                        mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final MediaPlayer neg = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_negative", "raw", getApplicationContext().getPackageName()));
                                        neg.start();

                                        // to play adding the following numbers
                                        neg.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The minus sign was already spoken by the clip
                                                        // before this one, so only the magnitude is needed
                                                        // here. * binds tighter than +, so -3.4 rounds to
                                                        // -3, is negated to 3, and names the clip "a_3".
                                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_" + (int) Math.round(Double.parseDouble(tempArr[0]))*-1, "raw", getApplicationContext().getPackageName()));
                                                        first.start();

                                                        // to play the second numbers
                                                        first.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // The order here is "theweatheris", "negative",
                                                                        // magnitude, "point", then the part after the point.
                                                                        // This path plays no unit clip.
                                                                        final MediaPlayer point = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_point", "raw", getApplicationContext().getPackageName()));
                                                                        point.start();

                                                                        point.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        // tempArr[1] is spoken as one whole number: "5"
                                                                                        // plays "a_5".
                                                                                        final MediaPlayer decimal = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_" + (int) Math.round(Double.parseDouble(tempArr[1])), "raw", getApplicationContext().getPackageName()));
                                                                                        decimal.start();

                                                                                        decimal.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                rippleBackground.stopRippleAnimation();
                                                                                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                                                                                            }
                                                                                        });
                                                                                    }
                                                                                });
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });

                    }
                    else {
                        final MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_theweatheris", "raw", getApplicationContext().getPackageName()));
                        mp1.start();
                        rippleBackground.startRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                        mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final MediaPlayer neg = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_negative", "raw", getApplicationContext().getPackageName()));
                                        neg.start();

                                        // to play adding the following numbers
                                        neg.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Same as the "a_" branch: -3.4 rounds to -3 and,
                                                        // once negated, names the clip "t_3".
                                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_" + (int) Math.round(Double.parseDouble(tempArr[0]))*-1, "raw", getApplicationContext().getPackageName()));
                                                        first.start();

                                                        // to play the second numbers
                                                        first.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        final MediaPlayer point = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_point", "raw", getApplicationContext().getPackageName()));
                                                                        point.start();

                                                                        point.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        final MediaPlayer decimal = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_" + (int) Math.round(Double.parseDouble(tempArr[1])), "raw", getApplicationContext().getPackageName()));
                                                                                        decimal.start();

                                                                                        decimal.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                rippleBackground.stopRippleAnimation();
                                                                                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                                                                                            }
                                                                                        });
                                                                                    }
                                                                                });
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }

                }
                else {
                    if (language.matches("a")) {
                        final MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_theweatheris", "raw", getApplicationContext().getPackageName()));
                        mp1.start();
                        rippleBackground.startRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                        mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Non-negative path: number, "point", then the part after
                                        // the point, with no "negative" clip.
                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_" + (int) Math.round(Double.parseDouble(tempArr[0])), "raw", getApplicationContext().getPackageName()));
                                        first.start();

                                        // to play the second numbers
                                        first.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final MediaPlayer point = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_point", "raw", getApplicationContext().getPackageName()));
                                                        point.start();

                                                        // to play the third numbers
                                                        point.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        final MediaPlayer decimal = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_" + (int) Math.round(Double.parseDouble(tempArr[1])), "raw", getApplicationContext().getPackageName()));
                                                                        decimal.start();

                                                                        decimal.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                rippleBackground.stopRippleAnimation();
                                                                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                    else {
                        final MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_theweatheris", "raw", getApplicationContext().getPackageName()));
                        mp1.start();
                        rippleBackground.startRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                        mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_" + (int) Math.round(Double.parseDouble(tempArr[0])), "raw", getApplicationContext().getPackageName()));
                                        first.start();

                                        // to play the second numbers
                                        first.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final MediaPlayer point = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_point", "raw", getApplicationContext().getPackageName()));
                                                        point.start();

                                                        // to play the third numbers
                                                        point.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        final MediaPlayer decimal = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_" + (int) Math.round(Double.parseDouble(tempArr[1])), "raw", getApplicationContext().getPackageName()));
                                                                        decimal.start();

                                                                        decimal.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                rippleBackground.stopRippleAnimation();
                                                                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                }
            }
        }
    }
}
