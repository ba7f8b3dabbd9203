/*
 * Performs one plate lookup for SCFinder and routes the outcome back to it. It first makes sure
 * the shared SCFinder.$VLR is set, collects device, OS, signature, Android id and location data,
 * gets a ReturnToken from tokenService.get00, builds a request body with SCHttpRequest.getBody and
 * passes it to plateService.search. The reply goes to tokenService.post00, then its return code
 * picks one of this package's Runnables, posted with runOnUiThread because they touch views.
 * SCFinder.errorCount is shared state: failures raise it and a code 0 reply resets it.
 */
package br.com.quatano.sinesp.ocr;

import android.location.Location;
import android.os.Build;

import br.com.quatano.model.json.ReturnToken;
import br.com.quatano.model.xml.ReturnPlate;
import br.com.quatano.util.http.SCHttpRequest;

import java.util.Locale;
import java.util.UUID;

final class PlateSearchTask implements Runnable {
    private final String plate;
    final SCFinder finder;

    PlateSearchTask(SCFinder finder, String plate) {
        this.finder = finder;
        this.plate = plate;
    }

    @Override
    public final void run() {
        // Refreshes $VLR when it is null or blank, or after two or more counted failures; a
        // failure here is only printed and the search goes on with the old value.
        if ((SCFinder.errorCount > 1) || (SCFinder.$VLR == null) || (SCFinder.$VLR.trim().length() == 0)) {
            try {
                SCFinder.$VLR = SCFinder.tokenService.get9(UUID.randomUUID().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

		String device = Build.DEVICE;
		String osName = String.format("Android %s", Build.VERSION.RELEASE);
		String osVersion = String.format(Locale.getDefault(), "%d", Build.VERSION.SDK_INT);
		String signature = finder.getString(R.string.signature);
		String androidId = SCFinder.getAndroidId();

		Location location = SCFinder.getLocation(finder);
		// If getLocation returns null, the NullPointerException from getLatitude is caught below
		// and both coordinates stay "0.0".
		String latitude = "0.0";
		String longitude = "0.0";
		try {
			latitude = String.valueOf(location.getLatitude());
			longitude = String.valueOf(location.getLongitude());
		} catch (Exception e) {
			// no location available: keep the defaults
		}

		// Any exception from the token, body or search steps, or from reading the reply, reaches
		// the outer catch and shows ExceptionAlertRunnable.
		try {
			// INICIO - OBTENDO A CHAVE
			ReturnToken token = SCFinder.tokenService.get00(plate, device, osName, osVersion, signature,
					androidId, latitude, longitude);
			String body = SCHttpRequest.getBody(plate, device, osName, osVersion, signature,
					androidId, latitude, longitude, token.getVlr());
			// FIM - OBTENDO A CHAVE

			// INICIO - PESQUISANDO A PLACA
			ReturnPlate returnSvr = SCFinder.plateService.search(plate, body);
			// FIM - PESQUISANDO A PLACA

			// STATUS
			try {
				// A failing status post only logs an error event; the reply is still handled
				// below.
				SCFinder.tokenService.post00(returnSvr);
			} catch (Exception e) {
				finder.sendEvent("RESULT_ACTION", "RESULT_ERROR", String.format("Erro enviar status<%s>.", e.getLocalizedMessage()), null);
			}

			// INICIO - TRATAMENTO DA REPOSTA
			switch (returnSvr.getReturnCode()) {
			case 0: {
				// Success clears the failure count, so the next search keeps the current $VLR
				// unless it is blank.
				SCFinder.errorCount = 0;
				finder.showResult(returnSvr);
				break;
			}
			// Code 1 clears the fields with the maintenance alert; unlike the default branch it
			// leaves errorCount unchanged.
			case 1: {
				finder.vibrate(500L);
				finder.sendEvent("RESULT_ACTION", "RESULT_ERROR", "Sistema em manutenção.", null);
				finder.runOnUiThread(new ClearInputsRunnable(this));
				break;
			}
			// Code 3 also clears the fields, with the vehicle alert, and likewise leaves
			// errorCount unchanged.
			case 3: {
				finder.vibrate(500L);
				finder.runOnUiThread(new ClearInputsErrorRunnable(this));
				finder.sendEvent("RESULT_ACTION", "RESULT_ERROR", "Veiculo inexistente.", null);
				break;
			}
			// Any other code, for example 2: connectivity is checked here and passed on, so
			// ReportFailureRunnable counts the failure only when connected.
			default: {
				boolean isConnected = SCFinder.isConnected();
				finder.vibrate(500L);
				finder.runOnUiThread(new ReportFailureRunnable(this, isConnected));
            }
			}
			// FIM - TRATAMENTO DA REPOSTA
		} catch (Exception e) {
			// ExceptionAlertRunnable raises errorCount, so two such failures without a success in
			// between make the next run fetch a fresh $VLR.
			finder.runOnUiThread(new ExceptionAlertRunnable(this, e));
			e.printStackTrace();
		}
	}
}
