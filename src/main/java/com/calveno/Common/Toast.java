/*
 * An Activity that only runs the base onCreate and sets no layout or behaviour of its own.
 */
package com.calveno.Common;

import android.app.Activity;
import android.os.Bundle;

public class Toast extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
