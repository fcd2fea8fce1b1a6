/*
 * Checks replies that depend on web pages: the time in Ethiopia or Eritrea and the exchange rates.
 * Each test starts a WebStandIn with a fixed UTC clock and changes its birr or nakfa rate maps
 * between requests. It closes the WebStandIn at the end to check the no-connection toast. The
 * @After method closes it again after every test.
 */
package com.dev.rozina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.skyfishjy.library.RippleBackground;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;

import pages.WebStandIn;

/** The time in Ethiopia and Eritrea, and the exchange rates, read from web pages. */
public class WebPagesTest extends Phone {
    private static final String ETHIOPIA = "\u12a2\u1275\u12ee\u1335\u12eb \u1230\u12d3\u1275";
    private static final String ERITREA = "\u12a4\u122d\u1275\u122b \u1230\u12d3\u1275";
    private WebStandIn web;

    @After
    public void stopTheWeb() {
        web.close();
    }

    private void startTheWeb(String utc) throws IOException {
        web = WebStandIn.start(Clock.fixed(Instant.parse(utc), ZoneOffset.UTC));
    }

    /**
     * Closing the web before speaking makes the request fail, and the test waits for the toast
     * because the reply does not arrive at once.
     */
    private void unreachable(String words) throws InterruptedException {
        web.close();
        ShadowToast.reset();
        say(words);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please ensure internet connectivity.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeAbroadSaysTheCityThenItsTwelveHourClock() throws Exception {
        // Each row gives a fixed UTC instant, a language, a phrase and the four expected clips,
        // which run three hours ahead: 21:30 UTC gives h_0 m_30 am and 09:59 gives h_12 m_59 pm.
        Object[][] times = {{"2026-12-16T11:07:30Z", "a", ETHIOPIA, "inethiopia", "h_2", "m_7", "pm"},
                {"2026-12-16T21:30:00Z", "t", ERITREA, "ineritrea", "h_0", "m_30", "am"},
                {"2026-12-16T09:59:00Z", "t", ETHIOPIA, "inethiopia", "h_12", "m_59", "pm"}};
        for (Object[] time : times) {
            startTheWeb((String) time[0]);
            String p = time[1] + "_";
            open((String) time[1]);
            played.clear();
            say((String) time[2]);
            // The reply is done only when all four clips have been recorded and the ripple has
            // stopped.
            waitUntil(() -> played.size() == 4 && !((RippleBackground) activity.findViewById(R.id.rippleEffect)).isRippleAnimationRunning());
            assertEquals(List.of(p + time[3], p + time[4], p + time[5], p + time[6]), played);
            assertEquals(R.drawable.btn_bg_speech, buttonBackground());
            web.close();
        }
        unreachable(ETHIOPIA);
    }

    /**
     * Returns the message of the rates dialog, after checking that the dialog shows and closes
     * within five seconds.
     */
    private String ratesShown() throws InterruptedException {
        ShadowAlertDialog.reset();
        say("currency");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog rates = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rates.isShowing());
        wait(Duration.ofSeconds(5));
        assertFalse(rates.isShowing());
        return shadowOf(rates).getMessage().toString();
    }

    @Test
    public void ratesSayOkAndTheCurrencyIsThenShowBirrOrNakfaForFiveSeconds() throws Exception {
        startTheWeb("2026-12-16T09:00:00Z");
        open("a");
        assertEquals("1 ዶላር = 56.78ብር\n1 ፓውንድ = 71.26ብር\n1 ዪሮ = 61.02ብር\n", ratesShown());
        assertEquals(List.of("a_ok", "a_thecurrencyis"), played);
        // Changing the birr map changes the next dialog: 120.5 is shown as is and 131.125 appears
        // as 131.13.
        web.birr.put("Dollars", 120.5);
        web.birr.put("Euros", 131.125);
        assertEquals("1 ዶላር = 120.5ብር\n1 ፓውንድ = 71.26ብር\n1 ዪሮ = 131.13ብር\n", ratesShown());

        open("t");
        played.clear();
        assertEquals("1 ዶላር =15.0 ናቅፋ\n1 ፓውንድ = 18.93 ናቅፋ\n1 ዪሮ = 16.26 ናቅፋ\n", ratesShown());
        assertEquals(List.of("t_ok", "t_thecurrencyis"), played);
        // 20.004 is shown as 20.0, and the other nakfa lines keep their earlier values.
        web.nakfa.put("GBP", 20.004);
        assertEquals("1 ዶላር =15.0 ናቅፋ\n1 ፓውንድ = 20.0 ናቅፋ\n1 ዪሮ = 16.26 ናቅፋ\n", ratesShown());
        unreachable("currency");
    }
}
