/*
 * Rejects an edit wholesale if any inserted character is not a letter; null keeps the input as
 * typed, an empty string drops all of it, so pasting "AB1" inserts nothing.
 */
package br.com.quatano.sinesp.ocr;

import android.text.InputFilter;
import android.text.Spanned;

final class LetterInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isLetter(source.charAt(i))) {
                return "";
            }
        }

        return null;
    }
}
