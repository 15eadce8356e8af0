package com.evmevex.buin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import celb.work.ADType;
import celb.work.AdManager;
import celb.work.BaseDataInfo;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import noticeserver.NoticeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a phone would, with Robolectric as its host: the launcher activity from the
 * manifest, the splash's way into the game, the notice from the stand-in server, then the game's
 * calls for ads. Prints the app's log; asserts nothing. Run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        HttpServer notices = NoticeServer.start(BaseDataInfo.NOTICE_URL);

        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Activity logo = start(main.setClassName(app, launcher.activityInfo.name));
        start(shadowOf(logo).getNextStartedActivity());

        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            pass(0);
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        pass(3000);
        Intent opened = shadowOf(logo).getNextStartedActivity();
        System.out.println("opened: " + (opened == null ? "nothing" : opened.toUri(0)));
        notices.stop(0);

        // The game's part: its ad points, then one ask of each; the reward video is asked twice.
        AdManager ads = AdManager.instance();
        ads.registerAdPoint("reward", ADType.RewardVideo);
        ads.registerAdPoint("interstitial", ADType.Inline);
        ads.registerAdPoint("banner", ADType.Banner);
        ads.registerAdPoint("fullvideo", ADType.FullScreenVideo);
        for (int i = 0; i < 2; i++) {
            if (ads.isReady("reward")) {
                ads.show("reward", "Hero|OnReward|50");
            }
            pass(100);
        }
        ads.show("interstitial", "Hero|OnReward|50");
        ads.show("banner", "");
        ads.show("fullvideo", "Hero|OnReward|50");
        pass(100);
    }
}
