/*
 * Stand-in for the EC union ad SDK (an ad service): one ad of a kind. loadAd makes it ready on the
 * main thread's next turn; showAd shows it at once, rewards reward and full videos, and closes all
 * but the banner, which clears ready. An empty placement id fails. Each call is logged under ECAd.
 */
package com.ec.union.ad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

public class ECAd {
    private static final String TAG = "ECAd";
    private final IECAdListener listener;
    private final ECAdType type;
    private boolean ready;

    public ECAd(Activity activity, IECAdListener listener, ECAdType type) {
        this.listener = listener;
        this.type = type;
    }

    public void loadAd(final String placementId) {
        Log.i(TAG, type + " loadAd " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    listener.onAdFailed(new ECAdError("empty placement id"));
                } else {
                    ready = true;
                    listener.onAdReady();
                }
            }
        });
    }

    public void showAd(String placementId) {
        Log.i(TAG, type + " showAd " + placementId);
        if (TextUtils.isEmpty(placementId)) {
            listener.onAdFailed(new ECAdError("empty placement id"));
            return;
        }
        listener.onAdShow();
        if (type == ECAdType.REWARDVIDEO || type == ECAdType.FULLVIDEO) {
            listener.onAdReward();
        }
        if (type != ECAdType.BANNER) {
            ready = false;
            listener.onAdDismissed();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void setVisibility(boolean visible) {
        Log.i(TAG, type + " visible " + visible);
    }
}
