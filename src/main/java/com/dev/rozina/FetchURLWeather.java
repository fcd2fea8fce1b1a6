package com.dev.rozina;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Fetches a current-weather reply off the main thread and hands {"data", temperature as the reply
 * writes it, place} to the activity's onTaskDone, or null when the fetch or the reply fails.
 */
public class FetchURLWeather extends AsyncTask<String, Void, String[]> {
    private final TaskLoadedCallback callback;

    public FetchURLWeather(Context context) {
        callback = (TaskLoadedCallback) context;
    }

    @Override
    protected String[] doInBackground(String... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONObject reply = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                return new String[]{"data", reply.getJSONObject("main").getString("temp"),
                        reply.getString("name")};
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String[] result) {
        callback.onTaskDone(result);
    }
}
