/*
 * When the letters field gains focus, selects all its text so typing replaces it and shows the
 * keyboard; on losing focus it hides the keyboard through SCFinder.
 */
package br.com.quatano.sinesp.ocr;

import android.view.View;

final class FirstFieldFocusListener implements View.OnFocusChangeListener {


	final SCFinder finder;

    FirstFieldFocusListener(SCFinder finder) {
        this.finder = finder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            finder.lettersField.selectAll();
            finder.showKeyBoard();
        } else {
            finder.hideKeyBoard();
        }
    }
}
