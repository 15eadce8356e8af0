/*
 * On creation the game activity publishes itself in sInstance, which SKUImpl and u2jgame read.
 */
package com.evmevex.buin.activity;

import android.os.Bundle;

import celb.work.SKUPlayerAcitvity;

import com.evmevex.infa.u2jgame;

/**
 * The game's main activity, which the splash enters.
 */
public class MyMainActivity extends SKUPlayerAcitvity {
    public static MyMainActivity sInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before showPendingToast, because toast() reads sInstance and would otherwise queue
        // the message again.
        sInstance = this;
        u2jgame.showPendingToast();
    }
}
