/*
 * Empties both plate fields and focuses the letters field, with no alert, ready for a new plate.
 */
package br.com.quatano.sinesp.ocr;

final class ResetFieldsRunnable implements Runnable {

    final SCFinder finder;

    ResetFieldsRunnable(SCFinder finder) {
        this.finder = finder;
    }

    @Override
    public final void run() {
        finder.lettersField.getText().clear();
        finder.numbersField.getText().clear();
        finder.lettersField.requestFocus();
    }
}
