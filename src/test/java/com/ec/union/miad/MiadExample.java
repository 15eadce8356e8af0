/*
 * Prints instead of asserting: ShadowLog.stream sends the Android log lines to standard output,
 * alongside the callbacks the listener prints.
 */
package com.ec.union.miad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The EC union SDK's part as the adapter's host: loads and shows the interstitial kind, then the
 * full-screen kind through FullVideo.showAd(), printing the callbacks. Run it with
 * -Dtest=MiadExample.
 */
@RunWith(RobolectricTestRunner.class)
public class MiadExample {
    private final IECAdListener printer = new IECAdListener() {
        public void onAdShow() { System.out.println("onAdShow"); }
        public void onAdFailed(ECAdError error) { System.out.println("onAdFailed " + error); }
        public void onAdReady() { System.out.println("onAdReady"); }
        public void onAdClick() { System.out.println("onAdClick"); }
        public void onAdDismissed() { System.out.println("onAdDismissed"); }
        public void onAdReward() { System.out.println("onAdReward"); }
    };

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Each kind is chosen by a flag in its params JSON: IS_USE_INTERSTITIAL here, and
        // IS_SHOW_FULL_VIDEO_BEFORE_BACK for the second ad.
        JSONObject interstitial = new JSONObject().put(Config.IS_USE_INTERSTITIAL, true);
        FullVideo ad = new FullVideo();
        ad.load(activity, null, "interstitial-pos", interstitial, printer);
        // Idling the main looper runs the tasks the load posted before show() is called on the
        // same ad.
        shadowOf(Looper.getMainLooper()).idle();
        ad.show(activity, null, "interstitial-pos", interstitial, printer);

        JSONObject fullScreen = new JSONObject().put(Config.IS_SHOW_FULL_VIDEO_BEFORE_BACK, true);
        // showAd() is static and takes no ad reference, so the second FullVideo is never kept in a
        // variable.
        new FullVideo().load(activity, null, "fullscreen-pos", fullScreen, printer);
        shadowOf(Looper.getMainLooper()).idle();
        FullVideo.showAd();
    }
}
