/*
 * Finishes the SCAbout activity it was given whenever its view is clicked.
 */
package br.com.quatano.sinesp.ocr;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {

    final SCAbout activity;

    FinishOnClickListener(SCAbout scAbout) {
        this.activity = scAbout;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
