/*
 * Activity that only runs the base class creation and sets no layout.
 */
package com.IxraDor.cbox;

import android.os.Bundle;

import base.BaseActivity;

public class tply extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
