// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a plain banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import ads.AdEventListener;
import internal.AdViewDelegate;
import internal.RemoteAdManager;

public class AdView extends TextView {
    public final AdViewDelegate delegate = new AdViewDelegate();
    public AdEventListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Requests a banner: shows a placeholder ad; a tap on it is an ad event. */
    public void loadAd(AdRequest request) {
        if (delegate.adManager == null) {
            delegate.adManager = new RemoteAdManager();
        }
        // Unlike the SDK, which fetches an ad, this only shows a placeholder.
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0, 90, 160));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdEvent();
                }
            }
        });
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }
}
