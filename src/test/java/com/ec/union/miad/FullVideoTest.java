/*
 * Checks FullVideo as the ad host would use it, appending each IECAdListener callback to calls in
 * order. load() builds an ad, loads it with the given position id and JSON params, and idles the
 * main looper so that tasks posted by the load run before the test goes on. The params choose
 * between the interstitial kind, shown through show(), and the full-screen kind, shown through the
 * static FullVideo.showAd().
 */
package com.ec.union.miad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullVideoTest {
    private static final String INTERSTITIAL = "{\"isUseInterstitial\":true}";
    private final List<String> calls = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final IECAdListener listener = new IECAdListener() {
        public void onAdShow() { calls.add("show"); }
        public void onAdFailed(ECAdError error) { calls.add("failed " + error); }
        public void onAdReady() { calls.add("ready"); }
        public void onAdClick() { calls.add("click"); }
        public void onAdDismissed() { calls.add("dismissed"); }
        public void onAdReward() { calls.add("reward"); }
    };

    private FullVideo load(String posId, String params) throws JSONException {
        FullVideo ad = new FullVideo();
        ad.load(activity, null, posId, new JSONObject(params), listener);
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    @Test
    public void interstitialShowsOncePerLoad() throws JSONException {
        FullVideo ad = load("pos", INTERSTITIAL);
        // The second show on the same load is expected to fail with a code -1 error instead of
        // showing again.
        ad.show(activity, null, "pos", new JSONObject(INTERSTITIAL), listener);
        ad.show(activity, null, "pos", new JSONObject(INTERSTITIAL), listener);
        assertEquals(Arrays.asList("ready", "show", "dismissed", "failed ECAdError{code=-1, msg=广告没准备好或没加载。}"), calls);
    }

    @Test
    public void fullScreenShowsFromStaticShowAdOnlyWhenAllowed() throws JSONException {
        load("pos", "{\"isShowFullVideoBeforeBack\":false}");
        // With isShowFullVideoBeforeBack false, showAd is expected to do nothing. Only the second
        // load, with the flag true, leads to show and dismissed.
        FullVideo.showAd();
        assertEquals(Arrays.asList("ready"), calls);
        load("pos", "{\"isShowFullVideoBeforeBack\":true}");
        FullVideo.showAd();
        assertEquals(Arrays.asList("ready", "ready", "show", "dismissed"), calls);
    }

    @Test
    public void reloadAndDestroyReleaseTheEarlierLoad() throws JSONException {
        FullVideo ad = new FullVideo();
        JSONObject params = new JSONObject("{\"isUseInterstitial\":true,\"isShowFullVideoBeforeBack\":true}");
        // Two loads on one ad before idling, then onDestroy: only one ready is expected, and
        // showAd shows nothing afterwards.
        ad.load(activity, null, "pos", params, listener);
        ad.load(activity, null, "pos", params, listener);
        shadowOf(Looper.getMainLooper()).idle();
        ad.onDestroy(activity);
        FullVideo.showAd();
        assertEquals(Arrays.asList("ready"), calls);
    }

    @Test
    public void loadErrorsReachOnAdFailed() throws JSONException {
        // An empty position id fails the load either way. The interstitial path reports code -1
        // with the SDK error as its message, while the other path passes the SDK's code 1001
        // through.
        load("", INTERSTITIAL);
        load("", "{}");
        String error = "MMAdError{errorCode=1001, errorMessage=empty position id}";
        assertEquals(Arrays.asList("failed ECAdError{code=-1, msg=" + error + "}",
                "failed ECAdError{code=1001, msg=" + error + "}"), calls);
    }
}
