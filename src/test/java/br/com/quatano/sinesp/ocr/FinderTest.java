/*
 * Drives the SCFinder screen under Robolectric: its two plate fields, focus moves, the about
 * screen and analytics events. Screen.openFinder starts the activity, and Screen.type enters text
 * into a field chosen by id. keyboardShown reads the soft keyboard state from the shadow
 * InputMethodManager.
 */
package br.com.quatano.sinesp.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubs.Screen;

@RunWith(RobolectricTestRunner.class)
public class FinderTest {

    private static boolean keyboardShown(SCFinder finder) {
        return shadowOf((InputMethodManager) finder.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    @Test
    public void opensWithTheFieldsAndTheSearchButton() {
        SCFinder finder = Screen.openFinder();
        assertEquals(View.VISIBLE, finder.lettersField.getVisibility());
        assertEquals(View.VISIBLE, finder.numbersField.getVisibility());
        assertTrue(finder.searchButton.isShown());
    }

    @Test
    public void typingTakesLettersThenDigitsAndMovesOnAtThreeLetters() {
        SCFinder finder = Screen.openFinder();
        // The letters field keeps only letters and uppercases them, so a1b-c becomes ABC. At three
        // letters, focus moves to the numbers field and the keyboard is shown.
        Screen.type(finder, R.id.lettersField, "a1b-c");
        assertEquals("ABC", finder.lettersField.getText().toString());
        assertTrue(finder.numbersField.hasFocus());
        assertTrue(keyboardShown(finder));
        // The numbers field keeps only digits, so 1x23 becomes 123.
        Screen.type(finder, R.id.numbersField, "1x23");
        assertEquals("123", finder.numbersField.getText().toString());
        finder.lettersField.requestFocus();
        // Focusing the letters field again selects all three letters, so new typing replaces them.
        assertEquals(3, finder.lettersField.getSelectionEnd() - finder.lettersField.getSelectionStart());
        // Calling the listener directly, as focus leaves the numbers field, hides the keyboard.
        new SecondFieldFocusListener(finder).onFocusChange(finder.numbersField, false);
        assertFalse(keyboardShown(finder));
    }

    @Test
    public void aboutOpensAndATapClosesIt() {
        SCFinder finder = Screen.openFinder();
        finder.findViewById(R.id.aboutButton).performClick();
        // The click starts an activity, read back from the shadow; building SCAbout with that
        // intent opens the screen it leads to.
        Intent about = shadowOf(finder).getNextStartedActivity();
        SCAbout screen = Robolectric.buildActivity(SCAbout.class, about).setup().get();
        // Tapping the about label finishes the screen.
        screen.findViewById(R.id.lblAbout).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendEventEndsInTheAnalyticsLog() throws Exception {
        SCFinder finder = Screen.openFinder();
        // The hit is logged some time later, so the log is polled up to 250 times, 20 ms apart
        // (about 5 seconds), before the test fails. Each pass looks for a verbose GAV3 entry
        // carrying RESULT_ACTION, Teste, 7, the event type and a cid field.
        finder.sendEvent("RESULT_ACTION", "RESULT_OK", "Teste", 7L);
        for (int i = 0; i < 250; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAV3")) {
                if (item.type == Log.VERBOSE && item.msg.contains("ec=RESULT_ACTION") && item.msg.contains("el=Teste")
                        && item.msg.contains("ev=7") && item.msg.contains("t=event") && item.msg.contains("cid=")) {
                    return;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("No analytics hit logged: " + ShadowLog.getLogsForTag("GAV3"));
    }
}
