/*
 * Wraps an SDK full-screen video ad. init builds the ECAd once and starts a load. show spaces
 * requests at least 3 seconds apart, shows the ad when it is loaded and otherwise reloads. The
 * reward callback hands the caller's param to Unity and GameApi, and dismissal reloads for the
 * next showing.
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

public class FullVideo extends AdTypeImpl {

    /**
     * Static, so the 3-second spacing is shared by all instances; 0 means no show has happened
     * yet.
     */
    private static long mFullVideoTime;
    protected static String rewardParam2 = "";

    public FullVideo(SKUPlayerAcitvity sku) {
        super(sku);
    }

    private ECAd fullVideoAd;

    @Override
    public ADType getADType() {
       // Reports Inline, the same type Interstitial reports.
       return ADType.Inline;
    }

    @Override
    public void init() {

        if (MyMainActivity.sInstance == null) {
            return;
        }

        //初始化全屏视频广告
        if(fullVideoAd == null) {
            fullVideoAd = new ECAd(MyMainActivity.sInstance, new IECAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                }

                @Override
                public void onAdFailed(ECAdError error) {
                    Log.i(TAG, "fullVideo onAdFailed: "+error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    //重新加载
                    if(fullVideoAd != null){
                        fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    //在这里给予奖励
                    String[] params = rewardParam2.split("[|]");
                    // A param such as "Obj|Method|arg" splits into three parts and is sent to
                    // Unity; any other count skips Unity, but GameApi still gets the raw string.
                    if (params.length == 3) {
                        UnityPlayer.UnitySendMessage(params[0], params[1], params[2]);
                    }

                    GameApi.onRewardAdsSuccess(rewardParam2);
                }
            }, ECAdType.FULLVIDEO);
        }

        // Runs on every init call that gets past the activity check, so a repeated init starts
        // another load.
        fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
    }

    @Override
    public void show(String adpoint, String param) {
        rewardParam2 = param;
        LogEvent.log(LogEvent.LogEventId.TT_INLINE, "callShow");
        FullVideo.adpoint = adpoint;
        LogEvent.logCallAdPoint(adpoint);

        // The first show only builds and loads the ad; nothing is displayed until a later call.
        if(fullVideoAd == null){
            init();
        } else {
            if (AdManager.instance().get(adpoint) == null) {
                MLog.log("ads not init");
                return;
            }

            long curTime = System.currentTimeMillis();
            // For example, a show at t=10000 sets the stamp; a call at 12000 is dropped and one at
            // 13500 proceeds. The stamp updates even when the ad is not ready and only reloads.
            boolean show = (0 == mFullVideoTime || curTime - mFullVideoTime > 3000);
            if (show) {
                mFullVideoTime = curTime;

                if (fullVideoAd.isReady()) {
                    Log.i(TAG,"展示全屏视频广告...");
                    fullVideoAd.showAd(AdConstant.FULLVIDEO_ID);
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
                }
            }
        }
    }

    @Override
    public void hidden() {

    }

    @Override
    public boolean isReady() {
        // Always true, so callers cannot tell whether a video is loaded; show checks that itself.
        return true;
    }
}
