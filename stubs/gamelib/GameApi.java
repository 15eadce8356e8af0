/*
 * Stand-in for the game's own library: onRewardAdsSuccess logs the reward that the game is told
 * of and keeps it in rewards.
 */
package gamelib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GameApi {
    public static final List<String> rewards = new ArrayList<String>();

    public static void onRewardAdsSuccess(String param) {
        Log.i("GameApi", "onRewardAdsSuccess " + param);
        rewards.add(param);
    }
}
