/*
 * Stand-in for the EC union ad SDK (an ad service): shows the splash ad on the splash activity,
 * then starts the entry class by its name and finishes the splash.
 */
package com.ec.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ec.union.ad.sdk.platform.IECAdListener;

public class ECSplashMgr {
    private static final ECSplashMgr sInstance = new ECSplashMgr();
    Activity mActivity;
    private IECAdListener mListener;
    private String mEntryClsNm;

    public static ECSplashMgr getInstance() {
        return sInstance;
    }

    public void createSplash(IECAdListener listener) {
        mListener = listener;
    }

    public void setSplashEntryClsNm(String clsNm) {
        mEntryClsNm = clsNm;
    }

    public void showSplash(String placementId) {
        Log.i("ECSplashMgr", "showSplash " + placementId);
        mListener.onAdShow();
        mListener.onAdDismissed();
        mActivity.startActivity(new Intent().setClassName(mActivity, mEntryClsNm));
        mActivity.finish();
    }
}
