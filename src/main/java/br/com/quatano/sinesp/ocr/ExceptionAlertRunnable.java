/*
 * Runs on the UI thread when PlateSearchTask throws: logs the exception's localized message as an
 * error event, shows the error_unknonw alert and raises the shared SCFinder.errorCount, which once
 * above 1 makes the next search fetch a new $VLR.
 */
package br.com.quatano.sinesp.ocr;

import br.com.quatano.util.ui.SCDialogUtils;

final class ExceptionAlertRunnable implements Runnable {

    private final Exception exception;
    final PlateSearchTask parent;

    ExceptionAlertRunnable(PlateSearchTask parent, Exception exception) {
        this.parent = parent;
        this.exception = exception;
    }

    @Override
    public final void run() {
        parent.finder.sendEvent("RESULT_ACTION", "RESULT_ERROR", String.format("Erro desconhecido<%s>.", exception.getLocalizedMessage()), null);
        SCDialogUtils.alert(parent.finder, R.string.error_unknonw);
        SCFinder.errorCount++;
    }
}
