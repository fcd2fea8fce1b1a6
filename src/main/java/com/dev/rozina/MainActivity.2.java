package com.dev.rozina;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.skyfishjy.library.RippleBackground;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Voice-command screen. A speech result is matched against a fixed chain of phrase checks, and
 * each check either plays a spoken reply from res/raw, opens another app, or arms a follow-up mode
 * for the next utterance. Replies come in two sets of clips, prefixed "a_" or "t_", chosen by the
 * language field.
 */
public class MainActivity extends AppCompatActivity implements RecognitionListener, OnMapReadyCallback, TaskLoadedCallback {

    ImageButton btnSpeech;
    private RippleBackground rippleBackground;
    private CameraManager mCameraManager;
    private String mCameraId;
    /**
     * Current torch state. It is flipped on every torch command, so it only tracks what this
     * activity last requested, not the hardware's actual state.
     */
    private boolean status = false;
    /**
     * Selects the clip prefix. Every reply branch calls language.matches("a"), so it has to be set
     * before any result arrives.
     */
    String language = null;
    /**
     * Set back to 1 at the end of every onResults call, whatever branch ran.
     */
    int state = 1;
    /**
     * Follow-up flag. When true, the next recognition result is taken as a search query rather
     * than a command. It is cleared in a finally block, so it lasts for exactly one result.
     */
    boolean youtubeMode = false;
    /**
     * Follow-up flag. When true, the next result only picks the front or back camera. It is
     * cleared in finally, even if the launch throws.
     */
    boolean cameraMode = false;
    TextView txtWords;
    /**
     * Follow-up flag. When true, the next result is taken as a contact name. It is cleared as that
     * branch's first step.
     */
    boolean callMode = false;
    /**
     * Rebuilt from scratch on each call lookup, so entries never carry over between calls.
     */
    Map<String, String> namePhoneMap;
    /**
     * Rebuilt before getAllContacts() in the call branch. The lookup expects it to hold contact
     * ids by the same index as the returned names.
     */
    ArrayList<String> idList;
    /**
     * Stays null until getCurrentLocation() assigns it. The weather branch checks for null before
     * reading it.
     */
    Location location = null;

    /**
     * Handles one recognition result. Only the best hypothesis, matches.get(0), is ever looked at.
     * The three follow-up modes are tested before any command phrase, so an answer to a prompt is
     * not mistaken for a new command. Among the commands, the first matcher that accepts the text
     * wins, so reordering branches changes which command handles overlapping phrases.
     */
    @Override
    public void onResults(Bundle results) {
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // A null list skips all branches, but the button alpha and state are still reset below.
        if (matches != null) {
            // Hidden up front so recognised text from an earlier result is not left on screen.
            // Branches that want to show text make it visible again themselves.
            txtWords.setVisibility(View.GONE);

            //youTube
            if (youtubeMode) {
                // The query is the converted first hypothesis. It is shown on screen for 5 seconds
                // while the search is handed to the external app's search action.
                try {
                    appFound();
                    String converted = tigToEngConverter(matches.get(0));
                    txtWords.setText(converted);
                    txtWords.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(SearchManager.INTENT_ACTION_SEARCH);
                    intent.setPackage("com.google.android.youtube");
                    intent.putExtra(SearchManager.QUERY, converted);
                    // NEW_TASK makes the search app open in its own task rather than on top of
                    // this activity's stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);

                    // Posted on the main looper because the delayed runnable touches a view.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            txtWords.setVisibility(View.GONE);
                        }
                    }, 5000);
                } catch (Exception e) {
                    // Any failure while building the query falls back to opening the same search
                    // action with no query extra.
                    appFound();
                    Intent intent = new Intent(SearchManager.INTENT_ACTION_SEARCH);
                    intent.setPackage("com.google.android.youtube");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);
                } finally {
                    // Runs on success and on failure, so a single follow-up answer always ends
                    // YouTube mode.
                    youtubeMode = false;
                }
            }
            //CameraActivity
            else if (cameraMode) {
                try {
                    // Only an explicit front-camera phrase gets the front camera. A back phrase,
                    // an unrecognised phrase and an exception all open CameraActivity with the
                    // back camera, so back is the default.
                    if (frontCamera(matches.get(0))) {
                        Intent intent = new Intent(getBaseContext(), CameraActivity.class);
                        // The "FACING" extra carries a legacy Camera.CameraInfo constant:
                        // CAMERA_FACING_FRONT is 1 and CAMERA_FACING_BACK is 0.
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
                // Cleared before any lookup work, so the mode ends even if the lookup below
                // throws.
                callMode = false;
                namePhoneMap = new HashMap<>();

                // Fills namePhoneMap. This happens before getAllContacts(), which refills idList.
                getPhoneNumbers();

                String converted = tigToEngConverter(matches.get(0));
                txtWords.setText(converted);
                txtWords.setVisibility(View.VISIBLE);

                // Nearest-name search. The lowest dist() value wins. Because the comparison is
                // strict "<", ties keep the earliest name in the list. Example: scores 3, 1, 1
                // select index 1.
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

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(idList.get(pos)));
                intent.setData(uri);
                startActivity(intent);

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    public void run() {
                        txtWords.setVisibility(View.GONE);
                    }
                }, 5000);
            }else if (call(matches.get(0))) {
                // The call command only prompts for a name once READ_CONTACTS is granted.
                // Otherwise it asks for the permission, and the user has to speak the command
                // again after granting it.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    if (language.matches("a")) {
                        @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("a_towho", "raw", getApplicationContext().getPackageName()));
                        mp.start();
                        // When the "to who" prompt finishes, the next listen is started in call
                        // mode. runOnUiThread keeps performClick on the UI thread.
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
                    // (int)(Math.random() * 6 + 1) yields 1 to 6 inclusive. Each name a_c_age_1 to
                    // a_c_age_6 is looked up by getIdentifier at runtime, so every one must exist
                    // in res/raw.
                    int i = (int) (Math.random() * 6 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_age_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    // The ripple and the "correct" background stay on while the reply plays. The
                    // completion listener restores the idle look.
                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    });
                } else {
                    // Same 1 to 6 range for the t_c_age_ clips.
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
                // A single fixed clip, with no random pick.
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
                    // Math.random() * 2 + 1 truncates to 1 or 2.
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
                    // 1 to 6 for the compliment clips in both sets.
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
                    // The "a" set draws 1 or 2 here, while the "t" set below draws 1 to 3. The
                    // clip counts per set differ and must match the multipliers.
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
                    // 1 to 3 for t_c_dothink_.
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
                    // 1 or 2 for the drink clips in both sets.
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
                    // 1 to 6 for the ethnicity clips in both sets.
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
                // Two-stage reply: an "ok" clip, then a random fact chosen only after the first
                // clip completes. The ripple is started once and stopped only after the second
                // clip.
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_ok", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                        // 1 to 10 for a_c_facts_.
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
                        // 1 to 10 for t_c_facts_.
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
                    // The "a" clip name carries a _1 suffix but the "t" clip name below has none.
                    // Each name is used exactly as written.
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
                    // The "a" set draws 1 or 2, while the "t" set below draws 1 to 4.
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
                    // The "a" set draws 1 to 4, while the "t" set below draws 1 to 5.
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
                    // The "a" set draws 1 to 5, while the "t" set below draws 1 to 6.
                    int i = (int) (Math.random() * 5 + 1);
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_c_greetings_" + i, "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> {
                        rippleBackground.stopRippleAnimation();
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                        // A greeting reopens the microphone after the reply, so the user can go
                        // straight on to a question.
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
                    // 1 to 4 for the helpyourself clips in both sets.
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
                    // 1 to 7 for the insult clips in both sets.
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
                // The same two-stage "ok" then random clip pattern as facts.
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_ok", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                        // The "a" jokes draw 1 to 6, while the "t" jokes below draw 1 to 10.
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
                    // 1 or 2 for the live clips in both sets.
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
                    // The "a" set draws 1 to 4, while the "t" set below draws 1 to 6.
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
                    // 1 to 3 for the school clips in both sets.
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
                    // 1 or 2 for the sleep clips in both sets.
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
                    // 1 or 2 for the speak clips in both sets.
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
                    // The "a" set draws 1 to 7, while the "t" set below draws 1 to 6.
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
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity. In that case the store page for the same package id is
                // opened instead.
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.facebook.katana");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.facebook.katana";
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
                }
            } else if (youTube(matches.get(0))) {
                // Arms YouTube mode only after the "what topic" prompt finishes, so the prompt
                // audio is not picked up as the query.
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
                // Same launch-or-store fallback as the other app commands, keyed on the package id
                // in both strings. Both strings have to change together.
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.zhiliaoapp.musically");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.zhiliaoapp.musically";
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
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
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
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
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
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
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
                }
            } else if (telegram(matches.get(0))) {
                // Same launch-or-store fallback.
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("org.telegram.messenger");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=org.telegram.messenger";
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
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
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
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
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
                }
            } else if (gps(matches.get(0))) {
                PackageManager pm = getPackageManager();
                // The launch and store intents both target this lighter maps package, not the full
                // maps app.
                Intent intent = pm.getLaunchIntentForPackage("com.google.android.apps.mapslite");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    String url = "https://play.google.com/store/apps/details?id=com.google.android.apps.mapslite";
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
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
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
                }
            } else if (spotify(matches.get(0))) {
                PackageManager pm = getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage("com.spotify.music");
                if (intent != null) {
                    appFound();
                    startActivity(intent);
                } else {
                    appNotAvailable();

                    // The store URL here adds an "hl=en" query parameter. The package id part must
                    // still match the launch lookup above.
                    String url = "https://play.google.com/store/apps/details?id=com.spotify.music&hl=en";
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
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
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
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
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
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
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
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
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse(url));
                    startActivity(i2);
                }
            } else if (torch(matches.get(0))) {
                // When the feature check fails, the error is shown but execution still continues
                // to the toggle below.
                if (!getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                    showNoFlashError();
                }
                mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                try {
                    // The first id in the list is used as the torch camera. If access throws,
                    // mCameraId keeps whatever value it had before.
                    mCameraId = mCameraManager.getCameraIdList()[0];
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }

                // true or false: lamp is turned on or off
                if (status) {
                    // Flips the requested state, so repeating the command alternates between on
                    // and off.
                    status = false;
                } else {
                    status = true;
                }
                switchFlashLight(status);
            } else if (bluetooth(matches.get(0))) {
                appFound();
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // An explicit component in the system settings package is used to open the
                // Bluetooth page directly.
                final ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.bluetooth.BluetoothSettings");
                intent.setComponent(cn);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (music(matches.get(0))) {
                // Scans every installed package by name. The loop has no break, so every matching
                // package that has a launch intent is started in list order. Per-package
                // exceptions are swallowed so that one bad entry does not stop the scan.
                List<PackageInfo> packInfo = getPackageManager().getInstalledPackages(0);

                for (int i = 0; i < packInfo.size(); i++) {
                    try {
                        // A package is accepted only when its name contains both "music" and
                        // "android".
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
                List<PackageInfo> packInfo = getPackageManager().getInstalledPackages(0);

                for (int i = 0; i < packInfo.size(); i++) {
                    try {
                        // A package is accepted only when its name contains both "calculator" and
                        // "android".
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
                List<PackageInfo> packInfo = getPackageManager().getInstalledPackages(0);

                for (int i = 0; i < packInfo.size(); i++) {
                    try {
                        // Any package whose name contains "alarm" is accepted. A package
                        // containing "clock" is accepted only if its name also contains "android".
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
                // requested per utterance, and request codes 9005 and 9007 tell the two results
                // apart. After granting, the user must speak the command again to reach the
                // front/back prompt.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 9005);
                }else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9007);
                }else {
                    if (language.matches("a")) {
                        @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                                getApplicationContext().getResources().getIdentifier("a_front_or_back", "raw", getApplicationContext().getPackageName()));
                        mp.start();
                        // The front/back question is asked and listening restarts in camera mode
                        // only after the prompt has finished playing.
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
                // The video command launches every package whose name contains "camera", with no
                // "android" filter.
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
                LocalDate currentDate = LocalDate.now();

                // LocalDate.toString() is ISO yyyy-MM-dd, so splitting on "-" gives year, month
                // and day in that order.
                String[] date= currentDate.toString().split("-");
                String year = date[0];
                String month = date[1];
                String day = date[2];

                // ISO day-of-week numbering runs from 1 for Monday to 7 for Sunday. Every value
                // maps to a clip below, so the -1 fallback is never chosen.
                int dayOfWeek = currentDate.getDayOfWeek().getValue();

                MediaPlayer player = MediaPlayer.create(this, language.matches("a") ?
                        getResources().getIdentifier("a_todayis", "raw", getPackageName()) :
                        getResources().getIdentifier("t_todayis", "raw", getPackageName()));
                player.start();

                // The reply is a chain of six clips: "today is", weekday, day, "month", month and
                // year. Each one starts from the previous clip's completion listener. The ripple
                // is stopped only at the end of the chain.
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
                        // parseInt drops the leading zero, so day "07" selects clip a_7 or t_7,
                        // not a_07.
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
                                // The month number reuses the plain numeric clips: "09" becomes 9
                                // and plays a_9 or t_9.
                                MediaPlayer player8 = MediaPlayer.create(this, language.matches("a") ?
                                        getResources().getIdentifier("a_" + Integer.parseInt(month), "raw", getPackageName()) :
                                        getResources().getIdentifier("t_" + Integer.parseInt(month), "raw", getPackageName()));
                                player8.start();
                                player8.setOnCompletionListener(player9 -> runOnUiThread(() -> {
                                    // The year is spoken with a single numeric clip named a_<year>
                                    // or t_<year>, so a clip for the current year has to exist.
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
            } else if (time(matches.get(0))) {
                Date currentTime = Calendar.getInstance().getTime();

                // Converts the 24-hour clock to 12-hour form. 0 stays 0 with AM, 1 to 11 are AM,
                // 12 is PM, and 13 to 23 drop by 12 with PM. Example: 15:40 plays h_3, then m_40,
                // then pm.
                int hour = currentTime.getHours();
                int minute = currentTime.getMinutes();

                String timeZone;
                // Hour 0 is kept as 0, not turned into 12, so an h_0 clip is required.
                if(hour == 0){
                    timeZone = "AM";
                }else if(hour > 12){
                    hour-= 12;
                    timeZone = "PM";
                }else {
                    timeZone = hour == 12 ? "PM" : "AM";
                }

                MediaPlayer player = MediaPlayer.create(this, language.matches("a") ?
                        getResources().getIdentifier("a_h_" + hour, "raw", getPackageName()) :
                        getResources().getIdentifier("t_h_" + hour, "raw", getPackageName()));
                player.start();
                rippleBackground.startRippleAnimation();
                btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                // Copied into an effectively final local so that the nested lambdas can capture
                // it.
                String finalTimeZone = timeZone;
                player.setOnCompletionListener(player1 -> runOnUiThread(() -> {
                    // The minute is used as-is from 0 to 59, with no zero padding. Example: 5
                    // minutes plays a_m_5.
                    MediaPlayer player2 = MediaPlayer.create(this, language.matches("a") ?
                            getApplicationContext().getResources().getIdentifier("a_m_" + minute, "raw", getApplicationContext().getPackageName()) :
                            getApplicationContext().getResources().getIdentifier("t_m_" + minute, "raw", getApplicationContext().getPackageName()));
                    player2.start();
                    player2.setOnCompletionListener(player3 -> runOnUiThread(() -> {
                        // timeZone is always "AM" or "PM" at this point, so the -1 fallback is
                        // never chosen.
                        MediaPlayer player4 = MediaPlayer.create(this, finalTimeZone.matches("AM") ?
                                language.matches("a") ? getApplicationContext().getResources().getIdentifier("a_am", "raw", getApplicationContext().getPackageName()) :
                                        getApplicationContext().getResources().getIdentifier("t_am", "raw", getApplicationContext().getPackageName()) :
                                finalTimeZone.matches("PM") ?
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
                // This work runs on a background thread, so it does not block the recognition
                // callback on the UI thread.
                MyThreadEritrea mt1 = new MyThreadEritrea();
                new Thread(mt1).start();
            } else if (timeInEthiopia(matches.get(0))) {
                MyThreadEthiopia mt2 = new MyThreadEthiopia();
                new Thread(mt2).start();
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

                        // As with greetings, the microphone reopens after a name reply.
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
                if (language.matches("a")) {
                    @SuppressLint("DiscouragedApi") MediaPlayer mp = MediaPlayer.create(this,
                            getApplicationContext().getResources().getIdentifier("a_ok", "raw", getApplicationContext().getPackageName()));
                    mp.start();

                    rippleBackground.startRippleAnimation();
                    btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                    mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                        // 1 to 4 for the fairy clips in both sets.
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
                    // In the "t" set the second clip is started directly inside the first clip's
                    // completion listener, without runOnUiThread.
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
                // The "correct" background is reset on a fixed 3-second timer, not when the
                // background thread finishes.
                btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                if (language.matches("a")) {
                    MyThreadAmhBirr mt3 = new MyThreadAmhBirr();
                    new Thread(mt3).start();
                } else {
                    MyThreadTigNafka mt4 = new MyThreadTigNafka();
                    new Thread(mt4).start();
                }

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    public void run() {
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    }
                }, 3000);
            }
            else if (weather(matches.get(0))) {
                // location is read right after this call. If it is still null, nothing is fetched
                // and a toast points the user to the location button instead.
                getCurrentLocation();
                if (location != null) {
                    LatLng destination = new LatLng(location.getLatitude(), location.getLongitude());
                    String url = getWeatherUrl(destination);
                    // The weather URL is built from the current coordinates and fetched by
                    // FetchURLWeather, which receives this activity.
                    new FetchURLWeather(MainActivity.this).execute(url);
                } else {
                    Toast.makeText(getApplicationContext(), "Press the location button on the top-right first.", Toast.LENGTH_SHORT).show();
                }

            } else if (message(matches.get(0))) {
                List<PackageInfo> packInfo = getPackageManager().getInstalledPackages(0);

                for (int i = 0; i < packInfo.size(); i++) {
                    try {
                        // Package names containing "message" or "messaging" are accepted outright.
                        // The "android" test is combined by && with the "messages" test only.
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
                // Unmatched speech briefly shows the "incorrect" background, which reverts to the
                // idle look after 3 seconds.
                btnSpeech.setBackgroundResource(R.drawable.btn_bg_incorrect);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    public void run() {
                        btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                    }
                }, 3000);
            }
        }
        // Runs after every result, including a null match list, so the button always returns to
        // full opacity and state to 1.
        btnSpeech.setAlpha(1);
        state = 1;
    }
}
