/*
 * Stand-in for the Xiaomi mediation SDK (an ad service): a loaded interstitial, shown and then
 * dismissed.
 */
package com.xiaomi.ad.mediation.interstitialad;

public class MMInterstitialAd {
    public interface AdInsertActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    public void show(AdInsertActionListener listener) {
        listener.onAdShow();
        listener.onAdDismissed();
    }
}
