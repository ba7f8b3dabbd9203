/*
 * When the numbers field gains focus, selects all its text so typing replaces it and shows the
 * keyboard; on losing focus it hides the keyboard through SCFinder.
 */
package br.com.quatano.sinesp.ocr;

import android.view.View;

final class SecondFieldFocusListener implements View.OnFocusChangeListener {

	final SCFinder finder;

    SecondFieldFocusListener(SCFinder finder) {
        this.finder = finder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            finder.numbersField.selectAll();
            finder.showKeyBoard();
        } else {
            finder.hideKeyBoard();
        }
    }
}
