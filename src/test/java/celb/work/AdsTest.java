/*
 * Drives AdManager as the game would, on a game started from the splash's intent, and checks what
 * reaches the game and the ad SDK. Each test registers one ad point and then advances the main
 * looper's clock so loads and cooldowns can finish. Rewards are seen through UnityPlayer.messages
 * and GameApi.rewards, and SDK calls are read back from the ECAd log tag.
 */
package celb.work;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import celb.work.ec.AdConstant;

import com.evmevex.buin.activity.LaunchTest;
import com.evmevex.buin.activity.MyMainActivity;
import com.unity3d.player.UnityPlayer;

import gamelib.GameApi;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's calls for ads, through AdManager, on the SKU that the splash made.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The show param; on reward the test expects it split at the bars into a three-part game
     * message and also recorded whole.
     */
    private static final String HERO = "Hero|OnReward|50";
    private final AdManager ads = AdManager.instance();

    @Before
    public void enterGame() {
        // The game is launched with the intent the splash produced, as on a device. The static
        // reward lists are cleared afterwards because they outlive each test.
        Robolectric.buildActivity(MyMainActivity.class, LaunchTest.launch()).setup();
        UnityPlayer.messages.clear();
        GameApi.rewards.clear();
    }

    /**
     * Runs main-looper tasks that fall due within the given time on Robolectric's paused clock, so
     * pass(0) runs only what is already due.
     */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the ad SDK was asked, in order. */
    private static List<String> sdkCalls() {
        return ShadowLog.getLogsForTag("ECAd").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static void assertHeroRewarded() {
        assertArrayEquals(new String[]{"Hero", "OnReward", "50"}, UnityPlayer.messages.get(0));
        assertEquals(Arrays.asList(HERO), GameApi.rewards);
    }

    @Test
    public void rewardVideoRewardsThenReloads() {
        ads.registerAdPoint("reward", ADType.RewardVideo);
        assertFalse(ads.isReady("reward"));
        pass(0);
        assertTrue(ads.isReady("reward"));
        ads.show("reward", HERO);
        assertHeroRewarded();
        assertFalse(ads.isReady("reward"));
        pass(0);
        assertTrue(ads.isReady("reward"));

        // A show soon after a reward is expected to give nothing even though the ad reports ready.
        // Once 3001 ms have passed, the next show rewards again.
        ads.show("reward", HERO);
        assertEquals(1, GameApi.rewards.size());
        pass(3001);
        // An unregistered point has no ADType, so AdManager's getAd logs and returns null, and
        // nothing is shown.
        ads.show("unregistered", HERO);
        assertEquals(1, GameApi.rewards.size());
        ads.show("reward", "coins");
        assertEquals(Arrays.asList(HERO, "coins"), GameApi.rewards);
        // Only the HERO param produced a game message; the plain coins param is recorded but sends
        // none.
        assertEquals(1, UnityPlayer.messages.size());
    }

    @Test
    public void interstitialRewardsOnClose() {
        // At this point the test expects the interstitial to reward only on its second show.
        ads.registerAdPoint("inter", ADType.Inline);
        ads.show("inter", HERO);
        assertTrue(GameApi.rewards.isEmpty());
        ads.show("inter", HERO);
        assertHeroRewarded();
    }

    @Test
    public void bannerShowsAdOnFirstAndSixthRequest() {
        ads.registerAdPoint("banner", ADType.Banner);
        for (int i = 0; i < 7; i++) {
            ads.show("banner", "");
        }
        // Of the seven requests, two are expected to call the SDK's showAd and six to set the
        // banner visible.
        assertEquals(2, sdkCalls().stream().filter(c -> c.startsWith("BANNER showAd")).count());
        assertEquals(6, sdkCalls().stream().filter(c -> c.equals("BANNER visible true")).count());
        ads.hidden("banner");
        assertEquals("BANNER visible false", sdkCalls().get(sdkCalls().size() - 1));
    }

    @Test
    public void fullVideoShowsWhenReadyAndOnlyLoadsWhenNot() {
        ads.registerAdPoint("full", ADType.FullScreenVideo);
        // Before anything has loaded, each of the two shows only starts a load with FULLVIDEO_ID.
        // After 3001 ms the third show rewards, and a show right after pass(0) gives no second
        // reward.
        ads.show("full", HERO);
        ads.show("full", HERO);
        String load = "FULLVIDEO loadAd " + AdConstant.FULLVIDEO_ID;
        assertEquals(Arrays.asList(load, load), sdkCalls());
        pass(3001);
        ads.show("full", HERO);
        assertHeroRewarded();
        pass(0);
        ads.show("full", HERO);
        assertEquals(1, GameApi.rewards.size());
    }
}
