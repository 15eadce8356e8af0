package celb.work.Adpos;

import celb.work.ADType;
import celb.work.SKUPlayerAcitvity;

/**
 * One kind of ad of a SKU, asked for by the game at an ad point.
 */
public abstract class AdTypeImpl {
    protected final String TAG = getClass().getSimpleName();
    /**
     * The ad point of the last show, shared by every ad.
     */
    public static String adpoint;
    protected SKUPlayerAcitvity mAct;

    public AdTypeImpl(SKUPlayerAcitvity sku) {
        mAct = sku;
    }

    public abstract ADType getADType();

    public abstract void init();

    public abstract void show(String adpoint, String param);

    public abstract void hidden();

    public abstract boolean isReady();
}
