/*
 * Stand-in for the EC union ad SDK (an ad service): the kinds of ad.
 */
package com.ec.union.ad.sdk.api;

public enum ECAdType {
    BANNER,
    FULLVIDEO,
    INTERSTITIAL,
    REWARDVIDEO
}
