package br.com.quatano.util.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quatano.sinesp.ocr.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public class SCDialogUtils {

    public static final int BUTTON_CANCEL = AlertDialog.BUTTON_NEGATIVE;
    public static final int BUTTON_OK = AlertDialog.BUTTON_POSITIVE;
    public static final int NO_ICON_RES = 0;

    /**
     * A single thread runs busy tasks one at a time, in submission order.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * A Handler built without a Looper binds to the looper of the thread that first loads this
     * class. That thread must have a looper, or class loading fails.
     */
    private static Handler handler = new Handler();

    public static void alert(final Context context, final String message) {

        alert(context, null, message, context.getString(R.string.ok), NO_ICON_RES);

    }

    public static void alert(final Context context, int resId) {

    	alert(context, null, context.getString(resId), context.getString(R.string.ok), NO_ICON_RES);

    }

    /**
     * Shows a cancelable alert with a single OK button.
     * 
     * @param context the context
     * @param title the title, or null for none
     * @param message the message
     * @param label the OK button label
     * @param iconId the icon resource, or NO_ICON_RES for none
     */
    public static void alert(final Context context, String title, String message, String label, int iconId) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
    	if (title != null) {
        	dialog.setTitle(title);
    	}
    	dialog.setMessage(message);
        dialog.setButton(BUTTON_OK, label, new DismissOnClickListener());
        if (iconId != NO_ICON_RES) {
        	dialog.setIcon(iconId);
        }
        // Back or an outside touch also dismisses the alert.
        dialog.setCancelable(true);
        dialog.show();

    }

    public static void doBusy(Context context, String message, Runnable runnable) {

        try {

            // Indeterminate and not cancelable, so the user cannot dismiss it while the task runs.
            ProgressDialog progressDialog = ProgressDialog.show(context, null, message, true, false);

            if (context instanceof Activity) {

                // Lock the current orientation while the task runs
                lockOrientation((Activity) context);

            }

            BusyRunnable target = new BusyRunnable(context, progressDialog, runnable);
            // The task may finish before the show task below runs; the done flag covers that case.
            executor.submit(target);

            // shows the dialog again after 100ms unless the task has already finished
            handler.post(new BusyShowDialogTask(target, progressDialog));

        } catch (IllegalArgumentException e) {

            // The error is only printed. The caller gets no exception, and the task is skipped if
            // the error came before submit.
            System.err.println(e.getMessage());

        }

    }

    public static View inflateView(Context context, ViewGroup root, int resId) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a non-null root the view is attached to it and root is returned, not the inflated
        // view.
        return layoutInflater.inflate(resId, root);

    }

    public static void lockOrientation(Activity activity) {

        // Any other orientation value leaves the requested orientation unchanged.
        switch (activity.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
        }

    }

    /**
     * Posts the runnable on the handler, swallowing any exception it throws.
     * 
     * @param runnable the runnable to post
     */
    public static void post(Runnable runnable) {

        // Wrapping keeps a throwing callback from crashing the handler's looper thread.
        handler.post(new NothrowRunnable(runnable));

    }

    public static void releaseOrientation(Activity activity) {

        // Let the system choose the orientation again
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

    }

    public static void showDialogYN(Context context, String message, DialogInterface.OnClickListener btnYes, DialogInterface.OnClickListener btnNo) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context).setMessage(message);

        // Button labels are fixed English strings, not resources.
        dialog.setPositiveButton("Yes", btnYes);
        dialog.setNegativeButton("No", btnNo);
        dialog.show();
    }

}
