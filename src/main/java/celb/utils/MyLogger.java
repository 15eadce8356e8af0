package celb.utils;

import android.util.Log;

/**
 * A logger that writes through android.util.Log under the name it was made with.
 */
public class MyLogger {
    private final String mTag;

    private MyLogger(String tag) {
        mTag = tag;
    }

    public static MyLogger getLogger(String tag) {
        return new MyLogger(tag);
    }

    public void d(String msg) {
        Log.d(mTag, msg);
    }
}
