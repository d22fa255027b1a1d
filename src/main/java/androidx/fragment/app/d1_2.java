package androidx.fragment.app;

import android.widget.EditText;

public class d1_2 {

    /** The length of the field's text; 0 when it is empty. */
    public static int a(EditText editText) {
        return editText.getText().length();
    }
}
