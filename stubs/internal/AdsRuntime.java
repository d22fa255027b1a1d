// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the SDK's runtime values.
package internal;

import java.util.HashMap;
import java.util.Map;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Map<Flag<Boolean>, Boolean> flagValues = new HashMap<>();
}
