package com.dev.rozina;
import android.speech.RecognitionListener;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * The keyword methods below read no fields. Each result depends only on its argument, so a method
 * can be called in any order or repeatedly with the same outcome.
 */
public class MainActivity extends AppCompatActivity implements RecognitionListener, OnMapReadyCallback, TaskLoadedCallback {


    /**
     * Returns true when the text contains any listed phrase. Matching is case-sensitive and has no
     * word boundaries. Some entries are longer forms of shorter entries, so those longer forms can
     * never be the only reason for a match. A null text throws NullPointerException, and an empty
     * text returns false because every entry is non-empty.
     */
    public boolean age(String text) {
        if (text.contains("\u120d\u12f0\u1275\u123d") || text.contains("\u12d5\u12f5\u121c\u12aa") || text.contains("\u12d3\u1218\u1275\u123d")|| text.contains("\u12d5\u121d\u122a")|| text.contains("\u1218\u127c \u1290\u12cd \u12e8\u1270\u12c8\u1208\u12f5\u123d\u12cd")|| text.contains("\u12d3\u1218\u1275\u12aa")|| text.contains("\u12a5\u1295\u12f0\u12e8\u12d5\u12f5\u121c \u12eb\u122c")|| text.contains("\u12a5\u1295\u12f0\u12e8\u12d5\u12f5\u121c \u12eb\u122c\u12f5")|| text.contains("\u12a5\u12f5\u121a\u12eb\u1278\u12cd \u12a5\u1295\u12f0 \u12a2\u12e9")|| text.contains("\u12a5\u12f5\u121c\u12ec \u12ad\u1295\u12f0\u12ed")|| text.contains("\u12a5\u1295\u12f0\u12e8\u12d5\u12f5\u121c")|| text.contains("\u12ad\u1295\u12f0\u12ed \u12a3\u1218\u1275")|| text.contains("\u12d3\u121d\u1275")|| text.contains("\u12d3\u1218\u1275")|| text.contains("\u12ad\u1295\u12f2 \u12d3\u1218\u1275")|| text.contains("\u12ad\u1295\u12f0\u12eb \u1218\u1275\u12ac")|| text.contains("\u12aa\u120e\u121c\u1275\u1229 \u1235\u1295\u1275 \u1246\u1320\u1228")|| text.contains("\u12d3\u1218\u1275\u123d\u1295")|| text.contains("\u12a5\u12f5\u121c")|| text.contains("\u121b\u12a3\u1235 \u1270\u12c8\u120d\u12f5")|| text.contains("\u12a5\u1295\u12f0\u12e8\u12d5\u12f5\u121c\u12eb\u1278\u12cd")|| text.contains("\u12e8\u12d3\u1218\u1275")|| text.contains("\u12d5\u12f5\u121c")|| text.contains("\u12c8\u1323\u1275")|| text.contains("\u123d\u121b\u130d\u120c")|| text.contains("\u12a0\u1218\u1275")|| text.contains("\u12a5\u12f5\u121c\u12ce")|| text.contains("\u12f5\u121c\u12ce")|| text.contains("\u12d3\u1218\u1275\u12ab")|| text.contains("\u12a0\u1218\u1274")|| text.contains("\u12a8\u12d3\u1218\u1271")|| text.contains("\u12a5\u12f5\u121c\u123d")|| text.contains("\u12a0\u1218\u1275\u123d")|| text.contains("\u12a0\u1218\u1275 \u1296\u122d\u123d")|| text.contains("\u12a0\u1218\u1275\u123d\u1295")|| text.contains("\u12a3\u1218\u1275")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean born(String text) {
        if (text.contains("\u12e8\u1270\u12c8\u1208\u12f5\u123d") || text.contains("\u12e8\u12c8\u1208\u12f0\u123d")|| text.contains("\u1270\u12c8\u1208\u12f5\u12aa")|| text.contains("\u12e8\u12c8\u1208\u12f5\u123d")|| text.contains("\u12a5\u1293\u1275\u123d")|| text.contains("\u12f1\u1265 \u12e8\u1270\u12f0\u1228\u130d\u123d\u12cd")|| text.contains("\u12e8\u1275\u12cd\u120d\u12f5") || text.contains("\u1270\u12c8\u1208\u12f0") || text.contains("\u12a5\u1293\u1275")|| text.contains("mother")|| text.contains("\u121b\u12d8\u122d") || text.contains("\u121d\u1295\u12f5\u1295 \u1290\u1205") || text.contains("\u121d\u1295\u12f5\u1295 \u1290\u123d")|| text.contains("\u12a5\u1293\u1274")|| text.contains("\u1218\u12cd\u1208\u12f5\u123d")|| text.contains("\u12a5\u1275\u1265\u1275\u123d \u12e8\u1270\u1240\u1260\u1228\u12cd")|| text.contains("\u12cd\u120d\u12f0\u1275\u123d") || text.contains("\u12e8\u12c8\u120d\u12f0\u123d")  || text.contains("\u1270\u12c8\u1208\u12f0\u123d")|| text.contains("\u1270\u12c8\u120d\u12f0\u123d") || text.contains("\u12e8\u1270\u12c8\u1208\u12f5\u123a\u12cd") || text.contains("born") ) {
            return true;
        } else {
            return false;
        }
    }

    public boolean breath(String text) {
        // Returns true if the text contains any listed phrase. The English entries 'oxygen' and
        // 'breath' are lower case, so 'Breath' does not match. 'breath' also matches inside
        // 'breathe' and 'breathing'. A null text throws NullPointerException.
        if (text.contains("\u1275\u1295\u134b\u123d") || text.contains("\u121d\u1235\u1270 \u1295\u134b\u1235")|| text.contains("\u121d\u1230\u1270 \u1295\u134b\u1235")|| text.contains("\u1275\u1295\u134b\u1235")|| text.contains("\u1275\u1295\u134b\u1230")|| text.contains("\u1205\u12ed\u12c8\u1275")|| text.contains("\u1275\u1295\u1348\u1233") || text.contains("\u1275\u1295\u134b\u1233") || text.contains("\u1202\u12c8\u1275")|| text.contains("\u1202\u12c8\u1273")|| text.contains("\u12f0\u1235\u1273\u1295")|| text.contains("\u12a5\u12e8\u1270\u1290\u1348\u123d")|| text.contains("oxygen")|| text.contains("\u1205\u12ed\u12c8\u1273") || text.contains("\u12a5\u12e8\u1296\u122d\u123d \u1290\u12cd")  || text.contains("\u1270\u1290\u134d\u123b\u1208\u123d")|| text.contains("\u12a0\u12e8\u122d \u1275\u1235\u1262\u12eb\u1208\u123d") || text.contains("\u12a5\u1235\u1275\u1295\u134b\u1235") || text.contains("\u1275\u1270\u1290\u134d\u123b\u1208\u123d") || text.contains("\u12a0\u12e8\u122d \u1273\u1308\u129a\u12eb\u1208\u123d") || text.contains("\u1218\u1270\u1295\u1348\u1235") || text.contains("\u1215\u12ed\u12c8\u1275")  || text.contains("breath")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean compliment(String text) {
        if (text.contains("\u133a\u1265\u1245\u1272") || text.contains("\u12a5\u1205\u1274") || text.contains("\u120b\u126d") || text.contains("love")  || text.contains("i miss you") ||  text.contains("\u12a0\u12ed\u120b\u126a\u12e9") || text.contains("\u134d\u1255\u122d") ||  text.contains("\u12e8\u134d\u1245\u122d") || text.contains("\u134d\u1245\u122d") ||  text.contains("\u12a5\u12c8\u12f5\u123b\u1208\u1201") ||  text.contains("\u12e8\u1294 \u121b\u122d") ||  text.contains("\u12e8\u1294 \u134d\u1245\u122d") ||  text.contains("\u1323\u134b\u132d") || text.contains("\u1245\u1218\u121d")  || text.contains("\u12c8\u1208\u120b") || text.contains("\u123d\u1295\u1309\u122d\u1275") || text.contains("\u12a5\u1293\u1275") || text.contains("\u12cd\u1265") || text.contains("\u120d\u12e9") || text.contains("\u1265\u127b") || text.contains("\u1205\u12ed\u12c8\u1274") || text.contains("\u12e8\u1294 \u12c9\u12f5") || text.contains("\u1270\u1218\u122d\u12d3\u12c9\u1292") || text.contains("\u12e8\u1294 \u121a\u1325\u121a\u1323")|| text.contains("\u1256\u1295\u1306") || text.contains("\u1293\u12ed \u1215\u121b\u1218\u12ed") || text.contains("\u121b\u122c") || text.contains("\u1246\u1295\u1306") || text.contains("\u1218\u12d3\u122d") || text.contains("\u12a3\u130d\u1262\u129d") || text.contains("\u12e8\u1294 \u12a5\u1205\u1275") || text.contains("\u12c8\u12f0\u12f5\u12a9\u123d") || text.contains("\u12a3\u1348\u1240\u122d\u12a9\u123d") || text.contains("\u1238\u12ae\u122a\u1293") || text.contains("\u12f0\u1235 \u1275\u12eb\u1208\u123d") || text.contains("\u1218\u12d3\u1228\u12ed") || text.contains("\u123d\u12ae\u122a\u1293") || text.contains("\u123d\u12ae\u122d") || text.contains("\u12ac\u134d \u12a3\u1208\u12aa") || text.contains("\u12a3\u134d\u1252\u1228\u12aa") || text.contains("\u1348\u1272\u12e8\u12aa") || text.contains("\u1213\u134d\u1270\u12ed \u1293\u1270\u12ed") || text.contains("\u1213\u134d\u1270\u12ed") || text.contains("\u12a0\u121d\u122e\u1265\u123b\u120d") || text.contains("\u12cd\u1262\u1275") || text.contains("\u12a0\u122b\u12f3") || text.contains("\u12e8\u12a0\u122b\u12f3") || text.contains("\u12a3\u122b\u12f3") || text.contains("\u12a3\u134d\u1242\u1228\u12aa") || text.contains("\u1241\u1295\u1305\u1293") || text.contains("\u12e8\u134d\u1245\u1228\u12aa") || text.contains("shikur")  || text.contains("makar") || text.contains("\u1293\u12ed \u121b\u1218\u1295")  || text.contains("\u1293\u12ed mame")  || text.contains("\u12e8\u1205 \u121b\u121c") || text.contains("\u1293\u12ed \u1205\u121b\u121e\u1295") || text.contains("\u12d8\u1295\u1320\u123b\u120d") || text.contains("\u1246\u1295\u1305\u1270\u123b\u120d") || text.contains("\u12d8\u1293\u132f") || text.contains("\u12a0\u1264\u1275 \u12cd\u1260\u1275")  || text.contains("\u12a0\u1264\u1275 \u1241\u1295\u1305\u1293")  || text.contains("\u134f \u1265\u1208\u123b\u120d") || text.contains("\u1270\u1235\u121b\u121d\u1276\u123b\u120d") || text.contains("\u12eb\u121d\u122b\u120d") || text.contains("\u134d\u1245\u122c") || text.contains("\u12a0\u1348\u1245\u122d\u123b\u1208\u1201") || text.contains("\u12a5\u1235\u1275\u1295\u134b\u1234") || text.contains("\u121d\u129e\u1274") || text.contains("\u12f0\u1235\u1273\u12ec") || text.contains("\u12e8\u1294 \u1245\u1218\u121d") || text.contains("\u12e8\u1294 \u1200\u1234\u1275") || text.contains("\u12a0\u1208\u129d\u1273\u12ec") || text.contains("\u12e8\u1294 \u12cd\u12f5") || text.contains("\u130b\u1265\u127b") || text.contains("\u1218\u122d\u12d3") || text.contains("\u12e8\u1294 \u1270\u1235\u134b") || text.contains("\u1218\u120d\u12a8 \u1218\u120d\u12ab\u121d \u1290\u123d") || text.contains("\u1340\u1263\u12e8 \u1230\u1293\u12ed") || text.contains("\u1240\u123d\u1275")  || text.contains("\u1273\u121d\u122a\u12eb\u1208\u123d")  || text.contains("\u1275\u1235\u1262\u12eb\u1208\u123d")  || text.contains("\u1275\u121b\u122d\u12aa\u12eb\u1208\u123d")  || text.contains("\u1238\u1260\u120b \u1290\u123d") || text.contains("\u12a0\u130d\u1263\u129d") || text.contains("\u12a0\u121b\u120b\u12ed \u1290\u123d") || text.contains("compliment") ) {
            return true;
        } else {
            return false;
        }
    }

    public boolean doThink(String text) {
        // The || chain stops at the first hit, so entry order affects only speed, never the
        // result. 'think' and 'doing' match inside longer words such as 'thinking' and 'undoing'.
        if (text.contains("\u121d\u1295 \u1235\u122b \u12ed\u12d8\u123b\u120d") || text.contains("\u12a3\u12f2\u1235 \u1290\u1308\u122d") || text.contains("\u1262\u12da \u1290\u123d \u12a5\u1295\u12f4") || text.contains("doing") || text.contains("\u12a5\u12e8\u1230\u122b\u123d") || text.contains("\u1275\u1308\u1265\u122d") || text.contains("\u12a0\u12f2\u1235 \u1295\u1308\u122d") || text.contains("\u1235\u122b\u1215") || text.contains("\u1275\u1215\u1235\u1261") || text.contains("\u1308\u1265\u122d") || text.contains("\u1210\u12f2\u1235 \u1290\u1308\u122d") || text.contains("\u1308\u1265\u1228") || text.contains("\u1275\u1308\u1265\u122a") || text.contains("\u12a5\u12eb\u1230\u1265\u123d") || text.contains("\u121d\u1295 \u12a5\u12eb\u12f0\u1228\u130d\u123d \u1290\u12cd") || text.contains("\u12a5\u12eb\u12f0\u1228\u130d\u123d") || text.contains("\u1213\u1233\u1263\u1275") || text.contains("\u1235\u122b") || text.contains("\u12a0\u12f2\u1235 \u1290\u1308\u122d") || text.contains("think") ) {
            return true;
        } else {
            return false;
        }
    }

    public boolean drink(String text) {
        if (text.contains("\u1320\u1305") || text.contains("\u1265\u122d\u12dd") || text.contains("\u1290\u132d\u122b\u121d") || text.contains("\u1218\u1235\u1270\u1275")|| text.contains("\u1320\u1300")|| text.contains("\u12dd\u1235\u1270")|| text.contains("\u1218\u1235\u1270") || text.contains("\u1275\u1230\u1275\u12ea") || text.contains("\u1208\u1235\u120b\u1233") ||text.contains("\u132d\u1229\u121b") || text.contains("\u132d\u121b\u1252") || text.contains("\u12a0\u1228\u1244") || text.contains("\u12a0\u1228\u1242") || text.contains("swa") || text.contains("\u1235\u12cb") || text.contains("\u1218\u1235\u1320\u1275\u1235") || text.contains("mastet") || text.contains("shwa") || text.contains("\u123d\u12cb") ||text.contains("\u12c8\u1270\u1275") || text.contains("\u1262\u122b") || text.contains("\u12a3\u120d\u12ae\u1206\u120d") || text.contains("alcohol") || text.contains("\u12a3\u1228\u1242") || text.contains("\u12a3\u1228\u1244") || text.contains("drink") || text.contains("\u1218\u1320\u1325") || text.contains("\u121c\u1235")|| text.contains("\u1275\u1320\u132a\u12eb\u1208\u123d") || text.contains("\u121d\u1295 \u120d\u1245\u12f3\u120d\u123d") || text.contains("\u1275\u130e\u1290\u132a\u12eb\u1208\u123d \u12c8\u12ed") || text.contains("\u123b\u12ed \u1261\u1293 \u1275\u12eb\u1208\u123d") || text.contains("\u1328\u1265\u123a") || text.contains("\u1240\u121d\u1245\u121a") || text.contains("\u1238\u122d\u1262") || text.contains("\u121d\u1295 \u1275\u12c8\u1235\u1302\u12eb\u1208\u123d") || text.contains("\u12a0\u1295\u12f5 \u1201\u1208\u1275 \u1260\u12ed")  || text.contains("\u12a0\u1228\u1244") || text.contains("\u1218\u1320\u1323\u1275") || text.contains("\u1230\u12cb") || text.contains("\u12e8\u1271\u1295 \u1275\u12c8\u1235\u1303\u1208\u123d") ) {
            return true;
        } else {
            return false;
        }
    }

    public boolean ethnicity(String text) {
        if (text.contains("\u12a4\u122d\u1275\u122b\u12ca\u1275 \u12f2\u12aa \u12a2\u1272\u12ee\u1333\u12ca\u1275") || text.contains("\u1272\u130d\u122b\u12c8\u12ed\u1272 \u12f2\u12aa") || text.contains("\u12f0\u130b\u134a\u1275 \u12f2\u12aa \u1270\u1243\u12cb\u121a\u1275") || text.contains("habesha") || text.contains("\u1203\u12ed\u121b\u1296\u1275\u12aa") ||   text.contains("\u1203\u12ed\u121b\u1296\u1275") ||  text.contains("\u12a3\u12cd\u122b\u1303\u12aa")  ||  text.contains("\u12ad\u122d\u1235\u1272\u12eb\u1295")  ||   text.contains("\u1219\u1235\u120a\u121d")   ||   text.contains("\u1275\u130d\u122b\u12ed") || text.contains("tigray") ||  text.contains("\u1356\u1208\u1272\u12ab")  ||  text.contains("\u1205\u130d \u12f0\u121d")||  text.contains("\u12f0\u130b\u134a")   ||  text.contains("\u12a2\u1230\u12eb\u1235 \u12a3\u1348\u12c8\u122d\u1242") ||  text.contains("\u12a0\u1265\u12ed\u12a0\u1205\u1218\u12f5") ||  text.contains("\u12a0\u1262 \u12a0\u1205\u1218\u12f5") ||  text.contains("\u1300\u12cb\u122d \u1218\u1210\u1218\u12f5") ||  text.contains("\u1300\u12cb\u122d \u1218\u1200\u1218\u12f5")  ||  text.contains("\u12a6\u122e\u121e\u1295") ||  text.contains("\u12f5\u1295\u130d\u120d") ||  text.contains("\u1205\u130d\u12f0\u134d") ||  text.contains("\u12a4\u122d\u1275\u122b\u12ca\u1275 \u12a2\u1275\u12ee\u1335\u12eb\u12ca\u1275")|| text.contains("\u1275\u130d\u122c") || text.contains("\u12e8\u1275\u130d\u122b\u12ed \u1230\u12cd \u1290\u123d") || text.contains("\u12f0\u130b\u134a \u1270\u1243\u12cb\u121a") || text.contains("\u12e8\u1275 \u1290\u12cd \u12a3\u1308\u122d\u123d") || text.contains("\u12a3\u12cd\u122b\u1303\u123d \u12e8\u1275 \u1290\u12cd") || text.contains("\u12ad\u122d\u1235\u1275\u12eb\u1295") || text.contains("\u12a5\u1235\u120b\u121d") || text.contains("\u1203\u12ed\u121b\u1296\u1275\u123d")  || text.contains("\u12a4\u122d\u1275\u122b\u12ca\u1275")  || text.contains("\u12a4\u122d\u1275\u122b\u12ca\u1275 \u12a2\u1275\u12ee\u1335\u12eb\u12ca\u1275")  || text.contains("Eritrean ethiopian")  || text.contains("\u12a2\u1275\u12ee\u1335\u12eb\u12ca\u1275") || text.contains("polotics")  || text.contains("\u1203\u12ed\u121b\u1296\u1275\u123d \u121d\u1295\u12f5\u1290\u12cd")  || text.contains("\u1265\u1204\u122d\u123d \u121d\u1295\u12f5\u1290\u12cd")  || text.contains("\u12c8\u12eb\u1290")   || text.contains("\u1265\u1204\u122d\u123d")    || text.contains("\u1200\u1308\u122d\u123d")   || text.contains("\u1205\u12c8\u1213\u1275") || text.contains("\u1200\u1308\u122d\u123d \u12e8\u1275 \u1290\u12cd") || text.contains("\u12c8\u120b\u12ed\u1273") || text.contains("\u1309\u122b\u130c") || text.contains("\u1246\u121d\u132c") || text.contains("\u130b*")  || text.contains("\u1342\u120b") || text.contains("tigrai") || text.contains("\u1238\u1295\u12a8\u122d") || text.contains("\u12d3\u130b\u1218")  || text.contains("\u12a2\u1275\u12ee\u1335\u12eb\u12ca") || text.contains("\u12a2\u1275\u12e9\u1335\u12eb\u12ca") || text.contains("\u1210\u1260\u123b") || text.contains("\u12a0\u121b\u122b") || text.contains("\u12a6\u122e\u121e")  || text.contains("\u12a5\u1235\u120b\u121d") || text.contains("gala") || text.contains("\u12a4\u122d\u1275\u122b\u12ca") || text.contains("\u12a8\u12f0\u1261\u1265") || text.contains("\u12a0\u1265\u12ed \u12a0\u1205\u1218\u12f5")  ||  text.contains("ethnicity") ) {
            return true;
        } else {
            return false;
        }
    }

    public boolean facts(String text) {
        // 'facts' matches only the plural, so text holding just 'fact' returns false unless
        // another entry matches. An empty text returns false, and a null text throws
        // NullPointerException.
        if (text.contains("\u12a5\u12cd\u1290\u1273\u12cd") || text.contains("facts") || text.contains("\u12a5\u12cd\u1290\u1273\u12ce\u127d") || text.contains("\u12a0\u1235\u1308\u122b\u121a \u12a5\u12cd\u1290\u1273\u12ce\u127d") || text.contains("\u12a0\u1235\u1308\u122b\u121a") || text.contains("\u12a3\u1308\u122b\u121a") || text.contains("\u12a5\u12cd\u1290\u1275") || text.contains("haki") || text.contains("\u1213\u1245\u1273\u1275") || text.contains("\u12a3\u1308\u1228\u121d\u1272") ) {
            return true;
        } else {
            return false;
        }
    }
}
