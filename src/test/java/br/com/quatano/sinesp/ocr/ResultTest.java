/*
 * Tests the SCResult screen, which shows a plate lookup result built from a ReturnPlate passed as
 * the RETORNO intent extra. plate() makes a ReturnPlate from an XML reply with a chosen situation
 * code, and open() starts the screen and makes it visible. The tests read the labels, background,
 * vibration and dial button, the history check box backed by SCDb, and sharing. Native graphics
 * mode lets the share and watermark code draw real pixels. SearchTest also calls resetDatabase.
 */
package br.com.quatano.sinesp.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.quatano.model.Plate;
import br.com.quatano.model.db.SCDb;
import br.com.quatano.model.xml.ReturnPlate;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultTest {

    /** Each test has an app of its own, so the database is opened again for it. */
    static void resetDatabase() throws Exception {
        // Reaches the private static field by name and sets it to null, so the field has to keep
        // the name instance in SCDb.
        Field instance = SCDb.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static ReturnPlate plate(String plate, int situation) throws Exception {
        // Only codigoSituacao varies: the tests use 0 for the ok case and 1 for the pending case.
        // The plate text is passed separately from the XML.
        return new ReturnPlate("<return><codigoRetorno>0</codigoRetorno><codigoSituacao>" + situation + "</codigoSituacao>"
                + "<situacao>Sem restrição</situacao><modelo>VW/GOL</modelo><cor>Prata</cor><ano>2012</ano>"
                + "<chassi>9BW000</chassi><uf>SP</uf><municipio>São Paulo</municipio></return>", plate);
    }

    private static SCResult open(ReturnPlate plate) {
        // visible() attaches the window, so the views are laid out and drawn before the tests
        // click or share.
        return Robolectric.buildActivity(SCResult.class, new Intent().putExtra(SCResult.RETORNO, plate)).setup().visible().get();
    }

    private static String text(SCResult result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    private static long vibrated(SCResult result) {
        // Returns the duration, in milliseconds, that the shadow Vibrator recorded.
        return shadowOf((android.os.Vibrator) result.getSystemService(android.content.Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Before
    public void setUp() throws Exception {
        resetDatabase();
    }

    @Test
    public void showsTheVehicleOnTheOkBackgroundWithoutTheDialButton() throws Exception {
        SCResult result = open(plate("ABC1234", 0));
        // The plate gets a dash after its three letters. The situation text is shown without its
        // accent, while the city keeps its accent. The chassis text appears in lblShielding, and
        // state and city are joined with a slash.
        assertEquals("ABC-1234", text(result, R.id.lblPlate));
        assertEquals("Sem restricao", text(result, R.id.lblResultDescription));
        assertEquals("VW/GOL", text(result, R.id.lblVehicleType));
        assertEquals("Prata", text(result, R.id.lblColor));
        assertEquals("2012", text(result, R.id.lblYear));
        assertEquals("9BW000", text(result, R.id.lblShielding));
        assertEquals("SP/São Paulo", text(result, R.id.lblCountry));
        assertFalse(text(result, R.id.lblDateTime).isEmpty());
        // Situation 0 picks the result_ok background and a 500 ms vibration, and the dial button
        // stays invisible.
        assertEquals(R.drawable.result_ok, shadowOf(result.findViewById(R.id.main).getBackground()).getCreatedFromResId());
        assertEquals(500L, vibrated(result));
        assertEquals(View.INVISIBLE, result.findViewById(R.id.btnDiscar).getVisibility());
        result.findViewById(R.id.btnClose).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void aPendingSituationInBrazilOffersToDialThePolice() throws Exception {
        SCResult result = open(plate("ABC1234", 1));
        assertEquals(R.drawable.result_pendent, shadowOf(result.findViewById(R.id.main).getBackground()).getCreatedFromResId());
        assertEquals(1000L, vibrated(result));
        result.findViewById(R.id.btnDiscar).performClick();
        Intent dial = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:190"), dial.getData());
    }

    @Test
    public void aPendingSituationElsewhereHidesTheDialButton() throws Exception {
        // The same situation 1 under the default locale leaves the dial button invisible, so the
        // button depends on the locale as well as the situation.
        assertEquals(View.INVISIBLE, open(plate("ABC1234", 1)).findViewById(R.id.btnDiscar).getVisibility());
    }

    @Test
    public void theCheckBoxSavesAndRemovesThePlate() throws Exception {
        SCResult result = open(plate("KLM4567", 0));
        CheckBox box = (CheckBox) result.findViewById(R.id.ckHistory);
        assertFalse(box.isChecked());
        // Checking the box twice must not store the plate twice; exactly one row is expected.
        box.setChecked(true);
        box.setChecked(true);
        assertEquals(1, SCFragmentActivity.getDB().getPm().findAllList(new Plate("KLM4567", null)).size());
        // A second screen for the same plate starts with the box checked, because the plate is
        // found in the database.
        assertTrue(((CheckBox) open(plate("KLM4567", 0)).findViewById(R.id.ckHistory)).isChecked());
        // Unchecking deletes the row, so find by example returns null.
        box.setChecked(false);
        assertNull(SCFragmentActivity.getDB().getPm().find(new Plate("KLM4567", null)));
    }

    @Test
    public void shareWritesTheScreenAsAJpegForTheChooser() throws Exception {
        SCResult result = open(plate("ABC1234", 0));
        // The chooser wraps the share intent. Its stream Uri points to a file whose first two
        // bytes, 0xFF and 0xD8, are the bytes every JPEG file begins with.
        result.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        FileInputStream in = new FileInputStream(new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()));
        assertEquals(0xFF, in.read());
        assertEquals(0xD8, in.read());
        in.close();
        // After sharing, the check box is visible and the dial button is still invisible for
        // situation 0.
        assertEquals(View.VISIBLE, result.findViewById(R.id.ckHistory).getVisibility());
        assertEquals(View.INVISIBLE, result.findViewById(R.id.btnDiscar).getVisibility());
    }

    @Test
    public void waterMarkDrawsOnACopy() {
        Bitmap src = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.WHITE);
        // waterMark returns a new bitmap of the same width with the text drawn from (2, 30). Every
        // pixel of src stays white, and at least one pixel of the result differs.
        Bitmap marked = SCResult.waterMark(src, "SINESP", new Point(2, 30), Color.BLACK, 255, 24, false);
        assertEquals(60, marked.getWidth());
        boolean drawn = false;
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                assertEquals(Color.WHITE, src.getPixel(x, y));
                drawn |= marked.getPixel(x, y) != Color.WHITE;
            }
        }
        assertTrue(drawn);
    }
}
