/*
 * Shows the about layout and gives its lblAbout label a FinishOnClickListener bound to this
 * screen.
 */
package br.com.quatano.sinesp.ocr;

import android.os.Bundle;

/**
 * The about screen; a tap closes it.
 */
public class SCAbout extends SCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        findViewById(R.id.lblAbout).setOnClickListener(new FinishOnClickListener(this));
    }
}
