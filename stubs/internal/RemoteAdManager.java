// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the banner's ad manager.
package internal;

import android.os.RemoteException;

public class RemoteAdManager {
    public boolean resumed;

    public void resume() throws RemoteException {
        resumed = true;
    }
}
