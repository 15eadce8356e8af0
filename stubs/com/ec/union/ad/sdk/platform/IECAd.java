/*
 * Stand-in for the EC union ad SDK (an ad service): the platform adapter that the SDK loads and
 * calls.
 */
package com.ec.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * Declares an ad adapter: load and show with a listener, a ready check, visibility, and activity
 * lifecycle hooks.
 */
public interface IECAd {
    void show(Activity activity, ViewGroup viewGroup, String u_id, JSONObject showParam, IECAdListener adListener);

    void load(Activity activity, ViewGroup viewGroup, String posId, JSONObject showParam, IECAdListener adListener);

    boolean isReady();

    void entryAdScenario(String u_id);

    void setVisibility(boolean visible);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onStart(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onSaveInstanceState(Activity activity, Bundle bundle);

    void onConfigurationChanged(Activity activity, Configuration configuration);
}
