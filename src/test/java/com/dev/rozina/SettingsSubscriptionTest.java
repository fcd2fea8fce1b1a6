/*
 * Checks that the settings screen stores the chosen language for the main screen, and that the
 * subscription check updates the signed-in user's database record. Each test starts with two user
 * records written at the database root. A test can sign a user in and put purchases into the
 * billing client's static store list before opening the main screen, then compare the stored
 * records with the expected maps.
 */
package com.dev.rozina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The settings language and the subscription check. */
public class SettingsSubscriptionTest extends Phone {
    /**
     * Each map holds a uid, an order id and a purchase token, and each is stored under its uid
     * key; expected records are these maps or copies made by with.
     */
    private static final Map<String, Object> SABA = Map.of("userID", "uid-saba", "orderId", "GPA.1", "purchaseToken", "tok-saba");
    private static final Map<String, Object> YONAS = Map.of("userID", "uid-yonas", "orderId", "GPA.7", "purchaseToken", "tok-yonas");

    /**
     * Runs before every test, so a changed record can be told from one that keeps exactly the map
     * written here.
     */
    @Before
    public void twoUsers() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.child("uid-saba").setValue(SABA);
        root.child("uid-yonas").setValue(YONAS);
    }

    private static Object record(String uid) {
        return FirebaseDatabase.getInstance().getReference().child(uid).get().getResult().getValue();
    }

    /**
     * Map.of maps cannot be modified, so the record is copied before the key is put; for example,
     * with(SABA, "status", "clc") is SABA plus status=clc.
     */
    private static Map<String, Object> with(Map<String, Object> record, String key, String value) {
        Map<String, Object> changed = new HashMap<>(record);
        changed.put(key, value);
        return changed;
    }

    private static void storeHas(String orderId, String token, boolean autoRenewing) throws JSONException {
        BillingClient.storePurchases.add(new Purchase("{\"orderId\":\"" + orderId + "\",\"purchaseToken\":\"" + token
                + "\",\"autoRenewing\":" + autoRenewing + "}", "signature"));
    }

    @Test
    public void settingsChooseTheLanguageThatTheMainScreenThenShowsAndSpeaks() {
        open(null);
        // Each pair is a language code for the preferences and the label the main screen then
        // shows; activity is reassigned so the second pass clicks the rebuilt main screen's
        // settings button.
        for (String[] choice : new String[][]{{"t", "ትግሪኛ"}, {"a", "አማርኛ"}}) {
            activity.findViewById(R.id.btnSettings).performClick();
            Intent settings = nextStarted();
            assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
            SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
            screen.findViewById(choice[0].equals("t") ? R.id.btnTigrinya : R.id.btnAmharic).performClick();
            assertEquals(choice[0], app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("language", null));
            assertTrue(screen.isFinishing());

            Intent main = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
            assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            assertEquals(choice[1], ((TextView) activity.findViewById(R.id.txtLanguage)).getText().toString());
            played.clear();
            say("heart");
            assertTrue(played.toString(), played.get(0).startsWith(choice[0] + "_c_heart"));
        }
    }

    @Test
    public void withNoAutoRenewingSubscriptionTheSignedInUsersStatusBecomesClc() throws JSONException {
        // Saba's only purchase does not auto-renew, so Saba's record gains status clc and Yonas's
        // stays as written; the same list then marks Yonas once Yonas is signed in, so the status
        // follows the signed-in user.
        FirebaseAuth.getInstance().signIn("uid-saba");
        storeHas("GPA.9", "tok-saba", false);
        open("a");
        assertEquals(with(SABA, "status", "clc"), record("uid-saba"));
        assertEquals(YONAS, record("uid-yonas"));

        FirebaseAuth.getInstance().signIn("uid-yonas");
        open("a");
        assertEquals(with(YONAS, "status", "clc"), record("uid-yonas"));
    }

    @Test
    public void aRenewedPurchaseWritesItsNewOrderIdBackToItsOwnersRecordOnly() throws JSONException {
        FirebaseAuth.getInstance().signIn("uid-saba");
        storeHas("GPA.2", "tok-saba", true);
        open("a");
        assertEquals(with(SABA, "orderId", "GPA.2"), record("uid-saba"));

        // Saba is still signed in and the only purchase now carries Yonas's token, so neither
        // record changes: Saba keeps GPA.2 and Yonas keeps GPA.7.
        BillingClient.storePurchases.clear();
        storeHas("GPA.8", "tok-yonas", true);
        open("a");
        assertEquals(with(SABA, "orderId", "GPA.2"), record("uid-saba"));
        assertEquals(YONAS, record("uid-yonas"));
    }

    @Test
    public void withNobodySignedInNothingIsWrittenAndTheScreenStillOpens() {
        open("t");
        assertEquals("ትግሪኛ", ((TextView) activity.findViewById(R.id.txtLanguage)).getText().toString());
        assertEquals(SABA, record("uid-saba"));
        assertEquals(YONAS, record("uid-yonas"));
        // The root must still hold exactly these two keys, so no record appears without a
        // signed-in user.
        assertEquals(List.of("uid-saba", "uid-yonas"),
                List.copyOf(((Map<?, ?>) FirebaseDatabase.getInstance().getReference().get().getResult().getValue()).keySet()));
    }
}
