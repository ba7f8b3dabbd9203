/*
 * Click handler for the result screen's dial button: logs a RESULT_ACTION event through SCResult,
 * then opens the phone dialer on SCResult.POLICE_URI in a new task, without placing the call
 * itself.
 */
package br.com.quatano.sinesp.ocr;

import android.content.Intent;
import android.view.View;

final class DialPoliceListener implements View.OnClickListener {

    final SCResult result;

    DialPoliceListener(SCResult result) {
        this.result = result;
    }

	@Override
	public final void onClick(View v) {
		result.sendEvent("RESULT_ACTION", "RESULT_OK", "Usuario acionou policia", null);
		Intent intent = new Intent(Intent.ACTION_DIAL, SCResult.POLICE_URI);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		result.startActivity(intent);
	}
}
