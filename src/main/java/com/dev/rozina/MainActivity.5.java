package com.dev.rozina;
import android.speech.RecognitionListener;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.OnMapReadyCallback;

// Keyword-matching methods that test whether a spoken or typed string contains given words or phrases.
public class MainActivity extends AppCompatActivity implements RecognitionListener, OnMapReadyCallback,
        TaskLoadedCallback {

    /**
     * Null input throws NullPointerException from contains. Empty input returns false, since every
     * keyword here and in the methods below is non-empty. One substring hit is enough, so a short
     * entry such as "ባል" matches every longer phrase containing it. Because the methods test
     * independently, "single father" makes both this method and pop return true.
     */
    public boolean man(String result) {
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
     * "abo" also matches "about", and "father" already covers "father key".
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
     * "class" also matches "classic" or "classify".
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
     * "sleep" also matches "sleepy" or "asleep".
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
     * "speak" also matches "speaker".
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
     * Matching is case-sensitive, so a sentence starting with "Thanks" matches none of the English
     * entries. Lowercase "thank" already covers "thank you" and "thanks".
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
     * "name" also matches words containing it, such as "username" or "renamed".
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
     * "from" matches any English sentence containing that word, whatever it asks.
     */
    public boolean whereAreYouFrom(String result) {
        return result.contains("ከየት አካባቢ") || result.contains("ከበይ")
                || result.contains("ከየት ነው") ||  result.contains("ካበይ")
                || result.contains("የመጣሽው") || result.contains("ከየት") ||  result.contains("የምን ሀገር")
                || result.contains("ያደግሽው የት ነው") || result.contains("ያደግሽው")||  result.contains("from") ;

    }

    /**
     * "who am I" needs that exact capitalisation, so "who am i" fails. The lone entry "ኣነ" matches
     * wherever it appears, so the longer phrases that contain it never change the result.
     */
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
     * "book" matches any input containing it, such as "notebook", not only the platform name.
     */
    public boolean facebook(String result) {
        return result.contains("facebook") || result.contains("ፈይስ ቡክ") || result.contains("ፈስቡክ")
                || result.contains("book");
    }

    public boolean youTube(String result) {
        return result.contains("youtube") || result.contains("ንስሀ ቱቦ") || result.contains("ዩቱብ")
                || result.contains("youtuble") || result.contains("YouTube") || result.contains("በአቢዮቱ")
                || result.contains("ንሰሀ ቱባ");
    }

    /**
     * Each capitalisation has its own entry because contains is case-sensitive. "TikTok" matches
     * neither "tiktok" nor the spaced forms.
     */
    public boolean tikTok(String result) {
        return result.contains("tik tok") || result.contains("ቴክ ቶክ") || result.contains("tiktok")
                || result.contains("tactic") || result.contains("tictac")
                ||  result.contains("tip top") || result.contains("Tik Tok") || result.contains("ቲክ ቶክ");
    }

    /**
     * "insta" already covers "instagram", while "Instagram" needs its own entry because the match
     * is case-sensitive.
     */
    public boolean instagram(String result) {
        return result.contains("instagram") || result.contains("በስተግራ") || result.contains("ኢንስታግራም")
                || result.contains("ኢንስትግራም") || result.contains("ኢንስተ ጋር") ||  result.contains("insta") || result.contains("instruction")
                || result.contains("insagram") ||  result.contains("ኢስት ግራም") || result.contains("insgram") || result.contains("Instagram");
    }

    /**
     * Capitalised spellings are listed one by one because contains is case-sensitive, so an
     * all-caps "SNAPCHAT" matches none of them.
     */
    public boolean snapchat(String result) {
        return result.contains("snapchat") || result.contains("snapshot") || result.contains("Snapchat") || result.contains("SnapChat")
                || result.contains("Snap Chat") || result.contains("snap chat") || result.contains("ስንሻት") ||  result.contains("ስናፕቻት")
                || result.contains("ስናፕሻት");
    }

    /**
     * "email" returns true for any mention of email, not only the named service.
     */
    public boolean gmail(String result) {
        return result.contains("gmail") || result.contains("g mail") || result.contains("Gmail") ||  result.contains("G mail")
                ||  result.contains("ጂሜል") || result.contains("email") || result.contains("ኤሚል") || result.contains("ኢሜል") || result.contains("ጂመይል");

    }

    public boolean telegram(String result) {
        return result.contains("telegram") || result.contains("telugu") || result.contains("Telegram") ||  result.contains("ቴሌኮም") || result.contains("ቴሌግራም")
                ||  result.contains("tellagami") || result.contains("ቴለግራም");

    }

    public boolean google(String result) {
        return result.contains("gugu") || result.contains("google") || result.contains("Google") || result.contains("ጎጉል") ||  result.contains("ጉጉል");
    }

    /**
     * "over" matches any input containing those letters, such as "discover" or "overall", so
     * speech about anything else can return true.
     */
    public boolean uber(String result) {
        return  result.contains("ኡመር") || result.contains("obar") || result.contains("ኦቨር") || result.contains("ኡበር") || result.contains("over") || result.contains("uber") || result.contains("Uber") || result.contains("obera") || result.contains("ውበት");

    }
}
