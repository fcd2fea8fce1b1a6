/*
 * Drives the main screen through the Phone base: each test grants permissions, opens the screen in
 * a language, feeds recognizer results with say, and checks the clips played and the intents
 * started. A spoken app name must open a store page until the package is installed, then its
 * launcher activity. The video search, camera and call commands take the next utterance as their
 * answer, while the torch, Bluetooth and scan commands act at once. Contacts and ShadowCamera hold
 * static data, so every test starts from no contacts and no cameras.
 */
package com.dev.rozina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** App commands, the YouTube, camera and call follow-ups, torch, Bluetooth, scans. */
public class AppCommandsTest extends Phone {
    /**
     * Pairs of spoken word and package name; the package is expected both as the store page's id
     * parameter and as the launched component's package.
     */
    private static final String[][] APPS = {
            {"facebook", "com.facebook.katana"}, {"tiktok", "com.zhiliaoapp.musically"},
            {"instagram", "com.instagram.android"}, {"snapchat", "com.snapchat.android"},
            {"gmail", "com.google.android.gm"}, {"telegram", "org.telegram.messenger"},
            {"google", "com.google.android.googlequicksearchbox"}, {"uber", "com.ubercab"},
            {"gps", "com.google.android.apps.mapslite"}, {"amazon", "com.amazon.mShop.android.shopping"},
            {"spotify", "com.spotify.music"}, {"messenger", "com.facebook.orca"}, {"whatsapp", "com.whatsapp"},
            {"pandora", "com.pandora.android"}, {"viber", "com.viber.voip"}};

    /**
     * Contacts.rows and the ShadowCamera list are both static, so they are emptied before each
     * test; the provider is registered under the contacts authority so the app's contact queries
     * reach Contacts.
     */
    @Before
    public void noContactsNoCameras() {
        Contacts.rows.clear();
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        ShadowCamera.clearCameraInfo();
    }

    /**
     * Drains every activity started since the last drain and keeps only package names, so a
     * package started twice still gives one entry.
     */
    private Set<String> startedPackages() {
        Set<String> packages = new HashSet<>();
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
            packages.add(intent.getComponent().getPackageName());
        }
        return packages;
    }

    /**
     * Each app is tried twice: before install the command opens a store page whose id query
     * parameter is the package and plays t_appna; after install it starts packageName/.Main and
     * plays t_ok.
     */
    @Test
    public void appCommandsLaunchAnInstalledAppOrSayAppNotAvailableAndOpenItsStorePage() {
        open("t");
        for (String[] app : APPS) {
            played.clear();
            say(app[0]);
            Intent store = nextStarted();
            assertEquals(app[0], Intent.ACTION_VIEW, store.getAction());
            assertEquals(app[1], store.getData().getQueryParameter("id"));
            assertEquals("play.google.com", store.getData().getHost());
            assertEquals(List.of("t_appna"), played);

            install(app[1]);
            played.clear();
            say(app[0]);
            assertEquals(app[0], new ComponentName(app[1], app[1] + ".Main"), nextStarted().getComponent());
            assertEquals(List.of("t_ok"), played);
        }
    }

    /**
     * The first utterance only arms video mode and plays a_whattopic; playAll lets that clip
     * finish before the mode and state are checked.
     */
    @Test
    public void youTubeAsksForTheTopicThenSearchesTheRomanisedWordsOnce() {
        grant(Manifest.permission.RECORD_AUDIO);
        open("a");
        say("youtube");
        assertEquals(List.of("a_whattopic"), played);
        playAll();
        assertTrue(activity.youtubeMode && activity.state != 1);

        // The answer is searched in its romanised form in the video app's package, shown in
        // txtWords, and hidden again within five seconds.
        say("\u1230\u120b\u121d \u12a3\u1260\u1260");
        Intent search = nextStarted();
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        assertEquals("com.google.android.youtube", search.getPackage());
        assertEquals("selam abebe", search.getStringExtra(SearchManager.QUERY));
        assertEquals("selam abebe", activity.txtWords.getText().toString());
        assertEquals(View.VISIBLE, activity.txtWords.getVisibility());
        wait(Duration.ofSeconds(5));
        assertEquals(View.GONE, activity.txtWords.getVisibility());

        // The mode lasts for one answer: the same word said again is an ordinary phrase, starting
        // nothing and playing a greeting clip.
        played.clear();
        say("\u1230\u120b\u121d");
        assertNull(nextStarted());
        assertTrue(played.get(0).startsWith("a_c_greetings_"));

        say("youtube");
        playAll();
        // A result list holding only null still starts a search, just without a query extra.
        say((String) null);
        search = nextStarted();
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        assertFalse(search.hasExtra(SearchManager.QUERY));
    }

    /**
     * Each missing permission is requested in turn, camera with code 9005 and then storage with
     * 9007, and no clip plays while one is missing.
     */
    @Test
    public void cameraAsksForCameraThenStorageThenWhichCameraAndOpensIt() {
        grant(Manifest.permission.RECORD_AUDIO);
        open("a");
        say("camera");
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(9005, shadowOf(activity).getLastRequestedPermission().requestCode);
        grant(Manifest.permission.CAMERA);
        say("camera");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(9007, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(played.isEmpty());
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Each reply is paired with the FACING extra it must produce, 1 being CAMERA_FACING_FRONT
        // and 0 CAMERA_FACING_BACK. The last reply is the word handled as a greeting above, so a
        // reply naming neither side still opens the back camera.
        String[][] answers = {{"\u12e8\u134a\u1275", "1"}, {"front", "1"}, {"\u12e8\u12cb\u120b", "0"}, {"\u1230\u120b\u121d", "0"}};
        for (String[] answer : answers) {
            played.clear();
            say("camera");
            assertEquals(List.of("a_front_or_back"), played);
            playAll();
            assertTrue(activity.cameraMode && activity.state != 1);
            say(answer[0]);
            Intent camera = nextStarted();
            assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
            assertEquals(answer[0], Integer.parseInt(answer[1]), camera.getIntExtra("FACING", -1));
            assertFalse(activity.cameraMode);
        }
    }

    /**
     * Registers the id and its facing with ShadowCamera, which CameraActivity's scan then reads.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * With back at id 0 and front at id 1, the spoken front answer must open id 1 and an explicit
     * back extra id 0. With only a back camera, a front request finishes the screen with a toast.
     */
    @Test
    public void cameraScreenOpensTheNamedCameraShowsItsPreviewAndSavesAPicture() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("t");
        say("camera");
        playAll();
        say("front");
        CameraActivity screen = Robolectric.buildActivity(CameraActivity.class, nextStarted()).setup().get();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        SurfaceView preview = screen.findViewById(R.id.preview);
        // The test invokes every registered surface callback itself, which is how
        // CameraActivity.surfaceCreated comes to start the preview here.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        assertTrue(((ShadowCamera) org.robolectric.shadow.api.Shadow.extract(screen.camera)).isPreviewing());

        screen.findViewById(R.id.btnCapture).performClick();
        // Exactly one file is expected, so the Pictures folder must hold nothing else when the
        // test runs.
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].getName().endsWith(".jpg"));

        Intent back = new Intent(screen, CameraActivity.class).putExtra("FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
        Robolectric.buildActivity(CameraActivity.class, back).setup();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        Intent front = new Intent(screen, CameraActivity.class).putExtra("FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
        Activity none = Robolectric.buildActivity(CameraActivity.class, front).setup().get();
        assertTrue(none.isFinishing());
        assertEquals("No such camera on this device", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks that the started view intent is the contacts content URI plus one segment and returns
     * that segment. For …/contacts/12 the regex strips /12, the rest must equal CONTENT_URI, and
     * 12 is returned.
     */
    private String openedContactId() {
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, Uri.parse(view.getData().toString().replaceAll("/[^/]*$", "")));
        return view.getData().getLastPathSegment();
    }

    /**
     * Reading contacts needs a permission first; once it is granted, each call answer must open
     * the id of the nearest display name, and the mode ends after one answer.
     */
    @Test
    public void callAsksWhoThenOpensTheContactWithTheNearestName() {
        grant(Manifest.permission.RECORD_AUDIO);
        open("a");
        say("call");
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(played.isEmpty());
        // Empties the started-activity queue so that openedContactId later reads the contact view
        // rather than an earlier start.
        while (nextStarted() != null) {
            // the permission dialogs
        }
        grant(Manifest.permission.READ_CONTACTS);
        Contacts.rows.add(new String[]{"11", "Selamawit", "0911 11"});
        Contacts.rows.add(new String[]{"12", "Selam", "(0912) 12"});
        Contacts.rows.add(new String[]{"13", "Abebe", "0913-13"});
        Contacts.rows.add(new String[]{"14", "Sara", "0914"});
        Contacts.rows.add(new String[]{"15", "Saba", "0915"});

        // Each reply is paired with the contact id it must open; the replies differ in script and
        // case, and the third matches no name exactly yet must still open 14.
        String[][] calls = {{"\u1230\u120b\u121d", "12"}, {"abebe", "13"}, {"sama", "14"}};
        for (String[] call : calls) {
            played.clear();
            say("call");
            assertEquals(List.of("a_towho"), played);
            playAll();
            say(call[0]);
            assertEquals(call[0], call[1], openedContactId());
            assertFalse(activity.callMode);
        }

        ArrayList<String> spoken = new ArrayList<>(List.of("Selamawi"));
        // A result with code 9008 is fed in directly: it opens a contact without the call prompt.
        // Neither the cancelled result with null data nor the OK result after the rows are emptied
        // may start anything.
        activity.onActivityResult(9008, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        assertEquals("11", openedContactId());
        activity.onActivityResult(9008, Activity.RESULT_CANCELED, null);
        Contacts.rows.clear();
        activity.onActivityResult(9008, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        assertNull(nextStarted());
        say("call");
        playAll();
        say("abebe");
        // With no contacts the answer starts nothing yet still clears callMode.
        assertNull(nextStarted());
        assertFalse(activity.callMode);
    }

    /**
     * With flash and camera 0, torch turns torch mode on with a_ok and the off word turns it off
     * with no dialog. Without either, the command shows only the no-flash dialog and plays
     * nothing; its positive button finishes the activity once the looper runs.
     */
    @Test
    public void torchTurnsOnThenOffAndADeviceWithoutFlashShowsOnlyTheNoFlashDialog() {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, false);
        open("a");
        say("torch");
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(List.of("a_ok"), played);
        say("\u1218\u1265\u122b\u1275");
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        shadowOf(cameras).removeCamera("0");
        played.clear();
        say("torch");
        assertEquals("Flash not available in this device...",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(played.isEmpty());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bluetoothOpensTheBluetoothSettingsPage() {
        Intent page = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "com.android.settings.Settings$BluetoothSettingsActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(page, settingsApp);
        // With checkActivities on, starting an intent that no activity resolves would throw, so
        // the resolve info above is what lets the settings page start.
        shadowOf(app).checkActivities(true);
        open("t");
        // An English and an Ethiopic command must each open the settings page in a new task and
        // play t_ok.
        for (String words : new String[]{"bluetooth", "\u1265\u1209\u1271\u12dd"}) {
            played.clear();
            say(words);
            Intent settings = nextStarted();
            assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, settings.getAction());
            assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertEquals(List.of("t_ok"), played);
        }
    }

    /**
     * Twelve packages are installed, and for each category both words must start exactly the
     * expected set. Packages the rules reject, such as org.video.player or org.worldclock, are
     * checked by their absence.
     */
    @Test
    public void scansStartTheInstalledAppsThatTheirPackageRulesAccept() {
        String[] packages = {"com.android.music", "org.example.music", "com.android.calculator2", "org.calculator.free",
                "com.example.alarmy", "com.google.android.deskclock", "org.worldclock", "com.android.camera2",
                "org.video.player", "com.google.android.apps.messaging", "org.textmessage", "org.chat"};
        for (String name : packages) {
            install(name);
        }
        open("a");
        String[][] scans = {{"music", "\u1219\u12da\u1243", "com.android.music"},
                {"calculator", "\u12ab\u120d\u12a9\u120c\u1270\u122d", "com.android.calculator2"},
                {"alarm", "clock", "com.example.alarmy com.google.android.deskclock"},
                {"video", "\u126a\u12f2\u12ee", "com.android.camera2"},
                {"message", "\u1218\u1234\u1305", "com.google.android.apps.messaging org.textmessage"}};
        for (String[] scan : scans) {
            for (String words : new String[]{scan[0], scan[1]}) {
                say(words);
                // startedPackages drains the queue, so each word's set holds only what that word
                // started.
                assertEquals(words, Set.of(scan[2].split(" ")), startedPackages());
            }
        }
    }
}
