/*
 * Turns each speech-recognition result into a reply. onResults tests only the top transcript
 * against boolean phrase predicates in a fixed if/else order, and the first one that holds picks
 * the branch. Branches chain raw clips through MediaPlayer completion listeners, launch packages
 * or their store pages, toggle the torch, or hand network work to Runnable inner classes and
 * FetchURLWeather; a weather answer returns through onTaskDone. A prompt clip's completion sets
 * youtubeMode, cameraMode or callMode and calls performClick, so the next result is read as an
 * answer. onCreate also loads the user's database record and checks it against subscription
 * purchases once billing connects.
 */
package com.dev.rozina;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.skyfishjy.library.RippleBackground;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main screen that drives speech recognition, the map card with location sharing, and a
 * subscription check against the signed-in user's database record.
 *
 * Voice-command screen. A speech result is matched against a fixed chain of phrase checks, and
 * each check either plays a spoken reply from res/raw, opens another app, or arms a follow-up mode
 * for the next utterance. Replies come in two sets of clips, prefixed "a_" or "t_", chosen by the
 * language field.
 */
public class MainActivity extends AppCompatActivity implements
        RecognitionListener,
        OnMapReadyCallback,
        TaskLoadedCallback{

    /**
     * Root reference of the Realtime Database. onCreate listens for its direct children and
     * deserializes each one as a User. The billing check writes updates under child(uid), so each
     * user's record lives directly under the root, keyed by uid. No other path in this class reads
     * from or writes to the database.
     */
    private DatabaseReference mDatabase;
    /**
     * Auth entry point. It is used once, in onCreate, to read the currently signed-in user;
     * nothing here signs in, signs out or listens for changes in auth state.
     */
    private FirebaseAuth firebaseAuth;
    /**
     * Signed-in user, read once in onCreate. Its uid picks the matching User record in
     * onChildAdded and names the node that billing updates are written to. It is not refreshed if
     * the sign-in state changes while this screen is alive.
     */
    private FirebaseUser firebaseUser;
    /**
     * Record whose userID matched the signed-in uid. It is set inside onChildAdded and stays null
     * until that callback delivers a match. The billing check reads its orderId and purchaseToken.
     * If the record is still null at that moment, the exception is caught by the surrounding try
     * block and printed, and the rest of that check is skipped.
     */
    private User user = null;

    /**
     * Listener the BillingClient builder requires. Purchase updates are delivered to it; the
     * lambda assigned in onCreate only reads the response code and changes no state.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener;
    /**
     * Built and connected in onCreate. Once setup reports OK, it is queried a single time for
     * cached subscription purchases. No other code in this class calls it.
     */
    private BillingClient billingClient;

    //Constants
    private static final int RECORD_AUDIO_CODE = 9000;
    /**
     * Request code for the fine-location permission asked from the location button. The codes 9000
     * to 9008, the local 9003 for GPS settings and 79 for contacts are all distinct, so a result
     * can be matched to its request by code alone. Keep new codes outside these values.
     */
    private static final int REQUEST_CODE = 9001;
    /**
     * Camera-permission request code, used in the camera branch of onResults when CAMERA is not
     * yet granted.
     */
    private static final int REQUEST_CODE_CAMERA = 9005;
    /**
     * Storage-permission request code, used in the same camera branch once camera permission is
     * already held.
     */
    private static final int REQUEST_CODE_STORAGE = 9007;
    private static final int REQUEST_OK = 9004;
    private static final int REQUEST_OK_CAMERA = 9006;
    /**
     * Request code compared in onActivityResult. A successful result under this code has its top
     * transcript matched against contact names by edit distance.
     */
    private static final int REQUEST_OK_CALL= 9008;
    /**
     * Passed to the resolution dialog that isServiceOk shows when the Play services error can be
     * fixed by the user.
     */
    private static final int PLAY_SERVICES_ERROR_CODE = 9002;

    /**
     * Name of the SharedPreferences file holding the "language" key read in onCreate. It is public
     * and static, so code in other classes can open the same file by this name.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;

    //buttons
    ImageButton btnCancel, btnSpeech, btnShare;
    /**
     * ImageViews that act as buttons. One opens the map card and looks up the location; the other
     * starts SettingsActivity.
     */
    ImageView btnLocation, btnSettings;

    //speech stuff
    AlertDialog.Builder builder;
    /**
     * Created in onCreate with this activity as its listener and destroyed in onDestroy.
     * startListening and stopListening are called only from the speech button's click listener, so
     * performClick is how every other path starts a session.
     */
    SpeechRecognizer speechRecognizer;

    //text
    TextView txtWords, txtLanguage;

    //location Stuff
    CardView cardView;
    /* LOCATION VARIABLES */
    private GoogleMap mGoogleMap;
    /**
     * Created in onCreate. getCurrentLocation asks it for the last known location, which can come
     * back null when the device has none.
     */
    private FusedLocationProviderClient mLocationClient;
    /**
     * Last fix from getCurrentLocation. It is null until the first lookup completes, and it is
     * null again whenever a lookup yields no fix. The weather branch checks for null before
     * reading it.
     */
    Location location = null;

    /**
     * Torch state as last requested by this class. It starts false, so the first torch command
     * turns the light on. It is flipped before each switchFlashLight call and never read back from
     * the camera, so it can differ from the real torch if something else changes the light.
     */
    private boolean status = false;

    /* ANIMATION */
    private RippleBackground rippleBackground;

    /**
     * Built in onCreate with a 30000 ms span and a 500 ms interval, so at most 60 ticks drive the
     * fade. The click listener starts it when listening begins and cancels it on a second tap.
     * onEndOfSpeech and onResults do not cancel it; they only reset state.
     */
    CountDownTimer countDownTimer = null;

    //flash Stuff
    private CameraManager mCameraManager;
    /**
     * First entry of the camera id list, looked up again on every torch command. If that lookup
     * throws, the value from the previous command is kept, which is null before any successful
     * lookup.
     */
    private String mCameraId;

    /**
     * Selects the clip prefix: exactly "a" uses the "a_" clips, and any other value uses the "t_"
     * clips. Every reply branch, appFound, appNotAvailable, onTaskDone and the time Runnables call
     * language.matches("a"), so onCreate sets it before any result arrives.
     */
    String language = null;

    /**
     * Button state: 1 means idle, and 2 to 8 are the fade steps shown while listening. The click
     * handler treats any value other than 1 as listening.
     *
     * Set back to 1 at the end of every onResults call, whatever branch ran.
     */
    int state = 1;
    /**
     * Follow-up flags. With youtubeMode the next recognition result is taken as a search query
     * rather than a command; with cameraMode it only picks the front or back camera. Each is
     * cleared in a finally block, even if the launch throws, so it lasts for exactly one result.
     */
    boolean youtubeMode = false, cameraMode = false;

    /**
     * Set by the contact prompt's completion listener just before performClick restarts listening.
     * onResults clears it at the start of its branch, so it applies to exactly one result. onError
     * does not check it, so an error response leaves it set until the next result arrives.
     */
    boolean callMode = false;

    /**
     * Request code for the contacts permission. requestPermission passes it with each request.
     */
    public static final int REQUEST_READ_CONTACTS = 79;

    /**
     * Contact ids. A new list is created before each lookup, and getAllContacts fills it in step
     * with the names it returns, so idList.get(i) is the id of name i. The match index from the
     * distance loop is used directly on this list.
     */
    ArrayList<String> idList;
    /**
     * Map from phone number, with parentheses, whitespace and hyphens removed, to display name.
     * getPhoneNumbers rebuilds it before each contact lookup. When two rows carry the same
     * stripped number, the later row's name replaces the earlier one.
     */
    Map<String, String> namePhoneMap;

    /**
     * Builds the screen in an order the later code depends on. Views are found before any listener
     * refers to them, the recognizer and fade timer exist before the speech button can use them,
     * and language is read before any recognition result can arrive. The Firebase listener and the
     * billing connection start last; both answer asynchronously, and nothing here orders one
     * before the other.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //setting the GPS location
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        // The map arrives later through onMapReady. If location permission was granted earlier,
        // that callback also starts a location lookup on its own, without a tap on the location
        // button.
        mapFragment.getMapAsync(this);

        // Built directly with the activity. The same client serves onMapReady, the location button
        // and the weather branch, all through getCurrentLocation.
        mLocationClient = new FusedLocationProviderClient(this);

        //finding views on the view page
        cardView = findViewById(R.id.cardView);
        btnCancel = findViewById(R.id.btnCancel);
        btnSpeech = findViewById(R.id.btnSpeech);
        btnShare = findViewById(R.id.btnShare);
        btnLocation = findViewById(R.id.btnLocation);
        txtWords = findViewById(R.id.txtWords);
        txtLanguage = findViewById(R.id.txtLanguage);
        btnSettings = findViewById(R.id.btnSettings);
        rippleBackground = findViewById(R.id.rippleEffect);

        //SpeechRecognizer stuff
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        // Routes every recognizer callback to this activity, including onResults, onError and the
        // diagnostic ones.
        speechRecognizer.setRecognitionListener(this);

        //AlertDialog()
        builder = new AlertDialog.Builder(this);
        // fades the speech button step by step while listening
        countDownTimer = new CountDownTimer(30000, 500) {

            // Moves state one step per tick, from 2 through 8 and back to 2, while alpha drops
            // from 0.9 to 0.3. At 500 ms per tick, one pass of the seven steps takes 3.5 s. There
            // is no branch for 1, so after onEndOfSpeech or onResults resets state, the remaining
            // ticks leave the button at full alpha until the timer ends.
            public void onTick(long millisUntilFinished) {
                if(state == 2){
                    btnSpeech.setAlpha(0.9f);
                    state = 3;
                } else if (state == 3) {
                    btnSpeech.setAlpha(0.8f);

                    state = 4;
                } else if (state == 4) {
                    btnSpeech.setAlpha(0.7f);

                    state = 5;
                } else if (state == 5) {
                    btnSpeech.setAlpha(0.6f);

                    state = 6;
                } else if (state == 6) {
                    btnSpeech.setAlpha(0.5f);

                    state = 7;
                } else if (state == 7) {
                    btnSpeech.setAlpha(0.4f);

                    state = 8;
                } else if (state == 8) {
                    btnSpeech.setAlpha(0.3f);

                    state = 2;
                }
            }

            // Runs when the 30 s span ends without a cancel. It resets the button and state and
            // hides txtWords, so a transcript still on screen is hidden here as well as by its own
            // 5000 ms handler.
            public void onFinish() {
                btnSpeech.setAlpha(1.0f);
                state = 1;
                txtWords.setVisibility(View.GONE);
            }
        };

        //load language
        SharedPreferences sharedpreferences =
                getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The default "a" applies when nothing is stored, so a first launch uses the "a_" clips
        // and the first label. Any other stored value selects the "t_" clips everywhere.
        language = sharedpreferences.getString("language", "a");

        // String.matches treats its argument as a regular expression over the whole string, so
        // only the exact value "a" passes. The label shown here follows the same test that every
        // clip choice in this class uses.
        if (language.matches("a")){
            txtLanguage.setText("አማርኛ");
        } else {
            txtLanguage.setText("ትግሪኛ");
        }



        //SpeechRecognizer
        Intent recognizeIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "am-ET")
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());

        // The permission check runs on every tap. Without RECORD_AUDIO the tap only requests it,
        // and the user must tap again once it is granted. With it, the tap toggles on state: 1
        // starts a session and sets 2, any other value stops it. Completion listeners that call
        // performClick rely on onResults having reset state to 1, so their click starts a new
        // session instead of ending one.
        btnSpeech.setOnClickListener((view) -> {
            if (checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_CODE);

            }else{
                // stopListening ends audio capture; the recognizer can still deliver a result for
                // the speech captured so far, which then goes through onResults as usual.
                if (state != 1){ //working
                    speechRecognizer.stopListening();
                    countDownTimer.cancel();
                    btnSpeech.setAlpha(1.0f);

                    state = 1;


                } else {
                    // The same intent is used for every session. It asks for the free-form model
                    // with the language tag am-ET whatever the language field holds; that field
                    // only chooses which reply clips play.
                    speechRecognizer.startListening(recognizeIntent);
                    countDownTimer.start();
                    // Alpha returns to full here. The first tick, 500 ms later, lowers it to 0.9
                    // because state becomes 2 on the next line.
                    btnSpeech.setAlpha(1.0f);
                    state = 2;
                }
            }
        });

        // Resting background. Reply branches swap in btn_bg_correct or btn_bg_incorrect and put
        // this one back when their clip or delay ends.
        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);

        // isServiceOk is evaluated first and && short-circuits, so the GPS dialog can appear only
        // once Play services are usable. Without fine-location permission the tap only requests it
        // and the card stays hidden; the next tap after granting shows the card and starts a
        // lookup.
        btnLocation.setOnClickListener((View view) -> {

            if(isServiceOk() && isGPSEnabled()){

                if(ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                            , REQUEST_CODE);
                }else{
                    // The card shows at once. The map only moves later, when getCurrentLocation's
                    // asynchronous callback receives a location.
                    cardView.setVisibility(View.VISIBLE);
                    getCurrentLocation();
                }
            }
        });

        //cancel button
        btnCancel.setOnClickListener((View view) -> {
            // Only hides the card. The cached location stays, so share and weather can still use
            // it.
            cardView.setVisibility(View.GONE);
        });

        //share button
        btnShare.setOnClickListener((View view) -> {

            // Uses the location cached by the last getCurrentLocation callback, not a new lookup.
            // The geo URI is the scheme followed by latitude and longitude joined with a comma.
            if(location != null){
                // Create a Uri from an intent string. Use the result to create an Intent.
                Uri gmmIntentUri = Uri.parse("geo:" + location.getLatitude() + "," + location.getLongitude());

                // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Make the Intent explicit by setting the Google Maps package
                mapIntent.setPackage("com.google.android.apps.maps");

                // Attempt to start an activity that can handle the Intent
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    // resolveActivity returns null when nothing in the named package handles the
                    // intent. The tap then does nothing and shows no message.
                    startActivity(mapIntent);
                }
            }else {
                Toast.makeText(getApplicationContext(), "Error retrieving location. Enable location and restart application."
                        , Toast.LENGTH_SHORT)
                        .show();
            }
        });

        //settings button
        btnSettings.setOnClickListener((View view) -> {
            // language is read only in onCreate, so a value stored while the settings screen is
            // open takes effect only when this activity is created again.
            Intent settingsIntent = new Intent(getApplicationContext(), SettingsActivity.class);
            startActivity(settingsIntent);
        });

        //Firebase
        firebaseAuth = FirebaseAuth.getInstance();
        // Captured once here. It is null when nobody is signed in; every use below sits inside a
        // try block that prints the exception.
        firebaseUser = firebaseAuth.getCurrentUser();

        mDatabase = FirebaseDatabase.getInstance().getReference();
        try {
            // Listens on the root's direct children. Firebase calls onChildAdded once for each
            // existing child and again for each child added later, so user is set as soon as the
            // matching record is delivered.
            mDatabase.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    // A child whose value comes back null is skipped without comparison.
                    User newUser = snapshot.getValue(User.class);
                    if (newUser != null) {
                        try {
                            // matches treats userID as a regular expression over the whole uid;
                            // for IDs without regex metacharacters this is the same as an equality
                            // test. Any exception from the comparison is printed and that child is
                            // ignored.
                            if (firebaseUser.getUid().matches(newUser.getUserID())) {
                                user = newUser;
                            }
                        } catch (Exception ex) {
                            System.out.println(ex.getMessage());

                        }

                    }
                }

                // Changes, removals and moves are ignored, so user keeps the value captured in
                // onChildAdded even if that record is edited in the database later.
                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                }

                // A cancelled listener, for example after read access is denied, is ignored, and
                // user then stays null.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }

        purchasesUpdatedListener = (billingResult, list) -> {
            billingResult.getResponseCode();
        };

        // The builder needs the purchases listener and the enablePendingPurchases call before
        // build succeeds.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build();
        // Setup is asynchronous. The check below runs only in onBillingSetupFinished, and a later
        // disconnect is ignored with no attempt to reconnect.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any response other than OK skips the whole check and leaves the database
                // untouched.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                   try {
                       //check subscription details
                       boolean autoRenewable = false;

                       // queryPurchases returns the purchases already cached on the device,
                       // without a network call. A null list is treated like an empty one by the
                       // checks that follow.
                       List<Purchase> purchasesList = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                               .getPurchasesList();

                       if (purchasesList != null) {
                           // autoRenewable ends true if any purchase in the list is auto-renewing.
                           // For each such purchase, the new orderId is written only when it
                           // differs from the stored one while its purchaseToken equals the stored
                           // token. Example: stored orderId A with token T and a purchase with
                           // orderId B and token T updates orderId to B; a purchase with a
                           // different token changes nothing.
                           for (Purchase purchase : purchasesList) {
                               if (purchase.isAutoRenewing()) {
                                   autoRenewable = true;
                                   if (!purchase.getOrderId().matches(user.getOrderId())) {
                                       if (purchase.getPurchaseToken().matches(user.getPurchaseToken())) {
                                           try {
                                               // Writes under root/uid. updateChildren changes only
                                               // the keys in the map and leaves the rest of the
                                               // user's record as it was.
                                               DatabaseReference dtRef =
                                                       mDatabase.child(firebaseUser.getUid());

                                               Map<String, Object> hopperUpdates = new HashMap<>();
                                               hopperUpdates.put("orderId", purchase.getOrderId());

                                               // The completion callback receives the write's
                                               // error, which is null after a successful write.
                                               // Anything thrown while building the toast is caught
                                               // and printed, so a failed toast does not affect the
                                               // write.
                                               dtRef.updateChildren(hopperUpdates,
                                                       (error, ref) -> {
                                                           try {
                                                               Toast.makeText(getApplicationContext(), error.getMessage()
                                                                       , Toast.LENGTH_SHORT)
                                                                       .show();
                                                           } catch (Exception ex) {
                                                               System.out.println(ex.getMessage());
                                                           }

                                                       });

                                           } catch (Exception ex) {
                                               System.out.println(ex.getMessage());
                                           }
                                       }
                                   }
                               }
                           }
                       }

                       // With no auto-renewing subscription in the list, including an empty or
                       // null list, the literal "clc" is written into the status key of the user's
                       // record. This runs after the loop, independent of the orderId update.
                       if (!autoRenewable) {
                           try {
                               DatabaseReference dtRef =
                                       mDatabase.child(firebaseUser.getUid());

                               Map<String, Object> hopperUpdates = new HashMap<>();
                               hopperUpdates.put("status", "clc");

                               dtRef.updateChildren(hopperUpdates,
                                       (error, ref) -> {
                                           try {
                                               Toast.makeText(getApplicationContext(), error.getMessage()
                                                       , Toast.LENGTH_SHORT)
                                                       .show();
                                           } catch (Exception ex) {
                                               System.out.println(ex.getMessage());
                                           }
                                       });

                           } catch (Exception ex) {
                               System.out.println(ex.getMessage());
                           }
                       }
                   } catch (Exception ex) {
                       System.out.println(ex.getMessage());
                   }
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The recognizer holds a binding to the speech service; it ends with the screen.
        speechRecognizer.destroy();
        super.onDestroy();
    }

    /**
     * Diagnostic recognizer callbacks: they print a label and change no state.
     */
    @Override
    public void onReadyForSpeech(Bundle params) {
        System.out.println("onReadyForSpeech");
    }

    @Override
    public void onBeginningOfSpeech() {
        System.out.println("onBeginningOfSpeech");
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        System.out.println("onRmsChanged");

    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        System.out.println("onBeginningOfSpeech");

    }

    /**
     * Speech ends before the result is delivered, so the button returns to idle here. The fade
     * timer keeps running, but with state at 1 its ticks change nothing.
     */
    @Override
    public void onEndOfSpeech() {
        btnSpeech.setAlpha(1.0f);
        state = 1;
    }

    /**
     * Only three error codes are handled; any other code is only printed, and a follow-up flag set
     * earlier stays set. For the three handled codes, a set flag still triggers its action with
     * defaults: the search opens with no query or CameraActivity opens at facing 0. The flag is
     * then cleared, so a silent answer to a prompt still completes that follow-up.
     */
    @Override
    public void onError(int error) {
        System.out.println("Error: " + error);
        if (error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT){
            if (youtubeMode) {
                youtubeMode = false;

                // The confirmation clip plays while the search activity starts. No query extra is
                // added, because no transcript exists.
                appFound();
                Intent sIntent = new Intent(Intent.ACTION_SEARCH);
                sIntent.setPackage("com.google.android.youtube");
                sIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(sIntent);
            } else if (cameraMode) {
                cameraMode = false;

                Intent intent = new Intent(getBaseContext(), CameraActivity.class);
                // 0 is the value of Camera.CameraInfo.CAMERA_FACING_BACK, the same default the
                // cameraMode branch of onResults falls back to.
                intent.putExtra("FACING", 0);
                startActivity(intent);

            } else {
                // With no follow-up set, a toast explains the failure and the button returns to
                // idle.
                Toast.makeText(this, "No speech input", Toast.LENGTH_SHORT).show();
                btnSpeech.setAlpha(1.0f);
                state = 1;
            }
        } else if (error == SpeechRecognizer.ERROR_NO_MATCH) {
            // Same follow-up handling as for a timeout; only the idle-case message differs.
            if (youtubeMode) {
                youtubeMode = false;

                appFound();
                Intent sIntent = new Intent(Intent.ACTION_SEARCH);
                sIntent.setPackage("com.google.android.youtube");
                sIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(sIntent);
            } else if (cameraMode) {
                cameraMode = false;

                Intent intent = new Intent(getBaseContext(), CameraActivity.class);
                intent.putExtra("FACING", 0);
                startActivity(intent);

            } else {
                Toast.makeText(this, "No result matched", Toast.LENGTH_SHORT).show();
                btnSpeech.setAlpha(1.0f);
                state = 1;
            }
        } else if (error == SpeechRecognizer.ERROR_RECOGNIZER_BUSY) {
            // Same follow-up handling again, for a busy recognizer; only the idle-case message
            // differs.
            if (youtubeMode) {
                youtubeMode = false;

                appFound();
                Intent sIntent = new Intent(Intent.ACTION_SEARCH);
                sIntent.setPackage("com.google.android.youtube");
                sIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(sIntent);
            } else if (cameraMode) {
                cameraMode = false;

                Intent intent = new Intent(getBaseContext(), CameraActivity.class);
                intent.putExtra("FACING", 0);
                startActivity(intent);

            } else {
                Toast.makeText(this, "Please try again!", Toast.LENGTH_SHORT).show();
                btnSpeech.setAlpha(1.0f);
                state = 1;
            }
        }
    }

    /**
     * Reads the top hypothesis, element 0, and tests it against every predicate in order. The
     * first true one wins, so the order settles overlaps. Matching is case-sensitive substring
     * search, so short entries fire inside longer words: "tell me about the book" contains "abo",
     * which pop accepts, and pop is tested before the launcher that accepts "book", so the pop
     * reply plays.
     */
    @Override
    public void onResults(Bundle results) {
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // A null list skips every branch; the state reset at the end of the method still runs.
        if (matches != null) {
            // Hides the previous transcript. Only the youtubeMode and callMode branches show a new
            // one.
            txtWords.setVisibility(View.GONE);

            //youTube
            if (youtubeMode) {
                try {
                    appFound();
                    // Romanizes Ethiopic characters for both the query and the on-screen text. For
                    // example, "ሰላም" becomes "selam": ሰ maps to "se", ላ to "la" and ም to "m".
                    String converted = tigToEngConverter(matches.get(0));
                    txtWords.setText(converted);
                    txtWords.setVisibility(View.VISIBLE);
                    // ACTION_SEARCH restricted to one package, with the romanized transcript as
                    // SearchManager.QUERY. FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                    Intent intent = new Intent(Intent.ACTION_SEARCH);
                    intent.setPackage("com.google.android.youtube");
                    intent.putExtra(SearchManager.QUERY, converted);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);

                    // Hides the displayed query after 5000 ms, posted on the main looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            txtWords.setVisibility(View.GONE);
                        }
                    }, 5000);
                } catch (Exception e) {
                    // Any exception above, such as an empty result list at get(0), still launches
                    // the search, just without a query.
                    appFound();
                    Intent intent = new Intent(Intent.ACTION_SEARCH);
                    intent.setPackage("com.google.android.youtube");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);
                } finally {
                    youtubeMode = false;
                }
            }
            //CameraActivity
            else if (cameraMode) {
                // Answer to the front-or-back prompt. The FACING extra carries the
                // Camera.CameraInfo constant that CameraActivity receives.
                try {
                    // frontCamera is tested first, so an answer matching both lists opens the
                    // front camera. An answer matching neither, or any exception, opens the back
                    // camera.
                    if (frontCamera(matches.get(0))) {
                        Intent intent = new Intent(getBaseContext(), CameraActivity.class);
                        intent.putExtra("FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
                        startActivity(intent);
                    } else if (backCamera(matches.get(0))) {
                        Intent intent = new Intent(getBaseContext(), CameraActivity.class);
                        intent.putExtra("FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getBaseContext(), CameraActivity.class);
                        intent.putExtra("FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Intent intent = new Intent(getBaseContext(), CameraActivity.class);
                    intent.putExtra("FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
                    startActivity(intent);
                } finally {
                    cameraMode = false;
                }
            }
            //Call
            else if (callMode) {
                // Cleared before any other work, so an exception later in this branch cannot cause
                // the next result to be read as a name as well.
                callMode = false;
                namePhoneMap = new HashMap<>();

                // Fills namePhoneMap from the phone rows. This needs READ_CONTACTS, which the call
                // branch checked before setting callMode.
                getPhoneNumbers();

                // The romanized transcript is what gets compared with contact names, and it is
                // also shown for 5000 ms.
                String converted = tigToEngConverter(matches.get(0));
                txtWords.setText(converted);
                txtWords.setVisibility(View.VISIBLE);

                // Finds the nearest name by edit distance. With names "offices" and "office 2",
                // the transcript "office" scores 1 and 2, so index 0 is picked; on a tie the
                // earlier name stays because the test is strict. With no named contacts the loop
                // never runs and pos stays -1.
                int minDis = Integer.MAX_VALUE;
                int pos = -1;

                idList = new ArrayList<>();
                ArrayList<String> names = getAllContacts();
                for (int i = 0; i < names.size(); i++) {
                    int distance = dist(converted.toCharArray(), names.get(i).toCharArray());
                    if (distance < minDis) {
                        minDis = distance;
                        pos = i;
                    }
                }

                // no contacts to match against
                if (pos != -1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Appends the matched contact's id to the contacts content URI. ACTION_VIEW on
                    // that URI opens the contact's card; it does not dial.
                    Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(idList.get(pos)));
                    intent.setData(uri);
                    startActivity(intent);
                }

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    public void run() {
                        txtWords.setVisibility(View.GONE);
                    }
                }, 5000);
            }else if (call(matches.get(0))) {
                // The name prompt plays only when READ_CONTACTS is already granted. Otherwise the
                // permission is requested and no flag is set, so after granting the user has to
                // ask again.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    if (language.matches("a")) {
                        @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("a_towho", "raw", getApplicationContext().getPackageName()));
                        mp.start();
                        // Runs on the UI thread, sets callMode first and then calls performClick.
                        // onResults has reset state to 1 by then, so the click starts a new
                        // session, and its result reaches the callMode branch.
                        mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                            callMode = true;
                            btnSpeech.performClick();
                        }));
                    } else {
                        @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("t_towho", "raw", getApplicationContext().getPackageName()));
                        mp.start();
                        mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                            callMode = true;
                            btnSpeech.performClick();
                        }));
                    }
                } else {
                    requestPermission();
                }
            } else if (age(matches.get(0))) {
                if (language.matches("a")) {
                    // Math.random is in [0, 1), so Math.random() * 6 + 1 lies in [1, 7) and the
                    // int cast truncates it to 1..6. For example, 0.99 gives 6.94, which becomes 6
                    // and plays a_c_age_6. The multiplier must equal the number of numbered clips
                    // in that set.
                    int i = (int) (Math.random() * 6 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_age_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    // The ripple and the correct background stay until this player's completion
                    // listener restores both.
                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 6 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_age_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (born(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_born_1", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_born_1", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (breath(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_breath_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_breath_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (compliment(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 6 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_compliment_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 6 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_compliment_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (doThink(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_dothink_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 3 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_dothink_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (drink(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_drink_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_drink_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (ethnicity(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 6 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_ethnicity_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 6 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_ethnicity_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (facts(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_ok", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                        // Drawn inside the completion callback, so each request picks a new
                        // number.
                        int i = (int) (Math.random() * 10 + 1);
                        @SuppressLint("DiscouragedApi") MediaPlayer mPlayer = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("a_c_facts_" + i, "raw", getApplicationContext().getPackageName()));
                        mPlayer.start();
                        mPlayer.setOnCompletionListener(player -> {
                            rippleBackground.stopRippleAnimation();
                            btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                        });
                    }));
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_ok", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                        int i = (int) (Math.random() * 10 + 1);
                        @SuppressLint("DiscouragedApi") MediaPlayer mPlayer = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("t_c_facts_" + i, "raw", getApplicationContext().getPackageName()));
                        mPlayer.start();
                        mPlayer.setOnCompletionListener(player -> {
                            rippleBackground.stopRippleAnimation();
                            btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                        });
                    }));
                }
            } else if (fake(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_fake_1", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_fake", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (food(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_food_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 4 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_food_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (goodBye(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 4 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_goodbye_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 5 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_goodbye_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (greeting(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 5 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_greetings_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                        // Starts listening again after the reply. State was reset to 1 at the end
                        // of onResults, so this click starts a session rather than stopping one,
                        // and the next utterance is heard without another tap.
                        btnSpeech.performClick();
                    });
                } else {
                    int i = (int) (Math.random() * 6 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_greetings_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                        btnSpeech.performClick();
                    });
                }
            } else if (heart(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_heart_1", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_heart", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (helpYourSelf(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 4 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_helpyourself_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 4 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_helpyourself_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (human(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_human_1", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_human", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (insult(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 7 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_insult_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 7 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_insult_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (jokes(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_ok", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                        int i = (int) (Math.random() * 6 + 1);
                        @SuppressLint("DiscouragedApi") MediaPlayer mPlayer = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("a_c_jokes_" + i, "raw", getApplicationContext().getPackageName()));
                        mPlayer.start();
                        mPlayer.setOnCompletionListener(player -> {
                            rippleBackground.stopRippleAnimation();
                            btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                        });
                    }));
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_ok", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                        int i = (int) (Math.random() * 10 + 1);
                        @SuppressLint("DiscouragedApi") MediaPlayer mPlayer = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("t_c_jokes_" + i, "raw", getApplicationContext().getPackageName()));
                        mPlayer.start();
                        mPlayer.setOnCompletionListener(player -> {
                            rippleBackground.stopRippleAnimation();
                            btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                        });
                    }));
                }
            } else if (language(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_language_1", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_language", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (live(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_live_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_live_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (man(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 4 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_man_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 6 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_man_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (pop(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_pop_1", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_pop", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (school(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 3 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_school_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 3 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_school_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (sleep(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_sleep_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_sleep_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (speak(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_speak_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_speak_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (thankYou(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 7 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_thankyou_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    int i = (int) (Math.random() * 6 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_thankyou_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (whatsYourName(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_whatsyourname", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_whatsyourname", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (whereAreYouFrom(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_whereareyoufrom", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_whereareyoufrom", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (whoAmI(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_whoami", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_c_whoami", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                }
            } else if (facebook(matches.get(0))) {
                PackageManager pm = getPackageManager();
                // The package string is the only thing that differs between launcher branches; the
                // store URL repeats the same id.
                Intent intent = pm.getLaunchIntentForPackage("com.facebook.katana");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    // The not-available clip and the store page start together; the clip is not
                    // awaited.
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.facebook.katana";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (youTube(matches.get(0))) {
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_whattopic", "raw", getApplicationContext().getPackageName()));
                    mp.start();
                    mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                        youtubeMode = true;
                        btnSpeech.performClick();
                    }));
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_whattopic", "raw", getApplicationContext().getPackageName()));
                    mp.start();
                    mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                        youtubeMode = true;
                        btnSpeech.performClick();
                    }));
                }


            } else if (tikTok(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.zhiliaoapp.musically");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.zhiliaoapp.musically";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (instagram(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.instagram.android");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.instagram.android";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (snapchat(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.snapchat.android");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.snapchat.android";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (gmail(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.google.android.gm");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.google.android.gm";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (telegram(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("org.telegram.messenger");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=org.telegram.messenger";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (google(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.google.android.googlequicksearchbox");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (uber(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.ubercab");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.ubercab";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (gps(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.google.android.apps.mapslite");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.google.android.apps.mapslite";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (amazon(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.amazon.mShop.android.shopping");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.amazon.mShop.android.shopping";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (spotify(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.spotify.music");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.spotify.music&hl=en";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (messenger(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.facebook.orca");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.facebook.orca";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (whatsapp(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.whatsapp");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.whatsapp";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (pandora(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.pandora.android");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.pandora.android&hl=en";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (viber(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.viber.voip");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.viber.voip&hl=en";
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(url));
                    startActivity(storeIntent);
                }
            } else if (torch(matches.get(0))) {
                // When the feature check fails, only the error is shown; otherwise the torch is
                // toggled.
                if (!getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    showNoFlashError();
                } else {
                    // The service lookup and the camera id are redone on every torch command.
                    mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                    try {
                        // Takes the first id in the list; setTorchMode later targets that camera.
                        mCameraId = mCameraManager.getCameraIdList()[0];
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }

                    // true or false: lamp is turned on or off
                    if (status) {
                        status = false;
                    } else {
                        status = true;
                    }
                    // Sends the new state; switchFlashLight also plays the confirmation clip.
                    switchFlashLight(status);
                }
            } else if (bluetooth(matches.get(0))) {
                appFound();
                // The public settings action opens the Bluetooth page.
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (music(matches.get(0))) {
                // Scans every installed package and starts each one whose name contains both
                // "music" and "android" and has a launch intent. Several matches mean several
                // startActivity calls, with the last one on top. An exception for one package is
                // ignored and the scan continues.
                List<PackageInfo> packInfo = getPackageManager().getInstalledPackages(0);

                for (int i = 0; i < packInfo.size(); i++) {
                    try {
                        if (packInfo.get(i).applicationInfo.packageName.contains("music") &&
                                packInfo.get(i).applicationInfo.packageName.contains("android")) {
                            PackageManager pm = getPackageManager();
                            Intent intent = pm.getLaunchIntentForPackage(packInfo.get(i).applicationInfo.packageName);
                            if (intent != null) {
                                appFound();
                                startActivity(intent);

                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else if (calculator(matches.get(0))) {
                // Same scan as music, requiring both "calculator" and "android" in the package
                // name.
                List<PackageInfo> packInfo = getPackageManager().getInstalledPackages(0);

                for (int i = 0; i < packInfo.size(); i++) {
                    try {
                        if (packInfo.get(i).applicationInfo.packageName.contains("calculator") &&
                                packInfo.get(i).applicationInfo.packageName.contains("android")) {
                            PackageManager pm = getPackageManager();
                            Intent intent = pm.getLaunchIntentForPackage(packInfo.get(i).applicationInfo.packageName);
                            if (intent != null) {
                                appFound();
                                startActivity(intent);

                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else if (alarm(matches.get(0))) {
                // A package qualifies if its name contains "alarm", or contains "clock" together
                // with "android". Every qualifying package with a launch intent is started.
                List<PackageInfo> packInfo = getPackageManager().getInstalledPackages(0);

                for (int i = 0; i < packInfo.size(); i++) {
                    try {
                        if (packInfo.get(i).applicationInfo.packageName.contains("alarm")) {
                            PackageManager pm = getPackageManager();
                            Intent intent = pm.getLaunchIntentForPackage(packInfo.get(i).applicationInfo.packageName);
                            if (intent != null) {
                                appFound();
                                startActivity(intent);
                            }
                        } else if (packInfo.get(i).applicationInfo.packageName.contains("clock")) {
                            if (packInfo.get(i).applicationInfo.packageName.contains("android")) {
                                PackageManager pm = getPackageManager();
                                Intent intent = pm.getLaunchIntentForPackage(packInfo.get(i).applicationInfo.packageName);
                                if (intent != null) {
                                    appFound();
                                    startActivity(intent);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else if (camera(matches.get(0))) {
                // Camera permission is checked first, then storage. Only one permission is
                // requested per utterance, and request codes REQUEST_CODE_CAMERA and
                // REQUEST_CODE_STORAGE tell the two results apart. After granting, the user must
                // speak the command again to reach the front/back prompt.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
                }else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
                }else {
                    // Both permissions are held: the front-or-back prompt plays, then cameraMode
                    // is set and listening restarts.
                    if (language.matches("a")) {
                        @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("a_front_or_back", "raw", getApplicationContext().getPackageName()));
                        mp.start();
                        mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                            cameraMode = true;
                            btnSpeech.performClick();
                        }));
                    } else {
                        @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("t_front_or_back", "raw", getApplicationContext().getPackageName()));
                        mp.start();
                        mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                            cameraMode = true;
                            btnSpeech.performClick();
                        }));
                    }
                }
            } else if (video(matches.get(0))) {
                // Video opens every installed package whose name contains "camera" and has a
                // launch intent; it does not open CameraActivity.
                List<PackageInfo> packInfo = getPackageManager().getInstalledPackages(0);

                for (int i = 0; i < packInfo.size(); i++) {
                    try {
                        if (packInfo.get(i).applicationInfo.packageName.contains("camera")) {
                            PackageManager pm = getPackageManager();
                            Intent intent = pm.getLaunchIntentForPackage(packInfo.get(i).applicationInfo.packageName);
                            if (intent != null) {
                                appFound();
                                startActivity(intent);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else if (date(matches.get(0))) {
                // Speaks the date as six chained clips: opening phrase, weekday, day number, month
                // word, month number and year number. Each clip starts from the previous clip's
                // completion, so they never overlap.
                LocalDate currentDate = LocalDate.now();

                // LocalDate.toString gives year-month-day with a two-digit month and day, so
                // splitting on "-" yields exactly three parts in that order for four-digit years.
                String[] date= currentDate.toString().split("-");
                String year = date[0];
                String month = date[1];
                String day = date[2];

                // ISO numbering: Monday is 1 and Sunday is 7. The nested ternary below maps each
                // value to a weekday clip; every value from 1 to 7 has a branch, so its -1
                // fallback is not reached.
                int dayOfWeek = currentDate.getDayOfWeek().getValue();

                MediaPlayer player = MediaPlayer.create(this, language.matches("a") ?
                        getResources().getIdentifier("a_todayis", "raw", getPackageName()) :
                        getResources().getIdentifier("t_todayis", "raw", getPackageName()));
                player.start();

                rippleBackground.startRippleAnimation();
                btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                player.setOnCompletionListener(player1 -> runOnUiThread(() -> {
                    MediaPlayer player2 = MediaPlayer.create(this, dayOfWeek == 7 ? language.matches("a") ?
                                    getResources().getIdentifier("a_sunday", "raw", getPackageName()) :
                                    getResources().getIdentifier("t_sunday", "raw", getPackageName()) :
                            dayOfWeek == 1 ? language.matches("a") ?
                                    getResources().getIdentifier("a_monday", "raw", getPackageName()) :
                                    getResources().getIdentifier("t_monday", "raw", getPackageName()) :
                                    dayOfWeek == 2 ? language.matches("a") ?
                                            getResources().getIdentifier("a_tuesday", "raw", getPackageName()) :
                                            getResources().getIdentifier("t_tuesday", "raw", getPackageName()) :
                                            dayOfWeek == 3 ? language.matches("a") ?
                                                    getResources().getIdentifier("a_wednesday", "raw", getPackageName()) :
                                                    getResources().getIdentifier("t_wednesday", "raw", getPackageName()) :
                                                    dayOfWeek == 4 ? language.matches("a") ?
                                                            getResources().getIdentifier("a_thursday", "raw", getPackageName()) :
                                                            getResources().getIdentifier("t_thursday", "raw", getPackageName()) :
                                                            dayOfWeek == 5 ? language.matches("a") ?
                                                                    getResources().getIdentifier("a_friday", "raw", getPackageName()) :
                                                                    getResources().getIdentifier("t_friday", "raw", getPackageName()) :
                                                                    dayOfWeek == 6 ? language.matches("a") ?
                                                                            getResources().getIdentifier("a_saturday", "raw", getPackageName()) :
                                                                            getResources().getIdentifier("t_saturday", "raw", getPackageName()) :
                                                                            -1);
                    player2.start();
                    player2.setOnCompletionListener(player3 -> runOnUiThread(() -> {
                        // Integer.parseInt drops the leading zero, so a day part "07" selects the
                        // clip suffix _7.
                        MediaPlayer player4 = MediaPlayer.create(this, language.matches("a") ?
                                getResources().getIdentifier("a_" + Integer.parseInt(day), "raw", getPackageName()) :
                                getResources().getIdentifier("t_" + Integer.parseInt(day), "raw", getPackageName()));
                        player4.start();
                        player4.setOnCompletionListener(player5 -> runOnUiThread(() -> {
                            MediaPlayer player6 = MediaPlayer.create(this, language.matches("a") ?
                                    getResources().getIdentifier("a_month", "raw", getPackageName()) :
                                    getResources().getIdentifier("t_month", "raw", getPackageName()));
                            player6.start();
                            player6.setOnCompletionListener(player7 -> runOnUiThread(() -> {
                                // Same parsing for the month part: "09" plays the _9 clip, the
                                // same number clips used for the day.
                                MediaPlayer player8 = MediaPlayer.create(this, language.matches("a") ?
                                        getResources().getIdentifier("a_" + Integer.parseInt(month), "raw", getPackageName()) :
                                        getResources().getIdentifier("t_" + Integer.parseInt(month), "raw", getPackageName()));
                                player8.start();
                                player8.setOnCompletionListener(player9 -> runOnUiThread(() -> {
                                    // The full year number forms the clip name, so each year
                                    // spoken needs its own clip.
                                    MediaPlayer player10 = MediaPlayer.create(this, language.matches("a") ?
                                            getResources().getIdentifier("a_" + Integer.parseInt(year), "raw", getPackageName()) :
                                            getResources().getIdentifier("t_" + Integer.parseInt(year), "raw", getPackageName()));
                                    player10.start();
                                    player10.setOnCompletionListener(player11 -> {
                                                rippleBackground.stopRippleAnimation();
                                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                                            }
                                    );
                                }));
                            }));
                        }));
                    }));
                }));
            } else if (time(matches.get(0)) && !timeInEritrea(matches.get(0)) && !timeInEthiopia(matches.get(0))) {
                // Current local time in the device's default time zone, read through the
                // deprecated Date getters.
                Date currentTime = Calendar.getInstance().getTime();

                int hour = currentTime.getHours();
                int minute = currentTime.getMinutes();

                String amPm;
                // 12-hour conversion: 0 stays 0 with AM, 13 to 23 lose 12 and get PM, 12 keeps 12
                // with PM, and 1 to 11 get AM. Example: 15:07 becomes hour 3, minute 7, PM,
                // playing the h_3, m_7 and pm clips.
                if(hour == 0){
                    amPm = "AM";
                }else if(hour > 12){
                    hour-= 12;
                    amPm = "PM";
                }else {
                    amPm = hour == 12 ? "PM" : "AM";
                }

                MediaPlayer player = MediaPlayer.create(this, language.matches("a") ?
                        getResources().getIdentifier("a_h_" + hour, "raw", getPackageName()) :
                        getResources().getIdentifier("t_h_" + hour, "raw", getPackageName()));
                player.start();
                rippleBackground.startRippleAnimation();
                btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                String finalAmPm = amPm;
                player.setOnCompletionListener(player1 -> runOnUiThread(() -> {
                    // Minute clips use the unpadded value, from m_0 to m_59.
                    MediaPlayer player2 = MediaPlayer.create(this, language.matches("a") ?
                            getApplicationContext().getResources().getIdentifier("a_m_" + minute, "raw", getApplicationContext().getPackageName()) :
                            getApplicationContext().getResources().getIdentifier("t_m_" + minute, "raw", getApplicationContext().getPackageName()));
                    player2.start();
                    player2.setOnCompletionListener(player3 -> runOnUiThread(() -> {
                        // amPm is always "AM" or "PM" at this point, so the -1 fallback is
                        // never chosen.
                        MediaPlayer player4 = MediaPlayer.create(this, finalAmPm.matches("AM") ?
                                language.matches("a") ? getApplicationContext().getResources().getIdentifier("a_am", "raw", getApplicationContext().getPackageName()) :
                                        getApplicationContext().getResources().getIdentifier("t_am", "raw", getApplicationContext().getPackageName()) :
                                finalAmPm.matches("PM") ?
                                        language.matches("a") ? getApplicationContext().getResources().getIdentifier("a_pm", "raw", getApplicationContext().getPackageName()) :
                                                getApplicationContext().getResources().getIdentifier("t_pm", "raw", getApplicationContext().getPackageName()) :
                                        -1);
                        player4.start();
                        player4.setOnCompletionListener(player5 -> {
                            rippleBackground.stopRippleAnimation();
                            btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                        });
                    }));
                }));
            } else if (timeInEritrea(matches.get(0))) {
                // Jsoup fetches block on the network, so both country lookups run on new threads;
                // Android rejects network calls on the main thread.
                new Thread(new MyThreadEritrea()).start();
            } else if (timeInEthiopia(matches.get(0))) {
                // Reached only when timeInEritrea is false, so a transcript matching both country
                // predicates goes to the Eritrea lookup.
                new Thread(new MyThreadEthiopia()).start();
            } else if (name(matches.get(0))) {
                if (language.matches("a")) {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_yes_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);

                        // After the reply, listening restarts, so the next utterance is heard
                        // without another tap.
                        btnSpeech.performClick();
                    });
                } else {
                    int i = (int) (Math.random() * 2 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_yes_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();
                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);

                        btnSpeech.performClick();
                    });
                }
            } else if (fairy(matches.get(0))) {
                // Fairy tales: a confirmation clip, then one of four tale clips.
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_ok", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                        // Picked only after the confirmation clip ends, so the ripple covers both
                        // clips.
                        int i = (int) (Math.random() * 4 + 1);
                        @SuppressLint("DiscouragedApi") MediaPlayer mPlayer = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("a_fairy_" + i, "raw", getApplicationContext().getPackageName()));
                        mPlayer.start();

                        mPlayer.setOnCompletionListener(player -> {
                            rippleBackground.stopRippleAnimation();
                            btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                        });
                    }));
                } else {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("t_ok", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        int i = (int) (Math.random() * 4 + 1);
                        @SuppressLint("DiscouragedApi") MediaPlayer mPlayer = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("t_fairy_" + i, "raw", getApplicationContext().getPackageName()));
                        mPlayer.start();

                        mPlayer.setOnCompletionListener(player -> {
                            rippleBackground.stopRippleAnimation();
                            btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                        });
                    });
                }
            }
            else if (currency(matches.get(0))) {
                // Rates come from a network thread chosen by language; each thread plays its own
                // pair of clips and shows a dialog.
                btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                if (language.matches("a")) {
                    new Thread(new MyThreadAmhBirr()).start();
                } else {
                    new Thread(new MyThreadTigNafka()).start();
                }

                // The background returns to normal after 3000 ms whether or not the thread has
                // finished.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    public void run() {
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    }
                }, 3000);
            }
            else if (weather(matches.get(0))) {
                // getCurrentLocation only starts an asynchronous lookup, so the check below sees
                // the location cached by an earlier lookup. With none cached yet, this request
                // shows the toast, and a later request can succeed.
                getCurrentLocation();
                if (location != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    String url = getWeatherUrl(latLng);
                    // FetchURLWeather receives this activity, which implements TaskLoadedCallback;
                    // onTaskDone is the method here that speaks a temperature result.
                    new FetchURLWeather(MainActivity.this).execute(url);
                } else {
                    Toast.makeText(getApplicationContext(), "Press the location button on the top-right first.", Toast.LENGTH_SHORT).show();
                }

            } else if (message(matches.get(0))) {
                List<PackageInfo> packInfo = getPackageManager().getInstalledPackages(0);

                for (int i = 0; i < packInfo.size(); i++) {
                    try {
                        // && binds tighter than ||, so this reads: contains "message", or contains
                        // "messaging", or contains both "messages" and "android".
                        if (packInfo.get(i).applicationInfo.packageName.contains("message") ||
                                packInfo.get(i).applicationInfo.packageName.contains("messaging") ||
                                packInfo.get(i).applicationInfo.packageName.contains("messages") &&
                                packInfo.get(i).applicationInfo.packageName.contains("android")) {
                            PackageManager pm = getPackageManager();
                            Intent intent = pm.getLaunchIntentForPackage(packInfo.get(i).applicationInfo.packageName);
                            if (intent != null) {
                                appFound();
                                startActivity(intent);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else {
                // No predicate matched: the incorrect background shows for 3000 ms and no clip
                // plays.
                btnSpeech.setBackgroundResource(R.drawable.btn_bg_incorrect);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    public void run() {
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    }
                }, 3000);
            }
        }
        // Runs on every path, including a null list, and returns the button to idle. Completion
        // listeners that later call performClick depend on this reset.
        btnSpeech.setAlpha(1);
        state = 1;
    }

    public boolean age(String text) {
        if (text.contains("\u120d\u12f0\u1275\u123d") || text.contains("\u12d5\u12f5\u121c\u12aa") || text.contains("\u12d3\u1218\u1275\u123d")|| text.contains("\u12d5\u121d\u122a")|| text.contains("\u1218\u127c \u1290\u12cd \u12e8\u1270\u12c8\u1208\u12f5\u123d\u12cd")|| text.contains("\u12d3\u1218\u1275\u12aa")|| text.contains("\u12a5\u1295\u12f0\u12e8\u12d5\u12f5\u121c \u12eb\u122c")|| text.contains("\u12a5\u1295\u12f0\u12e8\u12d5\u12f5\u121c \u12eb\u122c\u12f5")|| text.contains("\u12a5\u12f5\u121a\u12eb\u1278\u12cd \u12a5\u1295\u12f0 \u12a2\u12e9")|| text.contains("\u12a5\u12f5\u121c\u12ec \u12ad\u1295\u12f0\u12ed")|| text.contains("\u12a5\u1295\u12f0\u12e8\u12d5\u12f5\u121c")|| text.contains("\u12ad\u1295\u12f0\u12ed \u12a3\u1218\u1275")|| text.contains("\u12d3\u121d\u1275")|| text.contains("\u12d3\u1218\u1275")|| text.contains("\u12ad\u1295\u12f2 \u12d3\u1218\u1275")|| text.contains("\u12ad\u1295\u12f0\u12eb \u1218\u1275\u12ac")|| text.contains("\u12aa\u120e\u121c\u1275\u1229 \u1235\u1295\u1275 \u1246\u1320\u1228")|| text.contains("\u12d3\u1218\u1275\u123d\u1295")|| text.contains("\u12a5\u12f5\u121c")|| text.contains("\u121b\u12a3\u1235 \u1270\u12c8\u120d\u12f5")|| text.contains("\u12a5\u1295\u12f0\u12e8\u12d5\u12f5\u121c\u12eb\u1278\u12cd")|| text.contains("\u12e8\u12d3\u1218\u1275")|| text.contains("\u12d5\u12f5\u121c")|| text.contains("\u12c8\u1323\u1275")|| text.contains("\u123d\u121b\u130d\u120c")|| text.contains("\u12a0\u1218\u1275")|| text.contains("\u12a5\u12f5\u121c\u12ce")|| text.contains("\u12f5\u121c\u12ce")|| text.contains("\u12d3\u1218\u1275\u12ab")|| text.contains("\u12a0\u1218\u1274")|| text.contains("\u12a8\u12d3\u1218\u1271")|| text.contains("\u12a5\u12f5\u121c\u123d")|| text.contains("\u12a0\u1218\u1275\u123d")|| text.contains("\u12a0\u1218\u1275 \u1296\u122d\u123d")|| text.contains("\u12a0\u1218\u1275\u123d\u1295")|| text.contains("\u12a3\u1218\u1275")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Besides the escaped entries, it also accepts the English words "mother" and "born", wherever
     * they appear in the transcript.
     */
    public boolean born(String text) {
        if (text.contains("\u12e8\u1270\u12c8\u1208\u12f5\u123d") || text.contains("\u12e8\u12c8\u1208\u12f0\u123d")|| text.contains("\u1270\u12c8\u1208\u12f5\u12aa")|| text.contains("\u12e8\u12c8\u1208\u12f5\u123d")|| text.contains("\u12a5\u1293\u1275\u123d")|| text.contains("\u12f1\u1265 \u12e8\u1270\u12f0\u1228\u130d\u123d\u12cd")|| text.contains("\u12e8\u1275\u12cd\u120d\u12f5") || text.contains("\u1270\u12c8\u1208\u12f0") || text.contains("\u12a5\u1293\u1275")|| text.contains("mother")|| text.contains("\u121b\u12d8\u122d") || text.contains("\u121d\u1295\u12f5\u1295 \u1290\u1205") || text.contains("\u121d\u1295\u12f5\u1295 \u1290\u123d")|| text.contains("\u12a5\u1293\u1274")|| text.contains("\u1218\u12cd\u1208\u12f5\u123d")|| text.contains("\u12a5\u1275\u1265\u1275\u123d \u12e8\u1270\u1240\u1260\u1228\u12cd")|| text.contains("\u12cd\u120d\u12f0\u1275\u123d") || text.contains("\u12e8\u12c8\u120d\u12f0\u123d")  || text.contains("\u1270\u12c8\u1208\u12f0\u123d")|| text.contains("\u1270\u12c8\u120d\u12f0\u123d") || text.contains("\u12e8\u1270\u12c8\u1208\u12f5\u123a\u12cd") || text.contains("born") ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts "oxygen" and "breath" besides the escaped entries; "breath" also fires inside
     * "breathe" or "breathing".
     */
    public boolean breath(String text) {
        if (text.contains("\u1275\u1295\u134b\u123d") || text.contains("\u121d\u1235\u1270 \u1295\u134b\u1235")|| text.contains("\u121d\u1230\u1270 \u1295\u134b\u1235")|| text.contains("\u1275\u1295\u134b\u1235")|| text.contains("\u1275\u1295\u134b\u1230")|| text.contains("\u1205\u12ed\u12c8\u1275")|| text.contains("\u1275\u1295\u1348\u1233") || text.contains("\u1275\u1295\u134b\u1233") || text.contains("\u1202\u12c8\u1275")|| text.contains("\u1202\u12c8\u1273")|| text.contains("\u12f0\u1235\u1273\u1295")|| text.contains("\u12a5\u12e8\u1270\u1290\u1348\u123d")|| text.contains("oxygen")|| text.contains("\u1205\u12ed\u12c8\u1273") || text.contains("\u12a5\u12e8\u1296\u122d\u123d \u1290\u12cd")  || text.contains("\u1270\u1290\u134d\u123b\u1208\u123d")|| text.contains("\u12a0\u12e8\u122d \u1275\u1235\u1262\u12eb\u1208\u123d") || text.contains("\u12a5\u1235\u1275\u1295\u134b\u1235") || text.contains("\u1275\u1270\u1290\u134d\u123b\u1208\u123d") || text.contains("\u12a0\u12e8\u122d \u1273\u1308\u129a\u12eb\u1208\u123d") || text.contains("\u1218\u1270\u1295\u1348\u1235") || text.contains("\u1215\u12ed\u12c8\u1275")  || text.contains("breath")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Entries include Latin-letter spellings and English phrases such as "love" and "i miss you".
     * "love" also fires inside "lovely" or "glove", and this predicate is tested before every app
     * launcher in onResults.
     */
    public boolean compliment(String text) {
        if (text.contains("\u133a\u1265\u1245\u1272") || text.contains("\u12a5\u1205\u1274") || text.contains("\u120b\u126d") || text.contains("love")  || text.contains("i miss you") ||  text.contains("\u12a0\u12ed\u120b\u126a\u12e9") || text.contains("\u134d\u1255\u122d") ||  text.contains("\u12e8\u134d\u1245\u122d") || text.contains("\u134d\u1245\u122d") ||  text.contains("\u12a5\u12c8\u12f5\u123b\u1208\u1201") ||  text.contains("\u12e8\u1294 \u121b\u122d") ||  text.contains("\u12e8\u1294 \u134d\u1245\u122d") ||  text.contains("\u1323\u134b\u132d") || text.contains("\u1245\u1218\u121d")  || text.contains("\u12c8\u1208\u120b") || text.contains("\u123d\u1295\u1309\u122d\u1275") || text.contains("\u12a5\u1293\u1275") || text.contains("\u12cd\u1265") || text.contains("\u120d\u12e9") || text.contains("\u1265\u127b") || text.contains("\u1205\u12ed\u12c8\u1274") || text.contains("\u12e8\u1294 \u12c9\u12f5") || text.contains("\u1270\u1218\u122d\u12d3\u12c9\u1292") || text.contains("\u12e8\u1294 \u121a\u1325\u121a\u1323")|| text.contains("\u1256\u1295\u1306") || text.contains("\u1293\u12ed \u1215\u121b\u1218\u12ed") || text.contains("\u121b\u122c") || text.contains("\u1246\u1295\u1306") || text.contains("\u1218\u12d3\u122d") || text.contains("\u12a3\u130d\u1262\u129d") || text.contains("\u12e8\u1294 \u12a5\u1205\u1275") || text.contains("\u12c8\u12f0\u12f5\u12a9\u123d") || text.contains("\u12a3\u1348\u1240\u122d\u12a9\u123d") || text.contains("\u1238\u12ae\u122a\u1293") || text.contains("\u12f0\u1235 \u1275\u12eb\u1208\u123d") || text.contains("\u1218\u12d3\u1228\u12ed") || text.contains("\u123d\u12ae\u122a\u1293") || text.contains("\u123d\u12ae\u122d") || text.contains("\u12ac\u134d \u12a3\u1208\u12aa") || text.contains("\u12a3\u134d\u1252\u1228\u12aa") || text.contains("\u1348\u1272\u12e8\u12aa") || text.contains("\u1213\u134d\u1270\u12ed \u1293\u1270\u12ed") || text.contains("\u1213\u134d\u1270\u12ed") || text.contains("\u12a0\u121d\u122e\u1265\u123b\u120d") || text.contains("\u12cd\u1262\u1275") || text.contains("\u12a0\u122b\u12f3") || text.contains("\u12e8\u12a0\u122b\u12f3") || text.contains("\u12a3\u122b\u12f3") || text.contains("\u12a3\u134d\u1242\u1228\u12aa") || text.contains("\u1241\u1295\u1305\u1293") || text.contains("\u12e8\u134d\u1245\u1228\u12aa") || text.contains("shikur")  || text.contains("makar") || text.contains("\u1293\u12ed \u121b\u1218\u1295")  || text.contains("\u1293\u12ed mame")  || text.contains("\u12e8\u1205 \u121b\u121c") || text.contains("\u1293\u12ed \u1205\u121b\u121e\u1295") || text.contains("\u12d8\u1295\u1320\u123b\u120d") || text.contains("\u1246\u1295\u1305\u1270\u123b\u120d") || text.contains("\u12d8\u1293\u132f") || text.contains("\u12a0\u1264\u1275 \u12cd\u1260\u1275")  || text.contains("\u12a0\u1264\u1275 \u1241\u1295\u1305\u1293")  || text.contains("\u134f \u1265\u1208\u123b\u120d") || text.contains("\u1270\u1235\u121b\u121d\u1276\u123b\u120d") || text.contains("\u12eb\u121d\u122b\u120d") || text.contains("\u134d\u1245\u122c") || text.contains("\u12a0\u1348\u1245\u122d\u123b\u1208\u1201") || text.contains("\u12a5\u1235\u1275\u1295\u134b\u1234") || text.contains("\u121d\u129e\u1274") || text.contains("\u12f0\u1235\u1273\u12ec") || text.contains("\u12e8\u1294 \u1245\u1218\u121d") || text.contains("\u12e8\u1294 \u1200\u1234\u1275") || text.contains("\u12a0\u1208\u129d\u1273\u12ec") || text.contains("\u12e8\u1294 \u12cd\u12f5") || text.contains("\u130b\u1265\u127b") || text.contains("\u1218\u122d\u12d3") || text.contains("\u12e8\u1294 \u1270\u1235\u134b") || text.contains("\u1218\u120d\u12a8 \u1218\u120d\u12ab\u121d \u1290\u123d") || text.contains("\u1340\u1263\u12e8 \u1230\u1293\u12ed") || text.contains("\u1240\u123d\u1275")  || text.contains("\u1273\u121d\u122a\u12eb\u1208\u123d")  || text.contains("\u1275\u1235\u1262\u12eb\u1208\u123d")  || text.contains("\u1275\u121b\u122d\u12aa\u12eb\u1208\u123d")  || text.contains("\u1238\u1260\u120b \u1290\u123d") || text.contains("\u12a0\u130d\u1263\u129d") || text.contains("\u12a0\u121b\u120b\u12ed \u1290\u123d") || text.contains("compliment") ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * English "think" and "doing" are entries. doThink is tested before thankYou, so any
     * transcript containing "think" gets this reply even though thankYou lists the same word.
     */
    public boolean doThink(String text) {
        if (text.contains("\u121d\u1295 \u1235\u122b \u12ed\u12d8\u123b\u120d") || text.contains("\u12a3\u12f2\u1235 \u1290\u1308\u122d") || text.contains("\u1262\u12da \u1290\u123d \u12a5\u1295\u12f4") || text.contains("doing") || text.contains("\u12a5\u12e8\u1230\u122b\u123d") || text.contains("\u1275\u1308\u1265\u122d") || text.contains("\u12a0\u12f2\u1235 \u1295\u1308\u122d") || text.contains("\u1235\u122b\u1215") || text.contains("\u1275\u1215\u1235\u1261") || text.contains("\u1308\u1265\u122d") || text.contains("\u1210\u12f2\u1235 \u1290\u1308\u122d") || text.contains("\u1308\u1265\u1228") || text.contains("\u1275\u1308\u1265\u122a") || text.contains("\u12a5\u12eb\u1230\u1265\u123d") || text.contains("\u121d\u1295 \u12a5\u12eb\u12f0\u1228\u130d\u123d \u1290\u12cd") || text.contains("\u12a5\u12eb\u12f0\u1228\u130d\u123d") || text.contains("\u1213\u1233\u1263\u1275") || text.contains("\u1235\u122b") || text.contains("\u12a0\u12f2\u1235 \u1290\u1308\u122d") || text.contains("think") ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Short Latin entries such as "swa" match inside other words; "swap" or "swallow" would select
     * this branch.
     */
    public boolean drink(String text) {
        if (text.contains("\u1320\u1305") || text.contains("\u1265\u122d\u12dd") || text.contains("\u1290\u132d\u122b\u121d") || text.contains("\u1218\u1235\u1270\u1275")|| text.contains("\u1320\u1300")|| text.contains("\u12dd\u1235\u1270")|| text.contains("\u1218\u1235\u1270") || text.contains("\u1275\u1230\u1275\u12ea") || text.contains("\u1208\u1235\u120b\u1233") ||text.contains("\u132d\u1229\u121b") || text.contains("\u132d\u121b\u1252") || text.contains("\u12a0\u1228\u1244") || text.contains("\u12a0\u1228\u1242") || text.contains("swa") || text.contains("\u1235\u12cb") || text.contains("\u1218\u1235\u1320\u1275\u1235") || text.contains("mastet") || text.contains("shwa") || text.contains("\u123d\u12cb") ||text.contains("\u12c8\u1270\u1275") || text.contains("\u1262\u122b") || text.contains("\u12a3\u120d\u12ae\u1206\u120d") || text.contains("alcohol") || text.contains("\u12a3\u1228\u1242") || text.contains("\u12a3\u1228\u1244") || text.contains("drink") || text.contains("\u1218\u1320\u1325") || text.contains("\u121c\u1235")|| text.contains("\u1275\u1320\u132a\u12eb\u1208\u123d") || text.contains("\u121d\u1295 \u120d\u1245\u12f3\u120d\u123d") || text.contains("\u1275\u130e\u1290\u132a\u12eb\u1208\u123d \u12c8\u12ed") || text.contains("\u123b\u12ed \u1261\u1293 \u1275\u12eb\u1208\u123d") || text.contains("\u1328\u1265\u123a") || text.contains("\u1240\u121d\u1245\u121a") || text.contains("\u1238\u122d\u1262") || text.contains("\u121d\u1295 \u1275\u12c8\u1235\u1302\u12eb\u1208\u123d") || text.contains("\u12a0\u1295\u12f5 \u1201\u1208\u1275 \u1260\u12ed")  || text.contains("\u12a0\u1228\u1244") || text.contains("\u1218\u1320\u1323\u1275") || text.contains("\u1230\u12cb") || text.contains("\u12e8\u1271\u1295 \u1275\u12c8\u1235\u1303\u1208\u123d") ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The entry ending in "*" contains a literal asterisk. contains does no pattern matching, so
     * only a transcript with that exact character sequence matches it.
     */
    public boolean ethnicity(String text) {
        if (text.contains("\u12a4\u122d\u1275\u122b\u12ca\u1275 \u12f2\u12aa \u12a2\u1272\u12ee\u1333\u12ca\u1275") || text.contains("\u1272\u130d\u122b\u12c8\u12ed\u1272 \u12f2\u12aa") || text.contains("\u12f0\u130b\u134a\u1275 \u12f2\u12aa \u1270\u1243\u12cb\u121a\u1275") || text.contains("habesha") || text.contains("\u1203\u12ed\u121b\u1296\u1275\u12aa") ||   text.contains("\u1203\u12ed\u121b\u1296\u1275") ||  text.contains("\u12a3\u12cd\u122b\u1303\u12aa")  ||  text.contains("\u12ad\u122d\u1235\u1272\u12eb\u1295")  ||   text.contains("\u1219\u1235\u120a\u121d")   ||   text.contains("\u1275\u130d\u122b\u12ed") || text.contains("tigray") ||  text.contains("\u1356\u1208\u1272\u12ab")  ||  text.contains("\u1205\u130d \u12f0\u121d")||  text.contains("\u12f0\u130b\u134a")   ||  text.contains("\u12a2\u1230\u12eb\u1235 \u12a3\u1348\u12c8\u122d\u1242") ||  text.contains("\u12a0\u1265\u12ed\u12a0\u1205\u1218\u12f5") ||  text.contains("\u12a0\u1262 \u12a0\u1205\u1218\u12f5") ||  text.contains("\u1300\u12cb\u122d \u1218\u1210\u1218\u12f5") ||  text.contains("\u1300\u12cb\u122d \u1218\u1200\u1218\u12f5")  ||  text.contains("\u12a6\u122e\u121e\u1295") ||  text.contains("\u12f5\u1295\u130d\u120d") ||  text.contains("\u1205\u130d\u12f0\u134d") ||  text.contains("\u12a4\u122d\u1275\u122b\u12ca\u1275 \u12a2\u1275\u12ee\u1335\u12eb\u12ca\u1275")|| text.contains("\u1275\u130d\u122c") || text.contains("\u12e8\u1275\u130d\u122b\u12ed \u1230\u12cd \u1290\u123d") || text.contains("\u12f0\u130b\u134a \u1270\u1243\u12cb\u121a") || text.contains("\u12e8\u1275 \u1290\u12cd \u12a3\u1308\u122d\u123d") || text.contains("\u12a3\u12cd\u122b\u1303\u123d \u12e8\u1275 \u1290\u12cd") || text.contains("\u12ad\u122d\u1235\u1275\u12eb\u1295") || text.contains("\u12a5\u1235\u120b\u121d") || text.contains("\u1203\u12ed\u121b\u1296\u1275\u123d")  || text.contains("\u12a4\u122d\u1275\u122b\u12ca\u1275")  || text.contains("\u12a4\u122d\u1275\u122b\u12ca\u1275 \u12a2\u1275\u12ee\u1335\u12eb\u12ca\u1275")  || text.contains("Eritrean ethiopian")  || text.contains("\u12a2\u1275\u12ee\u1335\u12eb\u12ca\u1275") || text.contains("polotics")  || text.contains("\u1203\u12ed\u121b\u1296\u1275\u123d \u121d\u1295\u12f5\u1290\u12cd")  || text.contains("\u1265\u1204\u122d\u123d \u121d\u1295\u12f5\u1290\u12cd")  || text.contains("\u12c8\u12eb\u1290")   || text.contains("\u1265\u1204\u122d\u123d")    || text.contains("\u1200\u1308\u122d\u123d")   || text.contains("\u1205\u12c8\u1213\u1275") || text.contains("\u1200\u1308\u122d\u123d \u12e8\u1275 \u1290\u12cd") || text.contains("\u12c8\u120b\u12ed\u1273") || text.contains("\u1309\u122b\u130c") || text.contains("\u1246\u121d\u132c") || text.contains("\u130b*")  || text.contains("\u1342\u120b") || text.contains("tigrai") || text.contains("\u1238\u1295\u12a8\u122d") || text.contains("\u12d3\u130b\u1218")  || text.contains("\u12a2\u1275\u12ee\u1335\u12eb\u12ca") || text.contains("\u12a2\u1275\u12e9\u1335\u12eb\u12ca") || text.contains("\u1210\u1260\u123b") || text.contains("\u12a0\u121b\u122b") || text.contains("\u12a6\u122e\u121e")  || text.contains("\u12a5\u1235\u120b\u121d") || text.contains("gala") || text.contains("\u12a4\u122d\u1275\u122b\u12ca") || text.contains("\u12a8\u12f0\u1261\u1265") || text.contains("\u12a0\u1265\u12ed \u12a0\u1205\u1218\u12f5")  ||  text.contains("ethnicity") ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts "facts" and "haki" alongside escaped entries; the singular "fact" alone does not
     * match "facts".
     */
    public boolean facts(String text) {
        if (text.contains("\u12a5\u12cd\u1290\u1273\u12cd") || text.contains("facts") || text.contains("\u12a5\u12cd\u1290\u1273\u12ce\u127d") || text.contains("\u12a0\u1235\u1308\u122b\u121a \u12a5\u12cd\u1290\u1273\u12ce\u127d") || text.contains("\u12a0\u1235\u1308\u122b\u121a") || text.contains("\u12a3\u1308\u122b\u121a") || text.contains("\u12a5\u12cd\u1290\u1275") || text.contains("haki") || text.contains("\u1213\u1245\u1273\u1275") || text.contains("\u12a3\u1308\u1228\u121d\u1272") ) {
            return true;
        } else {
            return false;
        }
    }

    // Helper methods that each check whether an input string contains any of a list of known
    // phrases, used to classify what the user said.
    public boolean insult(String command){
        // Entries with asterisks, such as "f***", match only literal asterisks. The English entry
        // "sex" also fires inside longer words such as "sexy" or "essex", since matching is by
        // substring.
        if(
                command.contains("fuck you") ||
                command.contains("\u134b\u12aa\u12cd") ||
                command.contains("fuck") ||
                command.contains("fukiw") ||
                command.contains("f***") ||
                command.contains("\u1309\u121b") ||
                command.contains("\u1265***") ||
                command.contains("\u12e8\u1238\u122d\u1219\u1323") ||
                command.contains("\u12a5\u1235\u12ab\u121d") ||
                command.contains("\u1270\u1260\u12f3") ||
                command.contains("\u1270\u1260\u1302") ||
                command.contains("\u12f6\u121b") ||
                command.contains("\u1265\u1235\u1265\u1235") ||
                command.contains("\u12f0\u12f0\u1265") ||
                command.contains("\u12a9\u1233\u121d") ||
                command.contains("\u1230\u1308\u1324") ||
                command.contains("\u1270\u121b\u121d") ||
                command.contains("\u1338\u121b\u121d") ||
                command.contains("\u12f0\u1295\u1246\u122e") ||
                command.contains("\u12f3\u1348\u1295\u1273\u121d") ||
                command.contains("tamam") ||
                command.contains("\u12a3\u1218\u12f5") ||
                command.contains("\u12a3\u1233\u121b") ||
                command.contains("\u1265\u12f5\u1265\u12f5") ||
                command.contains("\u130d\u121b\u1273\u121d") ||
                command.contains("\u1246\u123b\u123b") ||
                command.contains("\u12a5\u121d\u1235") ||
                command.contains("\u12e8\u1234\u1275 \u120a\u1305") ||
                command.contains("\u1260\u1325\u122b\u1243") ||
                command.contains("\u1245\u122d\u134a\u1273\u121d") ||
                command.contains("\u1326\u1323") ||
                command.contains("\u12a5\u1295\u1235\u1233") ||
                command.contains("\u1263\u1208\u130c") ||
                command.contains("\u130d\u120d\u134d\u1325") ||
                command.contains("\u1320\u121b\u121b") ||
                command.contains("\u1246\u121d\u1323") ||
                command.contains("\u12a5\u1265\u12f5") ||
                command.contains("\u12f5\u1200") ||
                command.contains("\u1208\u121b\u129d") ||
                command.contains("\u12f5\u1295\u12dd\u12dd") ||
                command.contains("\u1290\u134d\u1323\u121d") ||
                command.contains("\u12c8\u123b\u120b") ||
                command.contains("\u12c9\u123b") ||
                command.contains("\u1242\u1295\u1325\u122b\u121d") ||
                command.contains("\u1309\u121d") ||
                command.contains("\u130e\u121b") ||
                command.contains("\u1230\u1308\u122b") ||
                command.contains("\u1356\u122d\u1296") ||
                command.contains("\u1232\u130b\u122b") ||
                command.contains("\u123a\u123b") ||
                command.contains("\u1270\u1228\u12cb\u12a2\u1275") ||
                command.contains("shit") ||
                command.contains("sex")  ||
                command.contains("\u134b\u12ad \u12e9") ||
                command.contains("\u134b\u12ad") ||
                command.contains("\u1270\u1228\u12cb") ||
                command.contains("\u1234\u12ad\u1235") ||
                command.contains("\u1309\u1213\u134d") ||
                command.contains("\u12a3\u1235\u1240\u12eb\u121a") ||
                command.contains("\u132b\u1275") ||
                command.contains("\u12a3\u1235\u1320\u120a\u1273") ||
                command.contains("\u1275\u12f3\u122d \u12ed\u12d8\u123b\u120d") ||
                command.contains("\u121d\u1325\u122a") ||
                command.contains("\u12a2\u1293\u1270\u123d \u1270\u1260\u12f3") ||
                command.contains("\u12cd\u1238\u1273\u121d") ||
                command.contains("tirawa") ||
                command.contains("fakiyu") ||
                command.contains("\u1238\u122d\u1219\u1323") ||
                command.contains("\u1238***") ||
                command.contains("\u1238\u122d\u1219\u1273") ||
                command.contains("\u123b\u122d\u1219\u1323") ||
                command.contains("\u120c\u1263") ||
                command.contains("\u1218\u12a3\u12ae\u122d") ||
                command.contains("\u1218\u12d3\u12ae\u122d") ||
                command.contains("\u121b\u12d3\u12ae\u122d") ||
                command.contains("hambo") ||
                command.contains("\u1203\u121d\u1266\u134d") ||
                command.contains("\u121d\u12a3\u12ae\u122d") ||
                command.contains("\u12f0\u1290\u12dd") ||
                command.contains("\u130e\u12f6\u120e") ||
                command.contains("\u1328\u1260\u122c") ||
                command.contains("\u12dd\u1219\u1275") ||
                command.contains("\u12a0\u1295\u127a") ||
                command.contains("\u1241\u120c\u1273\u121d") ||
                command.contains("\u12a0\u121d\u1266\u134d") ||
                command.contains("\u12f5\u1218\u1275") ||
                command.contains("\u12f5\u1219") ||
                command.contains("\u12f1\u1219") ||
                command.contains("\u12a0\u12ed\u1325") ||
                command.contains("\u12a0\u130b\u1230\u1235") ||
                command.contains("\u1245\u122b\u1245\u1295\u1266") ||
                command.contains("\u1235\u120d\u127b") ||
                command.contains("\u123d\u12cb\u12ec") ||
                command.contains("\u12f6\u1208\u12dd") ||
                command.contains("\u12e8\u1265\u120b\u1294") ||
                command.contains("\u1294\u1355") ||
                command.contains("\u12f5\u1295\u12d9\u12dd") ||
                command.contains("\u12c8\u1328\u130c") ||
                command.contains("\u127a\u1235\u1273") ||
                command.contains("\u1230\u1308\u1325") ||
                command.contains("\u134b\u122b") ||
                command.contains("\u1325\u121d\u1265") ||
                command.contains("\u12a8\u1295\u1271") ||
                command.contains("\u1245\u1295\u12dd\u122b\u121d") ||
                command.contains("\u12a0\u1275\u1228\u1262\u121d") ||
                command.contains("\u12cd\u1238\u1273\u121d \u1290\u123d") ||
                command.contains("\u12c8\u1323\u1295") ||
                command.contains("\u12a0\u1273\u120b\u12ed \u1290\u123d") ||
                command.contains("\u1235\u12f5") ||
                command.contains("\u12a0\u1205\u12eb") ||
                command.contains("\u1308\u120d\u1271") ||
                command.contains("\u1230\u1290\u134d") ||
                command.contains("\u12a8\u120d\u1262") ||
                command.contains("\u12cd\u123b") ||
                command.contains("\u1324\u1293 \u1262\u1235") ||
                command.contains("\u1240\u12cd\u1235") ||
                command.contains("\u1261\u12f3") ||
                command.contains("\u1238\u120c") ||
                command.contains("\u130d\u121d") ||
                command.contains("\u1295\u12ad") ||
                command.contains("\u121b\u1348\u122a\u12eb") ||
                command.contains("\u1305\u120d") ||
                command.contains("\u121e\u129d") ||
                command.contains("\u1242\u120d") ||
                command.contains("\u1290\u1348\u12dd")
        ){
            return true;
        } else{
            return false;
        }

    }

    /**
     * The English word "language" is matched anywhere. speak is tested later, so a transcript
     * matching both gets this reply.
     */
    public boolean language(String command){
        if(
                command.contains("\u121d\u1295 \u124b\u1295\u124b \u1290\u12cd \u12e8\u121d\u1275\u1293\u1308\u122a\u12cd") ||
                command.contains("\u124b\u1295\u124b\u123d") ||
                command.contains("\u124b\u1295\u124b\u12ce\u127d") ||
                command.contains("\u124b\u1295\u124b\u1273\u1275") ||
                command.contains("\u121d\u1295 \u124b\u1295\u124b \u1273\u1240\u120b\u1325\u134a\u12eb\u1208\u123d") ||
                command.contains("\u121d\u1295 \u124b\u1295\u124b \u1273\u12c8\u122a\u12eb\u1208\u123d") ||
                command.contains("\u124b\u1295\u124b") ||
                command.contains("language")
        ){
            return true;
        } else{
            return false;
        }

    }

    /**
     * "real" also matches inside "really" and "realize", so those transcripts reach this branch
     * unless an earlier predicate took them.
     */
    public boolean fake(String command){
        if(
                command.contains("\u1200\u1240\u129b \u1230\u12cd \u1290\u123d") ||
                command.contains("\u122e\u1266\u1275") ||
                command.contains("\u122e\u1206\u1266\u1275") ||
                command.contains("\u12a0\u1235\u1218\u1233\u12ed \u1290\u123d") ||
                command.contains("\u1200\u1230\u1270\u129b \u1290\u123d") ||
                command.contains("fake") ||
                command.contains("real") ||
                command.contains("\u1200\u1240\u129b") ||
                command.contains("\u1213\u1240\u129b") ||
                command.contains("\u12a5\u12cd\u1290\u1270\u129b \u1290\u123d")
        ){
            return true;
        } else{
            return false;
        }
    }
    /**
     * Script entries only; a transcript in Latin letters never matches here.
     */
    public boolean food(String command){
        if(
                command.contains("\u12e8\u121d\u1275\u12c8\u1302\u12cd \u121d\u130d\u1265") ||
                command.contains("\u1275\u1348\u12c8\u123a\u12eb\u1208\u123d") ||
                command.contains("\u1275\u1260\u12eb\u1208\u123d") ||
                command.contains("\u1275\u1240\u121d\u123a\u12eb\u1208\u123d") ||
                command.contains("\u1275\u1218\u1308\u1265\u12eb\u1208\u123d") ||
                command.contains("\u1218\u130d\u1262") ||
                command.contains("\u1218\u130d\u1262\u12ed") ||
                command.contains("\u1218\u130b\u1262") ||
                command.contains("\u1325\u1265\u1235") ||
                command.contains("\u123d\u122e") ||
                command.contains("\u1218\u130d\u1265") ||
                command.contains("\u1218\u130d\u1264") ||
                command.contains("\u12ad\u1275\u134e") ||
                command.contains("\u12a0\u1275\u12ad\u120d\u1275") ||
                command.contains("\u123e\u122d\u1263") ||
                command.contains("\u12f6\u122e \u12c8\u1325") ||
                command.contains("\u12a5\u1295\u1300\u122b") ||
                command.contains("\u12dd\u130d\u1292") ||
                command.contains("\u121d\u130d\u1265") ||
                command.contains("\u12a0\u120d\u132b") ||
                command.contains("\u1320\u1235\u121a")
        ){
            return true;
        } else{
            return false;
        }
    }
    /**
     * "bye" already covers "goodbye" and also matches inside longer words such as "byte".
     */
    public boolean goodBye(String command){
        if(
                command.contains("\u127b\u12cd") ||
                command.contains("\u12f0\u1205\u1293 \u12cb\u12ed") ||
                command.contains("\u120d\u1270\u129b \u1290\u12cd") ||
                command.contains("\u1202\u1302 \u1260\u12ed") ||
                command.contains("\u1202\u1302 \u12a5\u1295\u130d\u12f2\u1205") ||
                command.contains("\u127a\u12f2 \u1260\u120a") ||
                command.contains("\u12f0\u1213\u1295 \u12c8\u12d3\u120a") ||
                command.contains("\u12f0\u1245\u1232") ||
                command.contains("\u12ad\u12f5\u1245\u1235 \u12a5\u12e8") ||
                command.contains("\u12aa\u12f2 \u1260\u120a") ||
                command.contains("chaw") ||
                command.contains("bye") ||
                command.contains("\u12a5\u1270\u129b\u1208\u1201") ||
                command.contains("\u1260\u1205\u1293 \u1201\u1295\u123d") ||
                command.contains("\u1218\u120d\u12ab\u121d \u120c\u120a\u1275") ||
                command.contains("\u1218\u120d\u12ab\u121d \u1240\u1295") ||
                command.contains("\u1338\u120b\u12a4\u12aa") ||
                command.contains("\u1230\u120b\u121d \u1201\u129a") ||
                command.contains("\u12a8\u12ed\u12f3 \u1208\u1201") ||
                command.contains("\u1260\u1230\u120b\u121d \u12eb\u1308\u1293\u1298\u1295") ||
                command.contains("\u1218\u120d\u12ab\u121d \u130a\u12dc") ||
                command.contains("\u12f0\u1205\u1293 \u1230\u1295\u1265\u127a") ||
                command.contains("\u12f0\u1205\u1293 \u1201\u129a") ||
                command.contains("\u1263\u12ed \u1263\u12ed") ||
                command.contains("goodbye") ||
                command.contains("ciao") ||
                command.contains("\u12a8\u12ed\u12f0") ||
                command.contains("\u127b\u12cd \u1260\u120a")
        ){
            return true;
        } else{
            return false;
        }
    }
    /**
     * Includes Latin spellings and English "how are you", "peace" and "greeting". goodBye is
     * tested first, so "bye selam" is answered as a goodbye.
     */
    public boolean greeting(String command){
        if(
                command.contains("\u12f0\u1200\u1290\u12cd") ||
                command.contains("\u1218\u122d\u1203\u1263") ||
                command.contains("\u1218\u122d\u1200\u1263") ||
                command.contains("\u12a0\u1208\u134d\u1290\u12c9") ||
                command.contains("\u12f0\u1213\u1295\u12f6") ||
                command.contains("\u1273\u12f2\u12eb\u1235") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u1290\u123d") ||
                command.contains("\u1230\u120b\u121d \u1290\u12cd") ||
                command.contains("\u12a5\u1295\u12f0\u121d\u1290\u1205 \u12db\u122c") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u1275\u1246\u12eb\u1208\u123d") ||
                command.contains("demondo") ||
                command.contains("\u12a0\u121b\u1295") ||
                command.contains("\u12f0\u1205\u1293") ||
                command.contains("\u12f5\u1213\u1295\u12f6") ||
                command.contains("selam") ||
                command.contains("\u1230\u120b\u121d") ||
                command.contains("celindon") ||
                command.contains("\u12a8\u1218\u12ed\u12a8") ||
                command.contains("\u12a8\u1218\u12ed") ||
                command.contains("\u1300\u121b\u12ed\u12ab") ||
                command.contains("\u12a8\u121c\u130b") ||
                command.contains("\u12a8\u121b\u12bb") ||
                command.contains("celine") ||
                command.contains("salini") ||
                command.contains("salim") ||
                command.contains("\u12f0\u1205\u1293 \u1290\u123d") ||
                command.contains("\u12f0\u1213\u1295 \u12f6") ||
                command.contains("\u12f5\u1213\u1295 \u12f6") ||
                command.contains("\u1320\u134b\u123d") ||
                command.contains("\u12a3\u1208\u12aa \u12f6") ||
                command.contains("\u12f0\u1200\u1295\u12cd") ||
                command.contains("\u12f3\u1203\u1293") ||
                command.contains("dhanaan") ||
                command.contains("\u12a0\u1295\u12f0\u121d\u1295 \u1290\u123d") ||
                command.contains("\u1201\u1209 \u12a0\u121b\u1295") ||
                command.contains("\u1324\u1293 \u12ed\u1235\u1325\u120d\u129d") ||
                command.contains("how are you") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u12a0\u1218\u1238\u123d") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u12a0\u12f0\u122d\u123d") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u12cb\u120d\u123d") ||
                command.contains("\u12a5\u1295\u12f0\u121d\u1295 \u12a0\u12f0\u122d\u123d") ||
                command.contains("\u12a5\u1295\u12f0\u121d\u1295 \u12cb\u120d\u123d") ||
                command.contains("\u12f0\u1205\u1293 \u1296\u1275") ||
                command.contains("\u12a5\u1295\u12f0\u121d\u1295 \u12a0\u1218\u1238\u123d") ||
                command.contains("peace") ||
                command.contains("\u1352\u1235 \u1290\u12cd") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u12a8\u122d\u1218\u123b\u120d") ||
                command.contains("\u12a0\u12f0\u122d\u123d") ||
                command.contains("\u12a0\u1228\u1348\u12f5\u123d") ||
                command.contains("\u12a8\u1228\u121d\u123d") ||
                command.contains("\u1230\u1290\u1260\u1275\u123d") ||
                command.contains("\u12f0\u1205\u1293 \u12cb\u120d\u123d") ||
                command.contains("\u12f0\u1205\u1293 \u12a0\u1218\u1238\u123d") ||
                command.contains("\u12f0\u130d \u1290\u123d") ||
                command.contains("\u12f5\u1200\u1293") ||
                command.contains("greeting")
        ){
            return true;
        } else{
            return false;
        }
    }

    /**
     * "human" is the only Latin entry; it also matches "humans" and "inhuman".
     */
    public boolean human(String command){
        if(
                command.contains("\u1230\u12cd") ||
                command.contains("\u12e8\u1230\u12cd \u120d\u1305 \u1290\u123d") ||
                command.contains("\u1213\u12f3\u122d") ||
                command.contains("\u12e8\u1230\u12cd \u134d\u1321\u122d \u1290\u123d") ||
                command.contains("\u12a8\u1230\u12cd \u1290\u12cd") ||
                command.contains("\u12a5\u1205\u1276\u127d") ||
                command.contains("\u1230\u1265") ||
                command.contains("\u12e8\u1270\u1348\u1320\u122d\u123d\u12cd") ||
                command.contains("\u12c8\u1295\u12f5\u121e\u127d") ||
                command.contains("\u123d\u1295\u1275") ||
                command.contains("\u1230\u1265\u122c") ||
                command.contains("\u12a5\u1205\u1275") ||
                command.contains("\u1235\u1265") ||
                command.contains("\u12c8\u1295\u12f5\u121d") ||
                command.contains("human")
        ){
            return true;
        } else{
            return false;
        }
    }

    /**
     * Script entries plus "heart", which also fires inside "hearty" or "heartbeat".
     */
    public boolean heart(String command){
        if(
                command.contains("\u12a3\u1265 \u120d\u1260\u12ed") ||
                command.contains("\u12a3\u1265 \u1208\u1260\u12ed") ||
                command.contains("\u120d\u1260\u12ed") ||
                command.contains("\u120d\u1262") ||
                command.contains("\u12a5\u1295\u12f0\u120d\u1264") ||
                command.contains("heart")
        ){
        return true;
    } else{
        return false;
    }
    }

    /**
     * "help" fires inside any request containing it: "can you help me open gmail" gets this reply,
     * because helpYourSelf is tested before the mail launcher.
     */
    public boolean helpYourSelf(String command){
        if(
                command.contains("\u1290\u12ed \u12a8\u129b \u130b\u122d \u1265\u12ea") ||
                command.contains("\u1245\u1218\u123a") ||
                command.contains("\u1270\u130b\u1260\u12e5\u120d\u1295") ||
                command.contains("\u1265\u12ea") ||
                command.contains("\u1309\u122d\u123b") ||
                command.contains("\u1270\u124b\u12f0\u123a") ||
                command.contains("\u12a5\u1295\u1265\u120b") ||
                command.contains("\u12a0\u1265\u1228\u1295 \u1218\u1265\u120b\u1275 \u12a5\u1295\u127d\u120b\u1208\u1295") ||
                command.contains("\u1295\u12a3\u12f3\u121d") ||
                command.contains("\u1265\u120d\u12d2") ||
                command.contains("\u1295\u1243\u12f0\u121d") ||
                command.contains("\u1295\u1240\u12f0\u121d") ||
                command.contains("\u1270\u1348\u12f0\u120d") ||
                command.contains("\u1270\u1348\u12f0\u120a") ||
                command.contains("help")
        ){
            return true;
        } else{
            return false;
        }
    }

    /**
     * "live" also matches "deliver" and "olive". The entries "abela" and the one starting with
     * "abi" mix Latin letters with script.
     */
    public boolean live(String command){
        if(
                command.contains("\u12e8\u121d\u1275\u1296\u122a\u12cd") ||
                command.contains("\u12ad\u12c8\u12f4\u1275 \u1290\u123d") ||
                command.contains("\u12e8\u12a8\u1270\u121d\u123d\u12cd") ||
                command.contains("\u1264\u1275\u123d") ||
                command.contains("\u1230\u1348\u122d\u123d") ||
                command.contains("\u1308\u12db") ||
                command.contains("\u1218\u1296\u122a\u12eb") ||
                command.contains("\u121d\u1275\u1296\u122a\u12cd") ||
                command.contains("\u1218\u1296\u122a\u12eb\u123d") ||
                command.contains("\u1230\u1348\u122e\u127d") ||
                command.contains("\u12a3\u1260\u12ed") ||
                command.contains("\u12a0\u1260\u12ed") ||
                command.contains("\u12e8\u121d\u1295 \u1230\u1348\u122d \u120d\u1305 \u1290\u123d") ||
                command.contains("\u12e8\u1275 \u12a0\u12ab\u1263\u1262 \u1290\u123d") ||
                command.contains("\u12a0\u12ab\u1263\u1262") ||
                command.contains("\u1230\u1348\u1228\u123d") ||
                command.contains("\u12a0\u1265\u12ed \u12a3\u1208\u1205") ||
                command.contains("\u1230\u1348\u122d\u123d") ||
                command.contains("\u12a0\u1264 \u12eb\u1208\u1205") ||
                command.contains("\u12a3\u1264\u120d \u12a0\u1208\u1205") ||
                command.contains("\u12a0\u12eb\u1208\u1201") ||
                command.contains("\u1275\u122d\u12a8\u1265") ||
                command.contains("\u12e8\u121a\u1296\u1229\u1275") ||
                command.contains("\u12e8\u121d\u1296\u122e") ||
                command.contains("\u1218\u1296\u122d") ||
                command.contains("\u12a0\u1265\u12eb \u120b\u12ed") ||
                command.contains("abi \u12eb\u1208\u1205") ||
                command.contains("abela") ||
                command.contains("\u12a0\u1260\u12eb \u12a0\u1208\u1205") ||
                command.contains("\u12a0\u1262\u12eb \u120b\u12ed") ||
                command.contains("\u12a3\u1260\u12eb \u12a3\u1208\u12aa") ||
                command.contains("\u12a0\u1260\u12eb\u120b") ||
                command.contains("\u12a3\u1265 \u12eb\u1208\u12cd") ||
                command.contains("\u12a3\u1265 \u12eb\u1208\u1201") ||
                command.contains("\u12a3\u1265 \u12eb\u120b\u127a") ||
                command.contains("\u12a3\u1265 \u12eb\u1208\u12ca") ||
                command.contains("\u12a3\u1265 \u12eb\u1208\u1265\u1295") ||
                command.contains("\u12a0\u1262 \u12eb\u1208\u12ca") ||
                command.contains("\u12a0\u1262 \u12eb\u1208") ||
                command.contains("\u12a0\u1265 \u12eb\u1208\u1205") ||
                command.contains("\u12a3\u1260\u12ed \u12a3\u120b") ||
                command.contains("\u12a3\u1260\u12ed \u12a0\u120b\u1205") ||
                command.contains("\u1308\u12db\u12aa") ||
                command.contains("\u12e8\u1275 \u1290\u1205") ||
                command.contains("\u12e8\u1275 \u1290\u123d") ||
                command.contains("\u12e8 \u1290\u123d") ||
                command.contains("\u12e8\u1275 \u12a3\u1208\u123d") ||
                command.contains("\u12e8\u1273\u1208\u123d") ||
                command.contains("\u12e8\u1323\u1208\u123d") ||
                command.contains("live")
        ){
            return true;
        } else{
            return false;
        }
    }
    /**
     * "joke" already covers "jokes"; both also match inside "joker".
     */
    public boolean jokes(String command){
        if(
                command.contains("\u1240\u120d\u12f5") ||
                command.contains("joke") ||
                command.contains("\u12cb\u12db") ||
                command.contains("\u12cb\u12db\u1273\u1275") ||
                command.contains("\u12a0\u1235\u1242\u129d") ||
                command.contains("\u1233\u1245") ||
                command.contains("jokes")
        ){
            return true;
        } else{
            return false;
        }
    }

    // Keyword-matching methods that test whether a spoken or typed string contains given words or phrases.
    public boolean man(String result) {
        // Latin entries include "single", "art" inside a mixed phrase, and "key" phrases
        // elsewhere; all are substrings, so "singles" matches too. man is tested before pop.
        return result.contains("ዓርኪ") || result.contains("አርቲ አለኪ") || result.contains("ሰብኣያ")
                || result.contains("ሰብአዊ አለችኝ") || result.contains("አርኬ") || result.contains("ሰብአዊ")
                || result.contains("ባል ኣለሽ") || result.contains("አርክ") || result.contains("ዉሽማ")
                || result.contains("single") || result.contains("ሹገር ማሚ") || result.contains("ሹገርዳዴ")
                || result.contains("ወዳጅ ኣለሽ") || result.contains("አርት") || result.contains("ኣግብተሻል")
                || result.contains("አርኪ") || result.contains("ባል") || result.contains("ሹገርዳዲ")
                || result.contains("ሲንግል") || result.contains("ሰብዓዊ") || result.contains("ኣላገባሽም")
                || result.contains("ሰብኣያ ለክ ነው") || result.contains("art ለኪሎ") || result.contains("ትዳር አለሽ")
                || result.contains("ጠብሰሻል") || result.contains("ሰው ኣለው") || result.contains("ማነው ሚያጫውትሽ")
                || result.contains("ፎንቃሽ ማነው") || result.contains("ቸከስ") || result.contains("የትዳር")
                || result.contains("ወዳጅ") || result.contains("የወንድ ጓደኛ") || result.contains("ፍቅረኛ አለሽ")
                || result.contains("አግባኝ") || result.contains("ካንተጋ መጋባት") || result.contains("ክምርዐወኪ")
                || result.contains("እጮኛ አለሽ") || result.contains("በጎን ሌላ ጓደኛ አለሽ")
                || result.contains("ከባልሽ ሌላ እጮኛ አለሽ") || result.contains("ከባልሽ ሌላ ወንድ አለ")
                || result.contains("የወሲብ ጓደኛ አለሽ") || result.contains("ቅምጥ አለሽ")
                || result.contains("ከትዳርሽ ውጪ ወሲብ ትፈጽሚያለሽ") || result.contains("ዉሹማ");
    }

    /**
     * "abo" matches inside "about" and "above", and "baba" inside longer words, so many English
     * transcripts reach this branch before any launcher.
     */
    public boolean pop(String result) {
        return result.contains("abo") || result.contains("ማነው አባትሽ") || result.contains("ፋዙካሽ ማን ነው")
                || result.contains("ማን ፈጠረህ") || result.contains("ማን ፈጠረሽ") || result.contains("ወላጅ አባትሽ ማነው")
                || result.contains("baba") || result.contains("የማን ልጅ ነሽ") || result.contains("ኣቦመንበር")
                || result.contains("father") || result.contains("አባትሽ") || result.contains("አባት")
                || result.contains("አባዬ") || result.contains("አባቴ") || result.contains("ኣቦኪ")
                || result.contains("ኣቦኺ") || result.contains("ኣቦኻ") || result.contains("ኣቦኸ")
                || result.contains("አቦኪ") || result.contains("አቦኺ") || result.contains("ፋዘር")
                || result.contains("father key");
    }

    /**
     * "class" also matches "classic" and "classical"; "school" matches "schools".
     */
    public boolean school(String result) {
        return result.contains("ትማሪያለሽ") || result.contains("ትምህርት") || result.contains("ትማሪ")
                || result.contains("ትመሃሪ ዶ") || result.contains("ትምህርቲ") || result.contains("ተመሃሪት")
                || result.contains("ashola") || result.contains("aschola") || result.contains("ኣስኮላ")
                || result.contains("ትመሃሪ") || result.contains("አስኮላ") || result.contains("ተማሃሪ")
                || result.contains("ፍልጠት") || result.contains("ምህርቲ") || result.contains("ምህሮ")
                || result.contains("ተምረሻል") || result.contains("ትምሃር") || result.contains("ጥበብ")
                || result.contains("ቤትምህርቲ") || result.contains("ክላስ") || result.contains("class")
                || result.contains("school") || result.contains("ተማሪ") || result.contains("ምትማሪው")
                || result.contains("ምትቀልሚው") || result.contains("ትምሮሽ") || result.contains("የት ነው የተማርሽው")
                || result.contains("ምንድነው የተማርሽው") || result.contains("ምንድነው ያጠናሽው")
                || result.contains("ትምሮ ሄደሻል") || result.contains("መጽሐፍ") || result.contains("የተማርሽው")
                || result.contains("ያጠናሽው") || result.contains("ትምሮ");
    }


    /**
     * Script entries plus "sleep", which also fires inside "sleepy" or "asleep".
     */
    public boolean sleep(String result) {
        return result.contains("ተኝተሻል") || result.contains("ህልሟ") || result.contains("ህልም")
                || result.contains("ህልምሽ") || result.contains("ሕልሚ") || result.contains("ድቃስ") || result.contains("ዶርሜ")
                || result.contains("ሓሊምኪ") || result.contains("አኮረፉ") || result.contains("አኮረፉሽ") ||
                result.contains("ህልሞች") || result.contains("ትደቅሻለሽ") || result.contains("ትተኛለሽ") || result.contains("ደቅሰሻል")
                || result.contains("ተጋደሚያለሽ") || result.contains("ጎንሽን አሳርፈሻል") || result.contains("አሸልቦሽ")
                || result.contains("ተጋድመሻል") || result.contains("ዶርም")  || result.contains("ማረፍ")
                 || result.contains("እንቅልፍ") || result.contains("መተኛት") || result.contains("sleep");
    }

    /**
     * Script entries plus "speak". language() is tested earlier, so its entries win when both
     * match.
     */
    public boolean speak(String result) {
        return result.contains("ትታመናለሽ") || result.contains("ግዕዝ") || result.contains("አትታመኚም")
                || result.contains("ዳንስ") || result.contains("ጨዋታ") || result.contains("ትጨወትሽ")
                || result.contains("ኣማርኛ") || result.contains("አማርኛ") || result.contains("ታቀላጥፊያለሽ")
                || result.contains("ትግርኛ") || result.contains("ትናገራለች") || result.contains("ትናገራለህ")
                || result.contains("አምሀረኛ") || result.contains("ኣምሓርኛ") || result.contains("የምትናገሪው")
                || result.contains("ተዛረቢ") || result.contains("ትዛረቢ") || result.contains("ዘረባ")
                || result.contains("ትዛረብ") || result.contains("ተዛረብ") || result.contains("ትናገርያልሸ")
                || result.contains("ታወሪያለሽ") || result.contains("speak") ;
    }


    /**
     * "thank" covers "thanks" and "thank you". "think" is listed too, but doThink claims any
     * transcript containing "think" first.
     */
    public boolean thankYou(String result) {
        return result.contains("ኣመሰግናለሁ") || result.contains("ያክብርልኝ") || result.contains("በጣም አመሰግናለሁ")
                || result.contains("የቀኒየለይ") ||result.contains("የቀንየለይ") || result.contains("የአኔ ላይ") || result.contains("ክብረት")
                ||result.contains("ክብረት ዪሃበለይ") || result.contains("አመሰግናለሁ") || result.contains("አንዳ መስገና ኢና")||  result.contains("thank you") ||  result.contains("gratcie")
                ||  result.contains("thanks") ||  result.contains("thank")
                ||  result.contains("think") || result.contains("በናትሽ")  || result.contains("አመሰግንሻለሁ") || result.contains("ቴንኪው")
                ||  result.contains("የ አንለይ") ||   result.contains("ምስጋናዬ ይደረሰሽ") ||    result.contains("ምስጋናዬ")   ||    result.contains("ምስጋና")
                ||  result.contains("አመሰግናለው") ||    result.contains("አመሰግንሻለው") || result.contains("እግዚአብሔር ይስጥልኝ") ||    result.contains("እግዚአብሔር ያክብርልኝ")
                ||  result.contains("ይመችሽ")  ;

    }

    /**
     * "name" also fires inside "username" or "rename", and before name() in the chain.
     */
    public boolean whatsYourName(String result) {
        return result.contains("ስምሽ ማነው") || result.contains("ስምሽ") || result.contains("ስምኪ") || result.contains("ስምኪ")
                || result.contains("ስምህ ማን ይባላል") || result.contains("መንዝ ሰንቄ") || result.contains("ሽምኪ")
                || result.contains("መን ሽምኪ") || result.contains("ስምሽ ምን ይባላል") || result.contains("ማን ልበል")
                ||  result.contains("ስምሽን") || result.contains("name") || result.contains("መንሽ") || result.contains("መንሹም")
                ||  result.contains("መንም key") || result.contains("መን ስንኪ") || result.contains("ምንጪ ሚኪ") || result.contains("ሰምቼ")
                ||  result.contains("ሽምኬ") || result.contains("መንቺ ሚኪ") || result.contains("ምንጭ ሚኪ") || result.contains("ምንጭን key")
                ||  result.contains("መን ትበሃሊ") || result.contains("መጠርያሽ") || result.contains("ማን ትባያለሽ")  || result.contains("መን ትባያለሽ")
                ||  result.contains("ማን ብየ ልጥራሽ");
    }

    /**
     * "from" appears in many sentences; only predicates tested earlier in onResults can take such
     * a transcript first.
     */
    public boolean whereAreYouFrom(String result) {
        return result.contains("ከየት አካባቢ") || result.contains("ከበይ")
                || result.contains("ከየት ነው") ||  result.contains("ካበይ")
                || result.contains("የመጣሽው") || result.contains("ከየት") ||  result.contains("የምን ሀገር")
                || result.contains("ያደግሽው የት ነው") || result.contains("ያደግሽው")||  result.contains("from") ;

    }

    public boolean whoAmI(String result) {
        return result.contains("ኣነ መንየ") || result.contains("ትፈልጥ") || result.contains("ኣነ መኔ")
                || result.contains("ኣነ") || result.contains("ኣነ መን") || result.contains("ማነኝ")
                || result.contains("መን እየ") || result.contains("መን ይበሃል ኣነ") || result.contains("እኔ ማነኝ")
                || result.contains("ታውቀኛለህ") || result.contains("ታውቂኛለሽ") || result.contains("እኔ ማን ነኝ")
                || result.contains("ታስታውሺኛለሽ") || result.contains("ታርፊኛለሽ") || result.contains("ማን እንደሆንኩ ታውቂያለሽ")
                ||  result.contains("ማን ነኝ እኔ") || result.contains("አወቅሺኝ") || result.contains("ማን እንደሆንኩ አውቀሻል")
                ||  result.contains("ስሜ ማነው") || result.contains("who am I");

    }

    /**
     * "book" matches any transcript containing it, such as "notebook" or "booking", as well as the
     * app name.
     */
    public boolean facebook(String result) {
        return result.contains("facebook") || result.contains("ፈይስ ቡክ") || result.contains("ፈስቡክ")
                || result.contains("book");
    }

    /**
     * A match only plays the topic prompt; the search itself happens in the youtubeMode branch on
     * the next result.
     */
    public boolean youTube(String result) {
        return result.contains("youtube") || result.contains("ንስሀ ቱቦ") || result.contains("ዩቱብ")
                || result.contains("youtuble") || result.contains("YouTube") || result.contains("በአቢዮቱ")
                || result.contains("ንሰሀ ቱባ");
    }

    /**
     * Besides spellings of the name, the English phrases "tactic" and "tip top" are entries.
     */
    public boolean tikTok(String result) {
        return result.contains("tik tok") || result.contains("ቴክ ቶክ") || result.contains("tiktok")
                || result.contains("tactic") || result.contains("tictac")
                ||  result.contains("tip top") || result.contains("Tik Tok") || result.contains("ቲክ ቶክ");
    }

    /**
     * "insta" also matches "instant" and "install", and "instruction" is listed as an entry of its
     * own.
     */
    public boolean instagram(String result) {
        return result.contains("instagram") || result.contains("በስተግራ") || result.contains("ኢንስታግራም")
                || result.contains("ኢንስትግራም") || result.contains("ኢንስተ ጋር") ||  result.contains("insta") || result.contains("instruction")
                || result.contains("insagram") ||  result.contains("ኢስት ግራም") || result.contains("insgram") || result.contains("Instagram");
    }

    /**
     * "snapshot" is an entry, so that word also opens this package.
     */
    public boolean snapchat(String result) {
        return result.contains("snapchat") || result.contains("snapshot") || result.contains("Snapchat") || result.contains("SnapChat")
                || result.contains("Snap Chat") || result.contains("snap chat") || result.contains("ስንሻት") ||  result.contains("ስናፕቻት")
                || result.contains("ስናፕሻት");
    }

    /**
     * "email" is an entry, so any transcript with that word opens this package.
     */
    public boolean gmail(String result) {
        return result.contains("gmail") || result.contains("g mail") || result.contains("Gmail") ||  result.contains("G mail")
                ||  result.contains("ጂሜል") || result.contains("email") || result.contains("ኤሚል") || result.contains("ኢሜል") || result.contains("ጂመይል");

    }

    /**
     * Lists "telugu" and "tellagami" alongside the spellings of the name.
     */
    public boolean telegram(String result) {
        return result.contains("telegram") || result.contains("telugu") || result.contains("Telegram") ||  result.contains("ቴሌኮም") || result.contains("ቴሌግራም")
                ||  result.contains("tellagami") || result.contains("ቴለግራም");

    }

    /**
     * Tested before gps, so "google maps" opens this package rather than the maps one.
     */
    public boolean google(String result) {
        return result.contains("gugu") || result.contains("google") || result.contains("Google") || result.contains("ጎጉል") ||  result.contains("ጉጉል");
    }

    /**
     * "over" matches inside "discover" and "overall"; this predicate runs before gps, amazon and
     * every later predicate.
     */
    public boolean uber(String result) {
        return  result.contains("ኡመር") || result.contains("obar") || result.contains("ኦቨር") || result.contains("ኡበር") || result.contains("over") || result.contains("uber") || result.contains("Uber") || result.contains("obera") || result.contains("ውበት");

    }

    /**
     * Short Latin entries "abs", "aps" and "gbs" match inside many words, such as "tabs" or
     * "maps".
     */
    public boolean gps(String text) {
        return text.contains("gps") || text.contains("abs") || text.contains("ኣቅጣጫ") ||
                text.contains("የሚወስድ መንገድ") || text.contains("መሪነት") || text.contains("ተቆጣጣሪነት")
                || text.contains("መመሪያ") || text.contains("አንጻር") || text.contains("አቅጣጫ")
                || text.contains("aps") || text.contains("ማኣዝን") || text.contains("መኣዝን")
                || text.contains("መአዘን") || text.contains("ማአዘን") || text.contains("maza")
                || text.contains("ማዘን") || text.contains("ማሀዘን") || text.contains("ማዕድን")
                || text.contains("GPS") || text.contains("google map") || text.contains("google maps") || text.contains("gbs");
    }

    /**
     * Lists both capitalizations of the Latin name, because contains is case-sensitive.
     */
    public boolean amazon(String text) {
        return text.contains("ኣማዞን") || text.contains("እምዞን") || text.contains("አማዞን")
                || text.contains("Amazon") || text.contains("amazon");
    }

    /**
     * Lists two capitalizations and one script spelling of the name.
     */
    public boolean spotify(String text) {
        return (text.contains("spotify") || text.contains("Spotify") || text.contains("ስፖቲፋይ"));
    }

    /**
     * Script spellings plus the English word "messenger".
     */
    public boolean messenger(String text) {
        return (text.contains("መሰንጀር") || text.contains("ሚሰንጀር") || text.contains("ቢስንጀር")
                || text.contains("ሙሰንጀር") || text.contains("ማሰንጀር") || text.contains("ምሰንጀር") || text.contains("messenger"));
    }

    /**
     * "wasa" and "hwassa" are listed besides the name spellings, so words containing them open
     * this package.
     */
    public boolean whatsapp(String text) {
        return (text.contains("whatsapp") || text.contains("hwassa") || text.contains("ዋሳፕ")
                || text.contains("ዋሳ") || text.contains("ወሳብ") || text.contains("wasa")
                || text.contains("WhatsApp") || text.contains("ዋሳብ"));
    }

    /**
     * Lists two capitalizations and two script spellings of the name.
     */
    public boolean pandora(String text) {
        return (text.contains("pandora") || text.contains("Pandora") || text.contains("አንዶራ") || text.contains("ፓንዶራ"));
    }

    /**
     * "bible", "viper" and "vider" are entries, so those words open this package.
     */
    public boolean viber(String text) {
        return (text.contains("viber") || text.contains("biber") || text.contains("Viber") || text.contains("ቫይበር")
                || text.contains("vider") || text.contains("ባይበር") || text.contains("ባይደር") || text.contains("bible")
                || text.contains("viper"));
    }

    /**
     * Each match toggles the stored status, so saying a torch phrase twice turns the light on and
     * then off.
     */
    public boolean torch(String text) {
        return (text.contains("መብራህቱ") || text.contains("በርሃን") || text.contains("berhanu")
                || text.contains("ላምፓዲና") || text.contains("lambadina") || text.contains("ላምባዲና")
                || text.contains("በርሃኑ") || text.contains("ብርሀን") || text.contains("ብርሃኑ")
                || text.contains("መብራቱ") || text.contains("መብራቴን") || text.contains("መብራት")
                || text.contains("ብርሃን") || text.contains("መብራህቲ") || text.contains("መብራቴ")
                || text.contains("torch"));
    }

    /**
     * "blue" alone is an entry, and "blues", "glucose" and "glottis" are listed too; any
     * transcript with "blue" opens Bluetooth settings.
     */
    public boolean bluetooth(String text) {
        return (text.contains("ብሉቱዝ") || text.contains("bluetooth") || text.contains("Bluetooth")
                || text.contains("glucose") || text.contains("ብልቱዝ") || text.contains("blue")
                || text.contains("ብሉ") || text.contains("ብልጡ") || text.contains("ብልት")
                || text.contains("ብላጦስ") || text.contains("ብሉት ግሉኮስ") || text.contains("blues")
                || text.contains("ብሎት") || text.contains("ብሎ") || text.contains("glottis"));
    }

    /**
     * A match opens packages found by a name scan, not one fixed package.
     */
    public boolean music(String text) {
        return (text.contains("ሙዚቃ") || text.contains("music") || text.contains("ምዜቃ")
                || text.contains("ምዚቃ") || text.contains("ደርፊ") || text.contains("ዘፈን"));
    }

    /**
     * "clock" is an entry and alarm is tested before time, so "what time is it on the clock" opens
     * clock packages instead of speaking the time.
     */
    public boolean alarm(String text) {
        return (text.contains("alarm") || text.contains("clock") || text.contains("ኣላርም")
                || text.contains("አላርም") || text.contains("ኣላሪም") || text.contains("ኣልርም")
                || text.contains("አላሮ") || text.contains("ኣላራ") || text.contains("alarem")
                || text.contains("ኣላለም"));
    }

    /**
     * Latin entry "calculator" plus script entries; a match starts the package-name scan.
     */
    public boolean calculator(String text) {
        return (text.contains("calculator") || text.contains("ቀማሪት") || text.contains("ካልኩሌተር")
                || text.contains("ቀማሪ") || text.contains("ሂሳብ") || text.contains("ቅመራ"));
    }

    /**
     * "photo" also fires inside "photography". camera is tested before video, so a transcript with
     * both "photo" and "video" gets the camera prompt.
     */
    public boolean camera(String text) {
        return (text.contains("camera") || text.contains("camiro") || text.contains("gameiro") ||
                text.contains("ካሜራ") || text.contains("cameron") || text.contains("comerica") ||
                text.contains("ከሜራ") || text.contains("kameera") || text.contains("ፎቶግራፍ") ||
                text.contains("ፎቶ") || text.contains("photo") || text.contains("ከመራ") ||
                text.contains("camira") || text.contains("ከሜሮን") || text.contains("ላሜራ"));
    }

    /**
     * Tested before every topic predicate, so any transcript containing "call", such as "recall",
     * starts the contact flow.
     */
    public boolean call(String text) {
        return (text.contains("call") || text.contains("አደውልልኝ") || text.contains("ደዉል") ||
                text.contains("ደውልልኝ") || text.contains("telephone") || text.contains("ስልክ") ||
                text.contains("ስልኪ") || text.contains("ቴለፎን") || text.contains("ተልፎን") ||
                text.contains("ደወል") || text.contains("ደውል") || text.contains("ቴሊፎን") ||
                text.contains("ይደውል") || text.contains("ይደውሉ"));
    }

    /**
     * English "date" also fires inside "update". date is tested before time, so a transcript
     * matching both gets the date.
     */
    public boolean date(String text) {
        return (text.contains("ሎማዓንቲ") || text.contains("ለማዓንቲ") || text.contains("ዕለት") ||
                text.contains("አላት") || text.contains("መልቲ") || text.contains("ምዕልቲ") || text.contains("ምእልቲ") ||
                text.contains("አለቱን") || text.contains("ሎሚን") || text.contains("ሎሜ") || text.contains("ለማንቼ") ||
                text.contains("ሎሚ") || text.contains("ሎም ምዓልቲ") || text.contains("lomi") || text.contains("ሎማ") ||
                text.contains("ለሜን ታዬ") || text.contains("ቀን") || text.contains("ዛሬ") || text.contains("እለት") ||
                text.contains("ወርሒ") || text.contains("ዓመተ ምህረት") || text.contains("date") || text.contains("ቀኑ")
                || text.contains("ቀኑን"));

    }

    /**
     * Fragments like "ሰአ" and "ሰዓት" also occur in every phrase that timeInEthiopia and
     * timeInEritrea accept, so this returns true for those inputs too. onResults leaves those
     * inputs to the country-specific branches.
     */
    public boolean time(String text) {
        return (text.contains("ሰዓት") || text.contains("ሰዓት ክንደይ") || text.contains("ስንት ሰዓት ነው")
                || text.contains("ሰአትን") || text.contains("ሳዓት") || text.contains("ሳት") || text.contains("ሰዓትና")
                || text.contains("ሰአ") || text.contains("ጊዜ") || text.contains("ጌዜ") || text.contains("ሰአትና")
                || text.contains("ግዜ") || text.contains("ሰዓት ስንት ሆኗል") || text.contains("ሰዓት ስንት ነው")
                || text.contains("ሰዓት ስንት") || text.contains("ሰአት") || text.contains("time") || text.contains("ሰአቱ")
                || text.contains("ሰዓቱን"));
    }

    /**
     * Every entry pairs a country word with a time word that time() also accepts; onResults tests
     * time() only together with the negation of both country predicates.
     */
    public boolean timeInEthiopia(String text) {
        return (text.contains("ኢትዮጵያ ሰአቱ") || text.contains("ኣብ ኢትዮጵያ ሰዓት") || text.contains("ethio ሰአት")
                ||text.contains("ethio ሰዓት")||text.contains("ኢትዮጵያ ሰአት") || text.contains("በኢትዮጵያ ሰአት")
                || text.contains("ኢትዮጵያ ሰዓት") || text.contains("በኢትዮጵያ ሰዓት")
                || text.contains("በኢትዮጵያ ስንት ሰዓት ነው ኣሁን")||text.contains("ethio ሰዓት")
                ||text.contains("ethiopia ሰአት")||text.contains("ethiopia ሰዓት")
                || text.contains("የኢትዮጵያ ሰዓት"));
    }

    /**
     * onResults checks this before timeInEthiopia, so a transcript matching both countries gets
     * the Eritrea lookup.
     */
    boolean timeInEritrea(String text) {
        return (text.contains("ኤርትራ ሰዓት") || text.contains("ኤርትራ ሰኣት") || text.contains("ኤርትራ ሳዓት")
                || text.contains("ኤርትራ ሰኣትን") || text.contains("eritrea ሰዓት")
                || text.contains("በኤርትራ ስንት ሰዓት ነው ኣሁን") || text.contains("በኤርትራ ሰአት")||text.contains("eritr ሰዓት")
                || text.contains("ኤርትራ ሰአት")||text.contains("በኤርትራ  ሰዓት")||text.contains("ኣብ ኤርትራ"));
    }

    /**
     * "brazil", "zena", "xena" and "regina" are entries, so those words trigger the reply and a
     * new listening session.
     */
    public boolean name(String text) {
        return (text.contains("ሮዚና") || text.contains("rozina") || text.contains("Rozina") || text.contains("rosina") ||
                text.contains("ሮዛና") || text.contains("regina") || text.contains("roseanna") ||
                text.contains("ርዚና") || text.contains("ፕሮ") || text.contains("ሮዚ") ||
                text.contains("brazil") || text.contains("zena") || text.contains("xena") ||
                text.contains("ሮዘነ") || text.contains("roza") || text.contains("rozi") ||
                text.contains("ረዘነ"));
    }

    /**
     * "euro" and "pound" are entries, so "pounds" or "european" also start the rate lookup.
     */
    public boolean currency(String text) {
        return (text.contains("ሃዋላ") || text.contains("ሀዋላ") || text.contains("ሓወላ") ||
                text.contains("ሸርፊ") || text.contains("መንዝሮ") || text.contains("euro") ||
                text.contains("ምንዛሪ") || text.contains("ዶላር") || text.contains("pound") ||
                text.contains("ምንዛሮ") || text.contains("ምንዛር") ||
                text.contains("ዝርዝር") || text.contains("ገንዘብ") || text.contains("ሐዋላ") || text.contains("ምንዛሪ ስንት ሆኗል") || text.contains("currency"));
    }

    /**
     * "air" matches inside "chair", "fair" and "fairy". fairy is tested first, so "fairy" reaches
     * the fairy branch instead.
     */
    public boolean weather(String text) {
        return (text.contains("ኩነታት ኣየር") || text.contains("ንፋት አየር") || text.contains("ሁኔታ") || text.contains("ሁኔታ ታየር") || text.contains("climate") || text.contains("ኩንታ") || text.contains("air") || text.contains("ታየር") || text.contains("kunetat ir")
                || text.contains("weather") || text.contains("ኣየር") || text.contains("ኩነታት አይር") || text.contains("ነታ ታየር") || text.contains("ኩነታት ኣየር ከሚ ያለው")
                || text.contains("ኩነታት ኣየር comy ያለው") || text.contains("kunetat air") || text.contains("የኣየሩ ሁኔታ ስንት ነው")
                || text.contains("ኩነታት ኣየር ከመ ያለው")|| text.contains("ኩነታታ") || text.contains("የአየር ሁኔታ")|| text.contains("የኣየር ሁኔታ")
                || text.contains("የኣየሩ ሁኔታ እንዴት ነው") || text.contains("ኩነተ ታየር ከሚ ያለው") || text.contains("ከነታት") || text.contains("አየሩ")
                || text.contains("የአየር") || text.contains("የአየር ሁኔታው") || text.contains("በአየር"));


    }

    /**
     * Latin "fairy" plus script entries; a match plays the two-clip tale sequence.
     */
    public boolean fairy(String text) {
        return (text.contains("ተርት") || text.contains("fairy") || text.contains("ጽውጽዋይ")
                || text.contains("ጽንጽዋይ") || text.contains("ተረት ተረት"));


    }

    /**
     * "text" also matches "context" and "texture".
     */
    public boolean message(String text) {
        return (text.contains("መሰጅ") || text.contains("message") || text.contains("ሚሴጅ")
                || text.contains("ቴክስት") || text.contains("text") || text.contains("መሳይ ጂ")|| text.contains("መሴጅ"));


    }

    /**
     * Latin "video" and two script spellings; camera is tested first in the chain.
     */
    public boolean video(String text) {
        return (text.contains("video") || text.contains("ቪድዮ") || text.contains("ቪዲዮ"));
    }

    /**
     * Read only in the cameraMode branch, before backCamera.
     */
    public boolean frontCamera(String text) {
        return (text.contains("ቀዳማይ") || text.contains("ቀዳማዊ") || text.contains("የፊተኛ") || text.contains("ፊት")
                || text.contains("የፍት ኛ") || text.contains("የፊተኛዉ") || text.contains("ከፍተኛ")
                || text.contains("የፊት") || text.contains("የፊተኛዉን") || text.contains("front"));


    }

    /**
     * "back" also matches "background". Front entries are checked first, so an answer with both
     * goes to the front camera.
     */
    public boolean backCamera(String text) {
        return (text.contains("ድህረ y") || text.contains("ደህረ ወይ") || text.contains("የኋለኛው")
                || text.contains("የሁዋለኛ") || text.contains("የኋላ")
                || text.contains("የኋለኛ") || text.contains("የኋለኛውን") || text.contains("የሁዋለኛውን") || text.contains("back"));

    }

    // No flash message when flash not available
    public void showNoFlashError() {
        // The only button finishes this activity, so a device without a flash unit leaves the
        // screen after the message.
        AlertDialog alert = new AlertDialog.Builder(MainActivity.this)
                .create();
        alert.setTitle("Oops!");
        alert.setMessage("Flash not available in this device...");
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                (dialog, which) -> finish());
        alert.show();
    }

    // Function to turn ON/OFF Flashlight
    public void switchFlashLight(boolean status) {
        // Plays the confirmation clip, then sets the torch on the camera chosen in the torch
        // branch; mCameraId must already be set. An access error is printed after the clip has
        // started.
        try {
            appFound();
            mCameraManager.setTorchMode(mCameraId, status);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
    /**
     * Creates and starts a new player on each call without keeping a reference, so clips from
     * several calls overlap.
     */
    public void appFound(){
        if (language.matches("a")) {
            MediaPlayer.create(this, getApplicationContext().getResources().getIdentifier("a_ok", "raw", getApplicationContext().getPackageName())).start();

        } else {
            MediaPlayer.create(this, getApplicationContext().getResources().getIdentifier("t_ok", "raw", getApplicationContext().getPackageName())).start();

        }
    }
    /**
     * Same shape as appFound, playing the not-available clip.
     */
    public void appNotAvailable(){
        if (language.matches("a")) {
            MediaPlayer.create(this, getApplicationContext().getResources().getIdentifier("a_appna", "raw", getApplicationContext().getPackageName())).start();

        } else {
            MediaPlayer.create(this, getApplicationContext().getResources().getIdentifier("t_appna", "raw", getApplicationContext().getPackageName())).start();

        }

    }
    private void requestPermission() {
        // Asks for READ_CONTACTS only when the system says no rationale is needed. The request
        // code REQUEST_READ_CONTACTS is what identifies this request when the permission result
        // comes back.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    /**
     * Levenshtein distance kept in two rows: prev holds row i-1 and curr holds row i, so memory is
     * O(n) and time O(m*n). Insert and delete cost 1; substitution costs 1 only when the
     * characters differ. Example: "cat" to "cart" is 1, a single insertion. An empty s gives n,
     * and an empty t gives m.
     */
    private int dist(char[] s, char[] t) {
        int m = s.length;
        int n = t.length;
        int[] prev = new int[n + 1];
        for (int i = 0; i < n + 1; i++) {
            prev[i] = i;
        }

        for (int i = 1; i < m + 1; i++) {
            int[] curr = new int[n + 1];
            curr[0] = i;
            for (int j = 1; j < n + 1; j++) {
                int insert = prev[j] + 1;
                int delete = curr[j - 1] + 1;
                int substitute = prev[j - 1];
                if (s[i-1] != t[j-1]) {
                    substitute++;
                }
                // Takes the smallest of the three costs in two comparisons.
                curr[j] = (insert < delete) ? insert : delete;
                curr[j] = (curr[j] < substitute) ? curr[j] : substitute;
            }
            prev = curr;
        }

        return prev[n];
    }

    /**
     * Queries every phone row and records number to display name. "(011) 555-0100" becomes
     * "0115550100" after the strip. The cursor is closed after the loop has read every row.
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

    /**
     * Returns display names and appends each named contact's id to idList in the same order, so
     * index i of the returned list and index i of idList describe one contact. idList must be non-null
     * before the call. With a null cursor or no rows, the list comes back empty and idList is left
     * unchanged.
     */
    private ArrayList<String> getAllContacts() {
        ArrayList<String> nameList = new ArrayList<>();
        ContentResolver cr = this.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        // getCount is read only when the cursor is non-null; the loop then visits each row once.
        if ((cur != null ? cur.getCount() : 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // A contact without a display name has no name to match, so it is left out.
                if (name != null) {
                    nameList.add(name);
                    idList.add(id);
                }
            }
        }
        if (cur != null) {
            cur.close();
        }

        return nameList;
    }

    /**
     * Three outcomes. Success returns true. A user-resolvable error shows Play services' dialog
     * and returns false at once. Any other error shows a toast and returns false. In both failure
     * cases the button has to be tapped again once the problem is resolved.
     */
    private boolean isServiceOk() {
        boolean isOk = false;
        // Android will check if google play services was installed
        int errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MainActivity.this);

        if (errorCode == ConnectionResult.SUCCESS) {
            isOk = true;
        }
        else if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)) {
            // PLAY_SERVICES_ERROR_CODE is the request code attached to the resolution dialog.
            Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(MainActivity.this, errorCode, PLAY_SERVICES_ERROR_CODE,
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
     * Returns false at once while the dialog is shown. The settings screen opens with request code
     * 9003, and onActivityResult reports the outcome with a toast. The location button has to be
     * tapped again afterwards.
     */
    private boolean isGPSEnabled() {
        boolean isOk = false;
        final LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );

        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            isOk = true;
        }
        else {
            // Must equal the local constant in onActivityResult; both have to change together.
            final int GPS_REQUEST_CODE = 9003;
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
     * Results from location settings (9003) and speech recognition (REQUEST_OK_CALL) both arrive
     * here and are told apart by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final int GPS_REQUEST_CODE = 9003;

        // Reports the GPS provider state after the settings screen closes; it does not retry the
        // location lookup.
        if (requestCode == GPS_REQUEST_CODE) {
            LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Toast.makeText(getApplicationContext(), "GPS is enabled", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(getApplicationContext(), "GPS not enabled. Unable to proceed.", Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == REQUEST_OK_CALL) {
            if (resultCode == RESULT_OK) {
                // EXTRA_RESULTS holds the hypotheses with the best first.
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                namePhoneMap = new HashMap<String, String>();
                getPhoneNumbers();

                // This path compares the raw transcript with the names, while the callMode branch
                // in onResults compares the romanized one.
                String spokenName = results.get(0);
                idList = new ArrayList<>();
                ArrayList<String> nameList = getAllContacts();
                // minDis holds the smallest distance seen so far. It starts at
                // Integer.MAX_VALUE, so the first contact always replaces it. The strict < keeps
                // the earliest of several equally close names.
                int minDis = Integer.MAX_VALUE, minIdx = -1;

                for (int i = 0; i < nameList.size(); i++) {
                    int currEditDist = dist(spokenName.toCharArray(), nameList.get(i).toCharArray());
                    if (currEditDist < minDis) {
                        minDis = currEditDist;
                        minIdx = i;
                    }
                }

                // no contacts to match against
                if (minIdx != -1) {
                    // Opens the matched contact's card, as the callMode branch does.
                    Intent viewContactIntent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(idList.get(minIdx)));
                    viewContactIntent.setData(uri);
                    startActivity(viewContactIntent);
                }
            }
        }
    }

    /**
     * Enables zoom controls and the map toolbar. Only with fine or coarse location granted does it
     * turn on the my-location layer, which requires one of those permissions, and start a lookup.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(true);

        // Check if permissions granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mGoogleMap.setMyLocationEnabled(true);
        getCurrentLocation();
    }

    /**
     * Returns silently without either location permission. Otherwise it starts an asynchronous
     * getLastLocation. Its listener runs later on the main thread, stores the result in location
     * (null included) and either moves the map or shows a toast.
     */
    public void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // the last known location arrives asynchronously
        Task<Location> task = mLocationClient.getLastLocation();
        task.addOnCompleteListener(new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                if (task.isSuccessful()) {
                    Location currLocation = task.getResult();
                    location = currLocation;

                    if (currLocation == null) {
                        Toast.makeText(getApplicationContext(), "Error retrieving location. Enable location and restart application.", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        goToLocation(currLocation.getLatitude(), currLocation.getLongitude());
                    }
                }
                else {
                    // A failed task is only printed; location keeps its previous value.
                    System.out.println("ERROR HERE: " + task.getException().getMessage());
                }
            }
        });
    }

    /**
     * Animates to the point at zoom 15, using the bearing of the cached location. It is called
     * only right after location has been set to this same result.
     */
    private void goToLocation(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(15).bearing(location.getBearing()).build());
        mGoogleMap.animateCamera(cameraUpdate);
    }

    /**
     * Builds the request from latitude, longitude, metric units (so temperatures arrive in degrees
     * Celsius) and an app id read from the string resource weather_API_KEY.
     */
    private String getWeatherUrl(LatLng latLng) {
        return "https://api.openweathermap.org/data/2.5/weather?lat=" + latLng.latitude + "&lon=" +
                latLng.longitude + "&units=metric&appid=" + this.getResources().getString(R.string.weather_API_KEY);
    }

    /**
     * Speaks a temperature from result[1] when result[0] is "data" and both result[1] and
     * result[2] are set. The value is split on "."; one part takes the whole-number path, two
     * parts take the point path. Each clip starts from the previous clip's completion, and the
     * ripple stops after the last one.
     */
    @Override
    public void onTaskDone(String[] result) {
        if (result != null && result[0].matches("data") && result[1] != null && result[2] != null) {
            // Examples: "22" gives one part; "22.57" gives "22" and "57"; "-3.6" gives "-3" and
            // "6".
            String[] tempArr = result[1].split("\\.");

            // int
            if (tempArr.length < 2) {
                // Whole-number path: the value is rounded. A negative value plays the negative
                // clip first, then the clip for its absolute value.
                if (language.matches("a")) {
                    final MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_theweatheris", "raw", getApplicationContext().getPackageName()));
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
                                        final MediaPlayer neg = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_negative", "raw", getApplicationContext().getPackageName()));
                                        neg.start();

                                        // to play adding the following numbers
                                        neg.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // In "a_" + (int) Math.round(x) * -1 the
                                                        // multiplication happens before the concatenation,
                                                        // so -3 becomes "a_3".
                                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_" + (int) Math.round(Double.parseDouble(result[1]))*-1, "raw", getApplicationContext().getPackageName()));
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
                                                });
                                            }
                                        });
                                    }
                                    else {
                                        // Clip names are built from the value: 22 plays "a_22".
                                        // A raw clip must therefore exist for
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
                                        neg.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("t_" + (int) Math.round(Double.parseDouble(result[1]))*-1, "raw", getApplicationContext().getPackageName()));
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
                                        // 22 plays "t_22", so every spoken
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
                // Point path: the sign comes from the whole part alone, then the whole part, the
                // point clip, and the digits after the point read as one integer. Example: "22.57"
                // plays 22, point, 57, while "22.05" plays 22, point, 5, because "05" parses and
                // rounds to 5.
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
                                                        final MediaPlayer first = MediaPlayer.create(MainActivity.this, getApplicationContext().getResources().getIdentifier("a_" + (int) Math.round(Double.parseDouble(tempArr[0]))*-1, "raw", getApplicationContext().getPackageName()));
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

                                                                        point.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        // Same integer reading of the decimal part as in the
                                                                                        // positive path below.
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

    /**
     * Romanizes a string character by character using two parallel tables: a character found in
     * the first is replaced by the string at the same index in the second, and any other character
     * is copied unchanged. Example: "ሰላም 2" becomes "selam 2". Several letter rows share a
     * romanization; the rows starting with ከ and ኸ both give "ke".
     */
    private String tigToEngConverter(String userText) {

        char[] tigrinyaAbugidaList = {' ', 'ሀ', 'ሁ', 'ሂ', 'ሃ', 'ሄ', 'ህ', 'ሆ', 'ለ', 'ሉ', 'ሊ', 'ላ', 'ሌ', 'ል', 'ሎ',
                'ነ', 'ኑ', 'ኒ', 'ና', 'ኔ', 'ን', 'ኖ', 'መ', 'ሙ', 'ሚ', 'ማ', 'ሜ', 'ም', 'ሞ', 'ረ', 'ሩ', 'ሪ', 'ራ', 'ሬ', 'ር', 'ሮ', 'ሰ',
                'ሱ', 'ሲ', 'ሳ', 'ሴ', 'ስ', 'ሶ', 'ሸ', 'ሹ', 'ሺ', 'ሻ', 'ሼ', 'ሽ', 'ሾ', 'ቀ', 'ቁ', 'ቂ', 'ቃ', 'ቄ', 'ቅ', 'ቆ', 'በ', 'ቡ', 'ቢ',
                'ባ', 'ቤ', 'ብ', 'ቦ', 'ቨ', 'ቩ', 'ቪ', 'ቫ', 'ቬ', 'ቭ', 'ቮ', 'ተ', 'ቱ', 'ቲ', 'ታ', 'ቴ', 'ት', 'ቶ', 'ቸ', 'ቹ', 'ቺ',
                'ቻ', 'ቼ', 'ች', 'ቾ', 'አ', 'ኡ', 'ኢ', 'ኣ', 'ኤ', 'እ', 'ኦ', 'ከ', 'ኩ', 'ኪ', 'ካ', 'ኬ', 'ክ', 'ኮ', 'ኸ',
                'ኹ', 'ኺ', 'ኻ', 'ኼ', 'ኽ', 'ኾ', 'ቐ', 'ቑ', 'ቒ', 'ቓ', 'ቔ', 'ቕ', 'ቖ', 'ሠ', 'ሡ', 'ሢ', 'ሣ', 'ሤ', 'ሥ', 'ሦ',
                'ወ', 'ዉ', 'ዊ', 'ዋ', 'ዌ', 'ው', 'ዎ', 'ዐ', 'ዑ', 'ዒ', 'ዓ', 'ዔ', 'ዕ', 'ዖ',
                'ዘ', 'ዙ', 'ዚ', 'ዛ', 'ዜ', 'ዝ', 'ዞ', 'ዠ', 'ዡ', 'ዢ', 'ዣ', 'ዤ', 'ዥ', 'ዦ', 'የ', 'ዩ', 'ዪ', 'ያ', 'ዬ', 'ይ', 'ዮ',
                'ደ', 'ዱ', 'ዲ', 'ዳ', 'ዴ', 'ድ', 'ዶ', 'ሐ', 'ሑ', 'ሒ', 'ሓ', 'ሔ', 'ሕ', 'ሖ', 'ጀ', 'ጁ', 'ጂ', 'ጃ', 'ጄ', 'ጅ', 'ጆ',
                'ገ', 'ጉ', 'ጊ', 'ጋ', 'ጌ', 'ግ', 'ጎ',
                'ጠ', 'ጡ', 'ጢ', 'ጣ', 'ጤ', 'ጥ', 'ጦ', 'ጨ', 'ጩ', 'ጪ', 'ጫ', 'ጬ', 'ጭ', 'ጮ', 'ጰ', 'ጱ', 'ጲ',
                'ጳ', 'ጴ', 'ጵ', 'ጶ', 'ፐ', 'ፑ', 'ፒ', 'ፓ', 'ፔ', 'ፕ', 'ፖ', 'ጸ', 'ጹ', 'ጺ', 'ጻ', 'ጼ', 'ጽ', 'ጾ', 'ፀ', 'ፁ', 'ፂ', 'ፃ', 'ፄ', 'ፅ', 'ፆ',
                'ፈ', 'ፉ', 'ፊ', 'ፋ', 'ፌ', 'ፍ', 'ፎ', 'ኘ', 'ኙ', 'ኚ', 'ኛ', 'ኜ', 'ኝ', 'ኞ'};

        String[] tigToEngAlpha = {" ", "he", "hu", "hi", "ha", "hie", "h", "ho", "le", "lu", "li", "la", "lie", "l", "lo",
                "ne", "nu", "ni", "na", "nie", "n", "no", "me", "mu", "mi", "ma", "mie", "m", "mo",
                "re", "ru", "ri", "ra", "rie", "r", "ro", "se", "su", "si", "sa", "sie", "s", "so",
                "she", "shu", "shi", "sha", "shie", "sh", "sho", "ke", "ku", "ki", "ka", "kie", "k", "ko",
                "be", "bu", "bi", "ba", "bie", "b", "bo", "ve", "vu", "vi", "va", "vie", "v", "vo",
                "te", "tu", "ti", "ta", "tie", "t", "to",
                "che", "chu", "chi", "cha", "chie", "ch", "cho",
                "e", "u", "i", "a", "ie", "a", "o", "ke", "ku", "ki", "ka", "kie", "k", "ko",
                "ke", "ku", "ki", "ka", "kie", "k", "ko",
                "ke", "ku", "ki", "ka", "kie", "k", "ko",
                "se", "su", "si", "sa", "sie", "s", "so",
                "we", "wu", "wi", "wa", "wie", "w", "wo",
                "e", "o", "e", "a", "ei", "e", "o",
                "ze", "zu", "zi", "za", "zie", "z", "zo",
                "ze", "zu", "zi", "za", "zie", "z", "zo",
                "ye", "yu", "yi", "ya", "yie", "y", "yo",
                "de", "du", "di", "da", "die", "d", "do",
                "he", "hu", "hi", "ha", "hie", "h", "ho",
                "je", "ju", "ji", "ja", "jie", "j", "jo",
                "ge", "gu", "gi", "ga", "gie", "g", "go",
                "te", "tu", "ti", "ta", "tie", "t", "to",
                "che", "chu", "chi", "cha", "chie", "ch", "cho",
                "pe", "pu", "pi", "pa", "pie", "p", "po",
                "pe", "pu", "pi", "pa", "pie", "p", "po",
                "xe", "xu", "xi", "xa", "xie", "x", "xo",
                "xe", "xu", "xi", "xa", "xie", "x", "xo",
                "fe", "fu", "fi", "fa", "fie", "f", "fo",
                "ye", "yu", "yi", "ya", "yie", "y", "yo"};

        int len = userText.length();
        String resultant = "";
        boolean found;

        for (int i = 0; i < len; i++) {
        char currentCharacter = userText.charAt(i);
        found = false;
        int index = 0;
        // The bound is the length of both tables. They are parallel, so entry j of the
        // character table maps to entry j of the romanization table. Adding or removing a
        // character means editing both arrays together.
        for (int j = 0; j < tigrinyaAbugidaList.length; j++) {
        if (currentCharacter == tigrinyaAbugidaList[j]) {
        found = true;
        index = j;
        }
        }
        // Characters outside the table, such as Latin letters and digits, pass through as they
        // are.
        if (found) {
        resultant = resultant + tigToEngAlpha[index];
        } else {
        resultant = resultant + currentCharacter;
        }
        }
    return resultant;
    }

    /**
     * Required by RecognitionListener. Events and partial results are ignored, so only the final
     * result in onResults drives replies.
     */
    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    /**
     * Runs off the main thread. It fetches the clock page, reads the element with id "ct", then
     * speaks hour, minute and AM or PM as a chain of clips. Any exception, whether from the
     * network, a missing element or parsing, ends in the connectivity toast.
     */
    class MyThreadEthiopia implements Runnable {
        @Override
        public void run() {
            String result;
            try {
                Document doc = Jsoup.connect("https://www.timeanddate.com/worldclock/ethiopia/addis-ababa").get();
                result =  doc.getElementById("ct").text();
                // Only the first two colon-separated parts are used: "14:05:09" gives hour 14 and
                // minute 5, because parseInt drops the leading zero.
                String[] time = result.split(":");
                // Held in a one-element array because the lambda below changes it, and captured
                // locals must be effectively final.
                final int[] hour = {Integer.parseInt(time[0])};
                final int min = Integer.parseInt(time[1]);
                int mediaId;
                if (language.matches("a"))
                    mediaId = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_inethiopia","raw",MainActivity.this.getApplicationContext().getPackageName());
                else
                    mediaId = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_inethiopia","raw",MainActivity.this.getApplicationContext().getPackageName());
                // The player is created on this worker thread; UI changes are posted with
                // runOnUiThread.
                MediaPlayer mp = MediaPlayer.create(MainActivity.this, mediaId);
                mp.start();
                runOnUiThread(() -> {
                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                });
                mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                    int mediaIdHour;
                    String amPm;
                    // Same 12-hour conversion as the local time branch: 14 becomes 2 with PM, and
                    // 0 stays 0 with AM.
                    if (hour[0] == 0)
                        amPm = "AM";
                    else if (hour[0] > 12) {
                        amPm = "PM";
                        hour[0] = hour[0] - 12;
                    }
                    else if (hour[0] == 12)
                        amPm = "PM";
                    else
                        amPm = "AM";

                    if (MainActivity.this.language.matches("a"))
                        mediaIdHour = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_h_"+hour[0],"raw",MainActivity.this.getApplicationContext().getPackageName());
                    else
                        mediaIdHour = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_h_"+hour[0],"raw",MainActivity.this.getApplicationContext().getPackageName());

                    MediaPlayer mp2 = MediaPlayer.create(MainActivity.this, mediaIdHour);
                    mp2.start();
                    mp2.setOnCompletionListener(mediaPlayer1 -> runOnUiThread(() -> {
                        int mediaIdMin;
                        if (MainActivity.this.language.matches("a"))
                            mediaIdMin = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_m_"+min,"raw",MainActivity.this.getApplicationContext().getPackageName());
                        else
                            mediaIdMin = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_m_"+min,"raw",MainActivity.this.getApplicationContext().getPackageName());
                        MediaPlayer mp3 = MediaPlayer.create(MainActivity.this, mediaIdMin);
                        mp3.start();
                        mp3.setOnCompletionListener(mediaPlayer2 -> runOnUiThread(() -> {
                            int mediaIdAmPm = 0;
                            // amPm is always "AM" or "PM", so one of these branches always sets
                            // mediaIdAmPm.
                            if (amPm.matches("AM")) {
                                if (MainActivity.this.language.matches("a"))
                                    mediaIdAmPm = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_am", "raw", MainActivity.this.getApplicationContext().getPackageName());
                                else
                                    mediaIdAmPm = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_am", "raw", MainActivity.this.getApplicationContext().getPackageName());
                            }
                            else if (amPm.matches("PM")) {
                                if (MainActivity.this.language.matches("a"))
                                    mediaIdAmPm = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_pm", "raw", MainActivity.this.getApplicationContext().getPackageName());
                                else
                                    mediaIdAmPm = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_pm", "raw", MainActivity.this.getApplicationContext().getPackageName());
                            }
                            MediaPlayer mp4 = MediaPlayer.create(MainActivity.this, mediaIdAmPm);
                            mp4.start();
                            mp4.setOnCompletionListener(mediaPlayer3 -> {
                                rippleBackground.stopRippleAnimation();
                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                            });
                        }));
                    }));
                }));
            } catch (Exception ex) {
                runOnUiThread(() -> Toast.makeText(MainActivity.this.getApplicationContext(), "Please ensure internet connectivity.", Toast.LENGTH_SHORT).show());
            }
        }
    }

    /**
     * Scrapes three pages for dollar, pound and euro rates from each page title, then plays the a_
     * clips and shows the rates in a dialog. It always uses a_ clips; onResults starts it only
     * when language is "a".
     */
    class MyThreadAmhBirr implements Runnable {

        @Override
        public void run() {

            try {
                Double dollar, pound, euro;

                Document doc = Jsoup.connect("https://www.exchangerates.org.uk/Dollars-to-Ethiopian-Birr-currency-conversion-page.html").get();
                String currTitle = doc.title();
                String[] title = currTitle.split(" ");
                dollar = 0.0;
                // Scans the title words for a token equal to "=" and parses the word after it.
                // With no such token, the rate stays 0.0.
                for (int i = 0; i < title.length; i++) {
                    if (title[i].matches("="))
                    {
                        i++;
                        // Rounds to two decimals: 57.2468 times 100 is 5724.68, Math.round gives
                        // 5725, and dividing by 100.0 gives 57.25.
                        dollar = Math.round(Double.parseDouble(title[i]) * 100.0) / 100.0;
                        break;
                    }
                }

                doc = Jsoup.connect("https://www.exchangerates.org.uk/Pounds-to-Ethiopian-Birr-currency-conversion-page.html").get();
                currTitle = doc.title();
                title = currTitle.split(" ");
                pound = 0.0;
                for (int i = 0; i < title.length; i++) {
                    if (title[i].matches("="))
                    {
                        i++;
                        pound = Math.round(Double.parseDouble(title[i])  * 100.0) / 100.0;
                        break;
                    }
                }

                doc = Jsoup.connect("https://www.exchangerates.org.uk/Euros-to-Ethiopian-Birr-currency-conversion-page.html").get();
                currTitle = doc.title();
                title = currTitle.split(" ");
                euro = 0.0;
                for (int i = 0; i < title.length; i++) {
                    if (title[i].matches("="))
                    {
                        i++;
                        euro = Math.round(Double.parseDouble(title[i]) * 100.0) / 100.0;
                        break;
                    }
                }
                int mediaId = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_ok","raw",MainActivity.this.getApplicationContext().getPackageName());
                MediaPlayer mp = MediaPlayer.create(MainActivity.this, mediaId);
                mp.start();

                // The rates are reassigned above, so they are not effectively final. These
                // final copies let the callbacks capture them.
                final Double finalDollar = dollar;
                final Double finalPound = pound;
                final Double finalEuro = euro;
                mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                    int mediaId1 = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_thecurrencyis","raw",MainActivity.this.getApplicationContext().getPackageName());
                    MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, mediaId1);
                    mp1.start();
                    mp1.setOnCompletionListener(mediaPlayer1 -> runOnUiThread(() -> {
                        // builder is the shared field from onCreate, so each dialog reuses it and
                        // overwrites its message. The dialog cancels itself after 5000 ms.
                        builder.setMessage("ሀዋላ").setTitle("ሀዋላ");
                        String myDetail = "1 ዶላር = "+ finalDollar +"ብር"+"\n1 ፓውንድ = "+ finalPound +"ብር"+"\n1 ዪሮ = "+ finalEuro +"ብር"+"\n";
                        builder.setMessage(myDetail).setCancelable(true);
                        AlertDialog alert = builder.create();
                        alert.setTitle("ሀዋላ");
                        alert.show();
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alert.cancel();
                        }, 5000);
                    }));
                }));
            } catch (Exception ex) {
                System.out.println(ex.getMessage());
                runOnUiThread(() -> Toast.makeText(MainActivity.this.getApplicationContext(), "Please ensure internet connectivity.", Toast.LENGTH_SHORT).show());
            }
        }
    }

    /**
     * Reads each rate from the text of elements with class "detail", taking the third
     * space-separated word. dollar, pound and euro are each assigned exactly once, so they are
     * effectively final and the lambdas capture them without copies.
     */
    class MyThreadTigNafka implements Runnable {

        @Override
        public void run() {
            try {
                Double dollar, pound, euro;

                Document doc = Jsoup.connect("https://fx-rate.net/USD/ERN/").get();
                String currTitle = doc.getElementsByClass("detail").text();
                String[] title = currTitle.split(" ");
                // title[2] must parse as a number; otherwise the exception ends the run with the
                // connectivity toast.
                dollar = Math.round(Double.parseDouble(title[2]) * 100.0) / 100.0;

                doc = Jsoup.connect("https://fx-rate.net/GBP/ERN/").get();
                currTitle = doc.getElementsByClass("detail").text();
                title = currTitle.split(" ");
                pound = Math.round(Double.parseDouble(title[2]) * 100.0) / 100.0;

                doc = Jsoup.connect("https://fx-rate.net/EUR/ERN/").get();
                currTitle = doc.getElementsByClass("detail").text();
                title = currTitle.split(" ");
                euro = Math.round(Double.parseDouble(title[2]) * 100.0) / 100.0;

                int mediaId = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_ok","raw",MainActivity.this.getApplicationContext().getPackageName());
                MediaPlayer mp = MediaPlayer.create(MainActivity.this, mediaId);
                mp.start();

                mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                    int mediaId1 = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_thecurrencyis","raw",MainActivity.this.getApplicationContext().getPackageName());
                    MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, mediaId1);
                    mp1.start();
                    mp1.setOnCompletionListener(mediaPlayer1 -> runOnUiThread(() -> {
                        builder.setMessage("ሓዋላ").setTitle("ሓዋላ");
                        String myDetail = "1 ዶላር ="+ dollar +" ናቅፋ"+"\n1 ፓውንድ = "+ pound +" ናቅፋ"+"\n1 ዪሮ = "+ euro +" ናቅፋ"+"\n";
                        builder.setMessage(myDetail).setCancelable(true);
                        AlertDialog alert = builder.create();
                        alert.setTitle("ሓዋላ");
                        alert.show();
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alert.cancel();
                        }, 5000);
                    }));
                }));
            } catch (Exception ex) {
                System.out.println(ex.getMessage());
                runOnUiThread(() -> Toast.makeText(MainActivity.this.getApplicationContext(), "Please ensure internet connectivity.", Toast.LENGTH_SHORT).show());
            }
        }
    }

    /**
     * Same flow as MyThreadEthiopia, for a different clock page and the ineritrea opening clip.
     */
    class MyThreadEritrea implements Runnable {
        @Override
        public void run() {
            String result;
            try {
                Document doc = Jsoup.connect("https://www.timeanddate.com/worldclock/eritrea/asmara").get();
                result =  doc.getElementById("ct").text();
                String[] time = result.split(":");
                // One-element array for the same reason as in MyThreadEthiopia: the completion
                // lambda rewrites the hour.
                final int[] hour = {Integer.parseInt(time[0])};
                final int min = Integer.parseInt(time[1]);
                int mediaId;
                if (MainActivity.this.language.matches("a"))
                    mediaId = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_ineritrea","raw",MainActivity.this.getApplicationContext().getPackageName());
                else
                    mediaId = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_ineritrea","raw",MainActivity.this.getApplicationContext().getPackageName());
                MediaPlayer mp = MediaPlayer.create(MainActivity.this, mediaId);
                mp.start();
                runOnUiThread(() -> {
                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                });
                mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                    int mediaIdHour;
                    String amPm;
                    if (hour[0] == 0)
                        amPm = "AM";
                    else if (hour[0] > 12) {
                        amPm = "PM";
                        hour[0] = hour[0] - 12;
                    }
                    else if (hour[0] == 12)
                        amPm = "PM";
                    else
                        amPm = "AM";

                    if (MainActivity.this.language.matches("a"))
                        mediaIdHour = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_h_"+hour[0],"raw",MainActivity.this.getApplicationContext().getPackageName());
                    else
                        mediaIdHour = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_h_"+hour[0],"raw",MainActivity.this.getApplicationContext().getPackageName());

                    MediaPlayer mp2 = MediaPlayer.create(MainActivity.this, mediaIdHour);
                    mp2.start();
                    mp2.setOnCompletionListener(mediaPlayer1 -> runOnUiThread(() -> {
                        int mediaIdMin;
                        if (MainActivity.this.language.matches("a"))
                            mediaIdMin = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_m_"+min,"raw",MainActivity.this.getApplicationContext().getPackageName());
                        else
                            mediaIdMin = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_m_"+min,"raw",MainActivity.this.getApplicationContext().getPackageName());
                        MediaPlayer mp3 = MediaPlayer.create(MainActivity.this, mediaIdMin);
                        mp3.start();
                        mp3.setOnCompletionListener(mediaPlayer2 -> runOnUiThread(() -> {
                            int mediaIdAmPm = 0;
                            if (amPm.matches("AM")) {
                                if (MainActivity.this.language.matches("a"))
                                    mediaIdAmPm = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_am", "raw", MainActivity.this.getApplicationContext().getPackageName());
                                else
                                    mediaIdAmPm = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_am", "raw", MainActivity.this.getApplicationContext().getPackageName());
                            }
                            else if (amPm.matches("PM")) {
                                if (MainActivity.this.language.matches("a"))
                                    mediaIdAmPm = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_pm", "raw", MainActivity.this.getApplicationContext().getPackageName());
                                else
                                    mediaIdAmPm = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_pm", "raw", MainActivity.this.getApplicationContext().getPackageName());
                            }
                            MediaPlayer mp4 = MediaPlayer.create(MainActivity.this, mediaIdAmPm);
                            mp4.start();
                            mp4.setOnCompletionListener(mediaPlayer3 -> {
                                rippleBackground.stopRippleAnimation();
                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                            });
                        }));
                    }));
                }));
            } catch (Exception ex) {
                runOnUiThread(() -> Toast.makeText(MainActivity.this.getApplicationContext(), "Please ensure internet connectivity.", Toast.LENGTH_SHORT).show());
            }
        }
    }
}
