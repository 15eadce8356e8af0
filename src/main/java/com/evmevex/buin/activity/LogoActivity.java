/*
 * Runs at launch as a splash screen. On creation it initializes the network and SKU managers with
 * the same issued ID and channel ID, registers a splash-ad listener, passes MyMainActivity's class
 * name to the splash manager as the entry class, and then requests the splash ad. All of this goes
 * through the same ECSplashMgr singleton, so the listener and entry class are already set when
 * showSplash runs.
 */
package com.evmevex.buin.activity;

import android.os.Bundle;
import android.util.Log;

import celb.work.BaseDataInfo;
import celb.work.SKUManager;
import celb.work.SignalManager;

import com.ec.union.ad.sdk.api.ECSplashActivity;
import com.ec.union.ad.sdk.api.ECSplashMgr;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

public class LogoActivity extends ECSplashActivity {
    private static final String TAG = "LogoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires the superclass onCreate to run before the rest of the
        // setup.
        super.onCreate(savedInstanceState);
        initMosSDK();
    }

    /*初始化Mos_SDK*/
    private void initMosSDK() {

        // The activity itself is passed as the third argument, so the network manager receives a
        // live activity from the start of onCreate.
        SignalManager.initNetMgr( BaseDataInfo.ISSUEDID, BaseDataInfo.ISSUEDCHANNELID, this );
        SKUManager.initMgr( BaseDataInfo.ISSUEDID, BaseDataInfo.ISSUEDCHANNELID );

        // Every callback here only logs, so no ad event changes state or navigates from this
        // class; anything that happens after dismissal is left to the splash manager.
        ECSplashMgr.getInstance().createSplash(new IECAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(ECAdError error) {
                Log.i(TAG, "splash onAdFailed: " + error.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }
        });

        // This runs after createSplash and before adsShow, so the entry class is registered before
        // the splash is shown.
        ECSplashMgr.getInstance().setSplashEntryClsNm( MyMainActivity.class.getName() );
        adsShow();
    }

    private void adsShow(){
        Log.d("AdsLog", "MosAdsTool adsShow:");
        // The show request uses the listener and entry class configured above.
        ECSplashMgr.getInstance().showSplash( "YOUR_SPLASH_AD_ID" );
    }
}
