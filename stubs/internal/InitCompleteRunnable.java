// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): hands the manager's status to a listener.
package internal;

public class InitCompleteRunnable implements Runnable {
    public final AdsInitManager manager;
    public final OnInitCompleteListener listener;
    public final int kind;

    public InitCompleteRunnable(AdsInitManager manager, OnInitCompleteListener listener, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.status);
    }
}
