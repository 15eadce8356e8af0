package celb.work;

import celb.work.ec.SKUECImpl;

public class SKUManager {
    private static SKUImpl mSku;

    /**
     * Makes the SKU, which registers its ads, for the issued app id and channel id.
     */
    public static void initMgr(String app_id, String channel_id) {
        mSku = new SKUECImpl();
    }

    public static SKUImpl getSKU() {
        return mSku;
    }
}
