/*
 * Stand-in for the EC union ad SDK (an ad service): its log helper.
 */
package com.ec.union.ad.sdk;

import android.util.Log;

public class Ut {
    public static void logI(String msg) {
        Log.i("ECUnion", msg);
    }
}
