/*
 * Robolectric tests for the main activity's startup, its ads SDK setup and the ad-event counter.
 * The counter lives in the Counter SharedPreferences under count and Expireddate. setUp clears the
 * static AdsInitManager singleton, and store seeds the preferences before an activity is built.
 * The tests check the first screen, that SDK setup runs once with listeners queued only while it
 * is in progress, that banner taps are counted with a one-day expiry and the third hides the
 * banner, that a count of three or more skips the banner, how the expiry clears the count, and
 * that a failing resume is logged.
 */
package com.IxraDor.cbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import internal.AdsInitManager;
import internal.RemoteAdManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    static final long DAY = 86_400_000L;

    SharedPreferences prefs;

    @Before
    public void setUp() {
        // The static singleton would otherwise carry one test's setup state into the next, so each
        // test starts with no SDK setup.
        AdsInitManager.instance = null;
        // Mode 0 is MODE_PRIVATE; the activity reads and writes the same Counter file.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Counter", 0);
    }

    /** Stores a count and, when given, an expiry date, as earlier ad events would have. */
    void store(int count, Long expiry) {
        SharedPreferences.Editor edit = prefs.edit().putInt("count", count);
        if (expiry != null) {
            edit.putLong("Expireddate", expiry);
        }
        // commit writes synchronously, so the activity built next already sees these values.
        edit.commit();
    }

    @Test
    public void startShowsBannerButtonsAndEmptyContainer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Ad", activity.adView.getText().toString());
        assertEquals("Parcel", ((Button) activity.findViewById(R.id.tbutton7)).getText().toString());
        assertNotNull(activity.findViewById(R.id.tbutton));
        assertNotNull(activity.findViewById(R.id.tbuttonfive));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ctlayout)).getChildCount());
    }

    @Test
    public void tplyStarts() {
        assertFalse(Robolectric.setupActivity(tply.class).isFinishing());
    }

    @Test
    public void sdkIsSetUpOnceAndItsListenerHearsTheStatus() {
        Robolectric.setupActivity(MainActivity.class);
        AdsInitManager manager = AdsInitManager.getInstance();
        // One start finishes setup: its queued listener has been told and removed, and
        // InitListener has logged once.
        assertTrue(manager.initialized);
        assertFalse(manager.initializing);
        assertTrue(manager.listeners.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("InitListener").size());
        // After setup a start queues no listener; its listener hears the status at once.
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(manager.listeners.isEmpty());
        // The second start adds one more InitListener log while the listener list stays empty.
        assertEquals(2, ShadowLog.getLogsForTag("InitListener").size());
        // During setup a start only queues its listener.
        manager.initialized = false;
        manager.initializing = true;
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, manager.listeners.size());
    }

    @Test
    public void adEventsAreCountedWithExpiryAndTheThirdHidesTheBanner() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        long before = System.currentTimeMillis();
        shadowOf(activity.adView).checkedPerformClick();
        assertEquals(1, prefs.getInt("count", 0));
        long expiry = prefs.getLong("Expireddate", 0);
        // The expiry lies one DAY after the first event, bounded by the clock readings taken
        // before and after the tap.
        assertTrue(expiry >= before + DAY && expiry <= System.currentTimeMillis() + DAY);
        shadowOf(activity.adView).checkedPerformClick();
        // Two events still leave the banner shown.
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        shadowOf(activity.adView).checkedPerformClick();
        assertEquals(3, prefs.getInt("count", 0));
        assertEquals(View.INVISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void startAtCountThreeOrMoreRequestsNoBannerAndCountsNoTap() {
        store(3, System.currentTimeMillis() + DAY);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // At count 3 the activity neither loads the banner, so the delegate has no ad manager, nor
        // sets up the SDK, so the singleton cleared in setUp stays null.
        assertNull(activity.adView.delegate.adManager);
        assertNull(AdsInitManager.instance);
        activity.adView.performClick();
        // Without loadAd the stub banner has no click listener, so the tap counts nothing.
        assertEquals(3, prefs.getInt("count", 0));
        // A count past 3 starts the same way.
        store(4, System.currentTimeMillis() + DAY);
        assertNull(Robolectric.setupActivity(MainActivity.class).adView.delegate.adManager);
    }

    @Test
    public void missingOrPastExpiryClearsTheCountAndAFutureOneKeepsIt() {
        // A stored count with no expiry is removed when the activity starts.
        store(2, null);
        Robolectric.setupActivity(MainActivity.class);
        assertFalse(prefs.contains("count"));
        // An expiry 1 ms in the past clears the count the same way.
        store(2, System.currentTimeMillis() - 1);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertFalse(prefs.contains("count"));
        // The next ad event counts from 0 again.
        activity.adView.performClick();
        assertEquals(1, prefs.getInt("count", 0));
        // A future expiry keeps the stored count at 2.
        store(2, System.currentTimeMillis() + DAY);
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(2, prefs.getInt("count", 0));
    }

    @Test
    public void resumeResumesTheBannerAndLogsARemoteException() {
        // setup runs the activity through create, start and resume, so the banner's manager has
        // already been resumed once.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.adView.delegate.adManager.resumed);
        // Swapping in this manager makes the next resume throw.
        activity.adView.delegate.adManager = new RemoteAdManager() {
            @Override
            public void resume() throws RemoteException {
                throw new RemoteException();
            }
        };
        controller.pause().resume();
        // The RemoteException is caught and logged under the Ads tag instead of reaching the
        // activity.
        assertEquals("#007 Could not call remote method.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
