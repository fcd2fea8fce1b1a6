package com.dev.rozina;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.skyfishjy.library.RippleBackground;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main screen that drives speech recognition, the map card with location sharing, and a
 * subscription check against the signed-in user's database record.
 */
public class MainActivity extends AppCompatActivity implements
        RecognitionListener,
        OnMapReadyCallback,
        TaskLoadedCallback{

    private DatabaseReference mDatabase;
    private FirebaseAuth firebaseAuth;
    private FirebaseUser firebaseUser;
    private User user = null;

    private PurchasesUpdatedListener purchasesUpdatedListener;
    private BillingClient billingClient;

    //Constants
    private static final int RECORD_AUDIO_CODE = 9000;
    private static final int REQUEST_CODE = 9001;
    private static final int REQUEST_CODE_CAMERA = 9005;
    private static final int REQUEST_CODE_STORAGE = 9007;
    private static final int REQUEST_OK = 9004;
    private static final int REQUEST_OK_CAMERA = 9006;
    private static final int REQUEST_OK_CALL= 9008;
    private static final int PLAY_SERVICES_ERROR_CODE = 9002;

    public static final String MyPREFERENCES = "MyPrefs" ;

    //buttons
    ImageButton btnCancel, btnSpeech, btnShare;
    ImageView btnLocation, btnSettings;

    //speech stuff
    AlertDialog.Builder builder;
    SpeechRecognizer speechRecognizer;

    //text
    TextView txtWords, txtLanguage;

    //location Stuff
    CardView cardView;
    private GoogleMap mGoogleMap;
    private FusedLocationProviderClient mLocationClient;
    Location location = null;

    private boolean status = false;

    private RippleBackground rippleBackground;

    CountDownTimer countDownTimer = null;

    //flash Stuff
    private CameraManager mCameraManager;
    private String mCameraId;

    String language = null;

    /**
     * Button state: 1 means idle, and 2 to 8 are the fade steps shown while listening. The click
     * handler treats any value other than 1 as listening.
     */
    int state = 1;
    boolean youtubeMode = false, cameraMode = false;

    boolean callMode = false;

    public static final int REQUEST_READ_CONTACTS = 79;

    ArrayList<String> idList;
    Map<String, String> namePhoneMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //setting the GPS location
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        mapFragment.getMapAsync(this);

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
        speechRecognizer.setRecognitionListener(this);

        //AlertDialog()
        builder = new AlertDialog.Builder(this);
        // fades the speech button step by step while listening
        countDownTimer = new CountDownTimer(30000, 500) {

            // With 500 ms ticks over 30 s there are about 60 ticks. The alpha steps 0.9 down to
            // 0.3 over seven ticks (3.5 s) and then wraps back to state 2. When state is 1 no
            // branch matches, so ticks after a reset change nothing.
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

            // This runs after the full 30 s unless the click handler cancelled the timer first. It
            // restores the button and hides the recognized words.
            public void onFinish() {
                btnSpeech.setAlpha(1.0f);
                state = 1;
                txtWords.setVisibility(View.GONE);
            }
        };

        //load language
        SharedPreferences sharedpreferences =
                getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The key defaults to "a" when nothing is stored, so a fresh install shows the first
        // label.
        language = sharedpreferences.getString("language", "a");

        // matches() tests the whole string against "a". Any stored value other than exactly "a"
        // shows the second label.
        if (language.matches("a")){
            txtLanguage.setText("አማርኛ");
        } else {
            txtLanguage.setText("ትግሪኛ");
        }



        //SpeechRecognizer
        Intent recognizeIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "am-ET")
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "am-ET")
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());

        // The recognizer intent is built once and reused for every start. Without the audio
        // permission, a click only requests it, and the user must click again after granting.
        btnSpeech.setOnClickListener((view) -> {
            if (checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_CODE);

            }else{
                // A second click while listening stops the recognizer and the fade timer together.
                // This keeps the timer from running on after the button shows idle.
                if (state != 1){ //working
                    speechRecognizer.stopListening();
                    countDownTimer.cancel();
                    btnSpeech.setAlpha(1.0f);

                    state = 1;


                } else {
                    speechRecognizer.startListening(recognizeIntent);
                    countDownTimer.start();
                    btnSpeech.setAlpha(1.0f);
                    state = 2;
                }
            }
        });

        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);

        btnLocation.setOnClickListener((View view) -> {

            // Play services and GPS are checked before the permission. When either fails, nothing
            // happens here.
            if(isServiceOk() && isGPSEnabled()){

                // The card is shown only when permission is already held. A click that triggers
                // the request does not show it.
                if(ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                            , REQUEST_CODE);
                }else{
                    cardView.setVisibility(View.VISIBLE);
                    getCurrentLocation();
                }
            }
        });

        //cancel button
        btnCancel.setOnClickListener((View view) -> {
            cardView.setVisibility(View.GONE);
        });

        //share button
        btnShare.setOnClickListener((View view) -> {

            // location stays null until getCurrentLocation has stored a fix. Sharing is only
            // possible after the location button has succeeded.
            if(location != null){
                // Create a Uri from an intent string. Use the result to create an Intent.
                Uri gmmIntentUri = Uri.parse("geo:" + location.getLatitude() + "," + location.getLongitude());

                // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Make the Intent explicit by setting the Google Maps package
                mapIntent.setPackage("com.google.android.apps.maps");

                // Attempt to start an activity that can handle the Intent
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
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
            Intent setIntent = new Intent(getApplicationContext(), SettingsActivity.class);
            startActivity(setIntent);
        });

        //Firebase
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseUser = firebaseAuth.getCurrentUser();

        mDatabase = FirebaseDatabase.getInstance().getReference();
        try {
            // The listener is on the database root, so every top-level child is read and
            // deserialized into User. Only the one whose userID matches the signed-in uid is kept
            // in user.
            mDatabase.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    User newUser = snapshot.getValue(User.class);
                    if (newUser != null) {
                        try {
                            // With no signed-in user, getUid() throws here. The catch logs it, so
                            // user stays null. matches() treats the stored userID as a regular
                            // expression that must cover the whole uid.
                            if (firebaseUser.getUid().matches(newUser.getUserID())) {
                                user = newUser;
                            }
                        } catch (Exception ex) {
                            System.out.println(ex.getMessage());

                        }

                    }
                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                }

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

        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // The subscription check runs only after a successful connection. Other response
                // codes leave the database untouched.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                   try {
                       //check subscription details
                       boolean autoRenewable = false;

                       // user is filled asynchronously by the child listener above. If it is still
                       // null when purchases arrive, the first getOrderId() call throws and the
                       // outer catch ends the whole check without any writes.
                       List<Purchase> purchasesList = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                               .getPurchasesList();

                       if (purchasesList != null) {
                           for (Purchase purchase : purchasesList) {
                               if (purchase.isAutoRenewing()) {
                                   autoRenewable = true;
                                   // A purchase with the stored token but a different order id has
                                   // its new order id written back. Only the orderId field is
                                   // updated, so the other fields of the user record are kept.
                                   if (!purchase.getOrderId().matches(user.getOrderId())) {
                                       if (purchase.getPurchaseToken().matches(user.getPurchaseToken())) {
                                           try {
                                               DatabaseReference dtRef =
                                                       mDatabase.child(firebaseUser.getUid());

                                               Map<String, Object> hopperUpdates = new HashMap<>();
                                               hopperUpdates.put("orderId", purchase.getOrderId());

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

                       // This also covers a null or empty purchase list. Having no auto-renewing
                       // subscription sets status to "clc" on the user's record.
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

    @Override
    public void onEndOfSpeech() {
        // The button and state are reset here, but the fade timer keeps ticking. Because state is
        // 1, those ticks do nothing until onFinish hides the words.
        btnSpeech.setAlpha(1.0f);
        state = 1;
    }

    @Override
    public void onError(int error) {
        System.out.println("Error: " + error);
        // Only timeout, no-match and busy are handled. Any other error code leaves the button
        // faded and state unchanged until the timer finishes.
        if (error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT){
            // Each mode flag is cleared before its launch, so one recognition failure opens
            // YouTube search or the camera at most once.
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
                // FACING 0 is read by CameraActivity. Its meaning is defined there.
                intent.putExtra("FACING", 0);
                startActivity(intent);

            } else {
                // If neither mode is set, the user is told why and the button returns to idle, so
                // the next click starts listening again.
                Toast.makeText(this, "No speech input", Toast.LENGTH_SHORT).show();
                btnSpeech.setAlpha(1.0f);
                state = 1;
            }
        } else if (error == SpeechRecognizer.ERROR_NO_MATCH) {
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

}
