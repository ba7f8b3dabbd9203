/*
 * Handles a choice in a dialog backed by SCPlateArrayAdapter: the chosen position indexes the
 * adapter, its item is cast to Plate, and that plate string is handed to FillPlateRunnable on the
 * UI thread.
 */
package br.com.quatano.sinesp.ocr;

import android.content.DialogInterface;

import br.com.quatano.model.Plate;
import br.com.quatano.model.db.adapter.SCPlateArrayAdapter;

final class PlateSelectListener implements DialogInterface.OnClickListener {


	private final SCPlateArrayAdapter adapter;
	final SCFinder finder;

	PlateSelectListener(SCFinder finder, SCPlateArrayAdapter adapter) {
        this.finder = finder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        finder.runOnUiThread(new FillPlateRunnable(this, ((Plate) adapter.getItem(which)).getPlate()));
    }
}
