package br.com.quatano.sinesp.ocr;

import br.com.quatano.util.ui.SCDialogUtils;

final class ReportFailureRunnable implements Runnable {

    /**
     * Holds the isConnected value from PlateSearchTask. When true, the failure is unknown and
     * counts toward errorCount. When false, only the no-connection message is shown.
     */
    private final boolean failed;
    final PlateSearchTask parent;

    ReportFailureRunnable(PlateSearchTask parent, boolean failed) {
        this.parent = parent;
        this.failed = failed;
    }

    @Override
    public final void run() {
        parent.finder.lettersField.requestFocus();
        if (failed) {
            parent.finder.sendEvent("RESULT_ACTION", "RESULT_ERROR", "Erro desconhecido. Consulta não realizada.", null);
            SCDialogUtils.alert(parent.finder, R.string.error_unknonw);
            SCFinder.errorCount++;
            return;
        }
        SCDialogUtils.alert(parent.finder, R.string.MsgNoConnection);
    }
}
