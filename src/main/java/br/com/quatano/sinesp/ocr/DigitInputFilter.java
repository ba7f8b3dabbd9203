/*
 * Rejects an edit wholesale if any inserted character is not a digit; null keeps the input as
 * typed, an empty string drops all of it, so pasting "12a" inserts nothing.
 */
package br.com.quatano.sinesp.ocr;

import android.text.InputFilter;
import android.text.Spanned;

final class DigitInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return "";
            }
        }

        return null;
    }
}
