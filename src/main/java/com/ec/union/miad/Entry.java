/*
 * Initialises the Xiaomi mediation SDK for this platform's adapters and reports the result to the
 * given listener. It first checks that the class named by Config.CLS_NM can be loaded. When that
 * class is missing, the SDK is never started and the listener gets Config.MAIN_CLS_NOT_EXIST.
 */
package com.ec.union.miad;

import android.app.Activity;

import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

/**
 * Initialises the Xiaomi mediation SDK once for the adapters of this platform.
 */
public class Entry {
    /**
     * Set only in the SDK's success callback, so a failed or still-pending init lets the next call
     * try the SDK again.
     */
    private static boolean isInit;

    public interface IAdInitListener {
        void onSuccess();

        void onFailed(String msg);
    }

    public static void adInit(Activity activity, final IAdInitListener listener) {
        if (isInit) {
            listener.onSuccess();
            return;
        }
        try {
            Class.forName(Config.CLS_NM);
        } catch (ClassNotFoundException e) {
            listener.onFailed(Config.MAIN_CLS_NOT_EXIST);
            return;
        }
        MiMoNewSdk.init(activity.getApplicationContext(), new MiMoNewSdk.InitListener() {
            @Override
            public void onSuccess() {
                isInit = true;
                listener.onSuccess();
            }

            @Override
            public void onFailed(String msg) {
                listener.onFailed(msg);
            }
        });
    }
}
