// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): hears when setup is complete.
package internal;

public interface OnInitCompleteListener {
    void onInitializationComplete(InitStatus status);
}
