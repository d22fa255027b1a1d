// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): tells the queued listeners that setup is complete.
package internal;

public class InitStatusCallback {
    public final AdsInitManager manager;

    public InitStatusCallback(AdsInitManager manager) {
        this.manager = manager;
    }

    public void onInitComplete() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            manager.status = new InitStatus(manager, 2);
            for (OnInitCompleteListener listener : manager.listeners) {
                MainThread.handler.post(new InitCompleteRunnable(manager, listener, 1));
            }
            manager.listeners.clear();
        }
    }
}
