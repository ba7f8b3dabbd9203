/*
 * Once the numbers field holds exactly four characters, focuses the search button and clicks it in
 * code, so completing the plate starts a search without a tap.
 */
package br.com.quatano.sinesp.ocr;

import android.text.Editable;
import android.text.TextWatcher;

final class SecondFieldWatcher implements TextWatcher {

    final SCFinder finder;

    SecondFieldWatcher(SCFinder finder) {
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
        // Checks the field's whole length, not the change arguments, so deleting from five
        // characters down to four also fires a search.
        if (finder.numbersField.getText().toString().length() == 4) {
            finder.searchButton.requestFocus();
            finder.searchButton.performClick();
        }
    }
}
