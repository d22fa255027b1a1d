// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an ad request.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
