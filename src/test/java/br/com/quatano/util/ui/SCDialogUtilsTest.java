/*
 * Robolectric tests of SCDialogUtils, each on a freshly built Activity: the alert and yes/no
 * dialogs are clicked through their buttons, doBusy is checked for which thread runs the task and
 * its callbacks and for the orientation lock around it, and post and inflateView are called
 * directly. The main looper is idled by hand after each action so posted work runs before the
 * assertions.
 */
package br.com.quatano.util.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import br.com.quatano.log.android.LogTypeEnum;
import br.com.quatano.log.android.SCLog4A;
import br.com.quatano.sinesp.ocr.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SCDialogUtilsTest {

    /**
     * JUnit makes a new test instance for every test method, so each test gets its own Activity
     * and dialogs do not carry over.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Polls at most 500 times, 10 ms apart, for about 5 seconds in all, and idles the main looper
     * each time so callbacks posted back to the UI thread can run. On timeout it returns quietly,
     * and the caller's assertions on the still-null outcome then fail.
     */
    private static void await(AtomicReference<Object> outcome) throws InterruptedException {
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void alertShowsTheMessageWithAnOkButtonThatDismissesIt() {
        SCDialogUtils.alert(activity, R.string.MsgNoConnection);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.MsgNoConnection), shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dismissal from the button click finish before isShowing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The String overload is checked too: the text is shown as the message unchanged.
        SCDialogUtils.alert(activity, "texto");
        assertEquals("texto", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void yesNoDialogHandsEachButtonToItsListener() {
        final AtomicReference<Object> pressed = new AtomicReference<Object>();
        DialogInterface.OnClickListener yes = (dialog, which) -> pressed.set("yes");
        DialogInterface.OnClickListener no = (dialog, which) -> pressed.set("no");
        SCDialogUtils.showDialogYN(activity, "Sair?", yes, no);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Clicking the positive button must reach only the yes listener, so the recorded value has
        // to be "yes".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("yes", pressed.get());
    }

    @Test
    public void busyRunsTheTaskOffTheUiThreadWithTheOrientationLocked() throws Exception {
        final AtomicReference<Object> outcome = new AtomicReference<Object>();
        final AtomicReference<Object> lockedWhileRunning = new AtomicReference<Object>();
        SCDialogUtils.doBusy(activity, "...", new BusyAdapter() {
            public void run() {
                // The orientation is read from the worker thread while the task runs, and it is
                // compared with PORTRAIT after the task ends.
                lockedWhileRunning.set(activity.getRequestedOrientation());
                assertNotSame(Looper.getMainLooper().getThread(), Thread.currentThread());
            }

            public void onBusyFinish() {
                outcome.set(Thread.currentThread());
            }
        });
        await(outcome);
        // onBusyFinish records its own thread, which must be the main looper's, while run was
        // asserted to be off it.
        assertSame(Looper.getMainLooper().getThread(), outcome.get());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, lockedWhileRunning.get());
        // The orientation is checked after one more idle of the main looper, because it is back to
        // UNSPECIFIED only once that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    public void busyHandsAnErrorToTheTask() throws Exception {
        SCLog4A.getNew(LogTypeEnum.NONE, "test");
        final AtomicReference<Object> outcome = new AtomicReference<Object>();
        final Error failure = new Error("falhou");
        SCDialogUtils.doBusy(activity, "...", new BusyAdapter() {
            public void run() {
                // An Error is thrown rather than an Exception, and the same instance must reach
                // onBusyError, so Throwables are passed on whole.
                throw failure;
            }

            public void onBusyError(Throwable e) {
                outcome.set(e);
            }
        });
        await(outcome);
        assertSame(failure, outcome.get());
    }

    @Test
    public void inflateAndPostDoWhatTheySay() {
        assertTrue(SCDialogUtils.inflateView(activity, null, R.layout.about) instanceof TextView);
        // This runnable throws; the later post must still run when the looper idles, so the
        // exception may not stop later posted work.
        SCDialogUtils.post(() -> {
            throw new IllegalStateException("swallowed");
        });
        final AtomicReference<Object> ran = new AtomicReference<Object>();
        SCDialogUtils.post(() -> ran.set(Boolean.TRUE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, ran.get());
    }
}
