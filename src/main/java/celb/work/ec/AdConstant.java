/*
 * Holds the placement ids that the ad wrappers pass to the ad SDK's load and show calls; the two
 * feed ids are empty.
 */
package celb.work.ec;

public class AdConstant {

    //激励视频
    public static final String REWARDVIDEO_ID = "100000804";

    //全屏视频
    public static final String FULLVIDEO_ID = "100000805";

    //插屏
    public static final String INTERSTITIAL_ID = "100000807";

    //Banner
    public static final String BANNER_ID = "100000806";

    //开屏
    public static final String SPLASH_ID = "100000808";

    //原生
    public static final String INFEED_ID = "";
    public static final String FEED_ID = "";
}
