package com.dev.rozina;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.skyfishjy.library.RippleBackground;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class MainActivity extends AppCompatActivity implements RecognitionListener, OnMapReadyCallback, TaskLoadedCallback {

    private RippleBackground rippleBackground;

    ImageButton btnSpeech;
    AlertDialog.Builder builder;

    /**
     * Must be set before any of the time Runnables run; only "a" selects the a_ clips.
     */
    String language = null;

    /**
     * Romanizes text one character at a time. Any character not in the table, such as Latin
     * letters or digits, is copied unchanged. Empty input returns "", and null input throws.
     */
    private String tigToEngConverter(String userText) {

        // Entries come in groups of seven, one consonant in its seven vowel forms, and index 0 is
        // the space. Example: "ሰላም" hits indexes 36, 11 and 27, which gives "se" + "la" + "m" =
        // "selam".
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

        // Must keep the same length and order as the character table. Several characters share one
        // romanization, so the mapping cannot be reversed.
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
        // The bound 239 is the length of both tables. They are parallel, so entry j of the
        // character table maps to entry j of the romanization table. Adding or removing a
        // character means editing both arrays and this bound together.
        for (int j = 0; j < 239; j++) {
        // There is no break, so if a character appeared twice the last index would win.
        if (currentCharacter == tigrinyaAbugidaList[j]) {
        found = true;
        index = j;
        }
        }
        if (found) {
        resultant = resultant + tigToEngAlpha[index];
        } else {
        resultant = resultant + currentCharacter;
        }
        }
    return resultant;
    }

    /**
     * Extra recognizer events are ignored.
     */
    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    /**
     * Partial recognition results are ignored.
     */
    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    class MyThreadEthiopia implements Runnable {
        @Override
        public void run() {
            String result;
            try {
                // This is a blocking network fetch, so this Runnable has to run off the main
                // thread, because Android rejects network I/O there.
                Document doc = Jsoup.connect("https://www.timeanddate.com/worldclock/ethiopia/addis-ababa").get();
                result =  doc.getElementById("ct").text();
                // Only the first two ':'-separated parts are used, and parseInt strips a leading
                // zero, so "09" selects h_9. A missing "ct" element or a non-numeric part throws
                // and ends in the connectivity toast.
                String[] time = result.split(":");
                final int[] hour = {Integer.parseInt(time[0])};
                final int min = Integer.parseInt(time[1]);
                final int[] mediaId = new int[1];
                // matches("a") is a whole-string regex test, so only exactly "a" picks the a_
                // clips and every other value picks t_. A null language throws.
                if (language.matches("a"))
                    mediaId[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_inethiopia","raw",MainActivity.this.getApplicationContext().getPackageName());
                else
                    mediaId[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_inethiopia","raw",MainActivity.this.getApplicationContext().getPackageName());
                // getIdentifier gives 0 for a missing raw resource, and MediaPlayer.create then
                // returns null. So every hour from 0 to 12 and every minute from 0 to 59 needs
                // both an a_ and a t_ clip.
                MediaPlayer mp = MediaPlayer.create(MainActivity.this, mediaId[0]);
                mp.start();
                rippleBackground.startRippleAnimation();
                btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                // Each clip starts only in the previous clip's completion callback, so the clips
                // play back to back: place, hour, minute, then AM or PM. Exceptions in these
                // callbacks happen later and are not caught by the surrounding try.
                mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                    final int[] mediaIdHour = new int[1];
                    String aopm;
                    // Converts the 24-hour clock to 12-hour. 0 stays 0 with AM, 12 is PM, and 13
                    // to 23 drop by 12 with PM. Example: "14:05" plays h_2, then m_5, then pm. The
                    // hour sits in a one-element array so the lambda can change it.
                    if (hour[0] == 0)
                        aopm = "AM";
                    else if (hour[0] > 12) {
                        aopm = "PM";
                        hour[0] = hour[0] - 12;
                    }
                    else if (hour[0] == 12)
                        aopm = "PM";
                    else
                        aopm = "AM";

                    // language is read again in every callback, so changing it while clips play
                    // switches the language of the remaining clips.
                    if (MainActivity.this.language.matches("a"))
                        mediaIdHour[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_h_"+hour[0],"raw",MainActivity.this.getApplicationContext().getPackageName());
                    else
                        mediaIdHour[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_h_"+hour[0],"raw",MainActivity.this.getApplicationContext().getPackageName());

                    MediaPlayer mp2 = MediaPlayer.create(MainActivity.this, mediaIdHour[0]);
                    mp2.start();
                    mp2.setOnCompletionListener(mediaPlayer1 -> runOnUiThread(() -> {
                        final int[] mediaIdMin = new int[1];
                        if (MainActivity.this.language.matches("a"))
                            mediaIdMin[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_m_"+min,"raw",MainActivity.this.getApplicationContext().getPackageName());
                        else
                            mediaIdMin[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_m_"+min,"raw",MainActivity.this.getApplicationContext().getPackageName());
                        MediaPlayer mp3 = MediaPlayer.create(MainActivity.this, mediaIdMin[0]);
                        mp3.start();
                        mp3.setOnCompletionListener(mediaPlayer2 -> runOnUiThread(() -> {
                            final int[] mediaIdMW = new int[1];
                            // aopm is always "AM" or "PM", so one of these branches always sets
                            // mediaIdMW.
                            if (aopm.matches("AM")) {
                                if (MainActivity.this.language.matches("a"))
                                    mediaIdMW[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_am", "raw", MainActivity.this.getApplicationContext().getPackageName());
                                else
                                    mediaIdMW[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_am", "raw", MainActivity.this.getApplicationContext().getPackageName());
                            }
                            else if (aopm.matches("PM")) {
                                if (MainActivity.this.language.matches("a"))
                                    mediaIdMW[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_pm", "raw", MainActivity.this.getApplicationContext().getPackageName());
                                else
                                    mediaIdMW[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_pm", "raw", MainActivity.this.getApplicationContext().getPackageName());
                            }
                            MediaPlayer mp4 = MediaPlayer.create(MainActivity.this, mediaIdMW[0]);
                            mp4.start();
                            // The ripple and the highlighted button background stay on until this
                            // last clip ends.
                            mp4.setOnCompletionListener(mediaPlayer3 -> {
                                rippleBackground.stopRippleAnimation();
                                btnSpeech.setBackgroundResource(R.drawable.btn_bg_speech);
                            });
                        }));
                    }));
                }));
            } catch (Exception ex) {
                // Every failure above, whether network, parsing or a null language, ends in this
                // same toast. The toast is posted to the UI thread.
                runOnUiThread(() -> Toast.makeText(MainActivity.this.getApplicationContext(), "Please ensure internet connectivity.", Toast.LENGTH_SHORT).show());
            }
        }
    }

    /**
     * Fetches dollar, pound and euro rates to birr and plays two a_ clips in sequence. It then
     * shows the rates in a dialog that closes itself after 5 seconds. It always uses a_ clips,
     * whatever language holds.
     */
    class MyThreadAmhBirr implements Runnable {

        @Override
        public void run() {

            try {
                Double dollar, pound, euro;

                Document doc = Jsoup.connect("https://www.exchangerates.org.uk/Dollars-to-Ethiopian-Birr-currency-conversion-page.html").get();
                String currTitle = doc.title();
                // The rate is the token right after a standalone "=" in the page title, so "... =
                // 56.7834 ..." gives 56.78. If there is no "=" token, the rate stays 0.0. If "="
                // is the last token, the index runs past the array and the whole run fails into
                // the toast.
                String[] title = currTitle.split(" ");
                dollar = 0.0;
                for (int i = 0; i < title.length; i++) {
                    if (title[i].matches("="))
                    {
                        i++;
                        // Rounds to two decimals: 56.7834 * 100 = 5678.34, which rounds to 5678
                        // and divides back to 56.78.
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
                // one-element copies let the callbacks capture them.
                final Double[] finalDollar = {dollar};
                final Double[] finalPound = {pound};
                final Double[] finalEuro = {euro};
                mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                    int mediaId1 = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_thecurrencyis","raw",MainActivity.this.getApplicationContext().getPackageName());
                    MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, mediaId1);
                    mp1.start();
                    mp1.setOnCompletionListener(mediaPlayer1 -> runOnUiThread(() -> {
                        // builder is shared and must be non-null by the time this runs. Its
                        // message is replaced on the next line, so only myDetail is shown.
                        builder.setMessage("ሀዋላ").setTitle("ሀዋላ");
                        String myDetail = "1 ዶላር = "+ finalDollar[0] +"ብር"+"\n1 ፓውንድ = "+ finalPound[0] +"ብር"+"\n1 ዪሮ = "+ finalEuro[0] +"ብር"+"\n";
                        builder.setMessage(myDetail).setCancelable(true);
                        AlertDialog alert = builder.create();
                        alert.setTitle("ሀዋላ");
                        alert.show();
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Cancels the dialog 5000 ms after it is shown; the Handler posts to the
                        // main looper.
                        handler.postDelayed(() -> {
                            alert.cancel();
                        }, 5000);
                    }));
                }));
            } catch (Exception ex) {
                // The message goes to stdout. The user sees the connectivity toast even when the
                // failure came from parsing.
                System.out.println(ex.getMessage());
                runOnUiThread(() -> Toast.makeText(MainActivity.this.getApplicationContext(), "Please ensure internet connectivity.", Toast.LENGTH_SHORT).show());
            }
        }
    }

    /**
     * Same flow as MyThreadAmhBirr for nakfa rates, always with t_ clips.
     */
    class MyThreadTigNafka implements Runnable {

        @Override
        public void run() {
            try {
                Double dollar, pound, euro;

                Document doc = Jsoup.connect("https://fx-rate.net/USD/ERN/").get();
                String currTitle = doc.getElementsByClass("detail").text();
                // The rate is the third space-separated token of the combined text of the "detail"
                // elements. Fewer than three tokens, or a non-numeric one, throws and ends in the
                // toast.
                String[] title = currTitle.split(" ");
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

                final Double[] finalDollar = {dollar};
                final Double[] finalPound = {pound};
                final Double[] finalEuro = {euro};

                mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                    int mediaId1 = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_thecurrencyis","raw",MainActivity.this.getApplicationContext().getPackageName());
                    MediaPlayer mp1 = MediaPlayer.create(MainActivity.this, mediaId1);
                    mp1.start();
                    mp1.setOnCompletionListener(mediaPlayer1 -> runOnUiThread(() -> {
                        builder.setMessage("ሓዋላ").setTitle("ሓዋላ");
                        String myDetail = "1 ዶላር ="+ finalDollar[0] +" ናቅፋ"+"\n1 ፓውንድ = "+ finalPound[0] +" ናቅፋ"+"\n1 ዪሮ = "+ finalEuro[0] +" ናቅፋ"+"\n";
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
     * Same sequence and hour rules as MyThreadEthiopia, with the ineritrea intro clip and a
     * different clock page.
     */
    class MyThreadEritrea implements Runnable {
        @Override
        public void run() {
            String result;
            try {
                Document doc = Jsoup.connect("https://www.timeanddate.com/worldclock/eritrea/asmara").get();
                result =  doc.getElementById("ct").text();
                String[] time = result.split(":");
                final int[] hour = {Integer.parseInt(time[0])};
                final int min = Integer.parseInt(time[1]);
                final int[] mediaId = new int[1];
                if (MainActivity.this.language.matches("a"))
                    mediaId[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_ineritrea","raw",MainActivity.this.getApplicationContext().getPackageName());
                else
                    mediaId[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_ineritrea","raw",MainActivity.this.getApplicationContext().getPackageName());
                MediaPlayer mp = MediaPlayer.create(MainActivity.this, mediaId[0]);
                mp.start();
                rippleBackground.startRippleAnimation();
                btnSpeech.setBackgroundResource(R.drawable.btn_bg_correct);
                mp.setOnCompletionListener(mediaPlayer -> runOnUiThread(() -> {
                    final int[] mediaIdHour = new int[1];
                    String aopm;
                    if (hour[0] == 0)
                        aopm = "AM";
                    else if (hour[0] > 12) {
                        aopm = "PM";
                        hour[0] = hour[0] - 12;
                    }
                    else if (hour[0] == 12)
                        aopm = "PM";
                    else
                        aopm = "AM";

                    if (MainActivity.this.language.matches("a"))
                        mediaIdHour[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_h_"+hour[0],"raw",MainActivity.this.getApplicationContext().getPackageName());
                    else
                        mediaIdHour[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_h_"+hour[0],"raw",MainActivity.this.getApplicationContext().getPackageName());

                    MediaPlayer mp2 = MediaPlayer.create(MainActivity.this, mediaIdHour[0]);
                    mp2.start();
                    mp2.setOnCompletionListener(mediaPlayer1 -> runOnUiThread(() -> {
                        final int[] mediaIdMin = new int[1];
                        if (MainActivity.this.language.matches("a"))
                            mediaIdMin[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_m_"+min,"raw",MainActivity.this.getApplicationContext().getPackageName());
                        else
                            mediaIdMin[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_m_"+min,"raw",MainActivity.this.getApplicationContext().getPackageName());
                        MediaPlayer mp3 = MediaPlayer.create(MainActivity.this, mediaIdMin[0]);
                        mp3.start();
                        mp3.setOnCompletionListener(mediaPlayer2 -> runOnUiThread(() -> {
                            final int[] mediaIdMW = new int[1];
                            if (aopm.matches("AM")) {
                                if (MainActivity.this.language.matches("a"))
                                    mediaIdMW[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_am", "raw", MainActivity.this.getApplicationContext().getPackageName());
                                else
                                    mediaIdMW[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_am", "raw", MainActivity.this.getApplicationContext().getPackageName());
                            }
                            else if (aopm.matches("PM")) {
                                if (MainActivity.this.language.matches("a"))
                                    mediaIdMW[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("a_pm", "raw", MainActivity.this.getApplicationContext().getPackageName());
                                else
                                    mediaIdMW[0] = MainActivity.this.getApplicationContext().getResources().getIdentifier("t_pm", "raw", MainActivity.this.getApplicationContext().getPackageName());
                            }
                            MediaPlayer mp4 = MediaPlayer.create(MainActivity.this, mediaIdMW[0]);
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
