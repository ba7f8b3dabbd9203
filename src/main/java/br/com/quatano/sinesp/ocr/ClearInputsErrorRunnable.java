/*
 * Runs on the UI thread after a search reply with return code 3: empties both plate fields, shows
 * the error_vehicle_does_not_exists alert, then refocuses the letters field for a new entry.
 */
package br.com.quatano.sinesp.ocr;

import br.com.quatano.util.ui.SCDialogUtils;

final class ClearInputsErrorRunnable implements Runnable {

    final PlateSearchTask parent;

    ClearInputsErrorRunnable(PlateSearchTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.finder.lettersField.getText().clear();
        parent.finder.numbersField.getText().clear();
        SCDialogUtils.alert(parent.finder, R.string.error_vehicle_does_not_exists);
        parent.finder.lettersField.requestFocus();
    }
}
