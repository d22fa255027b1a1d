/*
 * Runs a portrait screen with a banner ad and three buttons, each of which swaps a fragment into
 * the ctlayout container. A count of ad events, kept in the "Counter" preferences with an expiry
 * time, controls the banner. At counts 0 to 2 it starts the ads SDK and loads an ad; from 3 on it
 * only resumes the banner. Each ad event raises the count and moves the expiry a day ahead, and
 * the banner is hidden once the count reaches 3.
 */
package com.IxraDor.cbox;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ads.AdEventListener;

import base.BaseActivity;

import dynamic.WrappedObject;

import app.parcel.ParcelFragment;
import fragments.TButtonFiveFragment;
import fragments.TButtonFragment;

import internal.AdViewDelegate;
import internal.AdapterCreator;
import internal.AdapterRegistry;
import internal.AdsInitManager;
import internal.AdsRuntime;
import internal.Flags;
import internal.InitCompleteRunnable;
import internal.InitStatus;
import internal.InitStatusCallback;
import internal.MainThread;
import internal.RemoteAdManager;

import listeners.InitListener;

import logging.AdLog;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity {
    public AdView adView;
    /**
     * In-memory copy of the stored "count"; the ad listener increments it and writes it back on
     * each ad event.
     */
    public int counter = 0;
    public Button tbutton;
    public Button tbuttonfive;
    public Button tbutton7;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Mode 0 is Context.MODE_PRIVATE; the ad listener reopens this same "Counter" file.
        SharedPreferences sharedPreferences = getSharedPreferences("Counter", 0);
        int count = sharedPreferences.getInt("count", 0);
        this.counter = count;
        // The branch depends on the count as stored, so a count of 3 skips SDK setup and ad
        // loading even if the expiry check below later resets the counter.
        if (count <= 2) {
            InitListener initListener = new InitListener(this);
            // Initialize the ads SDK once; later callers only register their listener
            AdsInitManager manager = AdsInitManager.getInstance();
            // Holding the lock makes checking and setting the initializing flag one step, so two
            // callers cannot both start setup.
            synchronized (manager.lock) {
                // A second caller during setup only queues its listener. After setup, the
                // listener is handed currentStatus at once and not added.
                if (manager.initializing) {
                    manager.listeners.add(initListener);
                } else if (manager.initialized) {
                    initListener.onInitializationComplete(manager.currentStatus());
                } else {
                    manager.initializing = true;
                    manager.listeners.add(initListener);
                    try {
                        if (AdapterRegistry.instance == null) {
                            AdapterRegistry.instance = new AdapterRegistry();
                        }
                        AdapterRegistry.instance.initialize(this, null);
                        manager.connect(this);
                        manager.service.setInitCallback(new InitStatusCallback(manager));
                        manager.service.setAdapterCreator(new AdapterCreator());
                        manager.service.initialize();
                        manager.service.start(null, new WrappedObject<>(null));
                        Objects.requireNonNull(manager.configuration);
                        Flags.initialize(this);
                        // With the init flag off and a version string not ending in "0", setup is
                        // reported finished at once: status is set with code 1 and the listener's
                        // completion is posted to the main thread.
                        if (!AdsRuntime.instance.flagValues.get(Flags.initFlag) && !manager.versionString().endsWith("0")) {
                            AdLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            manager.status = new InitStatus(manager, 1);
                            MainThread.handler.post(new InitCompleteRunnable(manager, initListener, 0));
                        }
                    } catch (RemoteException e) {
                        AdLog.error("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }
            this.adView = findViewById(R.id.adView);
            AdRequest request = new AdRequest.Builder().build();
            if (this.counter <= 2) {
                this.adView.loadAd(request);
            }
        } else if (count >= 3) {
            // From count 3 onResume looks up adView and resumes it, so setAdListener below has a
            // view.
            onResume();
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // A missing date reads as -1, so the first run, or any run after the expiry, clears both
        // keys and resets the counter; e.g. a stored count of 3 past expiry still skips loading
        // now, but the next ad event stores 1.
        if (sharedPreferences.getLong("Expireddate", -1L) <= System.currentTimeMillis()) {
            edit.clear();
            edit.apply();
            this.counter = 0;
        }
        this.tbutton = findViewById(R.id.tbutton);
        this.tbuttonfive = findViewById(R.id.tbuttonfive);
        this.tbutton7 = findViewById(R.id.tbutton7);
        this.adView.setAdListener(new AdEventListener() {
            @Override
            public void onAdEvent() {
                // Every event pushes the expiry 1440 minutes (24 hours) past now, so the window
                // restarts with each event; when the counter goes from 2 to 3 it is saved and the
                // banner turns invisible, which keeps its layout space.
                MainActivity.this.counter++;
                SharedPreferences.Editor edit2 = MainActivity.this.getSharedPreferences("Counter", 0).edit();
                edit2.putInt("count", MainActivity.this.counter);
                edit2.putLong("Expireddate", System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1440L));
                edit2.apply();
                if (MainActivity.this.counter == 3) {
                    MainActivity.this.adView.setVisibility(View.INVISIBLE);
                }
            }
        });
        this.tbutton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Each button replaces whatever fragment is in ctlayout with a new instance;
                // commit schedules the change rather than running it at once.
                TButtonFragment fragment = new TButtonFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.ctlayout, fragment);
                fragmentTransaction.commit();
            }
        });
        this.tbuttonfive.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                TButtonFiveFragment fragment = new TButtonFiveFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.ctlayout, fragment);
                fragmentTransaction.commit();
            }
        });
        this.tbutton7.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ParcelFragment fragment = new ParcelFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.ctlayout, fragment);
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looked up on every resume, which is what gives onCreate a non-null adView when the count
        // is 3 or more.
        adView = findViewById(R.id.adView);
        AdViewDelegate delegate = adView.delegate;
        // Throws NullPointerException if the view has no delegate.
        Objects.requireNonNull(delegate);
        try {
            RemoteAdManager adManager = delegate.adManager;
            // A null manager means there is nothing to resume; a RemoteException is logged as a
            // warning and not rethrown.
            if (adManager != null) {
                adManager.resume();
            }
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
