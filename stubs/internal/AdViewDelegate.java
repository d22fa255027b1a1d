// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the banner's delegate.
package internal;

public class AdViewDelegate {
    /** Null until a banner is requested. */
    public RemoteAdManager adManager;
}
