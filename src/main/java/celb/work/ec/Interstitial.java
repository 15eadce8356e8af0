/*
 * Wraps an SDK interstitial ad. init builds the ECAd once the main activity exists, with no load
 * call. show then checks the adpoint with AdManager, clears its show-again flag and shows the ad.
 * Each of the dismissed and reward callbacks passes the stored param to Unity and GameApi.
 */
package celb.work.ec;

import android.util.Log;

import celb.utils.LogEvent;
import celb.utils.MLog;
import celb.work.ADType;
import celb.work.AdManager;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

import com.ec.union.ad.sdk.api.ECAd;
import com.ec.union.ad.sdk.api.ECAdType;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;
import com.unity3d.player.UnityPlayer;
import com.evmevex.buin.activity.MyMainActivity;

import gamelib.GameApi;

public class Interstitial extends AdTypeImpl {

    private ECAd interstitialAd;
    /**
     * Static and overwritten by each show, so callbacks use the param of the latest request.
     */
    protected static String rewardParam2 = "";

    public Interstitial(SKUPlayerAcitvity sku) {
        super(sku);
    }

    @Override
    public ADType getADType() {
        return ADType.Inline;
    }

    @Override
    public void init() {

        if (MyMainActivity.sInstance == null) {
            return;
        }

        // Built once; later init calls do nothing.
        if (interstitialAd == null) {
            interstitialAd = new ECAd(MyMainActivity.sInstance, new IECAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                }

                @Override
                public void onAdFailed(ECAdError error) {
                    Log.i(TAG, "interstitial onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    //在这里给予奖励
                    String[] params = rewardParam2.split("[|]");
                    // Split on '|': exactly three parts become the Unity target, method and
                    // argument; GameApi receives the whole string either way.
                    if (params.length == 3) {
                        UnityPlayer.UnitySendMessage(params[0], params[1], params[2]);
                    }
                    GameApi.onRewardAdsSuccess(rewardParam2);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                    //在这里给予奖励
                    String[] params = rewardParam2.split("[|]");
                    if (params.length == 3) {
                        UnityPlayer.UnitySendMessage(params[0], params[1], params[2]);
                    }
                    GameApi.onRewardAdsSuccess(rewardParam2);
                }
            }, ECAdType.INTERSTITIAL);
        }
    }

    @Override
    public void show(String adpoint, String param) {
        rewardParam2 = param;
        LogEvent.log(LogEvent.LogEventId.TT_INLINE, "callShow");
        Interstitial.adpoint = adpoint;
        LogEvent.logCallAdPoint(adpoint);

        // The first show only builds the ad; it is displayed on a later call.
        if (interstitialAd == null) {
            init();
        } else {
            if (AdManager.instance().get(adpoint) == null) {
                MLog.log("ads not init");
                return;
            }
            // Cleared in AdManager before every display request.
            AdManager.instance().setInterstitialShowAgain(false);

            Log.i(TAG, "展示插屏---->");
            // No readiness check or time spacing here; the SDK call is made each time.
            interstitialAd.showAd(AdConstant.INTERSTITIAL_ID);
        }
    }

    @Override
    public void hidden() {
    }

    @Override
    public boolean isReady() {
        // Always true, whatever the SDK state.
        return true;
    }
}
