/*
 * Stand-in for the Xiaomi mediation SDK (an ad service): loads full-screen interstitials at a
 * position id, one ad on the main thread's next turn, or a load error for an empty id; once
 * destroyed it reports no more loads.
 */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial {
    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }

    private final String mPosId;
    private boolean mDestroyed;

    public MMAdFullScreenInterstitial(Activity activity, String posId) {
        mPosId = posId;
    }

    public void onCreate() {
    }

    public void onDestroy() {
        mDestroyed = true;
    }

    public void load(MMAdConfig config, final FullScreenInterstitialAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed) {
                    return;
                }
                if (TextUtils.isEmpty(mPosId)) {
                    listener.onFullScreenInterstitialAdLoadError(new MMAdError(MMAdError.ERROR_NO_POSITION_ID, "empty position id"));
                } else {
                    listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
                }
            }
        });
    }
}
