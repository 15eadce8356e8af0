package com.evmevex.infa;

import android.app.Activity;
import android.widget.Toast;

import com.evmevex.buin.activity.MyMainActivity;

public class u2jgame {
    /**
     * A toast asked for before the game was up; the game shows it when it starts.
     */
    private static String sPendingToast;

    /**
     * Shows the text in a Toast over the game.
     */
    public static void toast(final String msg) {
        final Activity act = MyMainActivity.sInstance;
        if (act == null) {
            sPendingToast = msg;
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void showPendingToast() {
        if (sPendingToast != null) {
            String msg = sPendingToast;
            sPendingToast = null;
            toast(msg);
        }
    }
}
