/*
 * Stand-in for the Xiaomi mediation SDK (an ad service): its main class, which initialises it.
 */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

public class MiMoNewSdk {
    public interface InitListener {
        void onSuccess();

        void onFailed(String msg);
    }

    public static void init(Context context, InitListener listener) {
        Log.i("MiMoNewSdk", "init " + context.getPackageName());
        listener.onSuccess();
    }
}
