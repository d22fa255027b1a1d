// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a handler on the main thread.
package internal;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
