// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the SDK's flags.
package internal;

import android.content.Context;

public class Flags {
    public static final Flag<Boolean> initFlag = new Flag<>(true);

    /** Puts each flag's default where no value is set. */
    public static void initialize(Context context) {
        AdsRuntime.instance.flagValues.putIfAbsent(initFlag, initFlag.defaultValue);
    }
}
