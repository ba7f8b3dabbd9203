/*
 * Click handler for the finder's history button, which passes the work to SCFinder.showHistory.
 */
package br.com.quatano.sinesp.ocr;

import android.view.View;

final class ShowHistoryListener implements View.OnClickListener {

    final SCFinder finder;

    ShowHistoryListener(SCFinder finder) {
        this.finder = finder;
    }

    @Override
    public final void onClick(View view) {
        finder.showHistory();
    }
}
