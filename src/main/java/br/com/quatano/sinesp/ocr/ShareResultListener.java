/*
 * Shares a screenshot of the result screen. On click it logs an event with the situation code,
 * hides the dial button and history checkbox, renders the main view with
 * SCResult.getBitmapFromView, saves it with saveBitmap and offers the file to a chooser as
 * image/jpeg, then restores both controls.
 */
package br.com.quatano.sinesp.ocr;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import br.com.quatano.model.xml.ReturnPlate;
import br.com.quatano.util.ui.SCDialogUtils;

import java.io.IOException;

final class ShareResultListener implements View.OnClickListener {
    private final ReturnPlate plate;
    final SCResult result;

    ShareResultListener(SCResult result, ReturnPlate plate) {
        this.result = result;
        this.plate = plate;
    }

    @Override
    public final void onClick(View view) {
        result.sendEvent("RESULT_ACTION", "RESULT_OK", String.format("Compartilhar Resultado da consulta[%d]", plate.getSituationCode()), null);
        // Saving each visibility first lets the controls return to their prior state, so a dial
        // button that was already hidden stays hidden.
        int dialVisibility = result.findViewById(R.id.main).findViewById(R.id.btnDiscar).getVisibility();
        result.findViewById(R.id.main).findViewById(R.id.btnDiscar).setVisibility(View.INVISIBLE);
        int historyVisibility = result.findViewById(R.id.main).findViewById(R.id.ckHistory).getVisibility();
        result.findViewById(R.id.main).findViewById(R.id.ckHistory).setVisibility(View.INVISIBLE);
        try {
            // The capture happens while both controls are hidden, so neither appears in the shared
            // image.
            Uri uri = SCResult.saveBitmap(SCResult.getBitmapFromView(result.findViewById(R.id.main)));
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("image/jpeg");
            result.startActivity(Intent.createChooser(share, result.getResources().getText(R.string.share)));
        } catch (IOException e) {
            e.printStackTrace();
            // A save failure shows the MsgMaintenance alert and opens no chooser; the controls are
            // restored below either way.
            SCDialogUtils.alert(result, R.string.MsgMaintenance);
        }
        result.findViewById(R.id.main).findViewById(R.id.btnDiscar).setVisibility(dialVisibility);
        result.findViewById(R.id.main).findViewById(R.id.ckHistory).setVisibility(historyVisibility);
    }
}
