// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the SDK's setup state.
package internal;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AdsInitManager {
    public static AdsInitManager instance;

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitCompleteListener> listeners = new ArrayList<>();
    public InitStatus status;
    public SettingsService service;
    /** The request configuration. */
    public final Bundle configuration = new Bundle();

    public static synchronized AdsInitManager getInstance() {
        if (instance == null) {
            instance = new AdsInitManager();
        }
        return instance;
    }

    public void connect(Context context) {
        if (service == null) {
            service = new SettingsService();
        }
    }

    public InitStatus currentStatus() {
        return status;
    }

    public String versionString() {
        return service.versionString;
    }
}
