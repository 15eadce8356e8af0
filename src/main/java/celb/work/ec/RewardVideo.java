/*
 * Wraps an SDK rewarded video. init builds the ECAd once the main activity exists and starts a
 * load each time it gets that far. show stores the caller's param and builds the ad on the first
 * call. After that it shows the ad at most once per 3 seconds, reloading if the ad is not ready.
 * onAdReward forwards the param to Unity and GameApi, and dismissal reloads for the next view.
 */
package celb.work.ec;

import android.util.Log;

import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

import com.ec.union.ad.sdk.api.ECAd;
import com.ec.union.ad.sdk.api.ECAdType;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;
import com.unity3d.player.UnityPlayer;
import com.evmevex.buin.activity.MyMainActivity;

import gamelib.GameApi;

public class RewardVideo extends AdTypeImpl {

    private ECAd rewardVideoAd;

    private static Boolean rewardVideoMark = false;
    /**
     * Static timestamp of the last accepted show; 0 means none yet.
     */
    private static long mRewardVideoTime = 0;
    /**
     * Overwritten by each show, so a reward is paid out with the param of the latest request.
     */
    protected static String rewardParam2 ="";

    public RewardVideo(SKUPlayerAcitvity sku) {
        super(sku);

    }

    @Override
    public ADType getADType() {
        return ADType.RewardVideo;
    }

    @Override
    public void init() {

        if (MyMainActivity.sInstance == null) {
            return;
        }

        //初始化激励视频广告
        if (rewardVideoAd == null) {
            rewardVideoAd = new ECAd(MyMainActivity.sInstance, new IECAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                }

                @Override
                public void onAdFailed(ECAdError error) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    //重新加载
                    if(rewardVideoAd != null){
                        rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    //在这里给予奖励
                    String[] params = rewardParam2.split("[|]");
                    // A param "A|B|C" becomes UnitySendMessage(A, B, C); other part counts skip
                    // Unity but still reach GameApi.
                    if (params.length == 3) {
                        UnityPlayer.UnitySendMessage(params[0], params[1], params[2]);
                    }

                    GameApi.onRewardAdsSuccess(rewardParam2);
                }
            }, ECAdType.REWARDVIDEO);
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
        }
    }

    @Override
    public void show(String adpoint, String param) {
        // Any exception is printed and swallowed, so callers get no failure signal.
        try {
            //存储参数
            rewardParam2 = param;

            //调用展示
            if (rewardVideoAd == null) {
                init();
            } else {
                // Unlike the other wrappers, no AdManager adpoint check is made before showing.
                long curTime = System.currentTimeMillis();
                // For example, after a show at t=5000, a call at 7000 is ignored and one at 8001
                // proceeds; the stamp moves even if the ad only reloads.
                boolean show = (0 == mRewardVideoTime || curTime - mRewardVideoTime > 3000);
                if (show) {
                    mRewardVideoTime = curTime;

                    if (rewardVideoAd != null) {
                        if (rewardVideoAd.isReady()) {
                            Log.i(TAG,"展示激励视频广告...");
                            rewardVideoAd.showAd(AdConstant.REWARDVIDEO_ID);
                        } else {
                            Log.i(TAG, "reward video ad is not ready");
                            rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
                        }
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        // Asking readiness before any show builds and loads the ad, and reports false until the ad
        // exists.
        if (null == rewardVideoAd){
            init();

            return false;
        } else {

            return rewardVideoAd.isReady();
        }
    }

    @Override
    public void hidden() {
    }

}
