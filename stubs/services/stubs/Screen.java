/*
 * Part of the start command's host: drives the app's screens in Robolectric as a person would,
 * typing a plate into SCFinder and reading what the screen then shows.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import br.com.quatano.sinesp.ocr.R;
import br.com.quatano.sinesp.ocr.SCFinder;
import br.com.quatano.sinesp.ocr.SCResult;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public final class Screen {
    private static final int[] LABELS = {R.id.lblPlate, R.id.lblDateTime, R.id.lblResultDescription, R.id.lblVehicleType,
            R.id.lblColor, R.id.lblYear, R.id.lblShielding, R.id.lblCountry};

    private Screen() {
    }

    public static SCFinder openFinder() {
        return Robolectric.buildActivity(SCFinder.class).setup().get();
    }

    /** Empties the field and types the text into it key by key. */
    public static void type(SCFinder finder, int field, String text) {
        EditText editText = (EditText) finder.findViewById(field);
        editText.requestFocus();
        editText.getText().clear();
        for (char c : text.toCharArray()) {
            editText.getText().append(c);
        }
    }

    /**
     * Types the plate, whose fourth digit starts the search, and waits for its outcome: the intent
     * that opens SCResult, or the alert shown.
     */
    public static Object search(SCFinder finder, String plate) throws InterruptedException {
        type(finder, R.id.lettersField, plate.substring(0, Math.min(3, plate.length())));
        type(finder, R.id.numbersField, plate.substring(Math.min(3, plate.length())));
        return awaitOutcome(finder);
    }

    /** Waits until the busy dialog of the search closes, then gives what the search left. */
    public static Object awaitOutcome(SCFinder finder) throws InterruptedException {
        Dialog busy = ShadowDialog.getLatestDialog();
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!busy.isShowing()) {
                Intent started = shadowOf(finder).getNextStartedActivity();
                Dialog dialog = ShadowDialog.getLatestDialog();
                return started != null ? started : dialog instanceof AlertDialog && dialog != busy ? dialog : null;
            }
        }
        throw new IllegalStateException("The search gave no outcome.");
    }

    /** The result screen's labels, one a line, or the alert's text. */
    public static String describe(Object outcome) {
        if (outcome instanceof Intent) {
            SCResult result = Robolectric.buildActivity(SCResult.class, (Intent) outcome).setup().get();
            StringBuilder text = new StringBuilder();
            for (int label : LABELS) {
                text.append(((TextView) result.findViewById(label)).getText()).append('\n');
            }
            return text.toString();
        }
        return shadowOf((AlertDialog) outcome).getMessage().toString();
    }
}
