// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the SDK's setup status.
package internal;

public class InitStatus {
    public final AdsInitManager manager;
    public final int state;

    public InitStatus(AdsInitManager manager, int state) {
        this.manager = manager;
        this.state = state;
    }
}
