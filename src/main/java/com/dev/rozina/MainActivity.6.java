package com.dev.rozina;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.speech.RecognitionListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.OnMapReadyCallback;

public class MainActivity extends AppCompatActivity implements
        RecognitionListener, OnMapReadyCallback, TaskLoadedCallback {
    private CameraManager mCameraManager;
    private String mCameraId;

    /**
     * Matching is a case-sensitive substring test, so each casing that should match ("gps" and
     * "GPS") is listed on its own. The same holds for every matcher below. text must be non-null.
     * An empty string matches nothing, so every matcher returns false for it.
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

    public boolean amazon(String text) {
        return text.contains("ኣማዞን") || text.contains("እምዞን") || text.contains("አማዞን")
                || text.contains("Amazon") || text.contains("amazon");
    }

    public boolean spotify(String text) {
        return (text.contains("spotify") || text.contains("Spotify") || text.contains("ስፖቲፋይ"));
    }

    public boolean messenger(String text) {
        return (text.contains("መሰንጀር") || text.contains("ሚሰንጀር") || text.contains("ቢስንጀር")
                || text.contains("ሙሰንጀር") || text.contains("ማሰንጀር") || text.contains("ምሰንጀር") || text.contains("messenger"));
    }

    public boolean whatsapp(String text) {
        return (text.contains("whatsapp") || text.contains("hwassa") || text.contains("ዋሳፕ")
                || text.contains("ዋሳ") || text.contains("ወሳብ") || text.contains("wasa")
                || text.contains("WhatsApp") || text.contains("ዋሳብ"));
    }

    public boolean pandora(String text) {
        return (text.contains("pandora") || text.contains("Pandora") || text.contains("አንዶራ") || text.contains("ፓንዶራ"));
    }

    public boolean viber(String text) {
        return (text.contains("viber") || text.contains("biber") || text.contains("Viber") || text.contains("ቫይበር")
                || text.contains("vider") || text.contains("ባይበር") || text.contains("ባይደር") || text.contains("bible")
                || text.contains("viper"));
    }

    public boolean torch(String text) {
        return (text.contains("መብራህቱ") || text.contains("በርሃን") || text.contains("berhanu")
                || text.contains("ላምፓዲና") || text.contains("lambadina") || text.contains("ላምባዲና")
                || text.contains("በርሃኑ") || text.contains("ብርሀን") || text.contains("ብርሃኑ")
                || text.contains("መብራቱ") || text.contains("መብራቴን") || text.contains("መብራት")
                || text.contains("ብርሃን") || text.contains("መብራህቲ") || text.contains("መብራቴ")
                || text.contains("torch"));
    }

    /**
     * Short fragments such as "blue" or "ብሉ" also match inside longer words. One utterance can
     * therefore satisfy several matchers at once, and the order in which they are tested decides
     * which action wins.
     */
    public boolean bluetooth(String text) {
        return (text.contains("ብሉቱዝ") || text.contains("bluetooth") || text.contains("Bluetooth")
                || text.contains("glucose") || text.contains("ብልቱዝ") || text.contains("blue")
                || text.contains("ብሉ") || text.contains("ብልጡ") || text.contains("ብልት")
                || text.contains("ብላጦስ") || text.contains("ብሉት ግሉኮስ") || text.contains("blues")
                || text.contains("ብሎት") || text.contains("ብሎ") || text.contains("glottis"));
    }

    public boolean music(String text) {
        return (text.contains("ሙዚቃ") || text.contains("music") || text.contains("ምዜቃ")
                || text.contains("ምዚቃ") || text.contains("ደርፊ") || text.contains("ዘፈን"));
    }

    public boolean alarm(String text) {
        return (text.contains("alarm") || text.contains("clock") || text.contains("ኣላርም")
                || text.contains("አላርም") || text.contains("ኣላሪም") || text.contains("ኣልርም")
                || text.contains("አላሮ") || text.contains("ኣላራ") || text.contains("alarem")
                || text.contains("ኣላለም"));
    }

    public boolean calculator(String text) {
        return (text.contains("calculator") || text.contains("ቀማሪት") || text.contains("ካልኩሌተር")
                || text.contains("ቀማሪ") || text.contains("ሂሳብ") || text.contains("ቅመራ"));
    }

    public boolean camera(String text) {
        return (text.contains("camera") || text.contains("camiro") || text.contains("gameiro") ||
                text.contains("ካሜራ") || text.contains("cameron") || text.contains("comerica") ||
                text.contains("ከሜራ") || text.contains("kameera") || text.contains("ፎቶግራፍ") ||
                text.contains("ፎቶ") || text.contains("photo") || text.contains("ከመራ") ||
                text.contains("camira") || text.contains("ከሜሮን") || text.contains("ላሜራ"));
    }

    public boolean call(String text) {
        return (text.contains("call") || text.contains("አደውልልኝ") || text.contains("ደዉል") ||
                text.contains("ደውልልኝ") || text.contains("telephone") || text.contains("ስልክ") ||
                text.contains("ስልኪ") || text.contains("ቴለፎን") || text.contains("ተልፎን") ||
                text.contains("ደወል") || text.contains("ደውል") || text.contains("ቴሊፎን") ||
                text.contains("ይደውል") || text.contains("ይደውሉ"));
    }

    /**
     * "ቀን" and "ዛሬ" are short and match many sentences. Anything containing them counts as a date
     * request unless an earlier check claims it.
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
     * timeInEritrea accept, so this returns true for those inputs too. The country-specific checks
     * must be tested before this one to be reachable.
     */
    public boolean time(String text) {
        return (text.contains("ሰዓት") || text.contains("ሰዓት ክንደይ") || text.contains("ስንት ሰዓት ነው")
                || text.contains("ሰአትን") || text.contains("ሳዓት") || text.contains("ሳት") || text.contains("ሰዓትና")
                || text.contains("ሰአ") || text.contains("ጊዜ") || text.contains("ጌዜ") || text.contains("ሰአትና")
                || text.contains("ግዜ") || text.contains("ሰዓት ስንት ሆኗል") || text.contains("ሰዓት ስንት ነው")
                || text.contains("ሰዓት ስንት") || text.contains("ሰአት") || text.contains("time") || text.contains("ሰአቱ")
                || text.contains("ሰዓቱን"));
    }

    public boolean timeInEthiopia(String text) {
        return (text.contains("ኢትዮጵያ ሰአቱ") || text.contains("ኣብ ኢትዮጵያ ሰዓት") || text.contains("ethio ሰአት")
                ||text.contains("ethio ሰዓት")||text.contains("ኢትዮጵያ ሰአት") || text.contains("በኢትዮጵያ ሰአት")
                || text.contains("ኢትዮጵያ ሰዓት") || text.contains("በኢትዮጵያ ሰዓት")
                || text.contains("በኢትዮጵያ ስንት ሰዓት ነው ኣሁን")||text.contains("ethio ሰዓት")
                ||text.contains("ethiopia ሰአት")||text.contains("ethiopia ሰዓት")
                || text.contains("የኢትዮጵያ ሰዓት"));
    }

    boolean timeInEritrea(String text) {
        return (text.contains("ኤርትራ ሰዓት") || text.contains("ኤርትራ ሰኣት") || text.contains("ኤርትራ ሳዓት")
                || text.contains("ኤርትራ ሰኣትን") || text.contains("eritrea ሰዓት")
                || text.contains("በኤርትራ ስንት ሰዓት ነው ኣሁን") || text.contains("በኤርትራ ሰአት")||text.contains("eritr ሰዓት")
                || text.contains("ኤርትራ ሰአት")||text.contains("በኤርትራ  ሰዓት")||text.contains("ኣብ ኤርትራ"));
    }

    public boolean name(String text) {
        return (text.contains("ሮዚና") || text.contains("rozina") || text.contains("Rozina") || text.contains("rosina") ||
                text.contains("ሮዛና") || text.contains("regina") || text.contains("roseanna") ||
                text.contains("ርዚና") || text.contains("ፕሮ") || text.contains("ሮዚ") ||
                text.contains("brazil") || text.contains("zena") || text.contains("xena") ||
                text.contains("ሮዘነ") || text.contains("roza") || text.contains("rozi") ||
                text.contains("ረዘነ"));
    }

    public boolean currency(String text) {
        return (text.contains("ሃዋላ") || text.contains("ሀዋላ") || text.contains("ሓወላ") ||
                text.contains("ሸርፊ") || text.contains("መንዝሮ") || text.contains("euro") ||
                text.contains("ምንዛሪ") || text.contains("ዶላር") || text.contains("pound") ||
                text.contains("ምንዛሮ") || text.contains("ምንዛር") ||
                text.contains("ዝርዝር") || text.contains("ገንዘብ") || text.contains("ሐዋላ") || text.contains("ምንዛሪ ስንት ሆኗል") || text.contains("currency"));
    }

    public boolean weather(String text) {
        return (text.contains("ኩነታት ኣየር") || text.contains("ንፋት አየር") || text.contains("ሁኔታ") || text.contains("ሁኔታ ታየር") || text.contains("climate") || text.contains("ኩንታ") || text.contains("air") || text.contains("ታየር") || text.contains("kunetat ir")
                || text.contains("weather") || text.contains("ኣየር") || text.contains("ኩነታት አይር") || text.contains("ነታ ታየር") || text.contains("ኩነታት ኣየር ከሚ ያለው")
                || text.contains("ኩነታት ኣየር comy ያለው") || text.contains("kunetat air") || text.contains("የኣየሩ ሁኔታ ስንት ነው")
                || text.contains("ኩነታት ኣየር ከመ ያለው")|| text.contains("ኩነታታ") || text.contains("የአየር ሁኔታ")|| text.contains("የኣየር ሁኔታ")
                || text.contains("የኣየሩ ሁኔታ እንዴት ነው") || text.contains("ኩነተ ታየር ከሚ ያለው") || text.contains("ከነታት") || text.contains("አየሩ")
                || text.contains("የአየር") || text.contains("የአየር ሁኔታው") || text.contains("በአየር"));


    }

    public boolean fairy(String text) {
        return (text.contains("ተርት") || text.contains("fairy") || text.contains("ጽውጽዋይ")
                || text.contains("ጽንጽዋይ") || text.contains("ተረት ተረት"));


    }

    public boolean message(String text) {
        return (text.contains("መሰጅ") || text.contains("message") || text.contains("ሚሴጅ")
                || text.contains("ቴክስት") || text.contains("text") || text.contains("መሳይ ጂ")|| text.contains("መሴጅ"));


    }

    public boolean video(String text) {
        return (text.contains("video") || text.contains("ቪድዮ") || text.contains("ቪዲዮ"));
    }

    /**
     * "ፊት" is a substring of several other entries here, so those longer forms add no extra
     * matches. They are kept only as a list of recognised variants.
     */
    public boolean frontCamera(String text) {
        return (text.contains("ቀዳማይ") || text.contains("ቀዳማዊ") || text.contains("የፊተኛ") || text.contains("ፊት")
                || text.contains("የፍት ኛ") || text.contains("የፊተኛዉ") || text.contains("ከፍተኛ")
                || text.contains("የፊት") || text.contains("የፊተኛዉን") || text.contains("front"));


    }

    public boolean backCamera(String text) {
        return (text.contains("ድህረ y") || text.contains("ደህረ ወይ") || text.contains("የኋለኛው")
                || text.contains("የሁዋለኛ") || text.contains("የኋላ")
                || text.contains("የኋለኛ") || text.contains("የኋለኛውን") || text.contains("የሁዋለኛውን") || text.contains("back"));

    }

    // No flash message when flash not available
    public void showNoFlashError() {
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
        try {
            // The confirmation sound starts before the torch call, so it plays even when
            // setTorchMode then fails.
            appFound();
            mCameraManager.setTorchMode(mCameraId, status);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
    /**
     * Plays the confirmation clip for the current language. Clips are looked up by resource name
     * at runtime, so a raw file named "a_ok" or "t_ok" must exist in the package.
     */
    public void appFound(){
        // matches() tests the whole string as a regex, so only a language value of exactly "a"
        // selects the "a_" clips. Any other non-null value selects the "t_" clips.
        if (language.matches("a")) {
            MediaPlayer.create(this, getApplicationContext().getResources().getIdentifier("a_ok", "raw", getApplicationContext().getPackageName())).start();

        } else {
            MediaPlayer.create(this, getApplicationContext().getResources().getIdentifier("t_ok", "raw", getApplicationContext().getPackageName())).start();

        }
    }
    /**
     * Same language rule as appFound, using the "a_appna" and "t_appna" raw clips.
     */
    public void appNotAvailable(){
        if (language.matches("a")) {
            MediaPlayer.create(this, getApplicationContext().getResources().getIdentifier("a_appna", "raw", getApplicationContext().getPackageName())).start();

        } else {
            MediaPlayer.create(this, getApplicationContext().getResources().getIdentifier("t_appna", "raw", getApplicationContext().getPackageName())).start();

        }

    }
    /**
     * Starts as null and is read through matches() in appFound and appNotAvailable. It must be
     * assigned before either of those methods runs.
     */
    String language = null;
    private void requestPermission() {
        // Asks for READ_CONTACTS only when the system says no rationale is needed. The request
        // code 79 is what identifies this request when the permission result comes back.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 79);
        }
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 79);
        }
    }
}
