/*
 * Reports a search reply whose code was not 0, 1 or 3, on the UI thread. It first returns focus to
 * the letters field, then picks the message from the connectivity flag PlateSearchTask captured
 * when the reply arrived.
 */
package br.com.quatano.sinesp.ocr;

import br.com.quatano.util.ui.SCDialogUtils;

final class ReportFailureRunnable implements Runnable {

    /**
     * When connected, the failure is unknown and counts toward errorCount. Otherwise only the
     * no-connection message is shown.
     */
    private final boolean connected;
    final PlateSearchTask parent;

    ReportFailureRunnable(PlateSearchTask parent, boolean connected) {
        this.parent = parent;
        this.connected = connected;
    }

    @Override
    public final void run() {
        parent.finder.lettersField.requestFocus();
        if (connected) {
            parent.finder.sendEvent("RESULT_ACTION", "RESULT_ERROR", "Erro desconhecido. Consulta não realizada.", null);
            SCDialogUtils.alert(parent.finder, R.string.error_unknonw);
            // Once errorCount exceeds 1, the next PlateSearchTask run requests a new $VLR before
            // searching.
            SCFinder.errorCount++;
            return;
        }
        SCDialogUtils.alert(parent.finder, R.string.MsgNoConnection);
    }
}
