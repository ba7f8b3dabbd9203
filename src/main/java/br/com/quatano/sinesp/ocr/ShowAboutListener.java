/*
 * Opens the about screen from the finder; SCFinder sets it on its about button.
 */
package br.com.quatano.sinesp.ocr;

import android.content.Intent;
import android.view.View;

final class ShowAboutListener implements View.OnClickListener {

    final SCFinder finder;

    ShowAboutListener(SCFinder finder) {
        this.finder = finder;
    }

    @Override
    public final void onClick(View view) {
        finder.startActivity(new Intent(finder, SCAbout.class));
    }
}
