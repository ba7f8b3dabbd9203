/*
 * Closes the result screen on click by finishing the SCResult activity it was built with.
 */
package br.com.quatano.sinesp.ocr;

import android.view.View;

final class CloseResultListener implements View.OnClickListener {

    final SCResult result;

    CloseResultListener(SCResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        result.finish();
    }
}
