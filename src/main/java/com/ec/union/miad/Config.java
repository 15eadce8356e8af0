/*
 * Holds the fixed values of the ad platform adapter: its name and version, the runtime permissions
 * it lists, two log and error message texts, and the keys read from the JSON parameter objects
 * passed to its ad classes.
 */
package com.ec.union.miad;

import android.Manifest;

public class Config {
    public static final String PLATFORM_NAME = "miad";
    /**
     * Phone-state and external-storage permissions, as Android manifest permission names.
     */
    public static final String[] PLATFORM_PERMISSION = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String PARAM_EMPTY = "参数未初始化...";
    public static final String MAIN_CLS_NOT_EXIST = "找不到jar关键类...";
    public static final String APP_ID = "appId";
    public static final String IS_DEBUG = "isDebug";
    /**
     * Fully qualified name of an SDK class, kept as a string.
     */
    public static final String CLS_NM = "com.xiaomi.ad.mediation.mimonew.MiMoNewSdk";
    public static final String PLATFORM_VER = "1.6.2";
    public static final String AD_SPLIT_FLAG = ":";
    public static final String ASPECT_RATIO = "aspectRatio";
    public static final String FEED_ASPECT_RATIO = "feedAspectRatio";
    public static final String FEED_WIDTH_PERCENT = "feedWidthPercent";
    public static final String WIDTH_SIZE_PERCENT = "widthSizePercent";
    public static final String Y_OFFSET_PERCENT = "YOffsetPercent";
    public static final String IS_SHOW_FEED_BG_COLOR = "isShowFeedBgColor";
    public static final String FEED_CLOSE_CLICKAD_SUCCESSRATE = "feedCloseClickAdSuccessRate";
    public static final String IS_GAME_SELF_RENDERING = "isGameSelfRendering";
    /**
     * Also read with optBoolean in FullVideo; only when true does the static FullVideo.showAd go
     * on to play a loaded ad.
     */
    public static final String IS_SHOW_FULL_VIDEO_BEFORE_BACK = "isShowFullVideoBeforeBack";
    /**
     * Read by FullVideo with optBoolean, so a missing key counts as false and the full-screen ad
     * path is used.
     */
    public static final String IS_USE_INTERSTITIAL = "isUseInterstitial";
    public static final String IS_TEST_AD = "isTestAd";
    public static final String IS_TEMPLATE_RENDERING = "isTemplateRendering";
    public static final String IS_SELF_RENDERING = "isSelfRendering";
    public static final String IS_SHOW_SPLASH_BEFORE_REWARD = "isShowSplashBeforeReward";
}
