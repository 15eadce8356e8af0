/*
 * Wraps the mediation SDK's full-screen interstitial and plain interstitial ads behind the IECAd
 * interface. load saves its arguments, runs Entry.adInit, then builds the SDK loader for the kind
 * chosen by the isUseInterstitial parameter, keeps the loaded ad and sets isReady before calling
 * onAdReady. show plays the kept ad of that same kind and forwards SDK callbacks to the
 * IECAdListener, clearing isReady on close or render failure, so each load serves one showing. The
 * static showAd lets outside code replay the last loaded instance with the arguments saved by its
 * load, but only when the isShowFullVideoBeforeBack parameter is true. onDestroy releases both
 * loaders and drops the static reference.
 */
package com.ec.union.miad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ec.union.ad.sdk.Ut;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAd;
import com.ec.union.ad.sdk.platform.IECAdListener;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

import java.util.List;

import org.json.JSONObject;

public class FullVideo implements IECAd {
    /**
     * Points to the instance whose load ran last, so the static showAd can reach it; each later
     * load replaces it, and its onDestroy clears it.
     */
    private static FullVideo mFullVideo;
    /**
     * Saved by load so that showFullVideoAd can call show later without the caller passing them
     * again.
     */
    private Activity mActivity;
    private String mPosId;
    private JSONObject mShowParam;
    private IECAdListener mIECAdListener;
    /**
     * Set true only in the two load-success callbacks, and cleared on load error, empty result,
     * dismissal and render failure.
     */
    private boolean isReady;
    /**
     * Picks which loader and ad pair below is used; show reads it again from its own parameter, so
     * show looks at the ad field of the kind that parameter names.
     */
    private boolean isUseInterstitial;
    private boolean isShowFullVideoBeforeBack;
    /**
     * Full-screen ad delivered by adFullScreenInterstitial's load callback, used when
     * isUseInterstitial is false.
     */
    private MMFullScreenInterstitialAd mMMFullScreenInterstitialAd;
    private MMAdFullScreenInterstitial adFullScreenInterstitial;
    /**
     * Interstitial loader and the first ad from its load result, used when isUseInterstitial is
     * true.
     */
    private MMAdInterstitial mInterstitial;
    private MMInterstitialAd mmInterstitialAd;

    /**
     * Static entry for outside callers: it does nothing but log unless a load has run (mFullVideo
     * set), the latest load or show parameter turned isShowFullVideoBeforeBack on, and the ad is
     * ready.
     */
    public static void showAd()
    {
        Ut.logI("外部调用了全屏视频");
        if (mFullVideo!=null)
        {
            if (mFullVideo.isShowFullVideoBeforeBack)
            {
                Ut.logI("外部调用了全屏视频并且广告加载了");
                if (mFullVideo.isReady())
                {
                    Ut.logI("外部调用了全屏视频并且广告准备好了");
                    mFullVideo.showFullVideoAd();
                }
            }else
            {
                Ut.logI("外部调用了全屏视频但功能没打开");
            }
        }else
        {
            Ut.logI("外部调用了全屏视频但mFullVideo为空");
        }
    }

    /**
     * Needs every value saved by load; the view group is passed as null because show does not use
     * it.
     */
    public void showFullVideoAd()
    {
        if (mActivity!=null && !TextUtils.isEmpty(mPosId) && mShowParam != null && mIECAdListener != null)
        {
            Ut.logI("外部调用了全屏视频并展示");
            show(mActivity,null,mPosId,mShowParam,mIECAdListener);
        }else
        {
            Ut.logI("外部调用了全屏视频当参数出错");
        }
    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup, String u_id, JSONObject showParam, IECAdListener adListener) {
        mIECAdListener = adListener;
        this.isUseInterstitial = showParam.optBoolean(Config.IS_USE_INTERSTITIAL);
        this.isShowFullVideoBeforeBack = showParam.optBoolean(Config.IS_SHOW_FULL_VIDEO_BEFORE_BACK);
        if (isReady) {
            if (isUseInterstitial) {
                if (mmInterstitialAd!=null) {
                    // The interstitial is shown with only a listener; no activity is handed to it.
                    mmInterstitialAd.show(new MMInterstitialAd.AdInsertActionListener() {
                        @Override
                        public void onAdShow() {
                            if (adListener!=null) {
                                adListener.onAdShow();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            if (adListener!=null) {
                                adListener.onAdClick();
                            }
                        }

                        @Override
                        public void onAdDismissed() {
                            // A dismissed ad cannot be shown again, so readiness stays off until
                            // the next load succeeds.
                            isReady = false;
                            if (adListener!=null) {
                                adListener.onAdDismissed();
                            }
                        }

                        @Override
                        public void onAdRenderFail(int i, String s) {
                            isReady = false;
                            if (adListener!=null) {
                                adListener.onAdFailed(new ECAdError(i, s));
                            }
                        }
                    });
                }
            }else
            {
                if (mMMFullScreenInterstitialAd!=null) {
                    // The listener is attached before showAd(activity) so callbacks raised during
                    // display go through it.
                    mMMFullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            if (adListener!=null) {
                                adListener.onAdShow();
                            }
                        }

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            if (adListener!=null) {
                                adListener.onAdClick();
                            }
                        }

                        // Video completion and skipping are ignored here; only onAdClosed ends
                        // readiness and reports dismissal.
                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            isReady = false;
                            if (adListener!=null) {
                                adListener.onAdDismissed();
                            }
                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                            isReady = false;
                            if (adListener!=null) {
                                adListener.onAdFailed(new ECAdError(i, s));
                            }
                        }
                    });
                    mMMFullScreenInterstitialAd.showAd(activity);
                }
            }
        }else
        {
            if(adListener!=null)
            {
                adListener.onAdFailed(new ECAdError("广告没准备好或没加载。"));
            }
        }
    }

    @Override
    public void load(final Activity activity, ViewGroup viewGroup, final String posId, JSONObject mShowParam, final IECAdListener adListener) {
        this.mActivity = activity;
        this.mIECAdListener = adListener;
        this.mPosId = posId;
        this.mShowParam = mShowParam;
        this.isUseInterstitial = mShowParam.optBoolean(Config.IS_USE_INTERSTITIAL);
        this.isShowFullVideoBeforeBack = mShowParam.optBoolean(Config.IS_SHOW_FULL_VIDEO_BEFORE_BACK);
        mFullVideo = this;
        // SDK initialisation has to finish before any loader is built; if it fails, its message is
        // passed on as the ad failure.
        Entry.adInit(activity, new Entry.IAdInitListener() {
            @Override
            public void onSuccess() {
                if (isUseInterstitial)
                {
                    // The previous loader is destroyed before it is replaced, so a repeated load
                    // does not leave the old one running.
                    if (mInterstitial != null) {
                        mInterstitial.onDestroy();
                    }
                    mInterstitial = new MMAdInterstitial(activity, posId);
                    mInterstitial.onCreate();
                    MMAdConfig adConfig = new MMAdConfig();
                    adConfig.supportDeeplink = true;
                    // Image size 1080 by 1920 and view size 450 by 300 are set for the
                    // interstitial request; the full-screen request below sets only the image
                    // size.
                    adConfig.imageHeight = 1920;
                    adConfig.imageWidth = 1080;
                    adConfig.viewWidth = 450;
                    adConfig.viewHeight = 300;
                    adConfig.setInsertActivity(activity);
                    // Landscape maps to horizontal video; portrait or an undefined orientation
                    // maps to vertical.
                    int orientation = activity.getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
                    } else {
                        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
                    }
                    mInterstitial.load(adConfig, new MMAdInterstitial.InsertAdListener() {
                        @Override
                        public void onInsertAdLoaded(List<MMInterstitialAd> ads) {
                            // Only the first ad of the list is kept; a null or empty list counts
                            // as a failure.
                            if (ads!=null&&ads.size()>0)
                            {
                                mmInterstitialAd=ads.get(0);
                                isReady=true;
                                if (adListener!=null)
                                {
                                    adListener.onAdReady();
                                }
                            }else
                            {
                                isReady = false;
                                if (adListener!=null)
                                {
                                    adListener.onAdFailed(new ECAdError("List<MMInterstitialAd>为空"));
                                }
                            }
                        }

                        @Override
                        public void onInsertAdLoadError(MMAdError mmAdError) {
                            isReady = false;
                            if (adListener != null) {
                                // Only the error's text is passed on here, while the full-screen
                                // branch also passes errorCode.
                                adListener.onAdFailed(new ECAdError(mmAdError.toString()));
                            }
                        }
                    });
                }else
                {
                    if (adFullScreenInterstitial != null) {
                        adFullScreenInterstitial.onDestroy();
                    }
                    adFullScreenInterstitial = new MMAdFullScreenInterstitial(activity, posId);
                    adFullScreenInterstitial.onCreate();
                    MMAdConfig adConfig = new MMAdConfig();
                    adConfig.supportDeeplink = true;
                    adConfig.imageHeight = 1920;
                    adConfig.imageWidth = 1080;
                    adConfig.setInsertActivity(activity);
                    int orientation = activity.getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
                    } else {
                        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
                    }
                    adFullScreenInterstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                        @Override
                        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            // A null ad in the success callback is reported as a failure rather
                            // than marking the ad ready.
                            if (null != mmFullScreenInterstitialAd) {
                                mMMFullScreenInterstitialAd = mmFullScreenInterstitialAd;
                                isReady = true;
                                if (adListener != null) {
                                    adListener.onAdReady();
                                }
                            } else {
                                isReady = false;
                                if (adListener != null) {
                                    adListener.onAdFailed(new ECAdError("null == mmFullScreenInterstitialAd"));
                                }
                            }
                        }

                        @Override
                        public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                            isReady = false;
                            if (adListener != null) {
                                adListener.onAdFailed(new ECAdError(mmAdError.errorCode, mmAdError.toString()));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String msg) {
                if (adListener != null) {
                    adListener.onAdFailed(new ECAdError(msg));
                }
            }
        });
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

    @Override
    public void entryAdScenario(String u_id) {

    }

    @Override
    public void setVisibility(boolean b) {

    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {
        if (mFullVideo == this) {
            mFullVideo = null;
        }
        if (mInterstitial != null) {
            mInterstitial.onDestroy();
        }
        if (adFullScreenInterstitial != null) {
            adFullScreenInterstitial.onDestroy();
        }
    }

    @Override
    public void onRestart(Activity activity) {


    }

    @Override
    public void onStart(Activity activity) {


    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {


    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle bundle) {


    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {


    }
}
