// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the registry of mediation adapters.
package internal;

import android.content.Context;

public class AdapterRegistry {
    public static AdapterRegistry instance;

    public void initialize(Context context, String appId) {
    }
}
