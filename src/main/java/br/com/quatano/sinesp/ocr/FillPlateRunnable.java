/*
 * Splits a plate string into characters 0 to 2 for the letters field and 3 to 6 for the numbers
 * field, then focuses the numbers field; a plate under seven characters makes substring throw.
 */
package br.com.quatano.sinesp.ocr;

final class FillPlateRunnable implements Runnable {

    private final String plate;
    final PlateSelectListener parent;

    FillPlateRunnable(PlateSelectListener parent, String plate) {
        this.parent = parent;
        this.plate = plate;
    }

    @Override
    public final void run() {
        parent.finder.lettersField.setText(plate.substring(0, 3));
        parent.finder.numbersField.setText(plate.substring(3, 7));
        parent.finder.numbersField.requestFocus();
    }
}
