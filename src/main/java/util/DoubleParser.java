package util;

import android.widget.EditText;

public class DoubleParser {

    /** The field's text as a double. */
    public static double parse(EditText editText) {
        // Throws NumberFormatException on empty or non-numeric text; surrounding whitespace is
        // allowed.
        return Double.parseDouble(editText.getText().toString());
    }
}
