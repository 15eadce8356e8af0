package celb.work;

import java.util.HashMap;
import java.util.Map;

import celb.work.Adpos.AdTypeImpl;

import com.evmevex.buin.activity.MyMainActivity;

/**
 * An ad SKU: the ads it registers, each under the ADType it serves.
 */
public class SKUImpl {
    public String name;
    protected SKUPlayerAcitvity mAct;
    protected Map<ADType, AdTypeImpl> registeredAdImpl = new HashMap<ADType, AdTypeImpl>();

    public SKUImpl() {
        mAct = MyMainActivity.sInstance;
    }
}
