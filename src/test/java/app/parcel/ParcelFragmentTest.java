/*
 * Robolectric tests that drive the activity's parcel screen through real clicks. click presses a
 * button, drains the main looper and returns whatever fragment now fills the ctlayout container.
 * open builds on click to show a fresh ParcelFragment, pick a unit and type three dimensions. The
 * tests then press the calculate button and read the result fields back as doubles. They cover
 * button swapping, which fields appear once a unit is chosen, the calculated results, unit
 * conversion, and empty dimensions being written back as 0.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.IxraDor.cbox.MainActivity;
import com.IxraDor.cbox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fragments.TButtonFiveFragment;
import fragments.TButtonFragment;

@RunWith(RobolectricTestRunner.class)
public class ParcelFragmentTest {
    MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Idling the main looper runs the work that the click posted, such as a committed fragment
     * transaction, before the container is read.
     */
    Fragment click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.ctlayout);
    }

    /** Opens a new ParcelFragment, picks the unit and enters the dimensions. */
    ParcelFragment open(int unitId, String length, String width, String height) {
        ParcelFragment fragment = (ParcelFragment) click(R.id.tbutton7);
        fragment.getView().findViewById(unitId).performClick();
        fragment.dimInput1.setText(length);
        fragment.dimInput2.setText(width);
        fragment.dimInput3.setText(height);
        return fragment;
    }

    /**
     * An empty or non-numeric field makes Double.parseDouble throw NumberFormatException, which
     * fails the test.
     */
    static double value(EditText field) {
        return Double.parseDouble(field.getText().toString());
    }

    @Test
    public void buttonsPutTheirFragmentInPlaceOfTheShownOne() {
        assertTrue(click(R.id.tbutton) instanceof TButtonFragment);
        assertTrue(click(R.id.tbuttonfive) instanceof TButtonFiveFragment);
        assertTrue(click(R.id.tbutton7) instanceof ParcelFragment);
        // Only the last fragment remains, both in the manager and as the container's single child
        // view, so each button replaces the shown fragment rather than adding another.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ctlayout)).getChildCount());
    }

    @Test
    public void pickingAnyUnitShowsTheWeightAndFactorFields() {
        for (int unit : new int[] {R.id.mm, R.id.cm, R.id.inch}) {
            ParcelFragment f = (ParcelFragment) click(R.id.tbutton7);
            // Before any unit is chosen, the weight field is hidden.
            assertEquals(View.INVISIBLE, f.input1.getVisibility());
            f.getView().findViewById(unit).performClick();
            for (EditText field : new EditText[] {f.input1, f.input2, f.input3, f.input4, f.input5, f.input6,
                    f.input7, f.petInput1, f.petInput2, f.petInput3, f.petInput4, f.petInput5, f.petInput6,
                    f.petInput7}) {
                assertEquals(View.VISIBLE, field.getVisibility());
            }
        }
    }

    @Test
    public void calculateShowsTheResultsAndFillsEmptyFields() {
        // 25.4, 12.7 and 10.16 cm are 10, 5 and 4 inches, the same sizes as the mm and inch cases,
        // so all three expect length 32 and girth 9.5.
        ParcelFragment f = open(R.id.cm, "25.4", "12.7", "10.16");
        f.input1.setText("1");
        f.input2.setText("2");
        f.petInput1.setText("2");
        f.petInput2.setText("1");
        f.calcButton.performClick();
        assertEquals(32.0, value(f.resultLength), 1e-9);
        assertEquals(9.5, value(f.resultGirth), 1e-9);
        // 32 x 9.5 = 304; the second weight carries 1.5.
        double pounds1 = 304 / 1550000.0;
        double pounds2 = 2 * 304 * 1.5 / 1550000.0;
        assertEquals(pounds1 + pounds2, value(f.resultSubtotal), 1e-12);
        // The raw total counts pounds1 twice, so it exceeds the subtotal by exactly pounds1.
        assertEquals(2 * pounds1 + pounds2, value(f.resultTotalRaw), 1e-12);
        // The final figure is the raw total times 1.4.
        assertEquals((2 * pounds1 + pounds2) * 1.4, value(f.resultFinal), 1e-12);
        // Fields left empty come back filled: the seventh weight and its factor with 0, and the
        // surcharge with 40.
        assertEquals("0", f.input7.getText().toString());
        assertEquals("0", f.petInput7.getText().toString());
        assertEquals("40", f.surchargeInput.getText().toString());
    }

    @Test
    public void millimetresAndInchesAreConvertedToInches() {
        // 254, 127 and 101.6 mm, like 10, 5 and 4 inches, are the same parcel as in the cm test,
        // so both expect the same length and girth.
        ParcelFragment mm = open(R.id.mm, "254", "127", "101.6");
        mm.calcButton.performClick();
        assertEquals(32.0, value(mm.resultLength), 1e-9);
        assertEquals(9.5, value(mm.resultGirth), 1e-9);
        ParcelFragment inch = open(R.id.inch, "10", "5", "4");
        inch.calcButton.performClick();
        assertEquals(32.0, value(inch.resultLength), 1e-9);
        assertEquals(9.5, value(inch.resultGirth), 1e-9);
    }

    @Test
    public void emptyDimensionsBecomeZeroInEveryUnit() {
        for (int unit : new int[] {R.id.mm, R.id.cm, R.id.inch}) {
            // Each pass opens its own fragment, so no value typed for one unit carries into the
            // next.
            ParcelFragment f = open(unit, "", "", "");
            f.calcButton.performClick();
            assertEquals("0", f.dimInput1.getText().toString());
            assertEquals("0", f.dimInput3.getText().toString());
            // With every dimension written back as 0, length and girth come out as exactly 2 and
            // 0.5; a delta of 0 demands exact equality.
            assertEquals(2.0, value(f.resultLength), 0);
            assertEquals(0.5, value(f.resultGirth), 0);
        }
    }
}
