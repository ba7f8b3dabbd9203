/*
 * Joins the letters and numbers fields into one plate, e.g. "ABC" and "1234" give "ABC1234", and
 * hands it to PlateSearchTask through SCDialogUtils.doBusy.
 */
package br.com.quatano.sinesp.ocr;

import android.view.View;

import br.com.quatano.util.ui.SCDialogUtils;

final class SearchPlateListener implements View.OnClickListener {

    final SCFinder finder;

    SearchPlateListener(SCFinder finder) {
        this.finder = finder;
    }

    @Override
    public final void onClick(View view) {
        // The lookup runs off the UI thread behind a busy dialog.
        String plate = finder.lettersField.getText().toString() + finder.numbersField.getText().toString();
        SCDialogUtils.doBusy(finder, finder.getString(R.string.searching), new PlateSearchTask(finder, plate));
    }
}
