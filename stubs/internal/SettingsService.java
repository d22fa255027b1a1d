// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the SDK's settings service.
package internal;

import android.os.RemoteException;

import dynamic.ObjectWrapper;

public class SettingsService {
    public final String versionString = "stand-in";
    public InitStatusCallback initCallback;
    public AdapterCreator adapterCreator;
    public String appId;
    public ObjectWrapper context;

    public void setInitCallback(InitStatusCallback callback) throws RemoteException {
        this.initCallback = callback;
    }

    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    /** Reports setup complete to the init callback on the main thread. */
    public void initialize() throws RemoteException {
        MainThread.handler.post(new Runnable() {
            @Override
            public void run() {
                initCallback.onInitComplete();
            }
        });
    }

    public void start(String appId, ObjectWrapper context) throws RemoteException {
        this.appId = appId;
        this.context = context;
    }
}
