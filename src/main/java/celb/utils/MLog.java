/*
 * Writes each message at info level under the fixed tag MLog.
 */
package celb.utils;

import android.util.Log;

public class MLog {
    public static final String TAG = "MLog";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
