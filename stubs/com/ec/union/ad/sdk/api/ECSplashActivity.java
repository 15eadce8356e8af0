/*
 * Stand-in for the EC union ad SDK (an ad service): the splash activity, which hands itself to
 * ECSplashMgr.
 */
package com.ec.union.ad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

public class ECSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ECSplashMgr.getInstance().mActivity = this;
    }
}
