package com.dev.rozina;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The phone the tests drive the app on: clips it played, speech it hears, apps it has. */
@RunWith(RobolectricTestRunner.class)
public abstract class Phone {
    final Application app = RuntimeEnvironment.getApplication();
    /** Names of the clips played, in order; "missing" for a clip that res/raw lacks. */
    final List<String> played = Collections.synchronizedList(new ArrayList<>());
    MainActivity activity;

    @Before
    public void newPhone() throws IllegalAccessException {
        Map<DataSource, String> clips = new HashMap<>();
        for (Field clip : R.raw.class.getFields()) {
            clips.put(DataSource.toDataSource("android.resource://com.dev.rozina/" + clip.getInt(null)), clip.getName());
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(clips.getOrDefault(source, "missing"));
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().setValue(null);
        BillingClient.storePurchases.clear();
    }

    /** Opens the main screen with this language stored ("a" or "t"), or none stored. */
    MainActivity open(String language) {
        if (language != null) {
            app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("language", language).commit();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    /** The recognizer hears these words: they reach the activity as its results. */
    void say(String... words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        recognizer().triggerOnResults(results);
    }

    ShadowSpeechRecognizer recognizer() {
        return Shadow.extract(activity.speechRecognizer);
    }

    void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the clock run on, a tenth of a second at a time, so clip after clip plays out. */
    void wait(Duration duration) {
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    void playAll() {
        wait(Duration.ofSeconds(3));
    }

    /**
     * Runs the main looper until the condition holds, for work done off the main thread. The clock
     * stands still while one of the app's threads runs, as a clip it starts there lasts far longer
     * on a phone than the few steps that thread takes before it hangs on the clip's listener.
     */
    void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(appThreadRunning() ? 0 : 100));
        }
    }

    private static boolean appThreadRunning() {
        return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .anyMatch(frame -> frame.getClassName().startsWith(MainActivity.class.getName() + "$MyThread"));
    }

    int buttonBackground() {
        return shadowOf(activity.btnSpeech.getBackground()).getCreatedFromResId();
    }

    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Installs an app whose launcher activity is packageName/.Main. */
    void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        addActivity(new ComponentName(packageName, packageName + ".Main"), launcher);
    }

    /** Adds an activity to the phone that answers intents matching the filter. */
    void addActivity(ComponentName activity, IntentFilter filter) {
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        try {
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
