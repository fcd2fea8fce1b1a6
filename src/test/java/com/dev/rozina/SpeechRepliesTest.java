/*
 * Drives the main screen's speech button and checks which audio clips play in reply to spoken
 * phrases. Most tests open the screen with a stored language code, speak a phrase through the
 * inherited say helper and record each clip name in played. playAll then finishes the queued
 * clips. The button background, the ripple animation and activity.state then show whether the
 * screen is idle (state 1) or listening again. Clip names start with the language code and an
 * underscore.
 */
package com.dev.rozina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.speech.SpeechRecognizer;

import com.skyfishjy.library.RippleBackground;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** The speech button and the spoken replies. */
public class SpeechRepliesTest extends Phone {
    /**
     * Each row pairs a spoken phrase with a regular expression for the clip name after the
     * language prefix: \d allows one digit and (_1)? an optional suffix, so "a_" + "c_heart(_1)?"
     * matches a_c_heart or a_c_heart_1.
     */
    private static final String[][] REPLIES = {
            {"\u12d5\u12f5\u121c", "c_age_\\d"}, {"born", "c_born_1"}, {"breath", "c_breath_\\d"},
            {"compliment", "c_compliment_\\d"}, {"think", "c_dothink_\\d"}, {"drink", "c_drink_\\d"},
            {"ethnicity", "c_ethnicity_\\d"}, {"fake", "c_fake(_1)?"}, {"\u121d\u130d\u1265", "c_food_\\d"},
            {"goodbye", "c_goodbye_\\d"}, {"heart", "c_heart(_1)?"}, {"help", "c_helpyourself_\\d"},
            {"human", "c_human(_1)?"}, {"tamam", "c_insult_\\d"}, {"language", "c_language(_1)?"},
            {"live", "c_live_\\d"}, {"single", "c_man_\\d"}, {"father", "c_pop(_1)?"},
            {"school", "c_school_\\d"}, {"sleep", "c_sleep_\\d"}, {"speak", "c_speak_\\d"},
            {"thanks", "c_thankyou_\\d"}, {"name", "c_whatsyourname"}, {"from", "c_whereareyoufrom"},
            {"who am I", "c_whoami"}, {"greeting", "c_greetings_\\d"}, {"rozina", "yes_\\d"}};

    private RippleBackground ripple() {
        return activity.findViewById(R.id.rippleEffect);
    }

    /**
     * Idle means the plain speech background, no ripple and state 1; the reply tests end with this
     * check.
     */
    private void assertIdle() {
        assertEquals(R.drawable.btn_bg_speech, buttonBackground());
        assertFalse(ripple().isRippleAnimationRunning());
        assertEquals(1, activity.state);
    }

    @Test
    public void speechButtonAsksForTheMicrophoneThenListensAndFadesUntilClickedAgain() {
        open(null);
        activity.btnSpeech.performClick();
        // Without the permission, the first click only requests RECORD_AUDIO and starts no
        // recognizer; after granting it, a click moves to state 2 and starts recognition.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(recognizer().getLastRecognizerIntent());

        grant(Manifest.permission.RECORD_AUDIO);
        activity.btnSpeech.performClick();
        assertEquals(2, activity.state);
        assertNotNull(recognizer().getLastRecognizerIntent());
        // After a second of listening the button has begun to fade; clicking again restores full
        // alpha within a second and returns to state 1.
        wait(Duration.ofMillis(1000));
        assertTrue(activity.btnSpeech.getAlpha() < 1f);

        activity.btnSpeech.performClick();
        wait(Duration.ofMillis(1000));
        assertEquals(1f, activity.btnSpeech.getAlpha(), 0f);
        assertEquals(1, activity.state);
    }

    @Test
    public void eachReplyPlaysAClipOfItsFamilyInTheStoredLanguageWithTheRipple() {
        grant(Manifest.permission.RECORD_AUDIO);
        for (String language : new String[]{"a", "t"}) {
            open(language);
            for (String[] reply : REPLIES) {
                played.clear();
                say(reply[0]);
                // Exactly one clip plays while the background shows correct and the ripple runs,
                // and playing it out restores both.
                assertEquals(reply[0], 1, played.size());
                assertTrue(reply[0] + " played " + played, played.get(0).matches(language + "_" + reply[1]));
                assertEquals(R.drawable.btn_bg_correct, buttonBackground());
                assertTrue(ripple().isRippleAnimationRunning());
                playAll();
                assertEquals(R.drawable.btn_bg_speech, buttonBackground());
                assertFalse(ripple().isRippleAnimationRunning());
                // Only these two replies leave the screen listening, so the extra click stops it
                // before the next phrase is spoken.
                boolean listensAgain = reply[0].equals("greeting") || reply[0].equals("rozina");
                assertEquals(reply[0], listensAgain, activity.state != 1);
                if (listensAgain) {
                    activity.btnSpeech.performClick();
                }
            }
        }
    }

    @Test
    public void factsJokesAndFairyTalesSayOkThenARandomClipOfTheirFamily() {
        for (String language : new String[]{"a", "t"}) {
            open(language);
            // \d+ lets fact and joke clip numbers have several digits, while fairy clips have one;
            // only the ok clip plays before playAll.
            for (String[] reply : new String[][]{{"facts", "c_facts_\\d+"}, {"joke", "c_jokes_\\d+"}, {"fairy", "fairy_\\d"}}) {
                played.clear();
                say(reply[0]);
                assertEquals(List.of(language + "_ok"), played);
                playAll();
                assertEquals(2, played.size());
                assertTrue(played.toString(), played.get(1).matches(language + "_" + reply[1]));
                assertIdle();
            }
        }
    }

    @Test
    public void dateSaysTodayIsTheWeekdayDayMonthAndYear() {
        String[] weekdays = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        for (String language : new String[]{"a", "t"}) {
            open(language);
            played.clear();
            LocalDate today = LocalDate.now();
            say("date");
            playAll();
            String p = language + "_";
            // getDayOfWeek().getValue() counts Monday as 1, so subtracting one indexes weekdays:
            // Sunday is 7 and maps to "sunday". After the weekday come the day number, the month
            // clip, the month number and the year.
            assertEquals(Arrays.asList(p + "todayis", p + weekdays[today.getDayOfWeek().getValue() - 1],
                    p + today.getDayOfMonth(), p + "month", p + today.getMonthValue(), p + today.getYear()), played);
            assertIdle();
        }
    }

    /** Sets the phone's clock zone so that the local time now is hour:minute and 10 seconds or so. */
    private static void localTimeNow(int hour, int minute) throws InterruptedException {
        // Waits out the last seconds of a minute, so the minute set here does not roll over before
        // the phrase is spoken.
        while (System.currentTimeMillis() / 1000 % 60 > 45) {
            Thread.sleep(500);
        }
        long utcMinutes = System.currentTimeMillis() / 60000 % (24 * 60);
        // floorMod keeps the offset in 0..1439 minutes; for example, UTC 23:50 (1430) and a wanted
        // 0:05 give floorMod(5 - 1430, 1440) = 15, so the zone is GMT+00:15.
        long offset = Math.floorMod(hour * 60 + minute - utcMinutes, 24 * 60);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
    }

    @Test
    public void timeSaysTheTwelveHourClockKeepingMidnightAsZero() throws InterruptedException {
        TimeZone zone = TimeZone.getDefault();
        try {
            // Each row gives a language, hour, minute, hour clip and period: 0:05 keeps hour 0 as
            // am, 12:00 is h_12 pm and 15:40 becomes h_3 pm.
            Object[][] clock = {{"a", 0, 5, "h_0", "am"}, {"t", 9, 59, "h_9", "am"}, {"a", 12, 0, "h_12", "pm"},
                    {"t", 15, 40, "h_3", "pm"}};
            for (Object[] c : clock) {
                String p = c[0] + "_";
                open((String) c[0]);
                played.clear();
                localTimeNow((int) c[1], (int) c[2]);
                say("time");
                playAll();
                assertEquals(Arrays.asList(p + c[3], p + "m_" + c[2], p + c[4]), played);
                assertIdle();
            }
        } finally {
            // Restores the zone so later tests do not run with the shifted clock.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void unmatchedSpeechShowsTheIncorrectBackgroundForThreeSeconds() {
        open("a");
        say("qwxz");
        assertTrue(played.isEmpty());
        assertEquals(R.drawable.btn_bg_incorrect, buttonBackground());
        // Checking at 2.9 s and again 0.2 s later brackets the three seconds the incorrect
        // background is shown.
        wait(Duration.ofMillis(2900));
        assertEquals(R.drawable.btn_bg_incorrect, buttonBackground());
        wait(Duration.ofMillis(200));
        assertEquals(R.drawable.btn_bg_speech, buttonBackground());
    }

    @Test
    public void recognitionErrorsToastAndResetTheButtonOrRunThePendingFallback() {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("t");
        Object[][] errors = {{SpeechRecognizer.ERROR_SPEECH_TIMEOUT, "No speech input"},
                {SpeechRecognizer.ERROR_NO_MATCH, "No result matched"},
                {SpeechRecognizer.ERROR_RECOGNIZER_BUSY, "Please try again!"}};
        // Each error code must toast its own message and reset the button to state 1 at full
        // alpha.
        for (Object[] error : errors) {
            activity.btnSpeech.performClick();
            recognizer().triggerOnError((int) error[0]);
            assertEquals(error[1], ShadowToast.getTextOfLatestToast());
            assertEquals(1, activity.state);
            assertEquals(1f, activity.btnSpeech.getAlpha(), 0f);

            // After "youtube" or "camera" has been spoken and its clips played, the same error
            // starts that action instead: a YouTube search with no query, or CameraActivity with
            // FACING 0. No second activity follows.
            say("youtube");
            playAll();
            recognizer().triggerOnError((int) error[0]);
            Intent search = nextStarted();
            assertEquals(Intent.ACTION_SEARCH, search.getAction());
            assertEquals("com.google.android.youtube", search.getPackage());
            assertFalse(search.hasExtra(android.app.SearchManager.QUERY));

            say("camera");
            playAll();
            recognizer().triggerOnError((int) error[0]);
            Intent camera = nextStarted();
            assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
            assertEquals(0, camera.getIntExtra("FACING", -1));
            assertNull(nextStarted());
        }
        int listening = activity.state;
        ShadowToast.reset();
        // A network error shows no toast and leaves the state as it was before the error.
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NETWORK);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(listening, activity.state);
    }
}
