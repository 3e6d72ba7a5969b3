// Stand-in for App Inventor's runtime: the live REPL's channel for errors. There is no REPL here,
// so the error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
    private RetValManager() {
    }

    public static void sendError(String error) {
        Log.e("RetValManager", error);
    }
}
