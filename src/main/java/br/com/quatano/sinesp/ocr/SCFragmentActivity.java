package br.com.quatano.sinesp.ocr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import br.com.quatano.model.db.SCDb;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Base of the app's screens: analytics events, vibration and the app's database.
 */
public class SCFragmentActivity extends Activity {

    static Context appContext;

    /**
     * The database of the app's context, known once a screen has been created.
     */
    public static SCDb getDB() {
        return SCDb.getInstance(appContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
    }

    public void sendEvent(String category, String action, String label, Long value) {
        GoogleAnalytics.getInstance(this).send(MapBuilder.createEvent(category, action, label, value).build());
    }

    public void vibrate(long milliseconds) {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }
}
