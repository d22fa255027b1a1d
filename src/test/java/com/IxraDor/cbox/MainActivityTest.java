package com.IxraDor.cbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsBannerButtonsAndEmptyContainer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.adView.h.adManager);
        assertEquals("Parcel", ((Button) activity.findViewById(R.id.tbutton7)).getText().toString());
        assertNotNull(activity.findViewById(R.id.tbutton));
        assertNotNull(activity.findViewById(R.id.tbuttonfive));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ctlayout)).getChildCount());
    }
}
