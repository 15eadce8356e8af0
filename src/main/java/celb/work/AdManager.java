package celb.work;

import java.util.HashMap;
import java.util.Map;

import celb.utils.MLog;
import celb.work.Adpos.AdTypeImpl;

/**
 * The game's door to the ads: it registers its ad points, each with the ADType that serves it,
 * and asks for the ad at an ad point. Each call goes to the ad that the SKU registered under that
 * type.
 */
public class AdManager {
    private static final AdManager mInstance = new AdManager();
    private final Map<String, ADType> mAdPoints = new HashMap<String, ADType>();
    private boolean mInterstitialShowAgain;

    public static AdManager instance() {
        return mInstance;
    }

    public void registerAdPoint(String adpoint, ADType type) {
        mAdPoints.put(adpoint, type);
    }

    /**
     * The ADType registered for the ad point, or null.
     */
    public ADType get(String adpoint) {
        return mAdPoints.get(adpoint);
    }

    public void show(String adpoint, String param) {
        AdTypeImpl ad = getAd(adpoint);
        if (ad != null) {
            ad.show(adpoint, param);
        }
    }

    public boolean isReady(String adpoint) {
        AdTypeImpl ad = getAd(adpoint);
        return ad != null && ad.isReady();
    }

    public void hidden(String adpoint) {
        AdTypeImpl ad = getAd(adpoint);
        if (ad != null) {
            ad.hidden();
        }
    }

    public void setInterstitialShowAgain(boolean showAgain) {
        mInterstitialShowAgain = showAgain;
    }

    private AdTypeImpl getAd(String adpoint) {
        ADType type = get(adpoint);
        SKUImpl sku = SKUManager.getSKU();
        if (type == null || sku == null) {
            MLog.log("ads not init");
            return null;
        }
        return sku.registeredAdImpl.get(type);
    }
}
