/*
 * Turns parcel dimensions, entered in millimetres, centimetres or inches, and seven pairs of
 * weight and factor inputs into a set of computed totals. onCreateView binds every widget to a
 * public field and installs the listeners. Tapping a unit radio button calls showInputs, which
 * reveals the fourteen weight and factor inputs. The calculate button converts the dimensions to
 * inches for the checked unit and fills empty fields with defaults. It then derives lsum, girth, a
 * subtotal, a factored total and a surcharged final value, writing each one into a result field.
 */
package app.parcel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import com.IxraDor.cbox.R;
import util.DoubleParser;

/**
 * A simple {@link Fragment} subclass.
 */
public class ParcelFragment extends Fragment {

    /**
     * All of these are assigned in onCreateView, so they are null until the view is created. The
     * result fields receive text from the calculate listener rather than holding user input.
     */
    public EditText
            input1, input2, input3, input4, input5, input6, input7,
            petInput1, petInput2, petInput3, petInput4,
            petInput5, petInput6, petInput7,
            dimInput1, dimInput2, dimInput3, resultLength,
            resultGirth, resultSubtotal, resultTotalRaw, resultFinal,
            surchargeInput;

    /**
     * These are fields rather than locals, so their values persist across taps. If no unit is
     * checked, the switch leaves length, width and height at their previous values, or 0.0 on the
     * first tap.
     */
    public double weight1, weight2, weight3, weight4, weight5, weight6, weight7,
            factor1, factor2, factor3, factor4, factor5, factor6, factor7,
            length, width, height, girth, subtotal, total, surchargePercent;

    public RadioGroup unitGroup;
    public RadioButton mmRadio, cmRadio, inchRadio;
    public Button calcButton;

    /**
     * Android recreates fragments by reflection, which needs this public no-argument constructor.
     */
    public ParcelFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_seven, container, false);

        input1 = view.findViewById(R.id.etn1);
        input2 = view.findViewById(R.id.etn2);
        input3 = view.findViewById(R.id.etn3);
        input4 = view.findViewById(R.id.etn4);
        input5 = view.findViewById(R.id.etn5);
        input6 = view.findViewById(R.id.etn6);
        input7 = view.findViewById(R.id.etn7);

        petInput1 = view.findViewById(R.id.petn1);
        petInput2 = view.findViewById(R.id.petn2);
        petInput3 = view.findViewById(R.id.petn3);
        petInput4 = view.findViewById(R.id.petn4);
        petInput5 = view.findViewById(R.id.petn5);
        petInput6 = view.findViewById(R.id.petn6);
        petInput7 = view.findViewById(R.id.petn7);

        dimInput1 =  view.findViewById(R.id.etnd1);
        dimInput2 =  view.findViewById(R.id.etnd2);
        dimInput3 =  view.findViewById(R.id.etnd3);
        calcButton = view.findViewById(R.id.btcal);

        resultLength = view.findViewById(R.id.etnd5);
        resultGirth = view.findViewById(R.id.etnd6);
        resultSubtotal = view.findViewById(R.id.etnd7);
        resultTotalRaw = view.findViewById(R.id.etnd8);
        resultFinal = view.findViewById(R.id.etnd9);
        surchargeInput = view.findViewById(R.id.etnd10);

        unitGroup = view.findViewById(R.id.radioGroup);

        mmRadio = view.findViewById(R.id.mm);
        cmRadio = view.findViewById(R.id.cm);
        inchRadio = view.findViewById(R.id.inch);


        // A RadioButton updates its checked state before its click listener runs, so showInputs
        // sees the newly tapped unit. All three buttons share this behaviour.
        mmRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputs(ParcelFragment.this);
            }
        });
        cmRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showInputs(ParcelFragment.this);
            }
        });
        inchRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showInputs(ParcelFragment.this);
            }
        });


        // This listener does all of the calculation. Everything it derives is written both to the
        // result fields and to the fragment's double fields.
        calcButton.setOnClickListener(new View.OnClickListener() {
            public View clickedView;

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                this.clickedView = v;
                // Only the three unit ids are handled. With nothing checked, the group returns an
                // id that matches no case and the dimensions are left unchanged.
                switch (unitGroup.getCheckedRadioButtonId()) {

                    case R.id.cm: {

                        // An empty field is rewritten to "0" before parsing, so DoubleParser
                        // always receives text and the screen shows the value that was used.
                        if (dimInput1.length() == 0) {

                            dimInput1.setText("0");

                        }
                        if (dimInput2.length() == 0) {

                            dimInput2.setText("0");

                        }
                        if (dimInput3.length() == 0) {

                            dimInput3.setText("0");

                        }

                        // get all the dimentions
                        length = (DoubleParser.parse(dimInput1));
                        // Dividing by 2.54 converts centimetres to inches, so 25.4 becomes 10.
                        length = length / 2.54;
                        width = (DoubleParser.parse(dimInput2));
                        width = width / 2.54;
                        height = (DoubleParser.parse(dimInput3));
                        height = height / 2.54;


                    }
                    break;

                    // Inch values are used directly, after the same empty-field rewrite.
                    case R.id.inch: {

                        if (dimInput1.length() == 0) {

                            dimInput1.setText("0");

                        }
                        if (dimInput2.length() == 0) {

                            dimInput2.setText("0");

                        }
                        if (dimInput3.length() == 0) {

                            dimInput3.setText("0");

                        }

                        length = DoubleParser.parse(dimInput1);
                        width = DoubleParser.parse(dimInput2);
                        height = DoubleParser.parse(dimInput3);


                    }
                    break;

                    case R.id.mm: {

                        if (dimInput1.length() == 0) {

                            dimInput1.setText("0");

                        }
                        if (dimInput2.length() == 0) {

                            dimInput2.setText("0");


                        }
                        if (dimInput3.length() == 0) {

                            dimInput3.setText("0");

                        }

                        // get all the dimentions
                        length = (DoubleParser.parse(dimInput1));
                        // There are 25.4 millimetres to an inch, so 254 becomes 10.
                        length = length / 25.4;
                        width = (DoubleParser.parse(dimInput2));
                        width = width / 25.4;
                        height = (DoubleParser.parse(dimInput3));
                        height = height / 25.4;

                    }
                    break;


                }
                // Hides the soft keyboard through the focused view's window token so the results
                // are not covered. If nothing has focus, there is no keyboard to hide.
                View vie = getActivity().getCurrentFocus();
                if (vie != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(vie.getWindowToken(), 0);
                }

                // Every empty weight and factor field is set to "0", so an unused line contributes
                // nothing to the sums below.
                if (input1.length() == 0) {
                    input1.setText("0");
                }
                if (input2.length() == 0) {
                    input2.setText("0");
                }
                if (input3.length() == 0) {
                    input3.setText("0");
                }
                if (input4.length() == 0) {
                    input4.setText("0");
                }
                if (input5.length() == 0) {
                    input5.setText("0");
                }
                if (input6.length() == 0) {
                    input6.setText("0");
                }
                if (input7.length() == 0) {
                    input7.setText("0");
                }

                if (petInput1.length() == 0) {
                    petInput1.setText("0");
                }
                if (petInput2.length() == 0) {
                    petInput2.setText("0");
                }
                if (petInput3.length() == 0) {
                    petInput3.setText("0");
                }
                if (petInput4.length() == 0) {
                    petInput4.setText("0");
                }
                if (petInput5.length() == 0) {
                    petInput5.setText("0");
                }
                if (petInput6.length() == 0) {
                    petInput6.setText("0");
                }
                if (petInput7.length() == 0) {
                    petInput7.setText("0");
                }
                // An empty surcharge field defaults to "40". Because it is divided by 100 later,
                // this means a 40 percent increase.
                if (surchargeInput.length() == 0) {
                    surchargeInput.setText("40");
                }

                // Parsing has to come after the empty-field rewrites above, so that every field
                // holds text when it is read.
                weight1 = DoubleParser.parse(input1);
                weight2 = DoubleParser.parse(input2);
                weight3 = DoubleParser.parse(input3);
                weight4 = DoubleParser.parse(input4);
                weight5 = DoubleParser.parse(input5);
                weight6 = DoubleParser.parse(input6);
                weight7 = DoubleParser.parse(input7);
                factor1 = DoubleParser.parse(petInput1);
                factor2 = DoubleParser.parse(petInput2);
                factor3 = DoubleParser.parse(petInput3);
                factor4 = DoubleParser.parse(petInput4);
                factor5 = DoubleParser.parse(petInput5);
                factor6 = DoubleParser.parse(petInput6);
                factor7 = DoubleParser.parse(petInput7);
                surchargePercent = DoubleParser.parse(surchargeInput);

                // lsum is 2 × length + 2 × width + 2, and girth is height + width + 0.5. For
                // example, with length 10, width 5 and height 4 inches, lsum is 20 + 10 + 2 = 32
                // and girth is 4 + 5 + 0.5 = 9.5.
                double lsum = length + length;
                lsum += width + width;
                lsum += 2;
                girth = height;
                girth += width;
                girth += .5;

                // This product is shared by all seven lines. With the example above it is 32 × 9.5
                // = 304.
                double factor = lsum * girth;

                double pounds1 = weight1 * factor / 1550000;
                double pounds2 = weight2 * factor * 1.5 / 1550000;
                double pounds3 = weight3 * factor / 1550000;
                double pounds4 = weight4 * factor * 1.5 / 1550000;
                double pounds5 = weight5 * factor / 1550000;
                double pounds6 = weight6 * factor * 1.5 / 1550000;
                double pounds7 = factor * weight7 / 1550000;

                // total weights each pounds value by its own factor input, while subtotal adds the
                // pounds values unweighted. If every factor field is left empty, it becomes 0 and
                // total is 0 whatever the weights are.
                total = factor1 * pounds1;
                total += factor2 * pounds2;
                total += factor3 * pounds3;
                total += factor4 * pounds4;
                total += factor5 * pounds5;
                total += factor6 * pounds6;
                total += factor7 * pounds7;
                subtotal = pounds1;
                subtotal += pounds2;
                subtotal += pounds3;
                subtotal += pounds4;
                subtotal += pounds5;
                subtotal += pounds6;
                subtotal += pounds7;

                // Values are shown unrounded through Double.toString. resultLength shows lsum, not
                // the entered length.
                resultLength.setText(Double.toString(lsum));
                resultGirth.setText(Double.toString(girth));
                resultSubtotal.setText(Double.toString(subtotal));
                resultTotalRaw.setText(Double.toString(total));

                // The final value is total × (1 + surchargePercent / 100). A total of 10 with the
                // default 40 becomes 10 + 4 = 14. The total field is overwritten with this
                // surcharged value, while resultTotalRaw keeps the figure from before the
                // surcharge.
                double surchange = total;
                double percent = surchargePercent / 100;
                percent = surchange * percent;
                surchange += percent;
                total = surchange;
                resultFinal.setText(Double.toString(total));

            }
        });

        return view;

    }

    /**
     * This method is static and takes the fragment explicitly, so it reads that instance's
     * unitGroup and input fields. It is only called once onCreateView has bound them.
     */
    public static void showInputs(ParcelFragment parcelFragment) {
        int checkedId = parcelFragment.unitGroup.getCheckedRadioButtonId();
        // Any of the three units reveals the same fourteen inputs. With nothing checked, nothing
        // changes, and this method only ever sets VISIBLE, never hiding the inputs again.
        if ( checkedId == R.id.cm || checkedId == R.id.inch || checkedId == R.id.mm) {
            parcelFragment.input1.setVisibility(View.VISIBLE);
            parcelFragment.input2.setVisibility(View.VISIBLE);
            parcelFragment.input3.setVisibility(View.VISIBLE);
            parcelFragment.input4.setVisibility(View.VISIBLE);
            parcelFragment.input5.setVisibility(View.VISIBLE);
            parcelFragment.input6.setVisibility(View.VISIBLE);
            parcelFragment.input7.setVisibility(View.VISIBLE);
            parcelFragment.petInput1.setVisibility(View.VISIBLE);
            parcelFragment.petInput2.setVisibility(View.VISIBLE);
            parcelFragment.petInput3.setVisibility(View.VISIBLE);
            parcelFragment.petInput4.setVisibility(View.VISIBLE);
            parcelFragment.petInput5.setVisibility(View.VISIBLE);
            parcelFragment.petInput6.setVisibility(View.VISIBLE);
            parcelFragment.petInput7.setVisibility(View.VISIBLE);
        }
    }

}
