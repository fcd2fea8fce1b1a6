package com.dev.rozina;
import android.speech.RecognitionListener;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.OnMapReadyCallback;

// Helper methods that each check whether an input string contains any of a list of known
// phrases, used to classify what the user said.
public class MainActivity extends AppCompatActivity implements
        RecognitionListener, OnMapReadyCallback, TaskLoadedCallback {

    /**
     * Starts as null, not an empty string, so any code that reads it must check for null before
     * calling methods on it.
     */
    String language = null;

    /**
     * Returns true when the command contains any listed phrase anywhere in it. The phrase can sit
     * inside a longer word, and matching is exact and case-sensitive. Every Latin-script entry
     * here is lowercase, so "Fuck" does not match unless the caller lowercases the text first.
     * Like every method below, a null command throws NullPointerException. An empty command
     * returns false, because every entry is non-empty.
     */
    public boolean insult(String command){
        // The || chain stops at the first hit, so the order of entries changes only how many
        // checks run, never the result. Asterisks are literal characters, since String.contains
        // has no wildcards: "f***" matches only text that actually contains those three asterisks.
        // An entry that contains a shorter entry of the same list never changes the outcome, as
        // "fuck you" is already covered by "fuck". Removing the shorter one is what narrows the
        // match.
        if(
                command.contains("fuck you") ||
                command.contains("\u134b\u12aa\u12cd") ||
                command.contains("fuck") ||
                command.contains("fukiw") ||
                command.contains("f***") ||
                command.contains("\u1309\u121b") ||
                command.contains("\u1265***") ||
                command.contains("\u12e8\u1238\u122d\u1219\u1323") ||
                command.contains("\u12a5\u1235\u12ab\u121d") ||
                command.contains("\u1270\u1260\u12f3") ||
                command.contains("\u1270\u1260\u1302") ||
                command.contains("\u12f6\u121b") ||
                command.contains("\u1265\u1235\u1265\u1235") ||
                command.contains("\u12f0\u12f0\u1265") ||
                command.contains("\u12a9\u1233\u121d") ||
                command.contains("\u1230\u1308\u1324") ||
                command.contains("\u1270\u121b\u121d") ||
                command.contains("\u1338\u121b\u121d") ||
                command.contains("\u12f0\u1295\u1246\u122e") ||
                command.contains("\u12f3\u1348\u1295\u1273\u121d") ||
                command.contains("tamam") ||
                command.contains("\u12a3\u1218\u12f5") ||
                command.contains("\u12a3\u1233\u121b") ||
                command.contains("\u1265\u12f5\u1265\u12f5") ||
                command.contains("\u130d\u121b\u1273\u121d") ||
                command.contains("\u1246\u123b\u123b") ||
                command.contains("\u12a5\u121d\u1235") ||
                command.contains("\u12e8\u1234\u1275 \u120a\u1305") ||
                command.contains("\u1260\u1325\u122b\u1243") ||
                command.contains("\u1245\u122d\u134a\u1273\u121d") ||
                command.contains("\u1326\u1323") ||
                command.contains("\u12a5\u1295\u1235\u1233") ||
                command.contains("\u1263\u1208\u130c") ||
                command.contains("\u130d\u120d\u134d\u1325") ||
                command.contains("\u1320\u121b\u121b") ||
                command.contains("\u1246\u121d\u1323") ||
                command.contains("\u12a5\u1265\u12f5") ||
                command.contains("\u12f5\u1200") ||
                command.contains("\u1208\u121b\u129d") ||
                command.contains("\u12f5\u1295\u12dd\u12dd") ||
                command.contains("\u1290\u134d\u1323\u121d") ||
                command.contains("\u12c8\u123b\u120b") ||
                command.contains("\u12c9\u123b") ||
                command.contains("\u1242\u1295\u1325\u122b\u121d") ||
                command.contains("\u1309\u121d") ||
                command.contains("\u130e\u121b") ||
                command.contains("\u1230\u1308\u122b") ||
                command.contains("\u1356\u122d\u1296") ||
                command.contains("\u1232\u130b\u122b") ||
                command.contains("\u123a\u123b") ||
                command.contains("\u1270\u1228\u12cb\u12a2\u1275") ||
                command.contains("shit") ||
                command.contains("sex")  ||
                command.contains("\u134b\u12ad \u12e9") ||
                command.contains("\u134b\u12ad") ||
                command.contains("\u1270\u1228\u12cb") ||
                command.contains("\u1234\u12ad\u1235") ||
                command.contains("\u1309\u1213\u134d") ||
                command.contains("\u12a3\u1235\u1240\u12eb\u121a") ||
                command.contains("\u132b\u1275") ||
                command.contains("\u12a3\u1235\u1320\u120a\u1273") ||
                command.contains("\u1275\u12f3\u122d \u12ed\u12d8\u123b\u120d") ||
                command.contains("\u121d\u1325\u122a") ||
                command.contains("\u12a2\u1293\u1270\u123d \u1270\u1260\u12f3") ||
                command.contains("\u12cd\u1238\u1273\u121d") ||
                command.contains("tirawa") ||
                command.contains("fakiyu") ||
                command.contains("\u1238\u122d\u1219\u1323") ||
                command.contains("\u1238***") ||
                command.contains("\u1238\u122d\u1219\u1273") ||
                command.contains("\u123b\u122d\u1219\u1323") ||
                command.contains("\u120c\u1263") ||
                command.contains("\u1218\u12a3\u12ae\u122d") ||
                command.contains("\u1218\u12d3\u12ae\u122d") ||
                command.contains("\u121b\u12d3\u12ae\u122d") ||
                command.contains("hambo") ||
                command.contains("\u1203\u121d\u1266\u134d") ||
                command.contains("\u121d\u12a3\u12ae\u122d") ||
                command.contains("\u12f0\u1290\u12dd") ||
                command.contains("\u130e\u12f6\u120e") ||
                command.contains("\u1328\u1260\u122c") ||
                command.contains("\u12dd\u1219\u1275") ||
                command.contains("\u12a0\u1295\u127a") ||
                command.contains("\u1241\u120c\u1273\u121d") ||
                command.contains("\u12a0\u121d\u1266\u134d") ||
                command.contains("\u12f5\u1218\u1275") ||
                command.contains("\u12f5\u1219") ||
                command.contains("\u12f1\u1219") ||
                command.contains("\u12a0\u12ed\u1325") ||
                command.contains("\u12a0\u130b\u1230\u1235") ||
                command.contains("\u1245\u122b\u1245\u1295\u1266") ||
                command.contains("\u1235\u120d\u127b") ||
                command.contains("\u123d\u12cb\u12ec") ||
                command.contains("\u12f6\u1208\u12dd") ||
                command.contains("\u12e8\u1265\u120b\u1294") ||
                command.contains("\u1294\u1355") ||
                command.contains("\u12f5\u1295\u12d9\u12dd") ||
                command.contains("\u12c8\u1328\u130c") ||
                command.contains("\u127a\u1235\u1273") ||
                command.contains("\u1230\u1308\u1325") ||
                command.contains("\u134b\u122b") ||
                command.contains("\u1325\u121d\u1265") ||
                command.contains("\u12a8\u1295\u1271") ||
                command.contains("\u1245\u1295\u12dd\u122b\u121d") ||
                command.contains("\u12a0\u1275\u1228\u1262\u121d") ||
                command.contains("\u12cd\u1238\u1273\u121d \u1290\u123d") ||
                command.contains("\u12c8\u1323\u1295") ||
                command.contains("\u12a0\u1273\u120b\u12ed \u1290\u123d") ||
                command.contains("\u1235\u12f5") ||
                command.contains("\u12a0\u1205\u12eb") ||
                command.contains("\u1308\u120d\u1271") ||
                command.contains("\u1230\u1290\u134d") ||
                command.contains("\u12a8\u120d\u1262") ||
                command.contains("\u12cd\u123b") ||
                command.contains("\u1324\u1293 \u1262\u1235") ||
                command.contains("\u1240\u12cd\u1235") ||
                command.contains("\u1261\u12f3") ||
                command.contains("\u1238\u120c") ||
                command.contains("\u130d\u121d") ||
                command.contains("\u1295\u12ad") ||
                command.contains("\u121b\u1348\u122a\u12eb") ||
                command.contains("\u1305\u120d") ||
                command.contains("\u121e\u129d") ||
                command.contains("\u1242\u120d") ||
                command.contains("\u1290\u1348\u12dd")
        ){
            return true;
        } else{
            return false;
        }

    }

    public boolean language(String command){
        if(
                command.contains("\u121d\u1295 \u124b\u1295\u124b \u1290\u12cd \u12e8\u121d\u1275\u1293\u1308\u122a\u12cd") ||
                command.contains("\u124b\u1295\u124b\u123d") ||
                command.contains("\u124b\u1295\u124b\u12ce\u127d") ||
                command.contains("\u124b\u1295\u124b\u1273\u1275") ||
                command.contains("\u121d\u1295 \u124b\u1295\u124b \u1273\u1240\u120b\u1325\u134a\u12eb\u1208\u123d") ||
                command.contains("\u121d\u1295 \u124b\u1295\u124b \u1273\u12c8\u122a\u12eb\u1208\u123d") ||
                command.contains("\u124b\u1295\u124b") ||
                command.contains("language")
        ){
            return true;
        } else{
            return false;
        }

    }

    public boolean fake(String command){
        if(
                command.contains("\u1200\u1240\u129b \u1230\u12cd \u1290\u123d") ||
                command.contains("\u122e\u1266\u1275") ||
                command.contains("\u122e\u1206\u1266\u1275") ||
                command.contains("\u12a0\u1235\u1218\u1233\u12ed \u1290\u123d") ||
                command.contains("\u1200\u1230\u1270\u129b \u1290\u123d") ||
                command.contains("fake") ||
                command.contains("real") ||
                command.contains("\u1200\u1240\u129b") ||
                command.contains("\u1213\u1240\u129b") ||
                command.contains("\u12a5\u12cd\u1290\u1270\u129b \u1290\u123d")
        ){
            return true;
        } else{
            return false;
        }
    }
    public boolean food(String command){
        if(
                command.contains("\u12e8\u121d\u1275\u12c8\u1302\u12cd \u121d\u130d\u1265") ||
                command.contains("\u1275\u1348\u12c8\u123a\u12eb\u1208\u123d") ||
                command.contains("\u1275\u1260\u12eb\u1208\u123d") ||
                command.contains("\u1275\u1240\u121d\u123a\u12eb\u1208\u123d") ||
                command.contains("\u1275\u1218\u1308\u1265\u12eb\u1208\u123d") ||
                command.contains("\u1218\u130d\u1262") ||
                command.contains("\u1218\u130d\u1262\u12ed") ||
                command.contains("\u1218\u130b\u1262") ||
                command.contains("\u1325\u1265\u1235") ||
                command.contains("\u123d\u122e") ||
                command.contains("\u1218\u130d\u1265") ||
                command.contains("\u1218\u130d\u1264") ||
                command.contains("\u12ad\u1275\u134e") ||
                command.contains("\u12a0\u1275\u12ad\u120d\u1275") ||
                command.contains("\u123e\u122d\u1263") ||
                command.contains("\u12f6\u122e \u12c8\u1325") ||
                command.contains("\u12a5\u1295\u1300\u122b") ||
                command.contains("\u12dd\u130d\u1292") ||
                command.contains("\u121d\u130d\u1265") ||
                command.contains("\u12a0\u120d\u132b") ||
                command.contains("\u1320\u1235\u121a")
        ){
            return true;
        } else{
            return false;
        }
    }
    public boolean goodBye(String command){
        if(
                command.contains("\u127b\u12cd") ||
                command.contains("\u12f0\u1205\u1293 \u12cb\u12ed") ||
                command.contains("\u120d\u1270\u129b \u1290\u12cd") ||
                command.contains("\u1202\u1302 \u1260\u12ed") ||
                command.contains("\u1202\u1302 \u12a5\u1295\u130d\u12f2\u1205") ||
                command.contains("\u127a\u12f2 \u1260\u120a") ||
                command.contains("\u12f0\u1213\u1295 \u12c8\u12d3\u120a") ||
                command.contains("\u12f0\u1245\u1232") ||
                command.contains("\u12ad\u12f5\u1245\u1235 \u12a5\u12e8") ||
                command.contains("\u12aa\u12f2 \u1260\u120a") ||
                command.contains("chaw") ||
                command.contains("bye") ||
                command.contains("\u12a5\u1270\u129b\u1208\u1201") ||
                command.contains("\u1260\u1205\u1293 \u1201\u1295\u123d") ||
                command.contains("\u1218\u120d\u12ab\u121d \u120c\u120a\u1275") ||
                command.contains("\u1218\u120d\u12ab\u121d \u1240\u1295") ||
                command.contains("\u1338\u120b\u12a4\u12aa") ||
                command.contains("\u1230\u120b\u121d \u1201\u129a") ||
                command.contains("\u12a8\u12ed\u12f3 \u1208\u1201") ||
                command.contains("\u1260\u1230\u120b\u121d \u12eb\u1308\u1293\u1298\u1295") ||
                command.contains("\u1218\u120d\u12ab\u121d \u130a\u12dc") ||
                command.contains("\u12f0\u1205\u1293 \u1230\u1295\u1265\u127a") ||
                command.contains("\u12f0\u1205\u1293 \u1201\u129a") ||
                command.contains("\u1263\u12ed \u1263\u12ed") ||
                command.contains("goodbye") ||
                command.contains("ciao") ||
                command.contains("\u12a8\u12ed\u12f0") ||
                command.contains("\u127b\u12cd \u1260\u120a")
        ){
            return true;
        } else{
            return false;
        }
    }
    public boolean greeting(String command){
        if(
                command.contains("\u12f0\u1200\u1290\u12cd") ||
                command.contains("\u1218\u122d\u1203\u1263") ||
                command.contains("\u1218\u122d\u1200\u1263") ||
                command.contains("\u12a0\u1208\u134d\u1290\u12c9") ||
                command.contains("\u12f0\u1213\u1295\u12f6") ||
                command.contains("\u1273\u12f2\u12eb\u1235") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u1290\u123d") ||
                command.contains("\u1230\u120b\u121d \u1290\u12cd") ||
                command.contains("\u12a5\u1295\u12f0\u121d\u1290\u1205 \u12db\u122c") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u1275\u1246\u12eb\u1208\u123d") ||
                command.contains("demondo") ||
                command.contains("\u12a0\u121b\u1295") ||
                command.contains("\u12f0\u1205\u1293") ||
                command.contains("\u12f5\u1213\u1295\u12f6") ||
                command.contains("selam") ||
                command.contains("\u1230\u120b\u121d") ||
                command.contains("celindon") ||
                command.contains("\u12a8\u1218\u12ed\u12a8") ||
                command.contains("\u12a8\u1218\u12ed") ||
                command.contains("\u1300\u121b\u12ed\u12ab") ||
                command.contains("\u12a8\u121c\u130b") ||
                command.contains("\u12a8\u121b\u12bb") ||
                command.contains("celine") ||
                command.contains("salini") ||
                command.contains("salim") ||
                command.contains("\u12f0\u1205\u1293 \u1290\u123d") ||
                command.contains("\u12f0\u1213\u1295 \u12f6") ||
                command.contains("\u12f5\u1213\u1295 \u12f6") ||
                command.contains("\u1320\u134b\u123d") ||
                command.contains("\u12a3\u1208\u12aa \u12f6") ||
                command.contains("\u12f0\u1200\u1295\u12cd") ||
                command.contains("\u12f3\u1203\u1293") ||
                command.contains("dhanaan") ||
                command.contains("\u12a0\u1295\u12f0\u121d\u1295 \u1290\u123d") ||
                command.contains("\u1201\u1209 \u12a0\u121b\u1295") ||
                command.contains("\u1324\u1293 \u12ed\u1235\u1325\u120d\u129d") ||
                command.contains("how are you") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u12a0\u1218\u1238\u123d") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u12a0\u12f0\u122d\u123d") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u12cb\u120d\u123d") ||
                command.contains("\u12a5\u1295\u12f0\u121d\u1295 \u12a0\u12f0\u122d\u123d") ||
                command.contains("\u12a5\u1295\u12f0\u121d\u1295 \u12cb\u120d\u123d") ||
                command.contains("\u12f0\u1205\u1293 \u1296\u1275") ||
                command.contains("\u12a5\u1295\u12f0\u121d\u1295 \u12a0\u1218\u1238\u123d") ||
                command.contains("peace") ||
                command.contains("\u1352\u1235 \u1290\u12cd") ||
                command.contains("\u12a5\u1295\u12f4\u1275 \u12a8\u122d\u1218\u123b\u120d") ||
                command.contains("\u12a0\u12f0\u122d\u123d") ||
                command.contains("\u12a0\u1228\u1348\u12f5\u123d") ||
                command.contains("\u12a8\u1228\u121d\u123d") ||
                command.contains("\u1230\u1290\u1260\u1275\u123d") ||
                command.contains("\u12f0\u1205\u1293 \u12cb\u120d\u123d") ||
                command.contains("\u12f0\u1205\u1293 \u12a0\u1218\u1238\u123d") ||
                command.contains("\u12f0\u130d \u1290\u123d") ||
                command.contains("\u12f5\u1200\u1293") ||
                command.contains("greeting")
        ){
            return true;
        } else{
            return false;
        }
    }

    public boolean human(String command){
        if(
                command.contains("\u1230\u12cd") ||
                command.contains("\u12e8\u1230\u12cd \u120d\u1305 \u1290\u123d") ||
                command.contains("\u1213\u12f3\u122d") ||
                command.contains("\u12e8\u1230\u12cd \u134d\u1321\u122d \u1290\u123d") ||
                command.contains("\u12a8\u1230\u12cd \u1290\u12cd") ||
                command.contains("\u12a5\u1205\u1276\u127d") ||
                command.contains("\u1230\u1265") ||
                command.contains("\u12e8\u1270\u1348\u1320\u122d\u123d\u12cd") ||
                command.contains("\u12c8\u1295\u12f5\u121e\u127d") ||
                command.contains("\u123d\u1295\u1275") ||
                command.contains("\u1230\u1265\u122c") ||
                command.contains("\u12a5\u1205\u1275") ||
                command.contains("\u1235\u1265") ||
                command.contains("\u12c8\u1295\u12f5\u121d") ||
                command.contains("human")
        ){
            return true;
        } else{
            return false;
        }
    }

    public boolean heart(String command){
        if(
                command.contains("\u12a3\u1265 \u120d\u1260\u12ed") ||
                command.contains("\u12a3\u1265 \u1208\u1260\u12ed") ||
                command.contains("\u120d\u1260\u12ed") ||
                command.contains("\u120d\u1262") ||
                command.contains("\u12a5\u1295\u12f0\u120d\u1264") ||
                command.contains("heart")
        ){
        return true;
    } else{
        return false;
    }
    }

    public boolean helpYourSelf(String command){
        if(
                command.contains("\u1290\u12ed \u12a8\u129b \u130b\u122d \u1265\u12ea") ||
                command.contains("\u1245\u1218\u123a") ||
                command.contains("\u1270\u130b\u1260\u12e5\u120d\u1295") ||
                command.contains("\u1265\u12ea") ||
                command.contains("\u1309\u122d\u123b") ||
                command.contains("\u1270\u124b\u12f0\u123a") ||
                command.contains("\u12a5\u1295\u1265\u120b") ||
                command.contains("\u12a0\u1265\u1228\u1295 \u1218\u1265\u120b\u1275 \u12a5\u1295\u127d\u120b\u1208\u1295") ||
                command.contains("\u1295\u12a3\u12f3\u121d") ||
                command.contains("\u1265\u120d\u12d2") ||
                command.contains("\u1295\u1243\u12f0\u121d") ||
                command.contains("\u1295\u1240\u12f0\u121d") ||
                command.contains("\u1270\u1348\u12f0\u120d") ||
                command.contains("\u1270\u1348\u12f0\u120a") ||
                command.contains("help")
        ){
            return true;
        } else{
            return false;
        }
    }

    public boolean live(String command){
        if(
                command.contains("\u12e8\u121d\u1275\u1296\u122a\u12cd") ||
                command.contains("\u12ad\u12c8\u12f4\u1275 \u1290\u123d") ||
                command.contains("\u12e8\u12a8\u1270\u121d\u123d\u12cd") ||
                command.contains("\u1264\u1275\u123d") ||
                command.contains("\u1230\u1348\u122d\u123d") ||
                command.contains("\u1308\u12db") ||
                command.contains("\u1218\u1296\u122a\u12eb") ||
                command.contains("\u121d\u1275\u1296\u122a\u12cd") ||
                command.contains("\u1218\u1296\u122a\u12eb\u123d") ||
                command.contains("\u1230\u1348\u122e\u127d") ||
                command.contains("\u12a3\u1260\u12ed") ||
                command.contains("\u12a0\u1260\u12ed") ||
                command.contains("\u12e8\u121d\u1295 \u1230\u1348\u122d \u120d\u1305 \u1290\u123d") ||
                command.contains("\u12e8\u1275 \u12a0\u12ab\u1263\u1262 \u1290\u123d") ||
                command.contains("\u12a0\u12ab\u1263\u1262") ||
                command.contains("\u1230\u1348\u1228\u123d") ||
                command.contains("\u12a0\u1265\u12ed \u12a3\u1208\u1205") ||
                command.contains("\u1230\u1348\u122d\u123d") ||
                command.contains("\u12a0\u1264 \u12eb\u1208\u1205") ||
                command.contains("\u12a3\u1264\u120d \u12a0\u1208\u1205") ||
                command.contains("\u12a0\u12eb\u1208\u1201") ||
                command.contains("\u1275\u122d\u12a8\u1265") ||
                command.contains("\u12e8\u121a\u1296\u1229\u1275") ||
                command.contains("\u12e8\u121d\u1296\u122e") ||
                command.contains("\u1218\u1296\u122d") ||
                command.contains("\u12a0\u1265\u12eb \u120b\u12ed") ||
                command.contains("abi \u12eb\u1208\u1205") ||
                command.contains("abela") ||
                command.contains("\u12a0\u1260\u12eb \u12a0\u1208\u1205") ||
                command.contains("\u12a0\u1262\u12eb \u120b\u12ed") ||
                command.contains("\u12a3\u1260\u12eb \u12a3\u1208\u12aa") ||
                command.contains("\u12a0\u1260\u12eb\u120b") ||
                command.contains("\u12a3\u1265 \u12eb\u1208\u12cd") ||
                command.contains("\u12a3\u1265 \u12eb\u1208\u1201") ||
                command.contains("\u12a3\u1265 \u12eb\u120b\u127a") ||
                command.contains("\u12a3\u1265 \u12eb\u1208\u12ca") ||
                command.contains("\u12a3\u1265 \u12eb\u1208\u1265\u1295") ||
                command.contains("\u12a0\u1262 \u12eb\u1208\u12ca") ||
                command.contains("\u12a0\u1262 \u12eb\u1208") ||
                command.contains("\u12a0\u1265 \u12eb\u1208\u1205") ||
                command.contains("\u12a3\u1260\u12ed \u12a3\u120b") ||
                command.contains("\u12a3\u1260\u12ed \u12a0\u120b\u1205") ||
                command.contains("\u1308\u12db\u12aa") ||
                command.contains("\u12e8\u1275 \u1290\u1205") ||
                command.contains("\u12e8\u1275 \u1290\u123d") ||
                command.contains("\u12e8 \u1290\u123d") ||
                command.contains("\u12e8\u1275 \u12a3\u1208\u123d") ||
                command.contains("\u12e8\u1273\u1208\u123d") ||
                command.contains("\u12e8\u1323\u1208\u123d") ||
                command.contains("live")
        ){
            return true;
        } else{
            return false;
        }
    }
    public boolean jokes(String command){
        if(
                command.contains("\u1240\u120d\u12f5") ||
                command.contains("joke") ||
                command.contains("\u12cb\u12db") ||
                command.contains("\u12cb\u12db\u1273\u1275") ||
                command.contains("\u12a0\u1235\u1242\u129d") ||
                command.contains("\u1233\u1245") ||
                command.contains("jokes")
        ){
            return true;
        } else{
            return false;
        }
    }

}
