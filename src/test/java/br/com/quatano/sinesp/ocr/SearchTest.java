/*
 * Runs plate searches from SCFinder against the local token and plate services that
 * StandIns.start() brings up, and checks what each outcome leads to. setUp starts those services,
 * clears SCDb and the static errorCount, and opens a new finder. Screen.search types a plate,
 * searches, and returns either the started Intent or the dialog shown. Tests that change a setting
 * on the static StandIns services put it back in finally.
 */
package br.com.quatano.sinesp.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import br.com.quatano.model.Plate;
import br.com.quatano.model.xml.ReturnPlate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Screen;
import stubs.StandIns;
import stubs.TokenService;

/** The search through the real HTTPS paths to the service stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private SCFinder finder;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ResultTest.resetDatabase();
        // errorCount is static, so without this reset a count left by one test would carry into
        // the next.
        SCFinder.errorCount = 0;
        finder = Screen.openFinder();
    }

    private String alert(String plate) throws Exception {
        // The dialog is dismissed first; its message is then read from the shadow, which still
        // returns it.
        AlertDialog dialog = (AlertDialog) Screen.search(finder, plate);
        dialog.dismiss();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void aFoundPlateOpensTheResultAndEmptiesTheFields() throws Exception {
        // Starts from two earlier errors and a $VLR value the token service never issued. The test
        // expects the search to succeed anyway and errorCount to drop back to 0.
        SCFinder.errorCount = 2;
        SCFinder.$VLR = "a key the service never gave";
        Intent result = (Intent) Screen.search(finder, "ABC1234");
        ReturnPlate plate = (ReturnPlate) result.getSerializableExtra(SCResult.RETORNO);
        assertEquals("VW/GOL 1.0", plate.getModel());
        assertEquals(SCResult.class.getName(), result.getComponent().getClassName());
        assertEquals(0, SCFinder.errorCount);
        assertEquals("", finder.lettersField.getText().toString());
        // The last status recorded by the token service shows that the plate was sent in a JSON
        // body under placa.
        assertTrue(StandIns.token.statuses.get(StandIns.token.statuses.size() - 1).contains("\"placa\":\"ABC1234\""));
    }

    @Test
    public void anUnknownPlateAlertsAndEmptiesTheFields() throws Exception {
        // AAA0000 is a plate the plate service doesn't know; the alert uses
        // error_vehicle_does_not_exists, and the fields are emptied just as after a found plate.
        assertEquals(finder.getString(R.string.error_vehicle_does_not_exists), alert("AAA0000"));
        assertEquals("", finder.numbersField.getText().toString());
    }

    @Test
    public void maintenanceAlerts() throws Exception {
        // maintenance is static state on the plate service, so it is reset in finally even if the
        // assertion fails.
        StandIns.plate.maintenance = true;
        try {
            assertEquals(finder.getString(R.string.MsgMaintenance), alert("ABC1234"));
        } finally {
            StandIns.plate.maintenance = false;
        }
    }

    @Test
    public void aTokenThePlateServiceRefusesIsAnUnknownErrorOrNoConnection() throws Exception {
        TokenService issuer = StandIns.plate.issuer;
        // The plate service refuses tokens from a new TokenService. With a network, the search
        // shows error_unknonw and errorCount becomes 1. With no active network, it shows
        // MsgNoConnection and errorCount stays at 1.
        StandIns.plate.issuer = new TokenService();
        try {
            assertEquals(finder.getString(R.string.error_unknonw), alert("ABC1234"));
            assertEquals(1, SCFinder.errorCount);
            shadowOf((ConnectivityManager) finder.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            assertEquals(finder.getString(R.string.MsgNoConnection), alert("ABC1234"));
            assertEquals(1, SCFinder.errorCount);
        } finally {
            StandIns.plate.issuer = issuer;
        }
    }

    @Test
    public void noPlateServiceIsAnUnknownError() throws Exception {
        // With the plate service stopped, the search fails the same way as with a refused token:
        // error_unknonw and one error. start() in finally brings the service back for the other
        // tests.
        StandIns.plate.stop();
        try {
            assertEquals(finder.getString(R.string.error_unknonw), alert("ABC1234"));
            assertEquals(1, SCFinder.errorCount);
        } finally {
            StandIns.start();
        }
    }

    @Test
    public void pickingASavedPlateSearchesItAgain() throws Exception {
        SCFragmentActivity.getDB().getPm().insert(new Plate("XYZ9876"));
        SCFragmentActivity.getDB().getPm().insert(new Plate("KLM4567"));
        // The history list shows the saved plates in insertion order, so item 1 is KLM4567.
        // Picking it searches that plate again, and awaitOutcome returns the Intent the search
        // starts.
        finder.findViewById(R.id.historyButton).performClick();
        AlertDialog history = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(2, history.getListView().getAdapter().getCount());
        assertEquals("XYZ9876", ((TextView) history.getListView().getAdapter().getView(0, null, history.getListView())).getText().toString());
        shadowOf(history).clickOnItem(1);
        Intent result = (Intent) Screen.awaitOutcome(finder);
        assertEquals("KLM4567", ((ReturnPlate) result.getSerializableExtra(SCResult.RETORNO)).getPlate());
    }
}
