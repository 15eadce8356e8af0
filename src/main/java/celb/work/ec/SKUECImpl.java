/*
 * Names this ad backend "EC" and registers its four ad wrappers in registeredAdImpl under their
 * ADType keys, each given the inherited mAct.
 */
package celb.work.ec;

import celb.work.ADType;
import celb.work.SKUImpl;

public class SKUECImpl extends SKUImpl {
    public SKUECImpl() {
        super();
        name = "EC";

        //注册广告
        registeredAdImpl.put(ADType.RewardVideo, new RewardVideo(mAct));
        registeredAdImpl.put(ADType.Inline, new Interstitial(mAct));
        registeredAdImpl.put(ADType.Banner, new Banner(mAct));
        registeredAdImpl.put(ADType.FullScreenVideo, new FullVideo(mAct));
    }

    private void initSDK() {
    }
}
