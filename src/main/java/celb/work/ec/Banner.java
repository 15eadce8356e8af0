/*
 * Wraps an SDK banner. init builds the ECAd once the main activity exists; the first show only
 * triggers that build. Later shows make the banner visible and call showAd only on every fifth
 * visible request. The last requested visibility is kept so that onAdReady can reapply it.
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
import com.evmevex.buin.activity.MyMainActivity;

public class Banner extends AdTypeImpl {
    /**
     * Last visibility asked for; read by onAdReady, so a banner that loads while hidden stays
     * hidden.
     */
    private boolean mBannerIsShow;
    /**
     * Counts visible requests; showAd runs when it is 0, 5, 10 and so on, so requests 1, 6 and 11
     * load a new banner and the others only toggle visibility.
     */
    private long mBannerShowNum = 0;

    public Banner(SKUPlayerAcitvity sku) {
        super(sku);
    }

    private ECAd bannerAd;
    protected static String rewardParam2 = "";

    @Override
    public ADType getADType() {
        return ADType.Banner;
    }

    @Override
    public void init() {
        // Without the activity no ad is built, and the next show retries init.
        if (MyMainActivity.sInstance == null) {
            return;
        }

        if (bannerAd == null) {
            bannerAd = new ECAd(MyMainActivity.sInstance, new IECAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(ECAdError error) {
                    Log.i(TAG, "banner onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // Passing true here also counts as a visible request, so a ready callback can
                    // advance the counter.
                    showBannerAdForVisibility(mBannerIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, ECAdType.BANNER);
        }
    }

    @Override
    public void show(String adpoint, String param) {
        rewardParam2 = param;
        LogEvent.log(LogEvent.LogEventId.TT_BANNER, "callShow");
        Banner.adpoint = adpoint;
        LogEvent.logCallAdPoint(adpoint);

        if (bannerAd == null) {
            init();
        } else {
            // The adpoint must be known to AdManager; otherwise the call is logged and dropped.
            if (AdManager.instance().get(adpoint) == null) {
                MLog.log("ads not init");
                return;
            }
            showBannerAdForVisibility(true);
        }
    }

    @Override
    public void hidden() {
        // Only hides; the counter is kept, so showing again resumes the every-fifth cycle.
        setBannerShow(false);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * 设置banner visibility
     * @param isShow
     */
    public void setBannerShow(boolean isShow) {
        mBannerIsShow = isShow;

        if(bannerAd != null){
            Log.i("","设置banner广告Visibility："+isShow);
            bannerAd.setVisibility(isShow);
        }
    }

    /**
     * 展示Bnnner广告
     * @param isShow 是否展示
     */
    public void showBannerAdForVisibility(boolean isShow){
        setBannerShow(isShow);

        if(isShow){
            if(0 == (mBannerShowNum % 5)) {
                showBanner();
            }
            mBannerShowNum++;
        }

    }

    /**
     * 展示Bnnner广告
     */
    public void showBanner(){
        if(bannerAd != null){
            Log.i(TAG, "展示banner---->");
            bannerAd.showAd(AdConstant.BANNER_ID);
        }
    }
}
