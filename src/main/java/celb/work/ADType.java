/*
 * The kinds of ad that an ad point can be registered with.
 */
package celb.work;

public enum ADType {
    RewardVideo,
    Inline,
    Banner,
    FullScreenVideo
}
