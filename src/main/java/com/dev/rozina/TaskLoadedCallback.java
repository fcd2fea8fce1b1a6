package com.dev.rozina;

/**
 * Receives what a background fetch loaded, on the main thread.
 */
public interface TaskLoadedCallback {
    void onTaskDone(String[] result);
}
