/*
 * Stand-in for the Unity engine: UnitySendMessage logs the message that it would deliver to the
 * game's object and keeps it in messages, where a run or a test reads it.
 */
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static final List<String[]> messages = new ArrayList<String[]>();

    public static void UnitySendMessage(String object, String method, String arg) {
        Log.i("UnityPlayer", "UnitySendMessage " + object + "." + method + "(" + arg + ")");
        messages.add(new String[]{object, method, arg});
    }
}
