/*
 * Watches the letters field and moves focus to the numbers field once it holds exactly three
 * characters, so a plate can be typed without tapping between fields.
 */
package br.com.quatano.sinesp.ocr;

import android.text.Editable;
import android.text.TextWatcher;

final class FirstFieldWatcher implements TextWatcher {

    final SCFinder finder;

    FirstFieldWatcher(SCFinder finder) {
        this.finder = finder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's whole text rather than the change arguments, so a paste or a deletion
        // that leaves exactly three characters also moves focus.
        if (finder.lettersField.getText().toString().length() == 3) {
            finder.numbersField.requestFocus();
        }
    }
}
