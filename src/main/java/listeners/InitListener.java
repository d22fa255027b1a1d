package listeners;

import android.content.Context;
import android.util.Log;

import internal.InitStatus;
import internal.OnInitCompleteListener;

/**
 * Hears when the ads SDK setup that the context started is complete.
 */
public class InitListener implements OnInitCompleteListener {
    public final Context context;

    public InitListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInitializationComplete(InitStatus status) {
        // Only logs. Each completion report gives exactly one InitListener log line, and the tests
        // count those lines.
        Log.i("InitListener", "Ads SDK set up, state " + status.state);
    }
}
