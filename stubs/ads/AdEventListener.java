// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): hears ad events.
package ads;

public interface AdEventListener {
    void onAdEvent();
}
