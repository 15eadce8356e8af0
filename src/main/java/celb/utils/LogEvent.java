package celb.utils;

import android.util.Log;

/**
 * Ad events as log lines; there is no analytics service behind them.
 */
public class LogEvent {
    public static final String TAG = "LogEvent";

    public enum LogEventId {
        TT_BANNER,
        TT_INLINE
    }

    public static void log(LogEventId id, String event) {
        Log.i(TAG, id + " " + event);
    }

    public static void logCallAdPoint(String adpoint) {
        Log.i(TAG, "call adpoint " + adpoint);
    }
}
