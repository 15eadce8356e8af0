/*
 * Checks that the splash starts the game activity and that the game publishes itself, and checks
 * the channel lookup by code. launch() is also used by AdsTest to start the game the way the
 * launcher does.
 */
package com.evmevex.buin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import celb.utils.ChannelEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Creates the splash, as the launcher does, and returns the intent that it enters the game
     * with.
     */
    public static Intent launch() {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        return shadowOf(logo).getNextStartedActivity();
    }

    @Test
    public void splashEntersTheGame() {
        Intent entry = launch();
        assertEquals(MyMainActivity.class.getName(), entry.getComponent().getClassName());
        MyMainActivity game = Robolectric.buildActivity(MyMainActivity.class, entry).setup().get();
        // sInstance must be the activity just built, because SKUImpl and u2jgame's toasts read it.
        assertSame(game, MyMainActivity.sInstance);
    }

    @Test
    public void channelLookup() {
        // Code 2 is the value of ISSUEDCHANNELID and maps to xiaomi; code 4 matches no channel and
        // yields null.
        assertEquals(ChannelEnum.xiaomi, ChannelEnum.getErrorByCode(2));
        assertNull(ChannelEnum.getErrorByCode(4));
    }
}
