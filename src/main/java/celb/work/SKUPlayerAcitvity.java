package celb.work;

import android.app.Activity;

/**
 * The game's player activity.
 */
public class SKUPlayerAcitvity extends Activity {
}
