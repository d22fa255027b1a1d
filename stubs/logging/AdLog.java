// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): its log, written to android.util.Log.
package logging;

import android.util.Log;

public class AdLog {
    public static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
